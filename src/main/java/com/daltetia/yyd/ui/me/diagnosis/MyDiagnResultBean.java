/*
 * Serializable holder for a list of MyDiagnListBean rows kept in one result field, exposed through
 * a plain getter and setter.
 */
package com.daltetia.yyd.ui.me.diagnosis;

import com.daltetia.yyd.ui.me.diagnosis.myDiagn.MyDiagnListBean;

import java.io.Serializable;
import java.util.List;

public class MyDiagnResultBean implements Serializable{
    private List<MyDiagnListBean> result;

    public List<MyDiagnListBean> getResult() {
        return result;
    }

    public void setResult(List<MyDiagnListBean> result) {
        this.result = result;
    }
}
