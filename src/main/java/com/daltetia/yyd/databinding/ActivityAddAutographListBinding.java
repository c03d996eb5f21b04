/*
 * Exposes the signature editor's views as public fields; the layout binds no expressions. The
 * constructor has mapBindings walk the inflated tree once into five slots, with the root in slot 0
 * and the four id'd views in slots 1 to 4, and then casts each slot to its field. mDirtyFlags
 * records a pending rebind, which executeBindings only clears.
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
import android.widget.TextView;

import com.daltetia.yyd.R;
import com.daltetia.yyd.view.SignatureView;

/**
 * Binding for the signature editor: doctor name, signature pad, saved image and save button,
 * looked up by id.
 */
public class ActivityAddAutographListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot; for example, R.id.iv_auto fills slot 3, which becomes ivAuto.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView add;
    @NonNull
    public final ImageView ivAuto;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView name;
    @NonNull
    public final SignatureView view;
    /**
     * All bits are set until the constructor's invalidateAll makes it 1; 0 means no rebind is
     * pending.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.iv_auto, 3);
        sViewsWithIds.put(R.id.add, 4);
    }

    public ActivityAddAutographListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.add = (TextView) bindings[4];
        this.ivAuto = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind() checked on the root (slot 0), so calling bind() on the
        // same view a second time throws.
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[1];
        this.view = (SignatureView) bindings[2];
        // Stores this binding on the root, where DataBindingUtil.getBinding can find it.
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

    /**
     * Ignores the id and the value and reports true.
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
    public static ActivityAddAutographListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        if ("layout/activity_add_autograph_list_0".equals(view.getTag())) {
            return new ActivityAddAutographListBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
