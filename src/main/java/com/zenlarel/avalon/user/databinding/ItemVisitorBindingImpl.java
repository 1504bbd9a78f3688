/*
 * Keeps the visitor item's follow button, nickname text and included avatar in step with a
 * UserProfile variable. setUserInfo and invalidateAll record what changed as bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits under the instance lock
 * and pushes the derived values onto the views. Bit 0x1 comes from the avatar's userAvatar field,
 * 0x2 from a new userInfo and 0x4 from a full invalidation. The included avatar binding receives
 * the same profile, lifecycle owner and invalidations, and its own pending bindings run at the end
 * of each pass.
 */
package com.zenlarel.avalon.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.user.R;

import app.guide.BindingVariables;
import d.j.a.profile.ProfileTextUtil;

public class ItemVisitorBindingImpl extends ItemVisitorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the five binding slots; the single include sits inside slot 0, the root, and
        // its binding fills slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_user_avatar"},
            new int[] {3},
            new int[] {tech.obnevik.common.R.layout.view_user_avatar});
        sViewsWithIds = new android.util.SparseIntArray();
        // time_text is located by its id rather than by a binding tag, so it lands in slot 4 and
        // the constructor leaves its tag alone.
        sViewsWithIds.put(R.id.time_text, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemVisitorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns slots 0 to 4: root layout, nickname
        // text, follow button, avatar binding and time text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemVisitorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observed field, id 0, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (tech.obnevik.ui.icfont.IconFontTextView) bindings[2]
            , (tech.obnevik.common.databinding.ViewUserAvatarBinding) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag that marked this view for mapping.
        this.ifFollow.setTag(null);
        setContainedBinding(this.imageView5);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView5.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them: 0x4 alone passes both the 0x6 mask
                // and the 0x4 check in executeBindings, so a full pass follows.
                mDirtyFlags = 0x4L;
        }
        // The included avatar is invalidated as well, so its views are refreshed in the same
        // round.
        imageView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the included avatar also counts as pending here.
        if (imageView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the userInfo id is accepted and any other id returns false; a value of another type
        // fails the cast.
        if (BindingVariables.userInfo == variableId) {
            setUserInfo((com.zenlarel.avalon.service_providers.model.UserProfile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.zenlarel.avalon.service_providers.model.UserProfile UserInfo) {
        // The field is stored before the flag is set, so executeBindings, which reads mUserInfo
        // after taking the flags, sees the new profile.
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // ORed in so that bits still pending from other sources are kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.userInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        imageView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImageView5(((tech.obnevik.common.databinding.ViewUserAvatarBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeImageView5(tech.obnevik.common.databinding.ViewUserAvatarBinding ImageView, int fieldId) {
        // Only the avatar's userAvatar field is claimed; it sets bit 0x1, which none of the update
        // blocks below test, so such a pass reaches only executeBindingsOn for the avatar.
        if (fieldId == BindingVariables.userAvatar) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter that runs during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userProfileTextUtilFollowLabelUserInfoFollowed_by_meUserInfoFollowing_me = null;
        android.graphics.drawable.Drawable userProfileTextUtilGetFollowButtonBackgroundDrawable = null;
        int userProfileTextUtilButtonTextColor = 0;
        java.lang.String userInfoNickName = null;
        com.zenlarel.avalon.service_providers.model.UserProfile userInfo = mUserInfo;
        java.lang.Boolean userInfoFollowed_by_me = null;
        java.lang.Boolean UserInfoFollowing_me = null;
        boolean UserInfoIsSelf = false;
        boolean userInfoFollowed_by_meSafeUnboxUserInfoFollowed_by_me = false;
        boolean userInfoFollowing_meSafeUnboxUserInfoFollowing_me = false;
        int UserInfoIsSelfViewGONEViewVISIBLE = 0;

        // Runs when userInfo was set (0x2) or everything was invalidated (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

                    // With a null profile every local keeps its default: isSelf false, both follow
                    // flags null and the nickname null.
                    if (userInfo != null) {
                        // read userInfo.isSelf
                        UserInfoIsSelf = userInfo.isSelf();
                        // read userInfo.followed_by_me
                        userInfoFollowed_by_me = userInfo.getFollowed_by_me();
                        // read userInfo.following_me
                        UserInfoFollowing_me = userInfo.getFollowing_me();
                        // read userInfo.nickName
                        userInfoNickName = userInfo.getNick_name();
                    }
                if((dirtyFlags & 0x6L) != 0) {
                    if(UserInfoIsSelf) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read UserInfoIsSelf ? View.GONE : View.VISIBLE
                    UserInfoIsSelfViewGONEViewVISIBLE = ((UserInfoIsSelf) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read safeUnbox(userInfo.followed_by_me)
                    userInfoFollowed_by_meSafeUnboxUserInfoFollowed_by_me = androidx.databinding.ViewDataBinding.safeUnbox(userInfoFollowed_by_me);
                    // read safeUnbox(userInfo.following_me)
                    userInfoFollowing_meSafeUnboxUserInfoFollowing_me = androidx.databinding.ViewDataBinding.safeUnbox(UserInfoFollowing_me);

                    // read ProfileTextUtil.getFollowButtonBackground(safeUnbox(userInfo.followed_by_me))
                    userProfileTextUtilGetFollowButtonBackgroundDrawable = ProfileTextUtil.getFollowButtonBackground(userInfoFollowed_by_meSafeUnboxUserInfoFollowed_by_me);
                    // read ProfileTextUtil.getButtonTextColor(safeUnbox(userInfo.followed_by_me))
                    userProfileTextUtilButtonTextColor = ProfileTextUtil.getButtonTextColor(userInfoFollowed_by_meSafeUnboxUserInfoFollowed_by_me);
                    // read ProfileTextUtil.getFollowLabel(safeUnbox(userInfo.followed_by_me), safeUnbox(userInfo.following_me))
                    userProfileTextUtilFollowLabelUserInfoFollowed_by_meUserInfoFollowing_me = ProfileTextUtil.getFollowLabel(userInfoFollowed_by_meSafeUnboxUserInfoFollowed_by_me, userInfoFollowing_meSafeUnboxUserInfoFollowing_me);
            }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ifFollow, userProfileTextUtilGetFollowButtonBackgroundDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ifFollow, userProfileTextUtilFollowLabelUserInfoFollowed_by_meUserInfoFollowing_me);
            this.ifFollow.setTextColor(userProfileTextUtilButtonTextColor);
            this.ifFollow.setVisibility(UserInfoIsSelfViewGONEViewVISIBLE);
            // Hands the same profile, possibly null, to the included avatar.
            this.imageView5.setUserProfile(userInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, userInfoNickName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on a full invalidation, not when userInfo alone changes.
            this.imageView5.setDisableNav(false);
        }
        // Runs the avatar's own pending bindings after the new values have been pushed to it.
        executeBindingsOn(imageView5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
