/*
 * Exposes the add-template screen's two inputs and its button as fields. mapBindings scans the
 * tree once into four slots (root 0, template_name 1, sort 2, btn_add 3), and each slot is cast to
 * its widget type. If a view's type changes in the layout, this cast throws a ClassCastException.
 * No expressions are bound, so rebinding only resets mDirtyFlags.
 */
package com.daltetia.yyd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltetia.yyd.R;

/**
 * Binding for the add-template screen: name and sort fields and the add button, looked up by id.
 */
public class ActivityAddClassifyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here must stay below the count of 4 passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView btnAdd;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final EditText sort;
    @NonNull
    public final EditText templateName;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.template_name, 1);
        sViewsWithIds.put(R.id.sort, 2);
        sViewsWithIds.put(R.id.btn_add, 3);
    }

    public ActivityAddClassifyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnAdd = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared once mapped; setRootTag then records the binding itself
        // on the root.
        this.mboundView0.setTag(null);
        this.sort = (EditText) bindings[2];
        this.templateName = (EditText) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks the binding dirty and asks the base class to schedule executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings has run.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No observable fields are registered (the constructor passes 0), so no change is ever
     * handled.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityAddClassifyBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Accepts only a view carrying this layout's tag; any other tag, including null, throws
        // with that tag in the message.
        if ("layout/activity_add_classify_0".equals(view.getTag())) {
            return new ActivityAddClassifyBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
