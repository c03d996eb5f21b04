/*
 * Wires the views of the activity_add_prescribe layout to public fields so callers can reach them
 * without repeated lookups. The inflate factories either go through DataBindingUtil or inflate the
 * layout and pass it to bind, which checks the root tag before constructing. The constructor
 * resolves fifteen views from one lookup array. No variables are bound, so the dirty flags only
 * record that a rebind was requested, and executeBindings clears them without touching any view.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daltetia.yyd.R;

public class ActivityAddPrescribeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; it is filled once in
     * the static block below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout addMedic;
    @NonNull
    public final TextView allPrice;
    @NonNull
    public final TextView btnDel;
    @NonNull
    public final TextView btnSure;
    @NonNull
    public final LinearLayout llMedic;
    @NonNull
    public final LinearLayout llMedicList;
    @NonNull
    public final LinearLayout llRecipeNumberUsage;
    /**
     * Root LinearLayout from slot 0, kept private; callers reach the root through getRoot().
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView prescribeTitleDay;
    @NonNull
    public final TextView prescribeTitleTime;
    @NonNull
    public final TextView recipeNumber;
    @NonNull
    public final TextView recipeUsage;
    @NonNull
    public final RelativeLayout rlSelMedic;
    @NonNull
    public final TextView type;
    /**
     * Nonzero means a rebind is pending; invalidateAll is the only method here that sets it,
     * always to 1.
     */
    private long mDirtyFlags;

    public ActivityAddPrescribeBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Starts with every bit set, so the binding counts as dirty before invalidateAll below
        // narrows the value to 1.
        mDirtyFlags = -1L;
        // Fills slots 0 to 14. Slots 2 to 14 come from the id table, while slots 0 and 1 have no
        // entry there and are found by their binding tags instead.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        addMedic = (RelativeLayout) bindings[12];
        allPrice = (TextView) bindings[4];
        btnDel = (TextView) bindings[14];
        btnSure = (TextView) bindings[13];
        llMedic = (LinearLayout) bindings[1];
        // Clears the binding tag that was used to find this view; the same is done for the root
        // just below.
        this.llMedic.setTag(null);
        llMedicList = (LinearLayout) bindings[11];
        llRecipeNumberUsage = (LinearLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        name = (TextView) bindings[2];
        prescribeTitleDay = (TextView) bindings[10];
        prescribeTitleTime = (TextView) bindings[9];
        recipeNumber = (TextView) bindings[6];
        recipeUsage = (TextView) bindings[7];
        rlSelMedic = (RelativeLayout) bindings[8];
        type = (TextView) bindings[3];
        // Records this binding on the root so DataBindingUtil can find it again from that view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static ActivityAddPrescribeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return ActivityAddPrescribeBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes DataBindingUtil returns a binding of this class for this layout resource.
     */
    public static ActivityAddPrescribeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (ActivityAddPrescribeBinding) android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_add_prescribe, root, attachToRoot, bindingComponent);
    }

    public static ActivityAddPrescribeBinding inflate(@NonNull final LayoutInflater inflater) {
        return ActivityAddPrescribeBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then goes through bind, so the tag check also
     * runs on this path.
     */
    public static ActivityAddPrescribeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_add_prescribe, null, false), bindingComponent);
    }

    public static ActivityAddPrescribeBinding bind(@NonNull final View view) {
        return ActivityAddPrescribeBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddPrescribeBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, including a null tag, and
        // names the tag that was found in the exception.
        if (!"layout/activity_add_prescribe_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddPrescribeBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against the readers in hasPendingBindings and
        // executeBindings; requestRebind runs after the lock is released.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * No variable is held here: the id and the value are both ignored, and true is returned for
     * every id.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock; with no bound expressions there is nothing
        // more to apply.
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        // Slots here must match the casts in the constructor; for example R.id.btn_del maps to
        // slot 14, which is cast to TextView as btnDel.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.type, 3);
        sViewsWithIds.put(R.id.all_price, 4);
        sViewsWithIds.put(R.id.ll_recipe_number_usage, 5);
        sViewsWithIds.put(R.id.recipe_number, 6);
        sViewsWithIds.put(R.id.recipe_usage, 7);
        sViewsWithIds.put(R.id.rl_sel_medic, 8);
        sViewsWithIds.put(R.id.prescribe_title_time, 9);
        sViewsWithIds.put(R.id.prescribe_title_day, 10);
        sViewsWithIds.put(R.id.ll_medic_list, 11);
        sViewsWithIds.put(R.id.add_medic, 12);
        sViewsWithIds.put(R.id.btn_sure, 13);
        sViewsWithIds.put(R.id.btn_del, 14);
    }
}
