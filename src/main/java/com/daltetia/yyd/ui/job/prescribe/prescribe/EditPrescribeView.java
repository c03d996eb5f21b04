package com.daltetia.yyd.ui.job.prescribe.prescribe;

import com.daltetia.yyd.ui.job.prescribe.DictionaryListBean;

/**
 * Callbacks the presenter invokes on the main outcome of each request; the dictionary callbacks
 * are not called by EditPrescribePresenter.
 */
public interface EditPrescribeView {
    void delPrescribeSuccess(PrescribeBean o);

    void delPrescribeFail(String e);

    void editPrescribeSuccess(PrescribeBean o);

    void editPrescribeFail(String e);

    void delPrescribeDrugSuccess(PrescribeBean o);

    void delPrescribeDrugFail(String e);

    void setDictionarySuccess(String key, DictionaryListBean dictionaryListBean);

    void setDictionaryFail(String e);
}
