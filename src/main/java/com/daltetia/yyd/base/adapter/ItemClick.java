/*
 * Callback for a tap on a list row or one of its children, with the row's item.
 */
package com.daltetia.yyd.base.adapter;

import android.view.View;

public interface ItemClick<T> {
    void doItemClick(View view, T item);
}
