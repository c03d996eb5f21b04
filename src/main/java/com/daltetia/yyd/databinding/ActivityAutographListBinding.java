/*
 * Binds the activity_autograph_list layout to fields and pushes one bindable value, a BaseAdapter,
 * into the pull-to-refresh list. setAdapter, also reached through setVariable with id 1, stores
 * the adapter, sets dirty bit 1 and requests a rebind, while invalidateAll sets bit 2.
 * executeBindings later takes and clears the flags, and if either bit was set it hands the stored
 * adapter to lvMyDiagn.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.daltetia.yyd.R;
import com.daltetia.yyd.view.EmptyLayout;

public class ActivityAutographListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView add;
    @NonNull
    public final EmptyLayout emptyLayout;
    @NonNull
    public final PullToRefreshListView lvMyDiagn;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Last adapter passed in. It may be null, and the list is then given null.
     */
    @Nullable
    private BaseAdapter mAdapter;
    /**
     * Bit 1 means the adapter changed and bit 2 means everything was invalidated; zero means
     * nothing is pending.
     */
    private long mDirtyFlags;

    public ActivityAutographListBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        mDirtyFlags = -1L;
        // Slots 2 and 3 come from the id table; slots 0 and 1 have no entry and are found by their
        // binding tags, which are cleared right after.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        add = (TextView) bindings[3];
        emptyLayout = (EmptyLayout) bindings[2];
        lvMyDiagn = (PullToRefreshListView) bindings[1];
        this.lvMyDiagn.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Leaves the flags at 2, so the first executeBindings gives the list whatever mAdapter
        // holds, which is null unless an adapter was set first.
        this.invalidateAll();
    }

    public static ActivityAutographListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return ActivityAutographListBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAutographListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (ActivityAutographListBinding) android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_autograph_list, root, attachToRoot, bindingComponent);
    }

    public static ActivityAutographListBinding inflate(@NonNull final LayoutInflater inflater) {
        return ActivityAutographListBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAutographListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_autograph_list, null, false), bindingComponent);
    }

    public static ActivityAutographListBinding bind(@NonNull final View view) {
        return ActivityAutographListBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAutographListBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        if (!"layout/activity_autograph_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAutographListBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops a pending bit 1; this is harmless because the
            // mask in executeBindings treats bit 2 the same way.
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

    /**
     * Only id 1 is accepted. The value is cast to BaseAdapter, so any other type throws
     * ClassCastException while null passes; other ids return false, so the caller knows the value
     * was not taken.
     */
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
        // The field is written outside the lock. The flag bit, the change notice for property 1
        // and the rebind request then follow, so the list itself only changes on the next binding
        // pass.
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
        final BaseAdapter adapter = this.mAdapter;
        // Mask 3 covers both bits. For example, a setAdapter after the first pass leaves flags at
        // 1, 1 & 3 = 1, and the list gets the new adapter; with flags at 0 the list is left alone.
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
        sViewsWithIds.put(R.id.emptyLayout, 2);
        sViewsWithIds.put(R.id.add, 3);
    }
}
