/*
 * Binds the diagnosis-library screen: it resolves five views into fields and holds one adapter
 * that is pushed into the pull-to-refresh list. setAdapter, or setVariable with id 1, stores the
 * adapter, sets dirty flag 0 and requests a rebind. executeBindings later takes and clears the
 * flags under the lock and hands the adapter to the list. The constructor must resolve every view
 * before its closing invalidateAll, which schedules the first pass even if no adapter was ever
 * set.
 */
package com.daltetia.yyd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.daltetia.yyd.R;

public class ActivityDiagnLibBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array. Slots 0 and 1 are not listed here;
     * those two views are the ones whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.searchLayout, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.btn_login, 4);
    }
    @NonNull
    public final android.widget.Button btnLogin;
    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    public final com.handmark.pulltorefresh.library.PullToRefreshListView lvMyDiagn;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.daltetia.yyd.view.SearchLayout searchLayout;
    /**
     * Holds the adapter from the last setAdapter call. Only executeBindings reads it, so storing
     * it alone changes nothing on screen.
     */
    @Nullable
    private BaseAdapter mAdapter;

    public ActivityDiagnLibBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills five slots, 0 to 4, in one walk of the view tree. Each cast below relies on the
        // layout having that view type at that slot; if it does not, the cast throws
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnLogin = (android.widget.Button) bindings[4];
        this.etSearch = (android.widget.EditText) bindings[3];
        this.lvMyDiagn = (com.handmark.pulltorefresh.library.PullToRefreshListView) bindings[1];
        // Clears the tag that marked this view for lookup, now that the field holds the reference.
        this.lvMyDiagn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchLayout = (com.daltetia.yyd.view.SearchLayout) bindings[2];
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Must come after every field is assigned. It replaces the all-ones starting flags with
        // 0x2 and schedules a pass that applies mAdapter, even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only flag 1. The 0x3 mask in executeBindings still matches it, so the adapter
            // is reapplied.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a rebind was requested that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only id handled; any other id returns false. A value that is not a
        // BaseAdapter fails at the cast.
        if (1 == variableId) {
            setAdapter((BaseAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable BaseAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // The OR keeps any pending invalidate bit; for example, flags of 0x2 become 0x3, and
            // one pass serves both.
            mDirtyFlags |= 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it here, so several setter
        // calls made before the pass lead to a single update.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public BaseAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset in one locked step. A setter that runs after this point
        // sets its bit again and causes a further pass, so its update is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The mask below covers both flags: after setAdapter alone the flags are 0x1, after
        // invalidateAll they are 0x2, and in either case the list receives this adapter.
        BaseAdapter adapter = mAdapter;
        // 有关绑定表达式的逻辑执行在这里
        if ((dirtyFlags & 0x3L) != 0) {
            // read adapter
            this.lvMyDiagn.setAdapter(adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static ActivityDiagnLibBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDiagnLibBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and, when attachToRoot is true, adds it under root
        // before returning the binding.
        return (ActivityDiagnLibBinding)DataBindingUtil.<ActivityDiagnLibBinding>inflate(inflater, com.daltetia.yyd.R.layout.activity_diagn_lib, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDiagnLibBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDiagnLibBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout params on the XML root are not resolved; bind then
        // checks the view and wraps it.
        return bind(inflater.inflate(com.daltetia.yyd.R.layout.activity_diagn_lib, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityDiagnLibBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDiagnLibBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag exactly. A view from any other layout fails
        // here, and the message includes the tag it actually has.
        if (!"layout/activity_diagn_lib_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDiagnLibBinding(bindingComponent, view);
    }
}
