/*
 * Binds the diagnosis-list screen by resolving ten views into public fields: a search layout and
 * its edit text, a row with two text views, an image view inside a frame layout, a view pager and
 * an add button. The layout declares no variables. The binding's only runtime work is flag
 * bookkeeping: invalidateAll sets bit 0 and requests a rebind, and executeBindings clears the bits
 * without touching any view. Callers work with the fields directly.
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

public class ActivityDiagnosisListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 9 are found by view id. Slot 0, the root, is not listed here; its tag is cleared
     * in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.searchLayout, 1);
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.host_main_radiogroup, 3);
        sViewsWithIds.put(R.id.tab_button_notice, 4);
        sViewsWithIds.put(R.id.tab_button_more, 5);
        sViewsWithIds.put(R.id.lineLL, 6);
        sViewsWithIds.put(R.id.host_main_viewIndicator, 7);
        sViewsWithIds.put(R.id.vpager, 8);
        sViewsWithIds.put(R.id.btn_add, 9);
    }
    @NonNull
    public final android.widget.Button btnAdd;
    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    public final android.widget.LinearLayout fragment;
    @NonNull
    public final android.widget.LinearLayout hostMainRadiogroup;
    @NonNull
    public final android.widget.ImageView hostMainViewIndicator;
    @NonNull
    public final android.widget.FrameLayout lineLL;
    @NonNull
    public final com.daltetia.yyd.view.SearchLayout searchLayout;
    @NonNull
    public final android.widget.TextView tabButtonMore;
    @NonNull
    public final android.widget.TextView tabButtonNotice;
    @NonNull
    public final com.daltetia.yyd.view.NoScrollViewPager vpager;

    public ActivityDiagnosisListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills ten slots, 0 to 9, in one walk of the tree. Each cast assumes the layout keeps the
        // same view type for that id, otherwise ClassCastException is thrown.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnAdd = (android.widget.Button) bindings[9];
        this.etSearch = (android.widget.EditText) bindings[2];
        this.fragment = (android.widget.LinearLayout) bindings[0];
        // The root is the only view whose lookup tag is cleared.
        this.fragment.setTag(null);
        this.hostMainRadiogroup = (android.widget.LinearLayout) bindings[3];
        this.hostMainViewIndicator = (android.widget.ImageView) bindings[7];
        this.lineLL = (android.widget.FrameLayout) bindings[6];
        this.searchLayout = (com.daltetia.yyd.view.SearchLayout) bindings[1];
        this.tabButtonMore = (android.widget.TextView) bindings[5];
        this.tabButtonNotice = (android.widget.TextView) bindings[4];
        this.vpager = (com.daltetia.yyd.view.NoScrollViewPager) bindings[8];
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x1 and schedules one pass, which only clears
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, bit 0 is the single flag in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true only between invalidateAll and the next executeBindings, since nothing
            // else in the class sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any variableId and stores nothing, so no value passed here reaches a view.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Resets the flags under the lock so hasPendingBindings reports false afterwards. No view
        // is written in this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ActivityDiagnosisListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDiagnosisListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and attaches it to root when attachToRoot is true.
        return (ActivityDiagnosisListBinding)DataBindingUtil.<ActivityDiagnosisListBinding>inflate(inflater, com.daltetia.yyd.R.layout.activity_diagnosis_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDiagnosisListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDiagnosisListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the tag and wraps the view through bind.
        return bind(inflater.inflate(com.daltetia.yyd.R.layout.activity_diagnosis_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityDiagnosisListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDiagnosisListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying exactly this layout's tag is accepted. Any other view throws, and
        // the message shows the tag that was found.
        if (!"layout/activity_diagnosis_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDiagnosisListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
