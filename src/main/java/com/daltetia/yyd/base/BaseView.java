package com.daltetia.yyd.base;

import com.daltetia.yyd.http.BaseBean;

/**
 * Screens that only need to know whether a post went through; bean may be null.
 */
public interface BaseView {
    void setSuccess(BaseBean bean);

    /**
     * Called with the error text when the post fails.
     */
    void setFail(String msg);
}
