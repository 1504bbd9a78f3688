/*
 * Generated binding that shows or hides the homework button based on a nullable Boolean. The
 * constructor maps six view slots, passes five views to the base class and marks all bindings
 * dirty. setShowHomework sets bit 0x1 and requests a rebind. executeBindings takes a snapshot of
 * the dirty bits under the lock, unboxes the flag with null meaning false, and sets the button to
 * VISIBLE or GONE.
 */
package com.zenlarel.avalon.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlarel.avalon.live.R;

import app.guide.BindingVariables;

public class LiveroomMoreButtonBindingImpl extends LiveroomMoreButtonBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 5 are views that have ids but no expressions. Slot 1 is buttonHomework and
        // slot 0 is the root, and both are found by binding tags.
        sViewsWithIds.put(R.id.textView13, 2);
        sViewsWithIds.put(R.id.button_close, 3);
        sViewsWithIds.put(R.id.view2, 4);
        sViewsWithIds.put(R.id.button_report, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LiveroomMoreButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, buttonHomework, and the four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LiveroomMoreButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        // Clears the binding tag on buttonHomework once it has been found, since it is the only
        // child with an expression.
        this.buttonHomework.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so the first pass applies the visibility even if
                // setShowHomework was never called.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.showHomework == variableId) {
            // A non-null value that is not a Boolean fails the cast with a ClassCastException.
            setShowHomework((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowHomework(@Nullable java.lang.Boolean ShowHomework) {
        this.mShowHomework = ShowHomework;
        synchronized(this) {
            // The OR keeps any bit that is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.showHomework);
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
            // Clearing under the lock means a setter that runs during this pass schedules a new
            // pass instead of being dropped.
            mDirtyFlags = 0;
        }
        java.lang.Boolean showHomework = mShowHomework;
        int showHomeworkViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // read safeUnbox(showHomework)
            boolean showHomework_ = androidx.databinding.ViewDataBinding.safeUnbox(showHomework);
            if((dirtyFlags & 0x3L) != 0) {
                if(showHomework_) {
                        // Records the chosen branch in the local copy only: 0x8 for VISIBLE and
                        // 0x4 for GONE, as in the flag mapping below. Both bits fall outside the
                        // 0x3 mask tested later.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read showHomework ? View.VISIBLE : View.GONE
            showHomeworkViewGONEViewVISIBLE = ((showHomework_) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only visibility is bound. The other four views get no value from this binding.
            this.buttonHomework.setVisibility(showHomeworkViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showHomework
        flag 1 (0x2L): null
        flag 2 (0x4L): android.view.View.GONE
        flag 3 (0x8L): android.view.View.VISIBLE
    flag mapping end*/
}
