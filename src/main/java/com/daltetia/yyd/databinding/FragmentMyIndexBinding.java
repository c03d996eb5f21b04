/*
 * Binds the profile index screen. A fragment variable supplies the click handler for six entries,
 * and a PromoterBean variable supplies the avatar, organisation title and user name. Each setter
 * stores its value, sets its own dirty bit (1 for the fragment, 2 for the bean), fires a property
 * change and requests a rebind, while invalidateAll sets bit 4 to redo everything. executeBindings
 * snapshots and clears the flags under the lock, then refreshes only the group whose bit, or the
 * invalidate-all bit, is set. All clicks go through one reusable listener that forwards to the
 * fragment's onClick, so the fragment must dispatch by the clicked view.
 */
package com.daltetia.yyd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.daltetia.yyd.R;
import com.daltetia.yyd.imageloader.ImageLoaderProxy;
import com.daltetia.yyd.ui.me.MyFragment;
import com.daltetia.yyd.ui.start.login.PromoterBean;
import com.daltetia.yyd.view.CircleImageView;

public class FragmentMyIndexBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id; all ten slots come from views tagged in the layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout autograph;
    @NonNull
    public final LinearLayout diagnosticManagement;
    @NonNull
    public final LinearLayout doctorComment;
    @NonNull
    public final CircleImageView headIv;
    @NonNull
    public final LinearLayout llSetting;
    @NonNull
    public final RelativeLayout llUserMsg;
    @NonNull
    private final ScrollView mboundView0;
    @Nullable
    private MyFragment mFrag;
    /**
     * Created on the first bind that has a fragment and then reused, so binding a new fragment
     * only swaps the listener's target.
     */
    private OnClickListenerImpl mFragOnClickAndroidViewViewOnClickListener;
    @Nullable
    private PromoterBean mPromoterBean;
    @NonNull
    public final LinearLayout medicManagement;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView userNameTv;
    /**
     * Bit 1 is the fragment, bit 2 the promoter bean and bit 4 invalidate-all; the constructor
     * replaces this start value with 4.
     */
    private long mDirtyFlags = -1L;

    public FragmentMyIndexBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.autograph = (LinearLayout) bindings[5];
        this.autograph.setTag(null);
        this.diagnosticManagement = (LinearLayout) bindings[6];
        this.diagnosticManagement.setTag(null);
        this.doctorComment = (LinearLayout) bindings[8];
        this.doctorComment.setTag(null);
        this.headIv = (CircleImageView) bindings[2];
        this.headIv.setTag(null);
        this.llSetting = (LinearLayout) bindings[9];
        this.llSetting.setTag(null);
        this.llUserMsg = (RelativeLayout) bindings[1];
        this.llUserMsg.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.medicManagement = (LinearLayout) bindings[7];
        this.medicManagement.setTag(null);
        this.title = (TextView) bindings[4];
        this.title.setTag(null);
        this.userNameTv = (TextView) bindings[3];
        this.userNameTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 3 sets the fragment and id 8 the bean; any other id returns false. A value of the
        // wrong type throws ClassCastException.
        if (3 == variableId) {
            setFrag((MyFragment) variable);
        } else if (8 != variableId) {
            return false;
        } else {
            setPromoterBean((PromoterBean) variable);
        }
        return true;
    }

    public void setFrag(@Nullable MyFragment Frag) {
        this.mFrag = Frag;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of property id 3, the same id that setVariable maps to the fragment.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public MyFragment getFrag() {
        return this.mFrag;
    }

    public void setPromoterBean(@Nullable PromoterBean PromoterBean) {
        this.mPromoterBean = PromoterBean;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public PromoterBean getPromoterBean() {
        return this.mPromoterBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MyFragment frag = this.mFrag;
        PromoterBean promoterBean = this.mPromoterBean;
        String userOrgName = null;
        String head_img = null;
        String user_name = null;
        OnClickListenerImpl fragOnClickAndroidViewViewOnClickListener = null;
        // Mask 5 is the fragment bit plus invalidate-all. With a null fragment the listener local
        // stays null, so the views below get their listeners cleared.
        if ((dirtyFlags & 5) != 0 && frag != null) {
            // reuse the cached listener, creating it on first use
            if (this.mFragOnClickAndroidViewViewOnClickListener == null) {
                this.mFragOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // setValue returns the listener itself for a non-null fragment and null otherwise.
            fragOnClickAndroidViewViewOnClickListener = this.mFragOnClickAndroidViewViewOnClickListener.setValue(frag);
        }
        // Mask 6 is the bean bit plus invalidate-all. A null bean leaves all three strings null,
        // and those nulls are still pushed to the views.
        if ((dirtyFlags & 6) != 0 && promoterBean != null) {
            userOrgName = promoterBean.getUserOrgName();
            head_img = promoterBean.getHead_img();
            user_name = promoterBean.getUser_name();
        }
        // After setPromoterBean alone the flags are 2: 2 & 5 = 0 leaves the listeners untouched,
        // while 2 & 6 = 2 refreshes the image and texts. After setFrag alone the flags are 1, so
        // only this listener block runs.
        if ((dirtyFlags & 5) != 0) {
            this.autograph.setOnClickListener(fragOnClickAndroidViewViewOnClickListener);
            this.diagnosticManagement.setOnClickListener(fragOnClickAndroidViewViewOnClickListener);
            this.doctorComment.setOnClickListener(fragOnClickAndroidViewViewOnClickListener);
            this.llSetting.setOnClickListener(fragOnClickAndroidViewViewOnClickListener);
            this.llUserMsg.setOnClickListener(fragOnClickAndroidViewViewOnClickListener);
            this.medicManagement.setOnClickListener(fragOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 6) != 0) {
            // Loading the avatar is delegated to ImageLoaderProxy with the bean's image value.
            ImageLoaderProxy.loadHeadImage(this.headIv, head_img);
            TextViewBindingAdapter.setText(this.title, userOrgName);
            TextViewBindingAdapter.setText(this.userNameTv, user_name);
        }
    }

    @NonNull
    public static FragmentMyIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMyIndexBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_my_index, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMyIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_my_index, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMyIndexBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyIndexBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Only a root carrying this layout's marker tag is wrapped; any other tag throws.
        if ("layout/fragment_my_index_0".equals(view.getTag())) {
            return new FragmentMyIndexBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Forwards a view click to the fragment held in value. One instance is shared by all six
     * clickable views.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private MyFragment value;

        public OnClickListenerImpl setValue(MyFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller pass the result straight to
            // setOnClickListener to clear the listeners.
            return value == null ? null : this;
        }

        public void onClick(View view) {
            // Clicks reach this only while value holds a fragment, because a null fragment leaves
            // the views without this listener.
            this.value.onClick(view);
        }
    }
}
