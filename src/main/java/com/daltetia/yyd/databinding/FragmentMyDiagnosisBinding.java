/*
 * Binds the diagnosis-templates page layout to its views: a pull-to-refresh list and an
 * empty-state view, both looked up by id from the inflated layout. The layout has no variables or
 * expressions, so the binding only resolves the views once in the constructor and tracks a single
 * dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.daltetia.yyd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.daltetia.yyd.R;
import com.daltetia.yyd.view.EmptyLayout;

/**
 * Binding for the doctor's diagnosis templates page of the diagnosis picker: list and empty state.
 */
public class FragmentMyDiagnosisBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final EmptyLayout emptyLayout;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final PullToRefreshListView pullToRefreshListView;
    private long mDirtyFlags = -1L;

    static {
        // The keys are view ids and the values are slots in the array that mapBindings fills; the
        // constructor reads slot 1 as the list and slot 2 as the empty layout.
        sViewsWithIds.put(R.id.pullToRefreshListView, 1);
        sViewsWithIds.put(R.id.emptyLayout, 2);
    }

    public FragmentMyDiagnosisBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: slot 0 is the root FrameLayout, and the two id-mapped views take slots 1
        // and 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.emptyLayout = (EmptyLayout) bindings[2];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's tag, which bind() checks for the layout marker, once the mapping has
        // read it.
        this.mboundView0.setTag(null);
        this.pullToRefreshListView = (PullToRefreshListView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks everything dirty and schedules a rebind; with no expressions, the rebind only resets
     * the flag.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, where the flag starts at -1, until executeBindings has run
            // once.
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * The layout declares no variables, so any id is accepted and nothing is stored.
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
    public static FragmentMyDiagnosisBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Only a view inflated from fragment_my_diagnosis carries this tag; any other view ends in
        // the exception below.
        if ("layout/fragment_my_diagnosis_0".equals(view.getTag())) {
            return new FragmentMyDiagnosisBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
