/*
 * Binds one MyDiagnListBean to a list row of six views: the row itself, the diagnosis code, name
 * and type text, a check box and a marker image. The inflate and bind factories check the root tag
 * and run the constructor, which maps the views and marks everything dirty. setMyDiagnBean stores
 * the bean, sets dirty bit 1 and asks for a rebind. executeBindings later copies the bean's values
 * into the views when bit 1 or the full-invalidate bit 4 is set. The dirty-flag word is shared
 * state guarded by synchronizing on the instance.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltetia.yyd.R;
import com.daltetia.yyd.ui.me.diagnosis.myDiagn.MyDiagnListBean;

public class ItemMydiagnBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final CheckBox cbItem;
    @NonNull
    public final TextView content;
    @NonNull
    public final LinearLayout listItem;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final ImageView mboundView5;
    @Nullable
    private MyDiagnListBean mMyDiagnBean;
    @Nullable
    private int mPosition;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 4; bit 1
     * means the bean changed and bit 4 means a full rebind.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemMydiagnBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the six views into an array by binding index, with 0 the root row and 1 to 5
        // its children; the casts below depend on that order, and each view's tag is cleared once
        // it is taken.
        Object[] objects = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        cbItem = (CheckBox) objects[4];
        cbItem.setTag(null);
        content = (TextView) objects[2];
        content.setTag(null);
        listItem = (LinearLayout) objects[0];
        listItem.setTag(null);
        mboundView1 = (TextView) objects[1];
        mboundView1.setTag(null);
        mboundView3 = (TextView) objects[3];
        mboundView3.setTag(null);
        mboundView5 = (ImageView) objects[5];
        mboundView5.setTag(null);
        setRootTag(root);
        // Marks every binding dirty so the first pass fills the views even before a bean is set.
        invalidateAll();
    }

    public static ItemMydiagnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemMydiagnBinding>inflate(inflater, R.layout.item_mydiagn, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMydiagnBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the tag check still applies.
        return bind(inflater.inflate(R.layout.item_mydiagn, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMydiagnBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; a view from another layout, or one
        // with no tag, throws.
        if (!"layout/item_mydiagn_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMydiagnBinding(bindingComponent, view);
    }

    public static ItemMydiagnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMydiagnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMydiagnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bean bit with bit 4 alone, which still covers the bean because
            // the read mask in executeBindings is 5, that is 1 or 4.
            mDirtyFlags = 4L;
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
     * Id 6 sets the bean and id 7 the position; any other id returns false. A null for id 7 throws
     * when unboxed to int, and a value of the wrong class throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setMyDiagnBean((MyDiagnListBean) variable);
        } else if (7 == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMyDiagnBean(@Nullable MyDiagnListBean MyDiagnBean) {
        this.mMyDiagnBean = MyDiagnBean;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public MyDiagnListBean getMyDiagnBean() {
        return mMyDiagnBean;
    }

    /**
     * Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads it.
     */
    public void setPosition(int Position) {
        this.mPosition = Position;
    }

    public int getPosition() {
        return mPosition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setter running during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mboundView1MyDiagnBeanDiagnosisCode = null;
        java.lang.String mboundView3MyDiagnBeanDiagnosisType = null;
        boolean myDiagnBeanIsSelected = false;
        boolean myDiagnBeanIsCheck = false;
        int mboundView5Visibility = 0;
        java.lang.String contentMyDiagnBeanDiagnosisName = null;
        com.daltetia.yyd.ui.me.diagnosis.myDiagn.MyDiagnListBean myDiagnBean = mMyDiagnBean;

        if ((dirtyFlags & 5) != 0) {


            // With a null bean every value keeps its default: texts null, check box unchecked, and
            // isSelected false, which makes the marker invisible.
            if (myDiagnBean != null) {
                // read myDiagnBean.diagnosis_name
                contentMyDiagnBeanDiagnosisName = myDiagnBean.getDiagnosis_name();
                // read myDiagnBean.diagnosis_type
                mboundView3MyDiagnBeanDiagnosisType = myDiagnBean.getDiagnosis_type();
                // read myDiagnBean.isSelected()
                myDiagnBeanIsSelected = myDiagnBean.isSelected();
                // read myDiagnBean.isCheck()
                myDiagnBeanIsCheck = myDiagnBean.isCheck();
                // read myDiagnBean.diagnosis_code
                mboundView1MyDiagnBeanDiagnosisCode = myDiagnBean.getDiagnosis_code();
            }
            // read myDiagnBean.isSelected() ? false : true
            boolean myDiagnBeanIsSelectedEquals0BooleanMyDiagnBeanIsSelectedEquals1Boolean0 = (myDiagnBeanIsSelected ? false : true);
            if ((dirtyFlags & 5) != 0) {
                // A selected bean gives false here and a VISIBLE marker; an unselected or absent
                // bean gives true and INVISIBLE.
                if (myDiagnBeanIsSelectedEquals0BooleanMyDiagnBeanIsSelectedEquals1Boolean0) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }


            // the marker image is only visible for selected diagnoses
            mboundView5Visibility = ((myDiagnBeanIsSelectedEquals0BooleanMyDiagnBeanIsSelectedEquals1Boolean0) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // After construction the flags are 4, and 4 & 5 = 4, so all five child views are written.
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, mboundView1MyDiagnBeanDiagnosisCode);
            TextViewBindingAdapter.setText(this.mboundView3, mboundView3MyDiagnBeanDiagnosisType);
            this.mboundView5.setVisibility(mboundView5Visibility);
            TextViewBindingAdapter.setText(this.content, contentMyDiagnBeanDiagnosisName);
            CompoundButtonBindingAdapter.setChecked(this.cbItem, myDiagnBeanIsCheck);
        }
    }
}
