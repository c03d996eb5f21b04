/*
 * Exposes the two rows of the diagnosis template hub. The constructor maps three slots (root 0,
 * my_diagn 1, down_diagn 2) and assigns them to final fields. It clears the root's layout tag,
 * records the binding on the root and then marks itself dirty. Because the layout has no
 * expressions, executeBindings and onFieldChange do nothing beyond the flag.
 */
package com.daltetia.yyd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltetia.yyd.R;

/**
 * Binding for the diagnosis template hub: its two rows, looked up by id.
 */
public class ActivityDiagnosticManageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The order here sets the slot numbers; the field order below does not.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView downDiagn;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView myDiagn;
    /**
     * -1 (all bits set) at first; invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.my_diagn, 1);
        sViewsWithIds.put(R.id.down_diagn, 2);
    }

    public ActivityDiagnosticManageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are no included layouts, so sIncludes is null.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.downDiagn = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myDiagn = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Stays true until executeBindings runs for the first time.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Returns true for any id without keeping the value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityDiagnosticManageBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The tag check stops a view from another layout being cast into these fields.
        if ("layout/activity_diagnostic_manage_0".equals(view.getTag())) {
            return new ActivityDiagnosticManageBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
