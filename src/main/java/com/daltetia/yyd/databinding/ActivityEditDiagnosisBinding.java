/*
 * Binds the edit-diagnosis screen by resolving ten views into fields: a header layout with a back
 * image, four text views, a linear layout around the syndrome text, and a confirm text view. The
 * layout declares no variables, so setVariable stores nothing. executeBindings only takes and
 * clears the dirty flags that invalidateAll sets. Callers fill in the texts and attach listeners
 * through the fields.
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

public class ActivityEditDiagnosisBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 9 are found by id. Slots 0 to 2 are the root, an inner layout and
     * syndromePatternLl, the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.num, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.diagnosis_type, 7);
        sViewsWithIds.put(R.id.syndrome_pattern, 8);
        sViewsWithIds.put(R.id.btn_sure, 9);
    }
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.TextView btnSure;
    @NonNull
    public final android.widget.TextView diagnosisType;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView num;
    @NonNull
    public final android.widget.TextView syndromePattern;
    @NonNull
    public final android.widget.LinearLayout syndromePatternLl;
    @NonNull
    public final android.widget.RelativeLayout top;

    public ActivityEditDiagnosisBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills ten slots, 0 to 9. Each cast relies on the layout keeping that view type at that
        // id, otherwise ClassCastException is thrown.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.back = (android.widget.ImageView) bindings[4];
        this.btnSure = (android.widget.TextView) bindings[9];
        this.diagnosisType = (android.widget.TextView) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.name = (android.widget.TextView) bindings[6];
        this.num = (android.widget.TextView) bindings[5];
        this.syndromePattern = (android.widget.TextView) bindings[8];
        this.syndromePatternLl = (android.widget.LinearLayout) bindings[2];
        // Dropping the lookup tag leaves this view's tag free once the field holds the reference.
        this.syndromePatternLl.setTag(null);
        this.top = (android.widget.RelativeLayout) bindings[3];
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x1 and schedules one pass, which only clears
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, bit 0 is the only flag used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any variableId and keeps nothing, so no value passed here reaches a view.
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
        // Clears the flags under the lock so hasPendingBindings turns false. No view is written.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ActivityEditDiagnosisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditDiagnosisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and attaches it to root when attachToRoot is true.
        return (ActivityEditDiagnosisBinding)DataBindingUtil.<ActivityEditDiagnosisBinding>inflate(inflater, com.daltetia.yyd.R.layout.activity_edit_diagnosis, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEditDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditDiagnosisBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the tag and wraps the view through bind.
        return bind(inflater.inflate(com.daltetia.yyd.R.layout.activity_edit_diagnosis, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityEditDiagnosisBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditDiagnosisBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for exactly this layout is accepted. Any other view throws, and the
        // message shows the tag it carries.
        if (!"layout/activity_edit_diagnosis_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditDiagnosisBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
