/*
 * Wraps the activity_medic_lib tree and carries one BaseAdapter variable, id 1, bound to
 * lvMyDiagn. setVariable or setAdapter stores the adapter, sets bit 0x1, notifies property
 * listeners and asks for a rebind; invalidateAll sets bit 0x2 instead. executeBindings takes and
 * clears those bits under the object's lock, then hands the stored adapter to the list if either
 * bit was set. btnLogin is only looked up, and nothing is bound to it.
 */
package com.daltetia.yyd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;

import com.daltetia.yyd.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * Binding for the drug library screen: pushes the adapter variable (BR 1) into the list; the
 * confirm button is looked up by id.
 */
public class ActivityMedicLibBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final Button btnLogin;
    @NonNull
    public final PullToRefreshListView lvMyDiagn;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private BaseAdapter mAdapter;
    /* flag 0 (0x1L): adapter, flag 1 (0x2L): null */
    private long mDirtyFlags = -1L;

    static {
        // Only btn_login is found by id (slot 2); lvMyDiagn reaches slot 1 through its binding
        // tag, because executeBindings writes to it.
        sViewsWithIds.put(R.id.btn_login, 2);
    }

    public ActivityMedicLibBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btnLogin = (Button) bindings[2];
        this.lvMyDiagn = (PullToRefreshListView) bindings[1];
        // The binding tag has done its job in mapBindings and is cleared, so the view's plain tag
        // is free.
        this.lvMyDiagn.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // With 0x2 set, the first pass pushes mAdapter even if setAdapter was never called, so
            // the list then receives null.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Only id 1 is known; any other id returns false. For id 1, an object that is not a
     * BaseAdapter throws ClassCastException here.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 == variableId) {
            setAdapter((BaseAdapter) variable);
            return true;
        }
        return false;
    }

    /**
     * The field is written before the flag is set under the lock, so a pass that sees bit 0x1 also
     * sees this adapter.
     */
    public void setAdapter(@Nullable BaseAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear that property 1 changed; requestRebind then schedules
        // executeBindings, which does the actual view update.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing in one lock means a setAdapter racing with this pass either
            // shows up now or leaves its bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BaseAdapter adapter = mAdapter;
        // Example: after the constructor the word is 0x2, and after setAdapter it is 0x1 or 0x3.
        // Each is nonzero under the 0x3 mask, so the list gets the adapter; a zero word skips the
        // call.
        if ((dirtyFlags & 0x3L) != 0) {
            this.lvMyDiagn.setAdapter(adapter);
        }
    }

    @NonNull
    public static ActivityMedicLibBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // A root with a null or foreign tag is refused with a RuntimeException naming that tag.
        if ("layout/activity_medic_lib_0".equals(view.getTag())) {
            return new ActivityMedicLibBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
