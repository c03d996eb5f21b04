/*
 * Callbacks AutographPresenter uses to report the list request's outcome.
 */
package com.daltetia.yyd.ui.me.autograph;

public interface AutographListView {
    void setAutographListSuccess(AutographListBean data);

    void setAutographListFail(String msg);
}
