package com.daltetia.yyd.ui.me.diagnosis.myDiagn;

/**
 * Callbacks MyDiagnPresenter uses to return list results or error text.
 */
public interface MyDiagnView {

    void setMyDiagnSuccess(MyDiagnBean bean);
    void setMyDiagnFail(String failError);
}
