/*
 * Serializable wrapper around a list of DictionaryBean entries, used as the response type of the
 * dictionary list request.
 */
package com.daltetia.yyd.ui.job.prescribe;

import java.io.Serializable;
import java.util.List;

public class DictionaryListBean  implements Serializable {
    private List<DictionaryBean> result;

    public List<DictionaryBean> getResult() {
        return result;
    }

    public void setResult(List<DictionaryBean> result) {
        this.result = result;
    }
}
