/*
 * Binds a WorkData to an actions popup so that the delete entry shows and the report entry hides
 * when the work is self-owned, and the reverse otherwise. setWorkData and invalidateAll set bits
 * in mDirtyFlags under the object lock and request a rebind. executeBindings later takes and
 * clears those bits, and it applies both visibilities only when bit 0x1 or 0x2 is set. The
 * constructor maps seven views, hands the child views to the superclass and forces a first pass.
 */
package com.zenlarel.avalon.biz_detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlarel.avalon.biz_detail.R;

import app.guide.BindingVariables;

public class PopupDetailActionsBindingImpl extends PopupDetailActionsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 3 to 6 are looked up by view id; slot 0 and slots 1 and 2 are found through
        // binding tags in the layout.
        sViewsWithIds.put(R.id.tv_share_wechat, 3);
        sViewsWithIds.put(R.id.tv_share_timeline, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.tv_cancel, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PopupDetailActionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PopupDetailActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDelete.setTag(null);
        this.tvReport.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings applies visibility before any WorkData
        // arrives; with null data that shows report and hides delete.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which replaces the initial all-ones value and any
                // pending 0x1 with the single bit that executeBindings treats like a data change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from any setWorkData or invalidateAll until executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only workData belongs to this layout, so any other id returns false; a value of the
        // wrong type makes the cast throw.
        if (BindingVariables.workData == variableId) {
            setWorkData((com.zenlarel.avalon.model.WorkData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWorkData(@Nullable com.zenlarel.avalon.model.WorkData WorkData) {
        // The field is written before the dirty bit, so the pass that the bit triggers reads the
        // new value.
        this.mWorkData = WorkData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.workData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and zeroed together under the lock; a setWorkData that lands
            // afterwards sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tvDeleteAndroidVisibility = 0;
        com.zenlarel.avalon.model.WorkData workData = mWorkData;
        int tvReportAndroidVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // read workData.isSelfOwned
                boolean workDataIsSelfOwnedBoolean = false;
                // A null WorkData counts as not self-owned.
                if (workData != null) {
                    workDataIsSelfOwnedBoolean = workData.is_self_owned();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(workDataIsSelfOwnedBoolean) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // delete is offered for the user's own work, report for everyone else's
                tvDeleteAndroidVisibility = ((workDataIsSelfOwnedBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                tvReportAndroidVisibility = ((workDataIsSelfOwnedBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // For example, after construction dirtyFlags is 0x2, and 0x2 & 0x3 is nonzero, so both
        // views get their visibility; with flags at 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvDelete.setVisibility(tvDeleteAndroidVisibility);
            this.tvReport.setVisibility(tvReportAndroidVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
