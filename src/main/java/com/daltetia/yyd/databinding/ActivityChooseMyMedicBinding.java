/*
 * Binds the activity_choose_my_medic layout to fields: a search area, an empty-state view, an add
 * button and a pull-to-refresh list. It carries one bindable value, a BaseAdapter, which is
 * applied to that list. Changes are recorded as dirty bits under a lock and applied later in
 * executeBindings, which passes the stored adapter to lvMyDiagn whenever the adapter bit or the
 * full-invalidate bit is set.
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
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.daltetia.yyd.R;
import com.daltetia.yyd.view.EmptyLayout;
import com.daltetia.yyd.view.SearchLayout;

public class ActivityChooseMyMedicBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView btnAdd;
    @NonNull
    public final EmptyLayout emptyLayout;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final PullToRefreshListView lvMyDiagn;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Adapter waiting to be applied, or the one already applied; null until setAdapter or
     * setVariable supplies one.
     */
    @Nullable
    private BaseAdapter mAdapter;
    /**
     * Bit 1 is set by setAdapter and bit 2 by invalidateAll; executeBindings resets the flags to
     * 0.
     */
    private long mDirtyFlags;
    @NonNull
    public final SearchLayout searchLayout;

    public ActivityChooseMyMedicBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        mDirtyFlags = -1L;
        // Six slots. The id table fills slots 2 to 5, while slots 0 and 1, the root and the list,
        // are found by their binding tags, which are then cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        btnAdd = (TextView) bindings[5];
        emptyLayout = (EmptyLayout) bindings[4];
        etSearch = (EditText) bindings[3];
        lvMyDiagn = (PullToRefreshListView) bindings[1];
        this.lvMyDiagn.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // searchLayout and etSearch are separate slots, 2 and 3, so the EditText is reached
        // directly rather than through the SearchLayout.
        searchLayout = (SearchLayout) bindings[2];
        this.setRootTag(root);
        // Sets the flags to 2, so the first pass applies mAdapter to the list even if no adapter
        // has been set; in that case the list receives null.
        this.invalidateAll();
    }

    public static ActivityChooseMyMedicBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return ActivityChooseMyMedicBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChooseMyMedicBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (ActivityChooseMyMedicBinding) android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_choose_my_medic, root, attachToRoot, bindingComponent);
    }

    public static ActivityChooseMyMedicBinding inflate(@NonNull final LayoutInflater inflater) {
        return ActivityChooseMyMedicBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChooseMyMedicBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_choose_my_medic, null, false), bindingComponent);
    }

    public static ActivityChooseMyMedicBinding bind(@NonNull final View view) {
        return ActivityChooseMyMedicBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChooseMyMedicBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        if (!"layout/activity_choose_my_medic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChooseMyMedicBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any earlier bit 1 is overwritten, but mask 3 still makes the next pass reapply the
            // adapter.
            this.mDirtyFlags = 2;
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
        boolean variableSet = true;
        if (1 == variableId) {
            this.setAdapter((BaseAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAdapter(@Nullable final BaseAdapter Adapter) {
        // mAdapter is written before the lock is taken. Setting bit 1, notifying observers of
        // property 1 and requesting a rebind then defer the list update to executeBindings.
        this.mAdapter = Adapter;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public BaseAdapter getAdapter() {
        return this.mAdapter;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read after the flags are cleared, so a setAdapter that lands in between
        // sets its bit again and simply causes one more pass.
        final BaseAdapter adapter = this.mAdapter;
        // For example, flags of 2 after construction give 2 & 3 = 2, and flags of 3 after an
        // invalidate plus a set give 3; either way the adapter is applied, and only 0 skips the
        // list.
        long dirtyFlags2 = dirtyFlags & 3L;
        if (dirtyFlags2 != 0L) {
            this.lvMyDiagn.setAdapter(adapter);
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchLayout, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.emptyLayout, 4);
        sViewsWithIds.put(R.id.btn_add, 5);
    }
}
