/*
 * Binds a layout with neither ids nor expressions. mapBindings fills a single slot, the root, and
 * the binding keeps only the dirty flag, which invalidateAll sets and executeBindings clears.
 */
package com.daltetia.yyd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Binding for the manual medical card screen, which nothing opens: the root only.
 */
public class ActivityAddMedicalCardBinding extends ViewDataBinding {
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityAddMedicalCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // No included layouts and no id map are passed, so slot 0 is the only slot filled.
        Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag, so only the binding recorded by setRootTag remains on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to update; clearing the flag makes hasPendingBindings false.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityAddMedicalCardBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Throws, with the actual tag in the message, when the tag differs from this layout's tag.
        if ("layout/activity_add_medical_card_0".equals(view.getTag())) {
            return new ActivityAddMedicalCardBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
