/*
 * Binds the activity_recipe_detail layout to typed view fields. A static inflate or bind method
 * creates it. The constructor has mapBindings walk the tree once into a 13-slot array, taking
 * slots 0 to 2 from binding tags and 3 to 12 from the id table, and casts each slot into a final
 * field. No variables are declared, so the dirty flag only records that a rebind was asked for,
 * and executeBindings clears that record.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltetia.yyd.R;

public class ActivityRecipeDetailBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Ids map to slots 3 to 12. The three tagged views fill slots 0 to 2 and need no entry here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_user_data, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.sex, 5);
        sViewsWithIds.put(R.id.age, 6);
        sViewsWithIds.put(R.id.medic_card, 7);
        sViewsWithIds.put(R.id.anaphylaxis, 8);
        sViewsWithIds.put(R.id.schedule_time, 9);
        sViewsWithIds.put(R.id.record_no, 10);
        sViewsWithIds.put(R.id.ll_diagnosi_list, 11);
        sViewsWithIds.put(R.id.ll_prescribe_list, 12);
    }
    @NonNull
    public final TextView age;
    @NonNull
    public final TextView anaphylaxis;
    @NonNull
    public final LinearLayout llDiagnosiList;
    @NonNull
    public final LinearLayout llDiagnosis;
    @NonNull
    public final LinearLayout llPrescribe;
    @NonNull
    public final LinearLayout llPrescribeList;
    @NonNull
    public final LinearLayout llUserData;
    /**
     * The root LinearLayout is kept private because only views with an id get public fields.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView medicCard;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView recordNo;
    @NonNull
    public final TextView scheduleTime;
    @NonNull
    public final TextView sex;

    /**
     * Holds -1 until the constructor's invalidateAll sets the single flag 0x1.
     */
    private long mDirtyFlags = -1;

    public ActivityRecipeDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        super(bindingComponent, root, 0);
        // 13 is the highest slot, 12, plus one, so every cast below reads a valid index.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.age = (TextView) bindings[6];
        this.anaphylaxis = (TextView) bindings[8];
        this.llDiagnosiList = (LinearLayout) bindings[11];
        this.llDiagnosis = (LinearLayout) bindings[1];
        // Clearing the compiler-written tag on each tagged view, here and for llPrescribe and the
        // root, leaves View tags for app use.
        this.llDiagnosis.setTag(null);
        this.llPrescribe = (LinearLayout) bindings[2];
        this.llPrescribe.setTag(null);
        this.llPrescribeList = (LinearLayout) bindings[12];
        this.llUserData = (LinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.medicCard = (TextView) bindings[7];
        this.name = (TextView) bindings[4];
        this.recordNo = (TextView) bindings[10];
        this.scheduleTime = (TextView) bindings[9];
        this.sex = (TextView) bindings[5];
        // Ties the binding to the root view so it can later be fetched from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The write happens under the lock shared with hasPendingBindings and
                // executeBindings, so those readers see either the old or the new value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are nonzero from construction or invalidateAll until the next
            // executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one locked step, so a rebind requested after this
            // point is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityRecipeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRecipeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil creates the binding for this layout id. It adds the view to the parent
        // only when attachToRoot is true.
        return DataBindingUtil.<ActivityRecipeDetailBinding>inflate(inflater, com.daltetia.yyd.R.layout.activity_recipe_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRecipeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRecipeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is passed, so no parent layout params are applied to the root. bind then
        // checks the root tag.
        return bind(inflater.inflate(com.daltetia.yyd.R.layout.activity_recipe_detail, null, false), component);
    }
    @NonNull
    public static ActivityRecipeDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRecipeDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Rejects a view that was not inflated from this layout, and the exception reports the tag
        // it actually found.
        if (!"layout/activity_recipe_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRecipeDetailBinding(component, view);
    }
}
