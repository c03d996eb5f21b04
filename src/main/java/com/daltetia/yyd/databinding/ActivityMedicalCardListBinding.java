/*
 * Wraps the activity_medical_card_list tree: a list, a search layout and a confirm button. Its one
 * variable, a BaseAdapter with id 1, travels from setVariable or setAdapter into mAdapter and from
 * there into lvMyDiagn on the next pass of executeBindings. The dirty word uses bit 0x1 for a new
 * adapter and bit 0x2 for a full refresh. Both are read and cleared together under the object's
 * lock.
 */
package com.daltetia.yyd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.daltetia.yyd.R;
import com.daltetia.yyd.view.SearchLayout;

/**
 * Binding for the patient (medical card) list: its "adapter" variable goes into lvMyDiagn.
 */
public class ActivityMedicalCardListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the search layout (slot 2) and btn_sure (slot 3) are found by id; lvMyDiagn reaches
     * slot 1 through its binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final Button btnSure;
    @NonNull
    public final PullToRefreshListView lvMyDiagn;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final SearchLayout searchLayout;
    /**
     * Holds the last adapter passed in, possibly null; it is read when executeBindings runs.
     */
    @Nullable
    private BaseAdapter mAdapter;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.searchLayout, 2);
        sViewsWithIds.put(R.id.btn_sure, 3);
    }

    public ActivityMedicalCardListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Builds the 4-entry array: 0 root, 1 list, 2 search layout, 3 button.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnSure = (Button) bindings[3];
        this.lvMyDiagn = (PullToRefreshListView) bindings[1];
        // lvMyDiagn is the one child with a bound value, so its binding tag is cleared once it has
        // been mapped.
        this.lvMyDiagn.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchLayout = (SearchLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 makes the first pass call setAdapter on the list even when no adapter has
            // been set, in which case the list is handed null.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Variable id 1 goes to setAdapter; other ids are refused with false. A non-adapter object for
     * id 1 throws ClassCastException in the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 == variableId) {
            setAdapter((BaseAdapter) variable);
            return true;
        }
        return false;
    }

    /**
     * Sets the field first, then the flag under the lock, so a pass that sees 0x1 also reads this
     * adapter.
     */
    public void setAdapter(@Nullable BaseAdapter adapter) {
        this.mAdapter = adapter;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Property id 1 is announced to listeners before the rebind is requested, so they see the
        // new value in mAdapter at once.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking the word and zeroing it in one lock keeps a concurrent setAdapter from being
            // lost: its bit lands either in this pass or in the next.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Example: the word is 0x2 after construction and 0x3 if an adapter was also set; both
        // pass the mask, so the list receives mAdapter. Here the field is read directly, not
        // through a local copy taken earlier.
        if ((dirtyFlags & 0x3L) != 0) {
            this.lvMyDiagn.setAdapter(mAdapter);
        }
    }

    @NonNull
    public static ActivityMedicalCardListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Only a root carrying this exact tag is wrapped; otherwise a RuntimeException reports the
        // tag found.
        if ("layout/activity_medical_card_list_0".equals(view.getTag())) {
            return new ActivityMedicalCardListBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
