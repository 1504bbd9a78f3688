/*
 * Binds a work item's data to a profile row. The setters store workData or hideFollowButton, set a
 * dirty bit and request a rebind; executeBindings later reads and clears the bits under the
 * instance lock and pushes the affected values to the views. The title and bio are hidden when
 * empty. The follow button's text, color and background come from ProfileTextUtil using the
 * followed_by_me and following_me flags. The user profile is handed to the included avatar
 * binding, whose own pending work runs at the end of every pass.
 */
package com.zenlarel.avalon.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlarel.avalon.home.R;

import d.j.a.profile.ProfileTextUtil;
import app.guide.BindingVariables;

/**
 * Binds a WorkData to the profile row: avatar, nickname, bio, title and follow button. Dirty bit
 * 0x1 means workData changed, 0x2 full invalidate, 0x40 hideFollowButton changed and 0x80 the
 * included avatar changed.
 */
public class IncludeItemProfileBindingImpl extends IncludeItemProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The avatar is the included view_user_avatar layout, a direct child of the root (slot 1).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The include is registered under the root's index 0 and fills index 1. The bound views
        // occupy indices 2 to 5, and index 6 comes from the id in sViewsWithIds.
        sIncludes.setIncludes(0,
            new String[] {"view_user_avatar"},
            new int[] {1},
            new int[] {tech.obnevik.common.R.layout.view_user_avatar});
        sViewsWithIds = new android.util.SparseIntArray();
        // ll_profile_container has only an id and no expression, so it is found by id and placed
        // at index 6.
        sViewsWithIds.put(R.id.ll_profile_container, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * All bits start set; the constructor's invalidateAll call then replaces the value with 0x2,
     * the full-rebind bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public IncludeItemProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IncludeItemProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves listener slot 0, which onFieldChange receives as
        // localFieldId 0 for the included avatar binding.
        super(bindingComponent, root, 1
            , (tech.obnevik.ui.icfont.IconFontTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (tech.obnevik.common.databinding.ViewUserAvatarBinding) bindings[1]
            );
        // Each bound view has its tag cleared once mapBindings has placed it in the array.
        this.ifFollow.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvNickName.setTag(null);
        this.tvTitle.setTag(null);
        // Links the avatar binding to this one, so its rebind requests go through this binding.
        setContainedBinding(this.userAvatar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x2 lies inside both the 0x3 and 0x42 masks in
                // executeBindings, so it covers the workData and hideFollowButton bits it drops.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the avatar, so the child is rebuilt in the same pass.
        userAvatar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the avatar counts too, even when this binding's own flags are zero.
        if (userAvatar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are compared against BindingVariables; any other id leaves the state untouched and
        // the method returns false.
        if (BindingVariables.workData == variableId) {
            setWorkData((com.zenlarel.avalon.model.WorkData) variable);
        }
        else if (BindingVariables.hideFollowButton == variableId) {
            // The cast accepts null, which executeBindings treats as false.
            setHideFollowButton((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWorkData(@Nullable com.zenlarel.avalon.model.WorkData WorkData) {
        this.mWorkData = WorkData;
        synchronized(this) {
            // Bit 0x1 selects the work-data block of executeBindings; the views are not updated
            // here but wait for the scheduled rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.workData);
        super.requestRebind();
    }

    @Override
    public void setHideFollowButton(@Nullable java.lang.Boolean HideFollowButton) {
        this.mHideFollowButton = HideFollowButton;
        synchronized(this) {
            // Bit 0x40 affects only the follow button's visibility, not its text or colors.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingVariables.hideFollowButton);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included avatar observes with the same lifecycle.
        userAvatar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserAvatar((tech.obnevik.common.databinding.ViewUserAvatarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserAvatar(tech.obnevik.common.databinding.ViewUserAvatarBinding UserAvatar, int fieldId) {
        // Only a change reported for all fields marks 0x80; a change to a single field returns
        // false and marks nothing.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter called during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String workDataTitle = null;
        com.zenlarel.avalon.model.WorkData workData = mWorkData;
        java.lang.Boolean hideFollowButton = mHideFollowButton;
        int workDataTitleLength = 0;
        boolean workDataTitleEmpty = false;
        int tvTitleVISIBLEToVisibilityGONE2 = 0;
        java.lang.String stringFollowStateGetTextWorkDataUserInfoFollowedByMeBooleanFalseWorkDataUserInfoFollowingMe1WorkDataUserInfoFollowedByMeBooleanFalseWorkDataUserInfoFollowedByMe5 = null;
        boolean workDataUserInfoFollowingMe1 = false;
        java.lang.String workDataUserInfoNickName = null;
        int followStateGetTextColorWorkDataUserInfoFollowedByMe4 = 0;
        com.zenlarel.avalon.service_providers.model.UserProfile workDataUserInfo = null;
        android.graphics.drawable.Drawable followStateGetBackgroundWorkDataUserInfoFollowedByMe5 = null;
        boolean workDataUserInfoFollowedByMe5 = false;
        int workDataUserInfoBioLength = 0;
        boolean workDataUserInfoBioEmpty = false;
        int mboundView3Visibility = 0;
        java.lang.String workDataUserInfoBio = null;

        // Either a workData change (0x1) or a full invalidate (0x2) recomputes everything derived
        // from workData. A null workData or user_info leaves the defaults: the texts become null,
        // both follow flags false, and the title and bio lengths 0.
        if ((dirtyFlags & 0x3L) != 0) {

                if (workData != null) {
                    workDataUserInfo = workData.getUser_info();
                    workDataTitle = workData.getTitle();
                }

                if (workDataUserInfo != null) {
                    workDataUserInfoNickName = workDataUserInfo.getNick_name();
                    workDataUserInfoBio = workDataUserInfo.getBio();
                    // safeUnbox turns a null Boolean into false, so an unknown follow state is
                    // handled as not followed.
                    workDataUserInfoFollowedByMe5 = androidx.databinding.ViewDataBinding.safeUnbox(workDataUserInfo.getFollowed_by_me());
                    workDataUserInfoFollowingMe1 = androidx.databinding.ViewDataBinding.safeUnbox(workDataUserInfo.getFollowing_me());
                }

                if (workDataTitle != null) {
                    workDataTitleLength = workDataTitle.length();
                }
                followStateGetTextColorWorkDataUserInfoFollowedByMe4 = ProfileTextUtil.getButtonTextColor(workDataUserInfoFollowedByMe5);
                followStateGetBackgroundWorkDataUserInfoFollowedByMe5 = ProfileTextUtil.getFollowButtonBackground(workDataUserInfoFollowedByMe5);
                stringFollowStateGetTextWorkDataUserInfoFollowedByMeBooleanFalseWorkDataUserInfoFollowingMe1WorkDataUserInfoFollowedByMeBooleanFalseWorkDataUserInfoFollowedByMe5 = ProfileTextUtil.getFollowLabel(workDataUserInfoFollowedByMe5, workDataUserInfoFollowingMe1);

                // A null title and an empty one both give length 0. For example, title "" hides
                // tvTitle with GONE, while title "Trip", length 4, keeps it VISIBLE.
                workDataTitleEmpty = workDataTitleLength == 0;
                if ((dirtyFlags & 0x3L) != 0) {
                    if (workDataTitleEmpty) {
                        dirtyFlags |= 0x8L;
                    }
                    else {
                        dirtyFlags |= 0x4L;
                    }
                }

                if (workDataUserInfoBio != null) {
                    workDataUserInfoBioLength = workDataUserInfoBio.length();
                }
                tvTitleVISIBLEToVisibilityGONE2 = workDataTitleEmpty ? android.view.View.GONE : android.view.View.VISIBLE;

                // The same rule applies to the bio: null or "" hides the bio text view, and any
                // non-empty string shows it.
                workDataUserInfoBioEmpty = workDataUserInfoBioLength == 0;
                if ((dirtyFlags & 0x3L) != 0) {
                    if (workDataUserInfoBioEmpty) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }
                mboundView3Visibility = workDataUserInfoBioEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ifFollow, followStateGetBackgroundWorkDataUserInfoFollowedByMe5);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ifFollow, stringFollowStateGetTextWorkDataUserInfoFollowedByMeBooleanFalseWorkDataUserInfoFollowingMe1WorkDataUserInfoFollowedByMeBooleanFalseWorkDataUserInfoFollowedByMe5);
                this.ifFollow.setTextColor(followStateGetTextColorWorkDataUserInfoFollowedByMe4);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, workDataUserInfoBio);
                this.mboundView3.setVisibility(mboundView3Visibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, workDataUserInfoNickName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, workDataTitle);
                this.tvTitle.setVisibility(tvTitleVISIBLEToVisibilityGONE2);
                // When user_info is null, the avatar gets a null profile.
                this.userAvatar.setUserProfile(workDataUserInfo);
        }
        // Mask 0x42 means hideFollowButton (0x40) or a full invalidate (0x2); a workData change
        // alone does not touch the button's visibility.
        if ((dirtyFlags & 0x42L) != 0) {
                // hideFollowButton or a full rebind; a null value unboxes to false and shows it.
                this.ifFollow.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(hideFollowButton) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        // Runs the avatar binding's pending work in this same pass, after its profile has been set
        // above.
        executeBindingsOn(userAvatar);
    }
}
// flag mapping
//   flag 0 (0x1L): workData
//   flag 1 (0x2L): null
//   flag 2 (0x4L): workData.title is not empty
//   flag 3 (0x8L): workData.title is empty
//   flag 4 (0x10L): workData.user_info.bio is not empty
//   flag 5 (0x20L): workData.user_info.bio is empty
//   flag 6 (0x40L): hideFollowButton
//   flag 7 (0x80L): userAvatar
// end flag mapping
