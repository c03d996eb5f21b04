/*
 * Callbacks that a diagnosis-library screen receives from DiagnLibPresenter, adding
 * dictionary-lookup and save results to those of MyDiagnView.
 */
package com.daltetia.yyd.ui.me.diagnosis.myDiagn.diagnlib;

import com.daltetia.yyd.ui.job.prescribe.DictionaryListBean;
import com.daltetia.yyd.ui.me.diagnosis.myDiagn.MyDiagnBean;
import com.daltetia.yyd.ui.me.diagnosis.myDiagn.MyDiagnView;

public interface MyDiagnLibView extends MyDiagnView {

    void setDictionaryFail(String message);

    void setDictionarySuccess(String dicCode, DictionaryListBean dictionaryListBean);

    void setEditDiagnFail(String message);

    void setEditDiagnSuccess(MyDiagnBean myDiagnBean);
}
