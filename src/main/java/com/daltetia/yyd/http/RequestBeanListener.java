/*
 * Callback pair: success receives the converted bean, which may be null, and error receives a
 * message.
 */
package com.daltetia.yyd.http;

public interface RequestBeanListener<T> {
    public void requestSuccess(T dataBean);
    public void requestError(String error);
}
