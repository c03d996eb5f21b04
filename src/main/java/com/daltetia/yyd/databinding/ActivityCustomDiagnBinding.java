/*
 * Binds the activity_custom_diagn layout to fields: two EditTexts, a selection TextView, a button
 * and two LinearLayouts. No variables are bound, so the dirty flag only marks that a rebind was
 * requested, and executeBindings just clears it. bind accepts only a view whose tag names this
 * layout's root, and the inflate factories route either through DataBindingUtil or through bind.
 */
package com.daltetia.yyd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltetia.yyd.R;

public class ActivityCustomDiagnBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView btnLogin;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etName;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Second LinearLayout, slot 1, held privately like the root; it is found by its binding tag
     * rather than by an id.
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final TextView tvSelect;
    /**
     * Set to 1 by invalidateAll and cleared by executeBindings; hasPendingBindings reports true
     * while it is nonzero.
     */
    private long mDirtyFlags;

    public ActivityCustomDiagnBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        mDirtyFlags = -1L;
        // Six slots. Slots 2 to 5 come from the id table, and slots 0 and 1 come from binding
        // tags, which is why both LinearLayouts have their tags cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        btnLogin = (TextView) bindings[5];
        etCode = (EditText) bindings[2];
        etName = (EditText) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        tvSelect = (TextView) bindings[4];
        this.setRootTag(root);
        // Replaces the starting value of -1 with 1 and requests the first rebind, which only
        // clears the flag.
        this.invalidateAll();
    }

    public static ActivityCustomDiagnBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return ActivityCustomDiagnBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCustomDiagnBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (ActivityCustomDiagnBinding) android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_custom_diagn, root, attachToRoot, bindingComponent);
    }

    public static ActivityCustomDiagnBinding inflate(@NonNull final LayoutInflater inflater) {
        return ActivityCustomDiagnBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCustomDiagnBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root is not attached; the caller has to add getRoot()
        // to a container itself.
        return bind(inflater.inflate(R.layout.activity_custom_diagn, null, false), bindingComponent);
    }

    public static ActivityCustomDiagnBinding bind(@NonNull final View view) {
        return ActivityCustomDiagnBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCustomDiagnBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, fails here with a RuntimeException that
        // names the tag found.
        if (!"layout/activity_custom_diagn_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCustomDiagnBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and reset to 0 under the lock; there are no expressions to evaluate,
        // so no view changes.
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        // Ids map to slots 2 to 5 and must match the constructor's casts; R.id.btn_login, for
        // example, goes to slot 5 and is cast to TextView as btnLogin.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_code, 2);
        sViewsWithIds.put(R.id.et_name, 3);
        sViewsWithIds.put(R.id.tv_select, 4);
        sViewsWithIds.put(R.id.btn_login, 5);
    }
}
