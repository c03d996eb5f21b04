/*
 * Binds the activity_recipe_list layout to typed view fields and pushes a BaseAdapter variable
 * into its PullToRefreshListView. The constructor fills a 10-slot array, taking slots 0 and 1 from
 * binding tags and 2 to 9 from the id table, and casts each slot into a field. setAdapter, called
 * directly or through setVariable id 1, stores the adapter, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings hands the current adapter to the list
 * whenever either bit is set.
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

public class ActivityRecipeListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views with ids fill slots 2 to 9. The root and the list view are found by binding tag at
     * slots 0 and 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.searchLayout, 2);
        sViewsWithIds.put(R.id.et_search111, 3);
        sViewsWithIds.put(R.id.list_item, 4);
        sViewsWithIds.put(R.id.record_no, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.created_time, 7);
        sViewsWithIds.put(R.id.pay_status, 8);
        sViewsWithIds.put(R.id.emptyLayout, 9);
    }
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView createdTime;
    @NonNull
    public final EmptyLayout emptyLayout;
    @NonNull
    public final EditText etSearch111;
    @NonNull
    public final LinearLayout listItem;
    /**
     * Found by binding tag at slot 1 because it receives the adapter. executeBindings is where its
     * adapter is set.
     */
    @NonNull
    public final PullToRefreshListView lvMyDiagn;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView payStatus;
    @NonNull
    public final TextView recordNo;
    @NonNull
    public final SearchLayout searchLayout;
    /**
     * Null until setAdapter runs. The first pass still passes this value to the list even when it
     * is null.
     */
    @Nullable
    private BaseAdapter mAdapter;

    /**
     * Bit 0x1 means the adapter changed and bit 0x2 means invalidateAll ran. The initial -1 is
     * replaced by the constructor.
     */
    private long mDirtyFlags = -1;

    public ActivityRecipeListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        super(bindingComponent, root, 0);
        // 10 is the highest slot, 9, plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.content = (TextView) bindings[6];
        this.createdTime = (TextView) bindings[7];
        this.emptyLayout = (EmptyLayout) bindings[9];
        this.etSearch111 = (EditText) bindings[3];
        this.listItem = (LinearLayout) bindings[4];
        this.lvMyDiagn = (PullToRefreshListView) bindings[1];
        this.lvMyDiagn.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.payStatus = (TextView) bindings[8];
        this.recordNo = (TextView) bindings[5];
        this.searchLayout = (SearchLayout) bindings[2];
        setRootTag(root);
        // Sets bit 0x2 so the first pass binds the adapter even if setAdapter is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for id 1. For any other id it returns false and stores nothing.
        boolean variableSet = true;
        // 1 is the binding variable id of "adapter"
        if (1 == variableId) {
            // The cast throws ClassCastException if id 1 gets an object that is not a BaseAdapter.
            // Null is allowed.
            setAdapter((BaseAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The adapter is stored before the flag is set, so the pass requested below reads the new
     * adapter.
     */
    public void setAdapter(@Nullable BaseAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // OR keeps a pending invalidateAll bit: if flags were 0x2, they become 0x2 | 0x1 =
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that property id 1 changed, before the rebind
        // is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public BaseAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseAdapter adapter = mAdapter;
            // The mask 0x3 covers both bits. After construction the flags are 0x2, and after
            // setAdapter alone they are 0x1, and either resets the list's adapter. With flags at
            // 0, the list is not touched.
            if ((dirtyFlags & 0x3L) != 0) {
                this.lvMyDiagn.setAdapter(adapter);
            }
    }

    @NonNull
    public static ActivityRecipeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRecipeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityRecipeListBinding>inflate(inflater, com.daltetia.yyd.R.layout.activity_recipe_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRecipeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRecipeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent or attaching, then bind verifies the root tag.
        return bind(inflater.inflate(com.daltetia.yyd.R.layout.activity_recipe_list, null, false), component);
    }
    @NonNull
    public static ActivityRecipeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRecipeListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Only this layout's root tag passes. Anything else throws an exception that shows the tag
        // it found.
        if (!"layout/activity_recipe_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRecipeListBinding(component, view);
    }
}
