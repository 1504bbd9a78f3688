/*
 * Concrete binding for the society tab layout; its single expression feeds marginHeight into the
 * top margin of buttonCreateSociety. setVariable and setMarginHeight store the value and raise
 * flag 0x1, while invalidateAll raises 0x2. requestRebind leads to executeBindings, which takes a
 * copy of the flags and clears them under the instance lock before applying the margin. Views are
 * located once, in the constructor, through mapBindings into a seven-slot array.
 */
package com.zenlarel.avalon.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlarel.avalon.home.R;

import app.ui.binding.ViewUtilsKt;
import app.guide.BindingVariables;

public class FragmentSocietyTabBindingImpl extends FragmentSocietyTabBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is missing from this table because buttonCreateSociety has a binding expression
        // and is matched by its layout tag instead. That is why the constructor clears its tag
        // afterwards.
        sViewsWithIds.put(R.id.back_view, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.more_active_view, 4);
        sViewsWithIds.put(R.id.paging_view, 5);
        sViewsWithIds.put(R.id.imageView2, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSocietyTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSocietyTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order (backView is slot 2, buttonCreateSociety slot 1,
        // imageView2 slot 6), so each cast must stay paired with its slot.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (tech.obnevik.ui.banner.RBanner) bindings[3]
            , (tech.obnevik.ui.easyTextView.EasyTextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (tech.obnevik.ui.easyTextView.EasyTextView) bindings[4]
            , (com.zenlarel.avalon.component.PagingView) bindings[5]
            );
        this.buttonCreateSociety.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Raises only flag 0x2. The 0x3 mask in executeBindings still picks it up, so a
                // full invalidate reapplies the margin even if marginHeight was never set.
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
            // Any other variable ID leaves variableSet false, so callers can tell that this layout
            // did not accept the variable.
            if (BindingVariables.marginHeight == variableId) {
                setMarginHeight((java.lang.Integer) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setMarginHeight(@Nullable java.lang.Integer MarginHeight) {
        this.mMarginHeight = MarginHeight;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers first; the margin itself is applied later, when the rebind
        // requested next runs executeBindings.
        notifyPropertyChanged(BindingVariables.marginHeight);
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
            // Copying and zeroing the flags inside the lock means a setMarginHeight call made
            // during this pass raises the flag again and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer marginHeight = mMarginHeight;
        int androidxDatabindingViewDataBindingSafeUnboxMarginHeight = 0;

        // Mask 0x3 covers both flags. After setMarginHeight(24), dirty is 0x1, so 0x1 & 0x3 is
        // nonzero, 24 is unboxed and passed on; after setMarginHeight(null), safeUnbox yields 0.
        if ((dirtyFlags & 0x3L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(marginHeight)
                androidxDatabindingViewDataBindingSafeUnboxMarginHeight = androidx.databinding.ViewDataBinding.safeUnbox(marginHeight);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the unboxed height to setMarginTop for buttonCreateSociety, the only view
            // this layout's expressions touch.
            ViewUtilsKt.setMarginTop(this.buttonCreateSociety, androidxDatabindingViewDataBindingSafeUnboxMarginHeight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): marginHeight
        flag 1 (0x2L): null
    flag mapping end*/
}
