/*
 * Binds one row of a signature list. An AutographBean drives a checkbox's checked state and label
 * plus a record-number text, while two id'd views, the row body and a delete text, are exposed for
 * the caller to wire up. setAutographBean stores the bean, sets dirty bit 1 and requests a rebind.
 * executeBindings then reads the bean's name and check state and pushes them to the views when bit
 * 1 or the invalidate-all bit 8 is set. The adapter and position variables are only stored and
 * read back; their setters neither mark anything dirty nor request a rebind.
 */
package com.daltetia.yyd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daltetia.yyd.R;
import com.daltetia.yyd.base.adapter.ListAdapter;
import com.daltetia.yyd.ui.me.autograph.AutographBean;

public class ItemAutoListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    private ListAdapter mAdapter;
    @Nullable
    private AutographBean mAutographBean;
    @NonNull
    public final CheckBox cbItem;
    @NonNull
    public final TextView del;
    @NonNull
    public final LinearLayout listItem;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private int mPosition;
    @NonNull
    public final TextView recordNo;
    /**
     * Bit 1 means the bean changed and bit 8 means invalidate-all; the constructor sets it to 8.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.list_item, 3);
        sViewsWithIds.put(R.id.del, 4);
    }

    public ItemAutoListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cbItem = (CheckBox) bindings[2];
        this.cbItem.setTag(null);
        this.del = (TextView) bindings[4];
        this.listItem = (LinearLayout) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recordNo = (TextView) bindings[1];
        this.recordNo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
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
        // Ids 2, 1 and 7 map to the bean, adapter and position; any other id returns false.
        if (2 == variableId) {
            setAutographBean((AutographBean) variable);
        } else if (1 == variableId) {
            setAdapter((ListAdapter) variable);
        } else if (7 == variableId) {
            // The value is unboxed, so a null value throws NullPointerException and a non-Integer
            // throws ClassCastException.
            setPosition(((Integer) variable).intValue());
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAutographBean(@Nullable AutographBean AutographBean) {
        this.mAutographBean = AutographBean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public AutographBean getAutographBean() {
        return this.mAutographBean;
    }

    /**
     * Only stores the reference; no rebind is scheduled, so the views are unaffected.
     */
    public void setAdapter(@Nullable ListAdapter Adapter) {
        this.mAdapter = Adapter;
    }

    @Nullable
    public ListAdapter getAdapter() {
        return this.mAdapter;
    }

    public void setPosition(int Position) {
        this.mPosition = Position;
    }

    public int getPosition() {
        return this.mPosition;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AutographBean autographBean = this.mAutographBean;
        String user_name = null;
        String checkText;
        boolean isCheck = false;
        // Mask 9 is the bean bit plus invalidate-all. With a null bean the name stays null and
        // isCheck stays false.
        if ((dirtyFlags & 9) != 0) {
            if (autographBean != null) {
                user_name = autographBean.getUser_name();
                isCheck = autographBean.isCheck();
            }
            if ((dirtyFlags & 9) != 0) {
                if (isCheck) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            // The label follows isCheck: a checked bean gets the first string, and an unchecked or
            // missing bean gets the second.
            checkText = isCheck ? "默认签名" : "设置为默认签名";
        } else {
            checkText = null;
        }
        // A bean with isCheck true set through setAutographBean gives flags 1, and 1 & 9 = 1. The
        // box is then checked and shows the first label, and the record text shows the bean's user
        // name.
        if ((9 & dirtyFlags) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbItem, isCheck);
            TextViewBindingAdapter.setText(this.cbItem, checkText);
            TextViewBindingAdapter.setText(this.recordNo, user_name);
        }
    }

    @NonNull
    public static ItemAutoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAutoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemAutoListBinding) DataBindingUtil.inflate(inflater, R.layout.item_auto_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemAutoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAutoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_auto_list, null, false), bindingComponent);
    }

    @NonNull
    public static ItemAutoListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAutoListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Accepts only a root carrying this layout's marker tag; any other tag throws.
        if ("layout/item_auto_list_0".equals(view.getTag())) {
            return new ItemAutoListBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
