/*
 * Exposes the main screen's ViewPager and its three tab views as fields. mapBindings scans the
 * tree once into five slots (root 0, vpager 1, message 2, job 3, mine 4), and each slot is cast to
 * its type. The binding registers no observed fields and binds no expressions, so rebinding only
 * clears mDirtyFlags.
 */
package com.daltetia.yyd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltetia.yyd.R;

/**
 * Binding for the main screen: the page pager and the three tab views, looked up by id.
 */
public class ActivityMainBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table shared by every instance and filled once in the static block.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView job;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView message;
    @NonNull
    public final TextView mine;
    @NonNull
    public final ViewPager vpager;
    /**
     * Every read and write of this flag holds this binding's lock.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.vpager, 1);
        sViewsWithIds.put(R.id.message, 2);
        sViewsWithIds.put(R.id.job, 3);
        sViewsWithIds.put(R.id.mine, 4);
    }

    public ActivityMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.job = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.message = (TextView) bindings[2];
        this.mine = (TextView) bindings[4];
        // The pager sits in slot 1; if that view isn't a ViewPager, the constructor throws.
        this.vpager = (ViewPager) bindings[1];
        // Lets DataBindingUtil.getBinding return this object for the root.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flag to 1 before requesting the rebind, so hasPendingBindings is true in the
     * meantime.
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Nothing is observed, so no change ever triggers a rebind.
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
    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Throws for a view with any other tag, including a tag cleared by an earlier binding.
        if ("layout/activity_main_0".equals(view.getTag())) {
            return new ActivityMainBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
