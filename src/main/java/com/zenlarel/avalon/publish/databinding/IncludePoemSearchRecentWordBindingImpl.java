/*
 * Implements the recent-words binding with dirty bits: setSearchTitle and setCanDelete each store
 * their value, set a bit under the object lock and request a rebind, and executeBindings takes and
 * clears the bits, writes the title into textView3 and turns canDelete into tvDelete's visibility.
 * The constructor maps four slots, only flow_layout by id, and calls invalidateAll so the first
 * pass sets both views.
 */
package com.zenlarel.avalon.publish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.publish.R;

import app.guide.BindingVariables;

public class IncludePoemSearchRecentWordBindingImpl extends IncludePoemSearchRecentWordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flow_layout, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludePoemSearchRecentWordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludePoemSearchRecentWordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.nex3z.flowlayout.FlowLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root, textView3 and tvDelete have their tags cleared; the id-mapped flowLayout is
        // not touched.
        this.textView3.setTag(null);
        this.tvDelete.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks used later, 0x5 for the title and 0x6 for
                // visibility, so this one bit refreshes both views.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type fails its cast.
        if (BindingVariables.searchTitle == variableId) {
            setSearchTitle((java.lang.String) variable);
        }
        else if (BindingVariables.canDelete == variableId) {
            setCanDelete((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchTitle(@Nullable java.lang.String SearchTitle) {
        this.mSearchTitle = SearchTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
            notifyPropertyChanged(BindingVariables.searchTitle);
            super.requestRebind();
    }

    @Override
    public void setCanDelete(@Nullable java.lang.Boolean CanDelete) {
        this.mCanDelete = CanDelete;
        synchronized(this) {
            // Its own bit 0x2 lets executeBindings refresh tvDelete alone and leave the title as
            // it is.
            mDirtyFlags |= 0x2L;
        }
            notifyPropertyChanged(BindingVariables.canDelete);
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
            dirtyFlags = mDirtyFlags;
            // Take-and-clear under the lock; a setter that runs after this keeps its bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.String searchTitle = mSearchTitle;
        java.lang.Boolean canDelete = mCanDelete;
        int viewDataBindingSafeUnboxcanDeleteViewVISIBLEViewINVISIBLE = 0;
        boolean viewDataBindingSafeUnboxcanDelete = false;

        if ((dirtyFlags & 0x6L) != 0) {
                // read ViewDataBinding.safeUnbox(canDelete)
                viewDataBindingSafeUnboxcanDelete = androidx.databinding.ViewDataBinding.safeUnbox(canDelete);
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewDataBindingSafeUnboxcanDelete) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read ViewDataBinding.safeUnbox(canDelete) ? View.VISIBLE : View.INVISIBLE
                viewDataBindingSafeUnboxcanDeleteViewVISIBLEViewINVISIBLE = ((viewDataBindingSafeUnboxcanDelete) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // E.g. after setCanDelete(true) alone dirtyFlags is 0x2 plus 0x10, giving 0x12: 0x12 & 0x5
        // is zero so the title is skipped, while 0x12 & 0x6 is non-zero and tvDelete becomes
        // VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, searchTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // INVISIBLE rather than GONE, so the hidden delete view still takes up its space in
            // the layout.
            this.tvDelete.setVisibility(viewDataBindingSafeUnboxcanDeleteViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty bits: 0x1 searchTitle, 0x2 canDelete, 0x4 full rebind; 0x8 / 0x10 mark the chosen tvDelete visibility
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
