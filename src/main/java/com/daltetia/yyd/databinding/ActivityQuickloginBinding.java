/*
 * Binds the activity_quicklogin layout to typed view fields and holds one nullable PromoterBean
 * variable. A static factory creates the binding. The constructor fills a 5-slot array, taking
 * slots 0 and 1 from binding tags and slots 2 to 4 from the id table, then casts each slot into a
 * field. setVariable routes variable id 10 to setUser. The dirty flag records whether a rebind was
 * requested, and executeBindings clears it.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltetia.yyd.R;
import com.daltetia.yyd.ui.start.login.PromoterBean;

public class ActivityQuickloginBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views with ids go in slots 2 to 4. Slots 0 and 1 are found by binding tag and so are not
     * listed.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.register_et_account, 2);
        sViewsWithIds.put(R.id.register_et_code, 3);
        sViewsWithIds.put(R.id.btn_login, 4);
    }
    @NonNull
    public final TextView btnLogin;
    /**
     * These two views are private because only views with an id in the layout get public fields.
     * They are reached through their binding tags instead.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final EditText registerEtAccount;
    @NonNull
    public final EditText registerEtCode;
    @Nullable
    private PromoterBean mUser;

    /**
     * Starts with all bits set until the constructor's invalidateAll sets 0x2, the full-rebind bit
     * for this class.
     */
    private long mDirtyFlags = -1;

    public ActivityQuickloginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        super(bindingComponent, root, 0);
        // 5 is the slot count: the highest id slot, 4, plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnLogin = (TextView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the compiler-written binding tag on each tagged view once it has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.registerEtAccount = (EditText) bindings[2];
        this.registerEtCode = (EditText) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports whether the id was recognised. It returns true only for id 10, and for any other
        // id it returns false and stores nothing.
        boolean variableSet = true;
        // 10 is the binding variable id of "user"
        if (10 == variableId) {
            // The cast throws ClassCastException if id 10 is given an object that is not a
            // PromoterBean. Null passes.
            setUser((PromoterBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable PromoterBean User) {
        this.mUser = User;
    }
    @Nullable
    public PromoterBean getUser() {
        return mUser;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swaps the flags to zero under the lock. Nothing further is bound in this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityQuickloginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQuickloginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityQuickloginBinding>inflate(inflater, com.daltetia.yyd.R.layout.activity_quicklogin, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityQuickloginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQuickloginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent and without attaching, then bind checks the root tag before
        // constructing.
        return bind(inflater.inflate(com.daltetia.yyd.R.layout.activity_quicklogin, null, false), component);
    }
    @NonNull
    public static ActivityQuickloginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQuickloginBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // A root from any other layout, or a view without the tag, throws an exception that shows
        // the tag it found.
        if (!"layout/activity_quicklogin_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityQuickloginBinding(component, view);
    }
}
