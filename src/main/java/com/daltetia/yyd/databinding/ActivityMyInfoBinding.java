/*
 * Shows the user's profile from a PromoterBean: head image, user name, organisation name and the
 * first department name. The bean enters through setVariable with id 8, or through
 * setPromoterBean, which sets bit 1 and asks for a rebind; invalidateAll sets bit 2.
 * executeBindings reads the bean once, pulls out the four strings and pushes them into the views.
 * A missing bean or an empty department list leaves those fields null.
 */
package com.daltetia.yyd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltetia.yyd.imageloader.ImageLoaderProxy;
import com.daltetia.yyd.ui.start.login.PromoterBean;
import com.daltetia.yyd.view.CircleImageView;

/**
 * Binding for the user info screen: avatar, name, organisation and department from PromoterBean.
 */
public class ActivityMyInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id; all four children reach their slots through binding
     * tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView deptTv;
    @NonNull
    public final CircleImageView headIv;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The bean last set, possibly null; read only in executeBindings.
     */
    @Nullable
    private PromoterBean mPromoterBean;
    @NonNull
    public final TextView orgTv;
    @NonNull
    public final TextView userNameTv;
    /**
     * Starts as all ones and is replaced by 2 in the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 root, 1 head image, 2 user name, 3 organisation, 4 department, matching
        // the casts below.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.deptTv = (TextView) bindings[4];
        // Every bound child has its binding tag cleared after mapping, leaving the plain tag free.
        this.deptTv.setTag(null);
        this.headIv = (CircleImageView) bindings[1];
        this.headIv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orgTv = (TextView) bindings[3];
        this.orgTv.setTag(null);
        this.userNameTv = (TextView) bindings[2];
        this.userNameTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 forces the first pass to write all four views even if no bean was ever set, so
            // they start from null values.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Only id 8 is handled; other ids return false. For id 8, an object of another class throws
     * ClassCastException in the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (8 == variableId) {
            setPromoterBean((PromoterBean) variable);
            return true;
        }
        return false;
    }

    /**
     * Stores the bean first and sets bit 1 under the lock, so a pass that sees the bit reads this
     * bean.
     */
    public void setPromoterBean(@Nullable PromoterBean PromoterBean) {
        this.mPromoterBean = PromoterBean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Listeners hear that property 8 changed; requestRebind then schedules executeBindings.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under one lock keeps a bean set during this pass from being
            // lost: its bit stays for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Reads the field once into a local, so all four values below come from the same bean.
        PromoterBean promoterBean = this.mPromoterBean;
        String head_img = null;
        String user_name = null;
        String userOrgName = null;
        String dept_name = null;
        // With a null bean, the four strings stay null, and the views below are still written,
        // clearing whatever they showed before.
        if ((dirtyFlags & 3) != 0 && promoterBean != null) {
            head_img = promoterBean.getHead_img();
            user_name = promoterBean.getUser_name();
            userOrgName = promoterBean.getUserOrgName();
            // Only the first organisation entry supplies the department name; a null or empty list
            // leaves it null. Each getter is called again, so the list is assumed not to change in
            // between.
            if (promoterBean.getSys_user_orgs() != null && !promoterBean.getSys_user_orgs().isEmpty()) {
                dept_name = promoterBean.getSys_user_orgs().get(0).getDept_name();
            }
        }
        // Example: after construction the word is 2, and after setPromoterBean it is 1 or 3; each
        // passes the 3 mask, so all four views are written. A zero word skips them.
        if ((dirtyFlags & 3) != 0) {
            // The head image goes through ImageLoaderProxy rather than a plain setter, with
            // head_img passed even when it is null.
            ImageLoaderProxy.loadHeadImage(this.headIv, head_img);
            TextViewBindingAdapter.setText(this.userNameTv, user_name);
            TextViewBindingAdapter.setText(this.orgTv, userOrgName);
            TextViewBindingAdapter.setText(this.deptTv, dept_name);
        }
    }

    @NonNull
    public static ActivityMyInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // A root with another tag, or none, is refused with a RuntimeException naming what it
        // found.
        if ("layout/activity_my_info_0".equals(view.getTag())) {
            return new ActivityMyInfoBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
