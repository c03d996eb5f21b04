/*
 * Base presenter that holds a context and a view of type E. attachView replaces the view and
 * detachView clears it, so mView is null after detaching.
 */
package com.daltetia.yyd.presenter;

import android.content.Context;

/**
 * description：基类Presenter
 */

public class Presenter<E> {
    /** context */
    protected Context context;
    protected E mView=null;
    /** 子类都可以在自己的类中定义自己的TAG*/
    public String TAG="Presenter";
    public Presenter(Context context, E view) {
        this.context = context;
        this.mView = view;
    }

    public void attachView(E view) {
        mView = view;
    }

    public void detachView() {
        mView=null;
    }

}
