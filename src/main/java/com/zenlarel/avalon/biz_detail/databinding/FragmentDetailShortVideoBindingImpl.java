/*
 * Binds one WorkData to the short-video detail layout by writing its title into two text views,
 * and uses a bit mask of dirty flags to decide when that work is due. setDetail and invalidateAll
 * set bits under the instance lock and then request a rebind. executeBindings later takes and
 * clears the mask in a single locked step, then rewrites both texts if the detail bit or the
 * invalidate bit was set. Views that have ids go into the parent's public fields; the root and the
 * two tagged text views are kept in private fields.
 */
package com.zenlarel.avalon.biz_detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlarel.avalon.biz_detail.R;

import app.guide.BindingVariables;

public class FragmentDetailShortVideoBindingImpl extends FragmentDetailShortVideoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 are filled from
        // binding tags on the root and the two text views, so the size of 10 passed to mapBindings
        // covers slots 0 through 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_scroll_view, 3);
        sViewsWithIds.put(R.id.video_player, 4);
        sViewsWithIds.put(R.id.bottom_scroll, 5);
        sViewsWithIds.put(R.id.profile_info, 6);
        sViewsWithIds.put(R.id.ll_profile_video, 7);
        sViewsWithIds.put(R.id.profile_info_video, 8);
        sViewsWithIds.put(R.id.tv_all_description, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentDetailShortVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDetailShortVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (com.zenlarel.avalon.ui.ProfileInfoView) bindings[6]
            , (com.zenlarel.avalon.ui.ProfileInfoView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.zenlarel.avalon.media.VideoPlayer) bindings[4]
            , (com.zenlarel.avalon.biz_detail.widget.VideoScrollView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Once the view is stored in its field, its binding tag has served its purpose, so it is
        // cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass writes the title even if setDetail is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing. After construction the field holds every bit;
                // this resets it to the invalidate bit alone, which the 0x3 mask in
                // executeBindings still matches.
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
        // Returns false for any id other than detail, so a caller can tell the variable does not
        // belong to this layout. A value that is not a WorkData fails the cast with a
        // ClassCastException.
        if (BindingVariables.detail == variableId) {
            setDetail((com.zenlarel.avalon.model.WorkData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable com.zenlarel.avalon.model.WorkData Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            // The OR keeps any bit that is already pending, so calling setDetail right after
            // invalidateAll still ends in one full rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.detail);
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
            // Reading and clearing under the lock means a setter that runs after this point sets a
            // fresh bit and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenlarel.avalon.model.WorkData detail = mDetail;
        java.lang.String detailTitle = null;

        // 0x3 is the detail bit plus the invalidate bit. Example: after construction the mask is
        // 0x2, so detailChanged is true and both texts are set; a later pass with no setter call
        // sees 0 and changes nothing.
        boolean detailChanged = (dirtyFlags & 0x3L) != 0;

        if (detailChanged) {
            if (detail != null) {
                // If detail is null, detailTitle stays null and both text views are set to null
                // text.
                detailTitle = detail.getTitle();
            }
        }
        if (detailChanged) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, detailTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, detailTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): null
    flag mapping end*/
}
