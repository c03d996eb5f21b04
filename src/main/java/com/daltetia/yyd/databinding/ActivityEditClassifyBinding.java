/*
 * Binds the edit-classify screen and holds one MedicListBean whose template name is shown in the
 * templateName edit text. setMedicListBean, or setVariable with id 4, stores the bean, sets flag 0
 * and requests a rebind. executeBindings then reads getTemplate_name and writes it through
 * TextViewBindingAdapter.setText. The sort field and the two button text views are only resolved
 * by id and receive no values from this class. Changes made inside the same bean object appear
 * only after the setter or invalidateAll runs again.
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

import com.daltetia.yyd.R;
import com.daltetia.yyd.ui.me.medic.mymedic.MyMedicBean;

public class ActivityEditClassifyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 5 are found by id. Slots 0 to 2 are the root, an inner linear layout and
     * templateName; the constructor clears their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sort, 3);
        sViewsWithIds.put(R.id.btn_save, 4);
        sViewsWithIds.put(R.id.btn_del, 5);
    }
    @NonNull
    public final android.widget.TextView btnDel;
    @NonNull
    public final android.widget.TextView btnSave;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.EditText sort;
    @NonNull
    public final android.widget.EditText templateName;
    /**
     * Holds the last bean set; it may stay null, and the name text is then set to null.
     */
    @Nullable
    private MyMedicBean.MedicListBean mMedicListBean;

    public ActivityEditClassifyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills six slots, 0 to 5, in one walk of the view tree.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnDel = (android.widget.TextView) bindings[5];
        this.btnSave = (android.widget.TextView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.sort = (android.widget.EditText) bindings[3];
        this.templateName = (android.widget.EditText) bindings[2];
        // templateName is written by executeBindings, and like the two layouts its lookup tag is
        // dropped once the field holds it.
        this.templateName.setTag(null);
        setRootTag(root);
        // Must run after templateName is assigned, because the pass it schedules writes into that
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only flag 1. The 0x3 mask still matches, so the name text is rewritten.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is handled; other ids return false. A value that is not a MedicListBean fails
        // at the cast.
        if (4 == variableId) {
            setMedicListBean((MyMedicBean.MedicListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMedicListBean(@Nullable MyMedicBean.MedicListBean MedicListBean) {
        this.mMedicListBean = MedicListBean;
        synchronized(this) {
            // The OR keeps a pending 0x2 bit; for example, 0x2 | 0x1 = 0x3, and one pass serves
            // both.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 4, the same id that setVariable checks.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public MyMedicBean.MedicListBean getMedicListBean() {
        return mMedicListBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Edits inside the bean are not observed, so they show only after another setter call.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting together under the lock means a setter that runs later sets its
        // bit again and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null when the bean is null, so null text is passed to the adapter instead of the
        // previous bean's name.
        java.lang.String medicListBeanTemplateName = null;
        MyMedicBean.MedicListBean medicListBean = mMedicListBean;

        // Both blocks use the same 0x3 mask. After setMedicListBean the flags are 0x1, and 0x1 &
        // 0x3 = 1, so the name is read here and written below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (medicListBean != null) {
                    // read medicListBean.template_name
                    medicListBeanTemplateName = medicListBean.getTemplate_name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text equals the text
            // already shown.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.templateName, medicListBeanTemplateName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): medicListBean
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static ActivityEditClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and attaches it to root when attachToRoot is true.
        return (ActivityEditClassifyBinding)DataBindingUtil.<ActivityEditClassifyBinding>inflate(inflater, com.daltetia.yyd.R.layout.activity_edit_classify, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEditClassifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent; bind then checks the tag and wraps the view.
        return bind(inflater.inflate(com.daltetia.yyd.R.layout.activity_edit_classify, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityEditClassifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditClassifyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must match this layout's tag exactly; otherwise this throws with the tag it
        // actually found.
        if (!"layout/activity_edit_classify_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditClassifyBinding(bindingComponent, view);
    }
}
