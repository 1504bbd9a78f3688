/*
 * Implements the showroom binding, which has a single variable. Construction maps eight view
 * slots, clears tags on the root, slideView and videoBg, sets the full-refresh bit and requests a
 * rebind. setMarginTop stores the value, sets bit 0x1, notifies listeners and requests a rebind.
 * executeBindings takes and clears the bits under the lock, then sends the same unboxed margin to
 * both slideView and videoBg.
 */
package com.zenlarel.avalon.society.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlarel.avalon.society.R;

import app.ui.binding.ViewUtilsKt;
import app.guide.BindingVariables;

public class FragmentSocietyActiveDetailShowroomBindingImpl extends FragmentSocietyActiveDetailShowroomBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 7 hold views that only carry ids; slots 1 and 2 hold the expression views,
        // which are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.showroom_view_pager_wrapper, 3);
        sViewsWithIds.put(R.id.showroom_view_pager, 4);
        sViewsWithIds.put(R.id.button_pre, 5);
        sViewsWithIds.put(R.id.button_next, 6);
        sViewsWithIds.put(R.id.web_view, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSocietyActiveDetailShowroomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover the root at index 0 plus seven child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSocietyActiveDetailShowroomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order; 0 local fields means
        // nothing is observed, so onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (com.zenlarel.avalon.view.ViewPager2Wrapper) bindings[3]
            , (com.zenlarel.avalon.society.view.SocietyActiveDetailView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.zenlarel.avalon.view.AWebView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.slideView.setTag(null);
        this.videoBg.setTag(null);
        setRootTag(root);
        // Requests a first full pass so both margins are applied even if setMarginTop is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 maps to no variable but falls inside the 0x3 mask, so it forces the margin
                // update.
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
        // Any other id returns false; a non-Integer value fails the cast.
        if (BindingVariables.marginTop == variableId) {
            setMarginTop((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMarginTop(@Nullable java.lang.Integer MarginTop) {
        this.mMarginTop = MarginTop;
        synchronized(this) {
            // The OR preserves a pending full refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.marginTop);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock lets a setter called during binding queue the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer marginTop = mMarginTop;
        int marginTopJavaLangIntegerSafeUnboxMarginTop = 0;

        // safeUnbox maps null to 0, so an unset margin gives both views a margin of 0.
        if ((dirtyFlags & 0x3L) != 0) {



                // read safeUnbox(marginTop)
                marginTopJavaLangIntegerSafeUnboxMarginTop = androidx.databinding.ViewDataBinding.safeUnbox(marginTop);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views receive the same value; for example, marginTop 120 gives 120 to each.
            ViewUtilsKt.setMarginTop(this.slideView, marginTopJavaLangIntegerSafeUnboxMarginTop);
            ViewUtilsKt.setMarginTop(this.videoBg, marginTopJavaLangIntegerSafeUnboxMarginTop);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): marginTop
        flag 1 (0x2L): null
      flag mapping end*/
}
