/*
 * Binds one diagnosis list row. It finds six views in the inflated layout and holds a diagnosis
 * bean, an adapter and a position, then copies the bean's name, code, type, check state and
 * selected state into those views. Setting the bean through setMyDiagnBean or setVariable marks a
 * dirty bit and asks the base class to rebind. executeBindings later takes and clears the dirty
 * bits under the instance lock and pushes the values to the views. The static inflate and bind
 * methods create instances, and bind refuses any view whose tag is not this layout's tag.
 */
package com.daltetia.yyd.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ItemDiagnlibBinding extends android.databinding.ViewDataBinding {

    /**
     * This layout has no included layouts and no views known only by id, so mapBindings receives
     * null for both tables.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.CheckBox cbItem;
    @NonNull
    public final android.widget.TextView content;
    @NonNull
    public final android.widget.LinearLayout listItem;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // variables
    @Nullable
    private com.daltetia.yyd.ui.me.diagnosis.myDiagn.MyDiagnListBean mMyDiagnBean;
    @Nullable
    private int mPosition;
    @Nullable
    private com.daltetia.yyd.ui.me.diagnosis.myDiagn.diagnlib.DiagnsLibAdapter mAdapter;

    /**
     * Bit set of pending work: 0x1 means the bean changed and 0x8 means everything must be
     * rebound. It starts with all bits set, and the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    public ItemDiagnlibBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings collects the 6 tagged views into an array indexed by binding index: 0 is the
        // row, 1 to 3 are the code, name and type texts, 4 is the check box and 5 is the icon.
        // Each view is cast, and its tag, which served only to find it, is cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.cbItem = (android.widget.CheckBox) bindings[4];
        this.cbItem.setTag(null);
        this.content = (android.widget.TextView) bindings[2];
        this.content.setTag(null);
        this.listItem = (android.widget.LinearLayout) bindings[0];
        this.listItem.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every view even before a bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 on its own is enough, because executeBindings tests every view update
                // against the mask 0x9, which includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the 0x8 left by construction, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids match the setters: 6 is the bean, 1 the adapter and 7 the position. Any other id
            // returns false, so the caller learns this layout lacks that variable. A null value
            // for id 7 throws NullPointerException when it is unboxed.
            if (6 == variableId) {
                setMyDiagnBean((com.daltetia.yyd.ui.me.diagnosis.myDiagn.MyDiagnListBean) variable);
            }
            else if (1 == variableId) {
                setAdapter((com.daltetia.yyd.ui.me.diagnosis.myDiagn.diagnlib.DiagnsLibAdapter) variable);
            }
            else if (7 == variableId) {
                setPosition((Integer) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the bean and then sets bit 0x1 under the lock. notifyPropertyChanged(6) informs
     * listeners on this binding, and requestRebind schedules executeBindings.
     */
    public void setMyDiagnBean(@Nullable com.daltetia.yyd.ui.me.diagnosis.myDiagn.MyDiagnListBean MyDiagnBean) {
        this.mMyDiagnBean = MyDiagnBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public com.daltetia.yyd.ui.me.diagnosis.myDiagn.MyDiagnListBean getMyDiagnBean() {
        return mMyDiagnBean;
    }
    /**
     * Only stores the adapter: no dirty bit is set and no rebind is requested, so no view changes
     * here.
     */
    public void setAdapter(@Nullable com.daltetia.yyd.ui.me.diagnosis.myDiagn.diagnlib.DiagnsLibAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    @Nullable
    public com.daltetia.yyd.ui.me.diagnosis.myDiagn.diagnlib.DiagnsLibAdapter getAdapter() {
        return mAdapter;
    }
    /**
     * Only stores the position, with no dirty bit and no rebind.
     */
    public void setPosition(int Position) {
        this.mPosition = Position;
    }
    public int getPosition() {
        return mPosition;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step, so a setter that runs during this pass
        // leaves its bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltetia.yyd.ui.me.diagnosis.myDiagn.MyDiagnListBean myDiagnBean = mMyDiagnBean;
        java.lang.String myDiagnBeanDiagnosisName = null;
        java.lang.String myDiagnBeanDiagnosisType = null;
        boolean myDiagnBeanSelected = false;
        java.lang.String myDiagnBeanDiagnosisCode = null;
        boolean myDiagnBeanIsCheck1 = false;
        boolean androidDatabindingViewDataBindingSafeUnboxMyDiagnBeanIsCheck = false;
        int myDiagnBeanSelectedBooleanVisibleInvisible = 0;

        // 0x9 covers a bean change (0x1) and a full rebind (0x8). With a null bean the locals keep
        // their defaults: null texts, check false and selected false, which makes the icon
        // INVISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {



                if (myDiagnBean != null) {
                    // read myDiagnBean.diagnosisName
                    myDiagnBeanDiagnosisName = myDiagnBean.getDiagnosis_name();
                    // read myDiagnBean.diagnosisType
                    myDiagnBeanDiagnosisType = myDiagnBean.getDiagnosis_type();
                    // read myDiagnBean.selected
                    myDiagnBeanSelected = myDiagnBean.isSelected();
                    // read myDiagnBean.check
                    myDiagnBeanIsCheck1 = myDiagnBean.isCheck();
                    // read myDiagnBean.diagnosisCode
                    myDiagnBeanDiagnosisCode = myDiagnBean.getDiagnosis_code();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(!myDiagnBeanSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read android.databinding.ViewDataBinding.safeUnbox(myDiagnBean.check)
                androidDatabindingViewDataBindingSafeUnboxMyDiagnBeanIsCheck = android.databinding.ViewDataBinding.safeUnbox(myDiagnBeanIsCheck1);
                // read !myDiagnBean.selected
                myDiagnBeanSelectedBooleanVisibleInvisible = ((!myDiagnBeanSelected) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Example: a bean with selected true and check false shows the icon as VISIBLE and
        // unchecks the box. INVISIBLE still reserves the icon's space in the row.
        if ((dirtyFlags & 0x9L) != 0) {

                android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbItem, androidDatabindingViewDataBindingSafeUnboxMyDiagnBeanIsCheck);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.content, myDiagnBeanDiagnosisName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, myDiagnBeanDiagnosisCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, myDiagnBeanDiagnosisType);
            this.mboundView5.setVisibility(myDiagnBeanSelectedBooleanVisibleInvisible);
        }
    }

    @NonNull
    public static ItemDiagnlibBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the library's default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDiagnlibBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the layout under root, attaching it only when attachToRoot is true, and lets
        // DataBindingUtil build the binding.
        return (ItemDiagnlibBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.daltetia.yyd.R.layout.item_diagnlib, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemDiagnlibBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDiagnlibBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind, so the tag check still
        // applies.
        return bind(inflater.inflate(com.daltetia.yyd.R.layout.item_diagnlib, null, false), bindingComponent);
    }

    @NonNull
    public static ItemDiagnlibBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDiagnlibBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/item_diagnlib_0". A view from any other layout, or
        // one with no tag, throws RuntimeException, and the message includes the tag it found.
        if (!"layout/item_diagnlib_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDiagnlibBinding(bindingComponent, view);
    }

    // no observable fields are bound in this layout
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no field change calls for a rebind.
        return false;
    }

}
