/*
 * Binds the activity_prescribe layout to typed view fields, so callers reach its widgets through
 * this object. A static inflate or bind method creates the instance. The constructor has
 * mapBindings walk the inflated tree once and fill a 29-slot array: slots 0 to 3 are found by
 * binding tag and slots 4 to 28 by resource id. It then casts each slot into a final field. The
 * class declares no binding variables, so the dirty flag only records that a rebind was requested,
 * and executeBindings clears it.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daltetia.yyd.R;

public class ActivityPrescribeBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other binding layouts, and mapBindings accepts null for
     * them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each resource id to its slot in the bindings array for mapBindings. Slots 0 to 3 are
     * absent because those views are located by their binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_sel_user, 4);
        sViewsWithIds.put(R.id.addPersonIv, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.sex, 7);
        sViewsWithIds.put(R.id.age, 8);
        sViewsWithIds.put(R.id.medic_card, 9);
        sViewsWithIds.put(R.id.anaphylaxisLL, 10);
        sViewsWithIds.put(R.id.anaphylaxisEt, 11);
        sViewsWithIds.put(R.id.anaphylaxisTv, 12);
        sViewsWithIds.put(R.id.schedule_time, 13);
        sViewsWithIds.put(R.id.record_no, 14);
        sViewsWithIds.put(R.id.add_pat, 15);
        sViewsWithIds.put(R.id.add_pat_tv, 16);
        sViewsWithIds.put(R.id.rl_sel_diagnosis, 17);
        sViewsWithIds.put(R.id.addDiagnosisIv, 18);
        sViewsWithIds.put(R.id.ll_diagnosi_list, 19);
        sViewsWithIds.put(R.id.add_diagnosis, 20);
        sViewsWithIds.put(R.id.add_prescribe, 21);
        sViewsWithIds.put(R.id.addPrescribeIv, 22);
        sViewsWithIds.put(R.id.ll_prescribe_list, 23);
        sViewsWithIds.put(R.id.totle_recipe_amount, 24);
        sViewsWithIds.put(R.id.add_prescribe1, 25);
        sViewsWithIds.put(R.id.show_image, 26);
        sViewsWithIds.put(R.id.play, 27);
        sViewsWithIds.put(R.id.sure, 28);
    }
    /**
     * Every public field is assigned once in the constructor. Each cast must match the widget type
     * at that slot in the layout, or construction fails with ClassCastException.
     */
    @NonNull
    public final RelativeLayout addDiagnosis;
    @NonNull
    public final ImageView addDiagnosisIv;
    @NonNull
    public final RelativeLayout addPat;
    @NonNull
    public final TextView addPatTv;
    @NonNull
    public final ImageView addPersonIv;
    @NonNull
    public final RelativeLayout addPrescribe;
    @NonNull
    public final RelativeLayout addPrescribe1;
    @NonNull
    public final ImageView addPrescribeIv;
    @NonNull
    public final TextView age;
    @NonNull
    public final EditText anaphylaxisEt;
    @NonNull
    public final LinearLayout anaphylaxisLL;
    @NonNull
    public final TextView anaphylaxisTv;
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
    @NonNull
    public final TextView medicCard;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView play;
    @NonNull
    public final TextView recordNo;
    @NonNull
    public final RelativeLayout rlSelDiagnosis;
    @NonNull
    public final RelativeLayout rlSelUser;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView scheduleTime;
    @NonNull
    public final TextView sex;
    @NonNull
    public final TextView showImage;
    @NonNull
    public final TextView sure;
    @NonNull
    public final TextView totleRecipeAmount;

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x1. Any
     * nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1;

    public ActivityPrescribeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        super(bindingComponent, root, 0);
        // The count 29 is the highest slot in the id table (28) plus one, so every index read
        // below is in range.
        final Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.addDiagnosis = (RelativeLayout) bindings[20];
        this.addDiagnosisIv = (ImageView) bindings[18];
        this.addPat = (RelativeLayout) bindings[15];
        this.addPatTv = (TextView) bindings[16];
        this.addPersonIv = (ImageView) bindings[5];
        this.addPrescribe = (RelativeLayout) bindings[21];
        this.addPrescribe1 = (RelativeLayout) bindings[25];
        this.addPrescribeIv = (ImageView) bindings[22];
        this.age = (TextView) bindings[8];
        this.anaphylaxisEt = (EditText) bindings[11];
        this.anaphylaxisLL = (LinearLayout) bindings[10];
        this.anaphylaxisTv = (TextView) bindings[12];
        this.llDiagnosiList = (LinearLayout) bindings[19];
        this.llDiagnosis = (LinearLayout) bindings[2];
        // Views found by binding tag carry a tag written by the layout compiler, and clearing it
        // leaves View tags free for app code. The same is done for llPrescribe, llUserData and
        // root.
        this.llDiagnosis.setTag(null);
        this.llPrescribe = (LinearLayout) bindings[3];
        this.llPrescribe.setTag(null);
        this.llPrescribeList = (LinearLayout) bindings[23];
        this.llUserData = (LinearLayout) bindings[1];
        this.llUserData.setTag(null);
        this.medicCard = (TextView) bindings[9];
        this.name = (TextView) bindings[6];
        this.play = (TextView) bindings[27];
        this.recordNo = (TextView) bindings[14];
        this.rlSelDiagnosis = (RelativeLayout) bindings[17];
        this.rlSelUser = (RelativeLayout) bindings[4];
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.scheduleTime = (TextView) bindings[13];
        this.sex = (TextView) bindings[7];
        this.showImage = (TextView) bindings[26];
        this.sure = (TextView) bindings[28];
        this.totleRecipeAmount = (TextView) bindings[24];
        // Stores this binding on the root view so the library can later find it from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the same lock that hasPendingBindings and executeBindings use.
        // A long write is not guaranteed atomic in Java, so the lock keeps readers from seeing a
        // partial value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later rather than running it inside this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction or any invalidateAll until executeBindings has
            // swapped the flags to zero.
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
        // The flags are read and zeroed in one locked step, so a rebind requested after the swap
        // stays pending for the next pass. Nothing else is bound here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityPrescribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPrescribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityPrescribeBinding>inflate(inflater, com.daltetia.yyd.R.layout.activity_prescribe, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPrescribeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPrescribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return bind(inflater.inflate(com.daltetia.yyd.R.layout.activity_prescribe, null, false), component);
    }
    @NonNull
    public static ActivityPrescribeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPrescribeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        if (!"layout/activity_prescribe_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPrescribeBinding(component, view);
    }
}
