/*
 * Binds one drug list row made of six views, holding a drug bean and a position. The bean's code,
 * business name and pack spec go to three text views, its check state to the check box and its
 * selected state to an icon's visibility. setMedicListBean or setVariable sets a dirty bit and
 * requests a rebind. executeBindings takes and clears the bits under the instance lock and writes
 * the views. The position is only stored. The static inflate and bind methods create instances,
 * and bind checks the view tag.
 */
package com.daltetia.yyd.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ItemMedicdetailLibBinding extends android.databinding.ViewDataBinding {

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
    private final android.widget.ImageView mboundView5;
    @NonNull
    public final android.widget.TextView tips;
    // variables
    @Nullable
    private com.daltetia.yyd.ui.me.medic.mymedic.medicdetail.MedicLibListBean mMedicListBean;
    @Nullable
    private int mPosition;

    /**
     * Bit set of pending work: 0x1 means the bean changed and 0x4 means a full rebind. It starts
     * with all bits set, and the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    public ItemMedicdetailLibBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six views are collected by binding index: 0 is the row, 1 the code text, 2 the name, 3
        // the pack spec, 4 the check box and 5 the icon. Each tag, used only to find its view, is
        // then cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.cbItem = (android.widget.CheckBox) bindings[4];
        this.cbItem.setTag(null);
        this.content = (android.widget.TextView) bindings[2];
        this.content.setTag(null);
        this.listItem = (android.widget.LinearLayout) bindings[0];
        this.listItem.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tips = (android.widget.TextView) bindings[3];
        this.tips.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every view before any bean exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x5 mask that executeBindings tests, so a full rebind
                // reaches every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 4 sets the bean and id 7 sets the position, and any other id returns false. A
            // null value for id 7 throws NullPointerException when it is unboxed.
            if (4 == variableId) {
                setMedicListBean((com.daltetia.yyd.ui.me.medic.mymedic.medicdetail.MedicLibListBean) variable);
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
     * Stores the bean and sets bit 0x1 under the lock. notifyPropertyChanged(4) informs listeners,
     * and requestRebind schedules executeBindings.
     */
    public void setMedicListBean(@Nullable com.daltetia.yyd.ui.me.medic.mymedic.medicdetail.MedicLibListBean MedicListBean) {
        this.mMedicListBean = MedicListBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public com.daltetia.yyd.ui.me.medic.mymedic.medicdetail.MedicLibListBean getMedicListBean() {
        return mMedicListBean;
    }
    /**
     * Only stores the position: no dirty bit is set and no rebind is requested, so no view
     * reflects it.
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
        // Reads and zeroes the flags in one locked step, so bits set by a setter during this pass
        // survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltetia.yyd.ui.me.medic.mymedic.medicdetail.MedicLibListBean medicListBean = mMedicListBean;
        java.lang.String medicListBeanBusinessName = null;
        java.lang.String medicListBeanDrugPackSpec = null;
        boolean medicListBeanIsCheck = false;
        boolean medicListBeanSelected = false;
        java.lang.String medicListBeanDrugCode = null;
        boolean androidDatabindingViewDataBindingSafeUnboxMedicListBeanIsCheck = false;
        int medicListBeanSelectedBooleanVisibleInvisible = 0;

        // 0x5 covers a bean change (0x1) and a full rebind (0x4). With a null bean the texts stay
        // null, check and selected stay false, and the icon becomes INVISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {



                if (medicListBean != null) {
                    // read medicListBean.businessName
                    medicListBeanBusinessName = medicListBean.getBusiness_name();
                    // read medicListBean.drugPackSpec
                    medicListBeanDrugPackSpec = medicListBean.getDrug_pack_spec();
                    // read medicListBean.selected
                    medicListBeanSelected = medicListBean.isSelected();
                    // read medicListBean.drugCode
                    medicListBeanDrugCode = medicListBean.getDrug_code();
                    // read medicListBean.check
                    medicListBeanIsCheck = medicListBean.isCheck();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(!medicListBeanSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read android.databinding.ViewDataBinding.safeUnbox(medicListBean.check)
                androidDatabindingViewDataBindingSafeUnboxMedicListBeanIsCheck = android.databinding.ViewDataBinding.safeUnbox(medicListBeanIsCheck);
                // read !medicListBean.selected
                medicListBeanSelectedBooleanVisibleInvisible = ((!medicListBeanSelected) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Example: a bean with selected true and check true shows the icon as VISIBLE and checks
        // the box, while selected false hides the icon but keeps its space, since INVISIBLE still
        // takes part in layout.
        if ((dirtyFlags & 0x5L) != 0) {

                android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbItem, androidDatabindingViewDataBindingSafeUnboxMedicListBeanIsCheck);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.content, medicListBeanBusinessName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, medicListBeanDrugCode);
            this.mboundView5.setVisibility(medicListBeanSelectedBooleanVisibleInvisible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tips, medicListBeanDrugPackSpec);
        }
    }

    @NonNull
    public static ItemMedicdetailLibBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the library's default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMedicdetailLibBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the layout under root, attaching it only when attachToRoot is true, and lets
        // DataBindingUtil build the binding.
        return (ItemMedicdetailLibBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.daltetia.yyd.R.layout.item_medicdetail_lib, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMedicdetailLibBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMedicdetailLibBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind, so the tag check still
        // applies.
        return bind(inflater.inflate(com.daltetia.yyd.R.layout.item_medicdetail_lib, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMedicdetailLibBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMedicdetailLibBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/item_medicdetail_lib_0". Any other tag, or no tag,
        // throws RuntimeException naming the tag it found.
        if (!"layout/item_medicdetail_lib_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMedicdetailLibBinding(bindingComponent, view);
    }

    // no observable fields are bound in this layout
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no field change calls for a rebind.
        return false;
    }

}
