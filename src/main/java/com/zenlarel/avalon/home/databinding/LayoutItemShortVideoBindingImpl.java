/*
 * Implements the short-video item binding by recording changes as bits in mDirtyFlags and applying
 * them in executeBindings. setWorkData, setHideFollowButton and invalidateAll set bits and request
 * a rebind. executeBindings snapshots and clears the bits, derives the comment, cover and size
 * values from mWorkData, and writes them to the cover views and the three included bindings. It
 * then runs those bindings. The profile and share-like bindings report profile changes through
 * onFieldChange; the comment binding is invalidated, checked and run together with them.
 */
package com.zenlarel.avalon.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zenlarel.avalon.home.R;

import app.ui.binding.ImageBindings;
import app.ui.binding.ViewUtilsKt;
import app.guide.BindingVariables;

public class LayoutItemShortVideoBindingImpl extends LayoutItemShortVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root at index 0 includes the profile and share-like layouts at 4 and 6,
        // and flCover at index 1 includes the comment layout at 5; indexes 2 and 3 are the cover
        // image and the player.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_item_profile", "include_item_bottom_share_like"},
            new int[] {4, 6},
            new int[] {R.layout.include_item_profile, R.layout.include_item_bottom_share_like});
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

    public LayoutItemShortVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutItemShortVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.zenlarel.avalon.home.databinding.IncludeItemBottomShareLikeBinding) bindings[6]
            , (com.zenlarel.avalon.home.databinding.IncludeItemProfileBinding) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.zenlarel.avalon.media.VideoPlayer) bindings[3]
            );
        this.flCover.setTag(null);
        setContainedBinding(this.includeButtons);
        setContainedBinding(this.includeProfile);
        this.ivCover.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The comment binding has no public field; it is reached only through mboundView1 and is
        // registered as contained like the other two includes.
        this.mboundView1 = (com.zenlarel.avalon.home.databinding.IncludeHomeItemCommentBinding) bindings[5];
        setContainedBinding(this.mboundView1);
        this.videoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 matches both the 0x18 and the 0x14 masks, so one pass rewrites the work
                // data views and re-sends the hide flag.
                mDirtyFlags = 0x10L;
        }
        includeProfile.invalidateAll();
        mboundView1.invalidateAll();
        includeButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if bits are set here or in any of the three included bindings.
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
        // Accepts only the hideFollowButton and workData ids; any other id changes nothing and
        // returns false, and a value of the wrong type fails the cast.
        if (BindingVariables.hideFollowButton == variableId) {
            setHideFollowButton((Boolean) variable);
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
    public void setHideFollowButton(@Nullable Boolean HideFollowButton) {
        this.mHideFollowButton = HideFollowButton;
        synchronized(this) {
            // Bit 0x4 triggers only the 0x14 block, so changing this flag does not reload the
            // cover image.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.hideFollowButton);
        super.requestRebind();
    }

    @Override
    public void setWorkData(@Nullable com.zenlarel.avalon.model.WorkData WorkData) {
        this.mWorkData = WorkData;
        synchronized(this) {
            // Bit 0x8 triggers the 0x18 block but not the 0x14 one, so the hide flag is not
            // re-sent to includeProfile.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.workData);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeProfile.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        includeButtons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is includeButtons and 1 is includeProfile; only their profile property
        // counts, setting 0x1 or 0x2 respectively.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeButtons((com.zenlarel.avalon.home.databinding.IncludeItemBottomShareLikeBinding) object, fieldId);
            case 1 :
                return onChangeIncludeProfile((com.zenlarel.avalon.home.databinding.IncludeItemProfileBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Bits 0x1 and 0x2 match no mask in executeBindings, so such a change only leads to the three
     * executeBindingsOn calls.
     */
    private boolean onChangeIncludeButtons(com.zenlarel.avalon.home.databinding.IncludeItemBottomShareLikeBinding IncludeButtons, int fieldId) {
        if (fieldId == BindingVariables.profile) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeProfile(com.zenlarel.avalon.home.databinding.IncludeItemProfileBinding IncludeProfile, int fieldId) {
        if (fieldId == BindingVariables.profile) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hideFollow = mHideFollowButton;
        int rootCommentVisible = 0;
        java.lang.String comment = null;
        com.zenlarel.avalon.model.WorkData workData = mWorkData;
        java.lang.String coverCompress = null;
        com.zenlarel.avalon.model.Size coverSize = null;
        com.zenlarel.avalon.service_providers.model.UserProfile commentProfile = null;

        if ((dirtyFlags & 0x18L) != 0) {



                // With a null workData all four values stay null, so the comment layout is hidden
                // and the cover gets a null address and a null size.
                if (workData != null) {
                    // read workData.showFeedCommentString()
                    comment = workData.showFeedCommentString();
                    // read workData.coverCompress
                    coverCompress = workData.getCoverCompress();
                    // read workData.coverSize
                    coverSize = workData.getCoverSize();
                    // read workData.showFeedCommentUser()
                    commentProfile = workData.showFeedCommentUser();
                }


                // read workData.showFeedCommentString() == null
                boolean workDataShowFeedCommentStringNull = (comment) == (null);
            if((dirtyFlags & 0x18L) != 0) {
                if(workDataShowFeedCommentStringNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read workData.showFeedCommentString() == null ? View.GONE : View.VISIBLE
                rootCommentVisible = ((workDataShowFeedCommentStringNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Both includes receive the same workData object and apply it when they run at the end
            // of this method.
            this.includeButtons.setWorkData(workData);
            this.includeProfile.setWorkData(workData);
            // The cover image and the video player both get coverSize through resizeView, so one
            // size value drives both.
            ViewUtilsKt.resizeView(this.ivCover, coverSize);
            ImageBindings.loadRoundedImage(this.ivCover, coverCompress, 0);
            this.mboundView1.getRoot().setVisibility(rootCommentVisible);
            this.mboundView1.setUserProfile(commentProfile);
            this.mboundView1.setLastComment(comment);
            ViewUtilsKt.resizeView(this.videoView, coverSize);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Sent only when the flag changed or on a full invalidation; a null Boolean is passed
            // through as is.
            this.includeProfile.setHideFollowButton(hideFollow);
        }
        // Children run last, so the values set above apply in this pass; they also run when only
        // their own state changed.
        executeBindingsOn(includeProfile);
        executeBindingsOn(mboundView1);
        executeBindingsOn(includeButtons);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
