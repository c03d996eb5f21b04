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
import com.daltetia.yyd.view.EmptyLayout;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * Binding for the template list screen: the list, its empty state and the add button, looked up by id. It has no
 * variables; the screen sets the list adapter itself.
 */
public class ActivityMyMedicBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView add;
    @NonNull
    public final EmptyLayout emptyLayout;
    @NonNull
    public final PullToRefreshListView lvMyDiagn;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        // Slot numbers must be below the size 4 given to mapBindings; slot 0 is the root.
        sViewsWithIds.put(R.id.lv_my_diagn, 1);
        sViewsWithIds.put(R.id.emptyLayout, 2);
        sViewsWithIds.put(R.id.add, 3);
    }

    public ActivityMyMedicBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.add = (TextView) bindings[3];
        this.emptyLayout = (EmptyLayout) bindings[2];
        this.lvMyDiagn = (PullToRefreshListView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared once the root is taken.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Any non-zero value makes hasPendingBindings() return true until the next pass.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * No variables exist in this layout, so every id is accepted and ignored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No views are bound, so a rebind only clears the flag.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMyMedicBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Only a root tagged "layout/activity_my_medic_0" is accepted. Any other tag, or none,
        // throws.
        if ("layout/activity_my_medic_0".equals(view.getTag())) {
            return new ActivityMyMedicBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
