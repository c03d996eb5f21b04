/*
 * Binds one RecipeBean to a list row of four text views: record number, patient name, created time
 * and status text. The factories check the root tag and construct the binding, whose constructor
 * maps the views and marks everything dirty. setRecipeBean stores the bean, sets dirty bit 1 and
 * asks for a rebind. executeBindings then reads the four strings and writes them when bit 1 or the
 * full-invalidate bit 8 is set. The adapter and position are only stored for callers to read back
 * and never reach a view.
 */
package com.daltetia.yyd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltetia.yyd.R;
import com.daltetia.yyd.base.adapter.ListAdapter;
import com.daltetia.yyd.ui.job.recipelist.RecipeBean;

public class ItemRecipeListBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final TextView content;
    @NonNull
    public final TextView createdTime;
    @NonNull
    public final LinearLayout listItem;
    @NonNull
    public final TextView payStatus;
    @NonNull
    public final TextView recordNo;
    @Nullable
    private ListAdapter mAdapter;
    @Nullable
    private RecipeBean mRecipeBean;
    @Nullable
    private int mPosition;
    /**
     * All bits are set until invalidateAll replaces them with 8; bit 1 marks a bean change, and no
     * shown setter sets bit 2 or 4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemRecipeListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Gathers five views by binding index: 0 is the root row, and 1 to 4 are record number,
        // name, created time and status; the casts below rely on that order.
        Object[] objects = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        content = (TextView) objects[2];
        content.setTag(null);
        createdTime = (TextView) objects[3];
        createdTime.setTag(null);
        listItem = (LinearLayout) objects[0];
        listItem.setTag(null);
        payStatus = (TextView) objects[4];
        payStatus.setTag(null);
        recordNo = (TextView) objects[1];
        recordNo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemRecipeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemRecipeListBinding>inflate(inflater, R.layout.item_recipe_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRecipeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and routes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.item_recipe_list, null, false), bindingComponent);
    }

    @NonNull
    public static ItemRecipeListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any root lacking this layout's tag, such as a view inflated from another
        // layout.
        if (!"layout/item_recipe_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRecipeListBinding(bindingComponent, view);
    }

    public static ItemRecipeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecipeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecipeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public void invalidateAll() {
        synchronized (this) {
            // A full invalidate is bit 8 alone; the read mask 9 in executeBindings covers it
            // together with the bean bit 1.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 9, 1 and 7 map to bean, adapter and position; other ids return false. A null position
     * fails when unboxed to int, and a value of the wrong class throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            setRecipeBean((RecipeBean) variable);
        } else if (1 == variableId) {
            setAdapter((ListAdapter) variable);
        } else if (7 == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRecipeBean(@Nullable RecipeBean RecipeBean) {
        this.mRecipeBean = RecipeBean;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public RecipeBean getRecipeBean() {
        return mRecipeBean;
    }

    /**
     * Stores the adapter without setting a dirty bit or requesting a rebind; no binding expression
     * here reads it.
     */
    public void setAdapter(@Nullable ListAdapter Adapter) {
        this.mAdapter = Adapter;
    }

    @Nullable
    public ListAdapter getAdapter() {
        return mAdapter;
    }

    public void setPosition(int Position) {
        // Like the adapter, the position is only stored and never triggers a rebind.
        this.mPosition = Position;
    }

    public int getPosition() {
        return mPosition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so a field change never requests a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a bean set during this pass raises bit 1
        // again and is bound on the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recipeBeanCreatedTime = null;
        java.lang.String recipeBeanPatName = null;
        com.daltetia.yyd.ui.job.recipelist.RecipeBean recipeBean = mRecipeBean;
        java.lang.String recipeBeanRecordNo = null;
        java.lang.String recipeBeanShowStatus = null;

        if ((dirtyFlags & 9) != 0) {


            // A null bean leaves all four strings null; they are still passed to the views below,
            // so a row does not keep values from a bean bound earlier.
            if (recipeBean != null) {
                // read recipeBean.created_time
                recipeBeanCreatedTime = recipeBean.getCreated_time();
                // read recipeBean.pat_name
                recipeBeanPatName = recipeBean.getPat_name();
                // read recipeBean.record_no
                recipeBeanRecordNo = recipeBean.getRecord_no();
                // read recipeBean.show_status
                recipeBeanShowStatus = recipeBean.getShow_status();
            }
        }
        // After setRecipeBean the flags hold 1, and 1 & 9 = 1, so all four views are written;
        // flags of 0 skip every write.
        if ((dirtyFlags & 9) != 0) {
            TextViewBindingAdapter.setText(this.content, recipeBeanPatName);
            TextViewBindingAdapter.setText(this.createdTime, recipeBeanCreatedTime);
            TextViewBindingAdapter.setText(this.payStatus, recipeBeanShowStatus);
            TextViewBindingAdapter.setText(this.recordNo, recipeBeanRecordNo);
        }
    }
}
