/*
 * Binds a list screen made of a pull-to-refresh list and an add button, with one variable, an
 * adapter, that is pushed into the list. setAdapter stores the adapter, sets dirty bit 1, fires a
 * property change and requests a rebind. executeBindings later copies the stored adapter into the
 * list when bit 1 or the invalidate-all bit 2 is set. The button is found through the static id
 * table, while the list and the root are tagged views located by mapBindings. The static inflate
 * and bind helpers create the binding from a fresh inflation or from a root already marked as this
 * layout.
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
import android.widget.Button;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.daltetia.yyd.R;

public class FragmentAllMedicBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    private BaseAdapter mAdapter;
    @NonNull
    public final Button btnAdd;
    @NonNull
    public final PullToRefreshListView lvMyDiagn;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 1 means the adapter changed and bit 2 means everything is invalid; the constructor
     * replaces this initial value with 2.
     */
    private long mDirtyFlags = -1L;

    static {
        // Only the button is looked up by id. The list sits at index 1 because the layout tags it,
        // and the root takes index 0, giving an array of 3.
        sViewsWithIds.put(R.id.btn_add, 2);
    }

    public FragmentAllMedicBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btnAdd = (Button) bindings[2];
        this.lvMyDiagn = (PullToRefreshListView) bindings[1];
        // Tags on the list and root are cleared once they have been located, which also removes
        // the root's layout marker.
        this.lvMyDiagn.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the adapter. Any other id returns false so the caller knows it was not handled,
        // and a value that is not a BaseAdapter throws ClassCastException.
        if (1 == variableId) {
            setAdapter((BaseAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAdapter(@Nullable BaseAdapter Adapter) {
        this.mAdapter = Adapter;
        // The flag update is synchronized because executeBindings reads and clears the flags under
        // the same lock.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public BaseAdapter getAdapter() {
        return this.mAdapter;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BaseAdapter adapter = this.mAdapter;
        // Mask 3 covers the adapter bit and the invalidate-all bit. Right after construction the
        // flags are 2, and 2 & 3 = 2, so the list receives the current adapter even if it is still
        // null. After setAdapter the flags are 1, and 1 & 3 = 1, so the new adapter is set.
        if ((dirtyFlags & 3) != 0) {
            this.lvMyDiagn.setAdapter(adapter);
        }
    }

    @NonNull
    public static FragmentAllMedicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAllMedicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentAllMedicBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_all_medic, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAllMedicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAllMedicBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_all_medic, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentAllMedicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAllMedicBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Only a root tagged with this layout's marker is accepted; any other tag throws.
        if ("layout/fragment_all_medic_0".equals(view.getTag())) {
            return new FragmentAllMedicBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
