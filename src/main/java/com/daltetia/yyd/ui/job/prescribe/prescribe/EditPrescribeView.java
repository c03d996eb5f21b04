/*
 * Callbacks through which EditPrescribePresenter reports each server request. There is one success
 * and one fail method per action, and a pair for dictionary loading.
 */
package com.daltetia.yyd.ui.job.prescribe.prescribe;

import com.daltetia.yyd.ui.job.prescribe.DictionaryListBean;

public interface EditPrescribeView {
    void delPrescribeSuccess(PrescribeBean prescribeBean);

    void delPrescribeFail(String message);

    void editPrescribeSuccess(PrescribeBean prescribeBean);

    void editPrescribeFail(String message);

    void delPrescribeDrugSuccess(PrescribeBean prescribeBean);

    void delPrescribeDrugFail(String message);

    void setDictionarySuccess(String key, DictionaryListBean dictionaryListBean);

    void setDictionaryFail(String message);
}
