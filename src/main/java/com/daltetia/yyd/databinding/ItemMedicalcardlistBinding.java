/*
 * Binds one medical card row. It finds six views in the inflated layout and holds a card bean,
 * showing the patient name, sex, age and card number along with the bean's check state.
 * setMedicalCardBean or setVariable sets a dirty bit and requests a rebind. executeBindings then
 * takes and clears the bits under the instance lock, builds the sex and age strings from string
 * resources and writes all five bound views. The position is only stored. The static inflate and
 * bind methods create instances, and bind refuses views whose tag is not this layout's tag.
 */
package com.daltetia.yyd.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daltetia.yyd.R;

public class ItemMedicalcardlistBinding extends android.databinding.ViewDataBinding {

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
    public final android.widget.LinearLayout listItem;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private com.daltetia.yyd.ui.job.prescribe.medicalcardlist.MedicalCardBean mMedicalCardBean;
    @Nullable
    private int mPosition;

    /**
     * Bit set of pending work: 0x2 means the bean changed and 0x4 means a full rebind. It starts
     * with all bits set, and the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    public ItemMedicalcardlistBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six views are collected by binding index: 0 is the row, 1 to 4 are the name, sex, age
        // and card number texts, and 5 is the check box. Each tag, used only to find its view, is
        // then cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.cbItem = (android.widget.CheckBox) bindings[5];
        this.cbItem.setTag(null);
        this.listItem = (android.widget.LinearLayout) bindings[0];
        this.listItem.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every view even before a bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x6 mask that executeBindings tests, so a full rebind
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
            // Id 7 sets the position and id 5 sets the bean, and any other id returns false. A
            // null value for id 7 throws NullPointerException when it is unboxed.
            if (7 == variableId) {
                setPosition((Integer) variable);
            }
            else if (5 == variableId) {
                setMedicalCardBean((com.daltetia.yyd.ui.job.prescribe.medicalcardlist.MedicalCardBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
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
    /**
     * Stores the bean and sets bit 0x2 under the lock. notifyPropertyChanged(5) informs listeners,
     * and requestRebind schedules executeBindings.
     */
    public void setMedicalCardBean(@Nullable com.daltetia.yyd.ui.job.prescribe.medicalcardlist.MedicalCardBean MedicalCardBean) {
        this.mMedicalCardBean = MedicalCardBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public com.daltetia.yyd.ui.job.prescribe.medicalcardlist.MedicalCardBean getMedicalCardBean() {
        return mMedicalCardBean;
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
        com.daltetia.yyd.ui.job.prescribe.medicalcardlist.MedicalCardBean medicalCardBean = mMedicalCardBean;
        int medicalCardBeanPatAge = 0;
        boolean medicalCardBeanIsCheck = false;
        java.lang.String medicalCardBeanPatName = null;
        java.lang.String medicalCardBeanMedicalCardNo = null;
        // Age text is the int age concatenated directly with the age_label resource string, with
        // no separator added.
        java.lang.String androidxDatabindingEnabledGetResourcesMboundView3GetStringRIdAgeLabel = null;
        int medicalCardBeanPatSex = 0;
        // Holds the male string when patSex is exactly 1 and the female string otherwise.
        java.lang.String androidxDatabindingEnabledMedicalCardBeanPatSexBooleanMaleMboundView2FemaleMboundView2Male = null;
        boolean medicalCardBeanPatSexBoolean = false;

        // 0x6 covers a bean change (0x2) and a full rebind (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean these reads are skipped, so age and sex stay 0. The row then
                // shows "0" followed by the age label, the female string, null name and card
                // number, and an unchecked box.
                if (medicalCardBean != null) {
                    // read medicalCardBean.patAge
                    medicalCardBeanPatAge = medicalCardBean.getPat_age();
                    // read medicalCardBean.patName
                    medicalCardBeanPatName = medicalCardBean.getPat_name();
                    // read medicalCardBean.patSex
                    medicalCardBeanPatSex = medicalCardBean.getPat_sex();
                    // read medicalCardBean.check
                    medicalCardBeanIsCheck = medicalCardBean.isCheck();
                    // read medicalCardBean.medicalCardNo
                    medicalCardBeanMedicalCardNo = medicalCardBean.getMedical_card_no();
                }

                // read (medicalCardBean.patAge) + (mboundView3.getResources().getString(R.string.age_label))
                androidxDatabindingEnabledGetResourcesMboundView3GetStringRIdAgeLabel = (medicalCardBeanPatAge) + (mboundView3.getResources().getString(R.string.age_label));

                // read (medicalCardBean.patSex) == (1)
                medicalCardBeanPatSexBoolean = (medicalCardBeanPatSex) == (1);
            if((dirtyFlags & 0x6L) != 0) {
                if(medicalCardBeanPatSexBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read ((medicalCardBean.patSex) == (1)) ? (mboundView2.getResources().getString(R.string.male)) : (mboundView2.getResources().getString(R.string.female))
                androidxDatabindingEnabledMedicalCardBeanPatSexBooleanMaleMboundView2FemaleMboundView2Male = ((medicalCardBeanPatSexBoolean) ? (mboundView2.getResources().getString(R.string.male)) : (mboundView2.getResources().getString(R.string.female)));
        }
        // Example: age 42 and sex 1 show "42" immediately followed by the age_label string, plus
        // the male string. Any other sex value, such as 0 or 2, shows the female string.
        if ((dirtyFlags & 0x6L) != 0) {

                android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbItem, medicalCardBeanIsCheck);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, medicalCardBeanPatName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingEnabledMedicalCardBeanPatSexBooleanMaleMboundView2FemaleMboundView2Male);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidxDatabindingEnabledGetResourcesMboundView3GetStringRIdAgeLabel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, medicalCardBeanMedicalCardNo);
        }
    }

    @NonNull
    public static ItemMedicalcardlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the library's default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMedicalcardlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the layout under root, attaching it only when attachToRoot is true, and lets
        // DataBindingUtil build the binding.
        return (ItemMedicalcardlistBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.daltetia.yyd.R.layout.item_medicalcardlist, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMedicalcardlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMedicalcardlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind, so the tag check still
        // applies.
        return bind(inflater.inflate(com.daltetia.yyd.R.layout.item_medicalcardlist, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMedicalcardlistBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMedicalcardlistBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/item_medicalcardlist_0". Any other tag, or no tag,
        // throws RuntimeException naming the tag it found.
        if (!"layout/item_medicalcardlist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMedicalcardlistBinding(bindingComponent, view);
    }

    // no observable fields are bound in this layout
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no field change calls for a rebind.
        return false;
    }

}
