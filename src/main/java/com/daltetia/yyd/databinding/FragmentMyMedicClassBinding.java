/*
 * Binds the add-drugs screen's my-templates page to its plain ListView and empty-state view, found
 * by id under a LinearLayout root. There are no variables or expressions, so the binding resolves
 * the views in the constructor and keeps only a dirty flag that invalidateAll raises and
 * executeBindings clears.
 */
package com.daltetia.yyd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.daltetia.yyd.R;
import com.daltetia.yyd.view.EmptyLayout;

/**
 * Binding for the my-templates page of the add-drugs screen: the template list and its empty state.
 */
public class FragmentMyMedicClassBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final EmptyLayout emptyLayout;
    @NonNull
    public final ListView listView;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        // Maps each view id to its slot in the bindings array: the ListView to 1 and the empty
        // layout to 2, matching the casts in the constructor.
        sViewsWithIds.put(R.id.listView, 1);
        sViewsWithIds.put(R.id.emptyLayout, 2);
    }

    public FragmentMyMedicClassBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: slot 0 is the LinearLayout root, and slots 1 and 2 are the id-mapped views.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.emptyLayout = (EmptyLayout) bindings[2];
        this.listView = (ListView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag held the layout marker that bind() checked; it is cleared once the views
        // are mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit and asks for a rebind; executeBindings then only resets it.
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
     * The layout has no variables, so every id is accepted and ignored.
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
    public static FragmentMyMedicClassBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The tag is the marker that layout inflation puts on fragment_my_medic_class's root;
        // other views are rejected with the exception below.
        if ("layout/fragment_my_medic_class_0".equals(view.getTag())) {
            return new FragmentMyMedicClassBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
