/*
 * Binds one WorkData object to an avatar container and a count label. setWorkData stores the
 * object, sets bit 0x1 and requests a rebind. executeBindings reads the ordered count and passes
 * the container to an avatar helper. Bit 0x2 is the full-refresh bit that the constructor sets
 * through invalidateAll.
 */
package com.zenlarel.avalon.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.binding.ViewUtilsKt;
import app.guide.BindingVariables;

public class IncludeOrderLiveUserListBindingImpl extends IncludeOrderLiveUserListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No id-mapped views exist, so all three slots (root, label, container) are found through
        // their layout tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * All bits are set so hasPendingBindings is true before the first bind.
     */
    private long dirtyFlags = -1L;

    public IncludeOrderLiveUserListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 is tvLike and 2 is llLikesContainer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private IncludeOrderLiveUserListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.llLikesContainer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvLike.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-refresh bit, which the 0x3 mask in
            // executeBindings matches.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false; a non-WorkData value fails at the cast.
        if (BindingVariables.workData == variableId) {
            setWorkData((com.zenlarel.avalon.model.WorkData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWorkData(@Nullable com.zenlarel.avalon.model.WorkData WorkData) {
        this.mWorkData = WorkData;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.workData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags inside one lock, so a setWorkData call during the pass
        // schedules a new one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.zenlarel.avalon.model.WorkData workData = mWorkData;
        java.lang.String orderedCount = null;

        // 0x3 means the data object changed or a full refresh was requested.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null workData leaves orderedCount null, which is then passed to the text adapter.
            if (workData != null) {
                // read workData.orderedCount
                orderedCount = workData.getOrderedCount();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the container, the possibly null data object and the arguments 5 and true to
            // setOrderersAvatars, and runs under the same mask as the text update.
            ViewUtilsKt.setOrderersAvatars(this.llLikesContainer, workData, 5, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, orderedCount);
        }
    }
}
