/*
 * Exposes the add-drugs screen's tab row and indicator frame. The constructor maps three slots
 * (root 0, host_main_radiogroup 1, lineLL 2) and casts them. It then tags the root with this
 * binding and marks it dirty. With no expressions, executeBindings just clears that mark.
 */
package com.daltetia.yyd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.daltetia.yyd.R;

/**
 * Binding for the add-drugs screen: the tab row and the indicator line, hidden while searching.
 */
public class ActivityAddMedicBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the ids listed here get a slot; other views in the layout stay unmapped.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout hostMainRadiogroup;
    @NonNull
    public final FrameLayout lineLL;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * -1 until invalidateAll sets it to 1; executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.host_main_radiogroup, 1);
        sViewsWithIds.put(R.id.lineLL, 2);
    }

    public ActivityAddMedicBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The slot count of 3 is one more than the highest slot.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.hostMainRadiogroup = (LinearLayout) bindings[1];
        this.lineLL = (FrameLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The lock keeps the flag consistent across threads between invalidateAll, hasPendingBindings
     * and executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * No variable is stored; every id returns true.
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
    public static ActivityAddMedicBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps an already inflated view; calling it on a view whose tag was cleared by an earlier
        // binding throws.
        if ("layout/activity_add_medic_0".equals(view.getTag())) {
            return new ActivityAddMedicBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
