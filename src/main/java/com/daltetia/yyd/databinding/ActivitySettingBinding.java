/*
 * Wraps the inflated settings screen layout and exposes its nine id'd child views as public final
 * fields, binding no data to them. The static table maps each view id to a slot in the array that
 * mapBindings fills from the view tree, and the constructor casts each slot into its field. The
 * static inflate and bind helpers build an instance either by inflating the layout or by wrapping
 * an existing root whose tag marks it as this layout. Dirty flags exist only so the base class's
 * rebind cycle can run and report pending work; executeBindings just clears them.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltetia.yyd.R;

public class ActivitySettingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout aboutUsLL;
    @NonNull
    public final LinearLayout clearSpLL;
    @NonNull
    public final LinearLayout contactUsLL;
    @NonNull
    public final TextView currentCodeTv;
    @NonNull
    public final LinearLayout editPwLL;
    @NonNull
    public final TextView loginOut;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout updateAppLL;
    @NonNull
    public final LinearLayout updateLL;
    @NonNull
    public final TextView versionTv;
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 1 before
     * any rebind reads it.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.editPwLL, 1);
        sViewsWithIds.put(R.id.clearSpLL, 2);
        sViewsWithIds.put(R.id.aboutUsLL, 3);
        sViewsWithIds.put(R.id.contactUsLL, 4);
        sViewsWithIds.put(R.id.updateAppLL, 5);
        sViewsWithIds.put(R.id.currentCodeTv, 6);
        sViewsWithIds.put(R.id.updateLL, 7);
        sViewsWithIds.put(R.id.versionTv, 8);
        sViewsWithIds.put(R.id.login_out, 9);
    }

    public ActivitySettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once, putting the root at index 0 and each view whose id is in
        // sViewsWithIds at its mapped index.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.aboutUsLL = (LinearLayout) bindings[3];
        this.clearSpLL = (LinearLayout) bindings[2];
        this.contactUsLL = (LinearLayout) bindings[4];
        this.currentCodeTv = (TextView) bindings[6];
        this.editPwLL = (LinearLayout) bindings[1];
        this.loginOut = (TextView) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout marker that bind checks, so passing this same
        // view to bind again throws.
        this.mboundView0.setTag(null);
        this.updateAppLL = (LinearLayout) bindings[5];
        this.updateLL = (LinearLayout) bindings[7];
        this.versionTv = (TextView) bindings[8];
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns true for every variable id without storing anything, since no variables are bound
     * here.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing in this layout is bound, so the pass only resets the flags to 0; hasPendingBindings
     * then returns false.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySettingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, then
        // validates the result through bind.
        return bind(inflater.inflate(R.layout.activity_setting, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The root must carry this exact marker tag; any other tag, including null, reaches the
        // exception.
        if ("layout/activity_setting_0".equals(view.getTag())) {
            return new ActivitySettingBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
