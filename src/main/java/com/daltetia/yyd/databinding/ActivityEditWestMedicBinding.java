/*
 * Exposes the drug line editor's ten views as fields: the number and name labels, the dosage, day
 * and description inputs, the usage and frequency text views, the two total labels and the confirm
 * button. mapBindings walks the tree once into eleven slots. The root takes slot 0 and the ten
 * id'd views take 1 to 10, in the order sViewsWithIds lists them. The constructor casts each slot
 * to its widget type. No expressions are bound, so executeBindings only clears mDirtyFlags.
 */
package com.daltetia.yyd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltetia.yyd.R;

/**
 * Binding for the drug line editor: the line's number and name, its inputs and the totals.
 */
public class ActivityEditWestMedicBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * One slot per id; for example, R.id.drug_tot_qty maps to 8 and R.id.btn_sure to 10, so
     * mapBindings needs a count of 11 to hold slot 10.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView btnSure;
    @NonNull
    public final EditText day;
    @NonNull
    public final EditText description;
    @NonNull
    public final EditText drugConsumption;
    @NonNull
    public final TextView drugFrequency;
    @NonNull
    public final TextView drugPackTotQty;
    @NonNull
    public final TextView drugTotQty;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView num;
    @NonNull
    public final TextView recipeUsage;
    /**
     * -1 until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.num, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.drug_consumption, 3);
        sViewsWithIds.put(R.id.recipe_usage, 4);
        sViewsWithIds.put(R.id.drug_frequency, 5);
        sViewsWithIds.put(R.id.day, 6);
        sViewsWithIds.put(R.id.description, 7);
        sViewsWithIds.put(R.id.drug_tot_qty, 8);
        sViewsWithIds.put(R.id.drug_pack_tot_qty, 9);
        sViewsWithIds.put(R.id.btn_sure, 10);
    }

    public ActivityEditWestMedicBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // Fields are assigned by slot, not in layout order; day takes slot 6 and btnSure takes
        // slot 10.
        this.btnSure = (TextView) bindings[10];
        this.day = (EditText) bindings[6];
        this.description = (EditText) bindings[7];
        this.drugConsumption = (EditText) bindings[3];
        this.drugFrequency = (TextView) bindings[5];
        this.drugPackTotQty = (TextView) bindings[9];
        this.drugTotQty = (TextView) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Dropping the root's layout tag means a later bind() on this root throws.
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[2];
        this.num = (TextView) bindings[1];
        this.recipeUsage = (TextView) bindings[4];
        // A rebind is requested at once, but with no expressions it changes no view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * The value is not kept, and true is returned for any id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityEditWestMedicBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Only a view carrying this layout's tag is wrapped; otherwise a RuntimeException names
        // the tag it found.
        if ("layout/activity_edit_west_medic_0".equals(view.getTag())) {
            return new ActivityEditWestMedicBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
