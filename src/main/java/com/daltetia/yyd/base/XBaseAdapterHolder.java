/*
 * Holds one row's view and caches findViewById results per id, so repeated lookups skip the tree
 * walk.
 */
package com.daltetia.yyd.base;

import android.util.SparseArray;
import android.view.View;

public class XBaseAdapterHolder {
    private final View itemView;
    private final SparseArray<View> views = new SparseArray<>();

    public XBaseAdapterHolder(View itemView) {
        this.itemView = itemView;
    }

    public View findView(int id) {
        View view = views.get(id);
        // An id that is not found is cached as null and looked up again the next time.
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return view;
    }
}
