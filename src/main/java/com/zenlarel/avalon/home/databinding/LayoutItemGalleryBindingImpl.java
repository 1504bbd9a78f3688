/*
 * Binds one gallery feed item. setWorkData and setHideFollowButton store their values and raise
 * bits 0x8 and 0x4. executeBindings sizes and loads the cover, sets the type label, shows or hides
 * the last-comment block, and forwards the item and the follow flag to the profile, comment and
 * share/like bindings. Three nested bindings are contained: includeButtons and includeProfile are
 * observed as local fields 0 and 1, while the comment binding is only invalidated, polled and
 * executed with them. Dirty bits live in one long guarded by synchronized(this).
 */
package com.zenlarel.avalon.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlarel.avalon.home.R;

import app.ui.binding.ImageBindings;
import app.ui.binding.ViewUtilsKt;
import app.guide.BindingVariables;

public class LayoutItemGalleryBindingImpl extends LayoutItemGalleryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Root slot 0 hosts the profile include (slot 4) and the share/like include (slot 6). Slot
        // 1, the card, hosts the comment include (slot 5). There are seven slots in all, and no
        // id-only views, so sViewsWithIds is null.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_item_profile","include_item_bottom_share_like"},
            new int[] {4,6},
            new int[] {R.layout.include_item_profile,R.layout.include_item_bottom_share_like});
        sIncludes.setIncludes(1, 
            new String[] {"include_home_item_comment"},
            new int[] {5},
            new int[] {R.layout.include_home_item_comment});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.zenlarel.avalon.home.databinding.IncludeHomeItemCommentBinding mboundView1;
    @NonNull
    private final tech.obnevik.ui.icfont.IconFontTextView mboundView3;

    public LayoutItemGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutItemGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 covers the two observed includes that onFieldChange handles.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.zenlarel.avalon.home.databinding.IncludeItemBottomShareLikeBinding) bindings[6]
            , (com.zenlarel.avalon.home.databinding.IncludeItemProfileBinding) bindings[4]
            , (android.widget.ImageView) bindings[2]
            );
        this.flCover.setTag(null);
        // Each include is registered as contained, so whole-binding changes reach onFieldChange.
        setContainedBinding(this.includeButtons);
        setContainedBinding(this.includeProfile);
        this.ivCover.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zenlarel.avalon.home.databinding.IncludeHomeItemCommentBinding) bindings[5];
        setContainedBinding(this.mboundView1);
        this.mboundView3 = (tech.obnevik.ui.icfont.IconFontTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, because the first pass touches all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies inside both masks, 0x18 and 0x14, so one assignment forces every
                // block of executeBindings.
                mDirtyFlags = 0x10L;
        }
        includeProfile.invalidateAll();
        // Each of the three nested bindings is invalidated too, so their views rebind as well.
        mboundView1.invalidateAll();
        includeButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked first, then each nested binding in the same order they are
        // executed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeProfile.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (includeButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two variables are accepted; any other id returns false with no change.
        if (BindingVariables.hideFollowButton == variableId) {
            setHideFollowButton((java.lang.Boolean) variable);
        }
        else if (BindingVariables.workData == variableId) {
            setWorkData((com.zenlarel.avalon.model.WorkData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHideFollowButton(@Nullable java.lang.Boolean HideFollowButton) {
        this.mHideFollowButton = HideFollowButton;
        synchronized(this) {
            // Bit 0x4 is tested only by mask 0x14, so toggling the flag does not reload the cover
            // or re-push the item.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.hideFollowButton);
        super.requestRebind();
    }
    @Override
    public void setWorkData(@Nullable com.zenlarel.avalon.model.WorkData WorkData) {
        this.mWorkData = WorkData;
        synchronized(this) {
            // Bit 0x8 falls inside mask 0x18, which drives every item-dependent view update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.workData);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeProfile.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        includeButtons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the share/like binding and field 1 is the profile binding.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeButtons((com.zenlarel.avalon.home.databinding.IncludeItemBottomShareLikeBinding) object, fieldId);
            case 1 :
                return onChangeIncludeProfile((com.zenlarel.avalon.home.databinding.IncludeItemProfileBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeButtons(com.zenlarel.avalon.home.databinding.IncludeItemBottomShareLikeBinding IncludeButtons, int fieldId) {
        // Only a whole-binding change sets bit 0x1. Neither this bit nor 0x2 below is in any mask
        // that writes views.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeProfile(com.zenlarel.avalon.home.databinding.IncludeItemProfileBinding IncludeProfile, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits raised during the pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once up front, so the whole pass sees a single consistent pair.
        java.lang.Boolean hideFollowButton = mHideFollowButton;
        java.lang.String WorkDataTypeName = null;
        com.zenlarel.avalon.model.WorkData workData = mWorkData;
        int workDataShowFeedCommentStringNullInt8FlCoverVisibility = 0;
        java.lang.String WorkDataShowFeedCommentString = null;
        com.zenlarel.avalon.model.Size WorkDataCoverSize = null;
        java.lang.String WorkDataCoverCompress = null;
        com.zenlarel.avalon.service_providers.model.UserProfile WorkDataShowFeedCommentUser = null;
        boolean workDataShowFeedCommentStringNullInt8 = false;

        // Mask 0x18 is true when the item changed (0x8) or everything was invalidated (0x10).
        if ((dirtyFlags & 0x18L) != 0) {



                // With a null item every local stays null. The comment string is then null, so the
                // comment block becomes GONE.
                if (workData != null) {
                    // read workData.typeName
                    WorkDataTypeName = workData.getTypeName();
                    // read workData.showFeedCommentString()
                    WorkDataShowFeedCommentString = workData.showFeedCommentString();
                    // read workData.coverCompress
                    WorkDataCoverCompress = workData.getCoverCompress();
                    // read workData.coverSize
                    WorkDataCoverSize = workData.getCoverSize();
                    // read workData.showFeedCommentUser()
                    WorkDataShowFeedCommentUser = workData.showFeedCommentUser();
                }


                    // read workData.showFeedCommentString() == null
                    workDataShowFeedCommentStringNullInt8 = (WorkDataShowFeedCommentString) == (null);
                // Bits 0x40 and 0x20 record the comment null check and are not read again in this
                // method.
                if((dirtyFlags & 0x18L) != 0) {
                    if(workDataShowFeedCommentStringNullInt8) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read (workData.showFeedCommentString() == null) ? (android.view.View.GONE) : (android.view.View.VISIBLE)
                workDataShowFeedCommentStringNullInt8FlCoverVisibility = (workDataShowFeedCommentStringNullInt8) ? (8) : (0);
        }

        // The same item object goes to both nested bindings; they apply it in their own passes,
        // run at the end of this method.
        if ((dirtyFlags & 0x18L) != 0) {
            this.includeButtons.setWorkData(workData);
            this.includeProfile.setWorkData(workData);
            // The cover view is resized from the item's cover size before the compressed cover is
            // loaded into it.
            ViewUtilsKt.resizeView(this.ivCover, WorkDataCoverSize);
            ImageBindings.loadRoundedImage(this.ivCover, WorkDataCoverCompress, 0);
            // Visibility is set on the comment include's root view. Its profile and comment text
            // are still pushed even when it is hidden.
            this.mboundView1.getRoot().setVisibility(workDataShowFeedCommentStringNullInt8FlCoverVisibility);
            this.mboundView1.setUserProfile(WorkDataShowFeedCommentUser);
            this.mboundView1.setLastComment(WorkDataShowFeedCommentString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, WorkDataTypeName);
        }
        // Mask 0x14 is true when the flag changed (0x4) or everything was invalidated. The value,
        // including null, is passed through unchanged.
        if ((dirtyFlags & 0x14L) != 0) {
                this.includeProfile.setHideFollowButton(hideFollowButton);
        }
        // The nested bindings run in a fixed order (profile, comment, share/like), so the values
        // set above take effect in this same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeProfile);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView1);
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeButtons);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeButtons
        flag 1 (0x2L): includeProfile
        flag 2 (0x4L): hideFollowButton
        flag 3 (0x8L): workData
        flag 4 (0x10L): null
        flag 5 (0x20L): workData.showFeedCommentString() != null
        flag 6 (0x40L): workData.showFeedCommentString() == null
    flag mapping end*/
}
