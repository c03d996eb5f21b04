/*
 * Exposes the QR code image of the invite screen. mapBindings fills two slots from one walk of the
 * tree, the root in 0 and qrCodeIv in 1. The fields are final, so they point at the same views for
 * the binding's whole life. The binding only tracks whether a rebind is pending.
 */
package com.daltetia.yyd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.daltetia.yyd.R;

/**
 * Binding for the "invite to scan" screen: the QR code image, looked up by id.
 */
public class ActivityAddMedicalQrCodeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * One entry, mapping R.id.qrCodeIv to slot 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView qrCodeIv;
    /**
     * Nonzero means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.qrCodeIv, 1);
    }

    public ActivityAddMedicalQrCodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // If the view with this id is not an ImageView, this cast throws.
        this.qrCodeIv = (ImageView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * requestRebind leaves running executeBindings to the base class's scheduling.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Reads under the same lock that the writers use.
     */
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

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityAddMedicalQrCodeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Returns a new binding on each call, so the tag check is what stops a second binding on
        // the same root.
        if ("layout/activity_add_medical_qr_code_0".equals(view.getTag())) {
            return new ActivityAddMedicalQrCodeBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
