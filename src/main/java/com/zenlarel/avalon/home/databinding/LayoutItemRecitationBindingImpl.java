/*
 * Concrete binding for the recitation-item layout: it maps six slots, three of them included
 * bindings, and fans the WorkData and hideFollowButton values out to the cover image, the two
 * typed includes and a comment include held in mboundView1. Each setter stores its value, sets one
 * bit of mDirtyFlags under the lock and requests a rebind; executeBindings snapshots those bits,
 * updates only the targets whose inputs changed, then runs the three includes' own passes.
 * invalidateAll sets bit 0x10 for a full refresh and cascades to every include, and the
 * constructor calls it so the first pass fills everything.
 */
package com.zenlarel.avalon.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ImageBindings;
import app.guide.BindingVariables;

public class LayoutItemRecitationBindingImpl extends LayoutItemRecitationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 and 5 are includes under the root at slot 0; slot 4 is an include registered
        // under slot 1, the view cast to flCover.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_item_profile", "include_item_bottom_share_like"},
            new int[] {3, 5},
            new int[] {com.zenlarel.avalon.home.R.layout.include_item_profile, com.zenlarel.avalon.home.R.layout.include_item_bottom_share_like});
        sIncludes.setIncludes(1, 
            new String[] {"include_home_item_comment"},
            new int[] {4},
            new int[] {com.zenlarel.avalon.home.R.layout.include_home_item_comment});
        // No view is looked up by id; all six slots come from tags and includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Holds the include from slot 4; its root is hidden when there is no feed comment string.
     */
    @Nullable
    private final com.zenlarel.avalon.home.databinding.IncludeHomeItemCommentBinding mboundView1;

    public LayoutItemRecitationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutItemRecitationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: includeButtons as id 0 and includeProfile as id 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.zenlarel.avalon.home.databinding.IncludeItemBottomShareLikeBinding) bindings[5]
            , (com.zenlarel.avalon.home.databinding.IncludeItemProfileBinding) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.flCover.setTag(null);
        setContainedBinding(this.includeButtons);
        setContainedBinding(this.includeProfile);
        this.ivCover.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zenlarel.avalon.home.databinding.IncludeHomeItemCommentBinding) bindings[4];
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone passes both the 0x18 and 0x14 tests, so every target is refreshed.
                mDirtyFlags = 0x10L;
        }
        // Each include is invalidated too, since its views are refreshed only by its own pass.
        includeProfile.invalidateAll();
        mboundView1.invalidateAll();
        includeButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending while this binding or any of the three includes has unbound changes.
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
        // Unknown ids return false and change nothing.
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
    public void setHideFollowButton(@Nullable Boolean HideFollowButton) {
        this.mHideFollowButton = HideFollowButton;
        synchronized(this) {
            // Example: after setHideFollowButton(true) alone dirtyFlags is 0x4; 0x4 & 0x18 is 0 so
            // WorkData targets are skipped, while 0x4 & 0x14 is nonzero so only includeProfile
            // gets the flag.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.hideFollowButton);
        super.requestRebind();
    }
    @Override
    public void setWorkData(@Nullable com.zenlarel.avalon.model.WorkData WorkData) {
        this.mWorkData = WorkData;
        synchronized(this) {
            // Bit 0x8 drives all WorkData targets through the 0x18 tests.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.workData);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Every include observes with the same lifecycle owner as this binding.
        includeProfile.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        includeButtons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only ids 0 and 1 are handled; any other id reports no change.
                return onChangeIncludeButtons((com.zenlarel.avalon.home.databinding.IncludeItemBottomShareLikeBinding) object, fieldId);
            case 1 :
                return onChangeIncludeProfile((com.zenlarel.avalon.home.databinding.IncludeItemProfileBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeButtons(com.zenlarel.avalon.home.databinding.IncludeItemBottomShareLikeBinding IncludeButtons, int fieldId) {
        // Only a whole-binding change of the include sets its bit; other field ids return false.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeProfile(com.zenlarel.avalon.home.databinding.IncludeItemProfileBinding IncludeProfile, int fieldId) {
        if (fieldId == BindingVariables.all) {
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
        // Snapshot and clear under the lock, so values set during this pass keep their bits for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hideFollowButton = mHideFollowButton;
        java.lang.String workDataCoverCompress = null;
        java.lang.String workDataShowFeedCommentString = null;
        com.zenlarel.avalon.service_providers.model.UserProfile workDataShowFeedCommentUser = null;
        com.zenlarel.avalon.model.WorkData workData = mWorkData;
        boolean workDataShowFeedCommentStringJavaLangObjectNull = false;
        int workDataShowFeedCommentStringJavaLangObjectNullViewGONEViewVISIBLE = 0;

        // 0x18 means WorkData changed or a full refresh is pending.
        if ((dirtyFlags & 0x18L) != 0) {



                // With null workData the comment string, comment user and compressed cover stay
                // null, so the comment include is hidden.
                if (workData != null) {
                    // read workData.showFeedCommentString()
                    workDataShowFeedCommentString = workData.showFeedCommentString();
                    // read workData.coverCompress
                    workDataCoverCompress = workData.getCoverCompress();
                    // read workData.showFeedCommentUser()
                    workDataShowFeedCommentUser = workData.showFeedCommentUser();
                }


                // read workData.showFeedCommentString() == null
                workDataShowFeedCommentStringJavaLangObjectNull = (workDataShowFeedCommentString) == (null);
            // These bits go only into the local copy and record which visibility branch was
            // chosen.
            if((dirtyFlags & 0x18L) != 0) {
                if(workDataShowFeedCommentStringJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // A null comment string gives GONE and any non-null one, even empty, gives VISIBLE; for
        // example "Nice" shows the comment include.
        if ((dirtyFlags & 0x18L) != 0) {

                // read workData.showFeedCommentString() == null ? View.GONE : View.VISIBLE
                workDataShowFeedCommentStringJavaLangObjectNullViewGONEViewVISIBLE = ((workDataShowFeedCommentStringJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Both typed includes receive the same WorkData object and derive their own views from
            // it.
            this.includeButtons.setWorkData(workData);
            this.includeProfile.setWorkData(workData);
            ImageBindings.loadRoundedImage(this.ivCover, workDataCoverCompress, 0);
            // Visibility is set on the include's root, so the whole comment block shows or hides
            // at once.
            this.mboundView1.getRoot().setVisibility(workDataShowFeedCommentStringJavaLangObjectNullViewGONEViewVISIBLE);
            this.mboundView1.setUserProfile(workDataShowFeedCommentUser);
            this.mboundView1.setLastComment(workDataShowFeedCommentString);
        }
        // 0x14 means hideFollowButton changed or a full refresh; the value goes only to
        // includeProfile, null included.
        if ((dirtyFlags & 0x14L) != 0) {

            this.includeProfile.setHideFollowButton(hideFollowButton);
        }
        // Includes run after this binding has pushed their variables, so they bind the new values
        // in the same pass.
        executeBindingsOn(includeProfile);
        executeBindingsOn(mboundView1);
        executeBindingsOn(includeButtons);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeButtons
        flag 1 (0x2L): includeProfile
        flag 2 (0x4L): hideFollowButton
        flag 3 (0x8L): workData
        flag 4 (0x10L): null
        flag 5 (0x20L): workData.showFeedCommentString() == null ? View.GONE : View.VISIBLE
        flag 6 (0x40L): workData.showFeedCommentString() == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
