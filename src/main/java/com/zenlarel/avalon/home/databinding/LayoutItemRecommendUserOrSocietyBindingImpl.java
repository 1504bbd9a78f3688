/*
 * Implements the recommended user-or-society item binding by recording changes as bits in
 * mDirtyFlags and applying them to the views in executeBindings. setItemData and invalidateAll set
 * bits and call requestRebind, and executeBindings later runs. That method snapshots and clears
 * the bits, derives every display value from mItemData, writes the values to the views, and then
 * runs the included avatar binding. The item's type decides two things: whether the user fields or
 * the society fields supply the name and follow button, and whether the avatar or the society
 * header image shows. Every read and write of mDirtyFlags after construction happens inside
 * synchronized(this), which keeps concurrent updates to the bits consistent.
 */
package com.zenlarel.avalon.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import d.j.a.profile.ProfileTextUtil;
import app.guide.BindingVariables;

import tech.obnevik.common.R;

public class LayoutItemRecommendUserOrSocietyBindingImpl extends LayoutItemRecommendUserOrSocietyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight bound slots: indexes 0 to 6 are this layout's views, and index 7 is the avatar
        // layout included inside the view at index 1; no extra view ids are mapped, so
        // sViewsWithIds is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"view_user_avatar"},
            new int[] {7},
            new int[] {R.layout.view_user_avatar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.lihang.ShadowLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public LayoutItemRecommendUserOrSocietyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an eight-entry array, which the private
        // constructor casts into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutItemRecommendUserOrSocietyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (tech.obnevik.ui.icfont.IconFontTextView) bindings[6]
            , (tech.obnevik.common.databinding.ViewUserAvatarBinding) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find each view; include2 is registered as a
        // contained binding instead of being tagged.
        this.ifFollow.setTag(null);
        setContainedBinding(this.include2);
        this.mboundView0 = (com.lihang.ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.societyHeaderImage.setTag(null);
        this.textView33.setTag(null);
        this.textView34.setTag(null);
        this.textView35.setTag(null);
        // Ties the root view to this binding, so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // The field initializer has already set all bits; invalidateAll replaces them with 0x4 and
        // schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 matches the 0x6 mask and so also sets the type branch bits, which means
                // one pass rewrites every view.
                mDirtyFlags = 0x4L;
        }
        include2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists when any bit is set here or when the avatar binding has pending work
        // of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the itemData variable id is accepted; any other id leaves state untouched and
        // returns false.
        if (BindingVariables.itemData == variableId) {
            setItemData((com.zenlarel.avalon.home.model.RecommendUserOrSociety) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable com.zenlarel.avalon.home.model.RecommendUserOrSociety ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Bit 0x2 marks the item as changed; observers of this binding are notified before the
            // rebind is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.itemData);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the avatar binding observes with the same lifecycle as this one.
        include2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude2((tech.obnevik.common.databinding.ViewUserAvatarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a profile change on the avatar binding counts. It sets bit 0x1, which no mask in
     * executeBindings matches, so such a pass only runs executeBindingsOn(include2).
     */
    private boolean onChangeInclude2(tech.obnevik.common.databinding.ViewUserAvatarBinding Include2, int fieldId) {
        if (fieldId == BindingVariables.profile) {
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
            // Snapshotting and clearing under the lock means bits set while the views are being
            // written trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenlarel.avalon.home.model.RecommendUserOrSociety itemData = mItemData;
        java.lang.String followButtonText = null;
        java.lang.String reason = null;
        java.lang.String recommendInfo = null;
        java.lang.String recommendType = null;
        boolean beforeVideo = false;
        com.zenlarel.avalon.service_providers.model.UserProfile userInfo = null;
        boolean isDataUser = false;
        int textFollowColor = 0;
        android.graphics.drawable.Drawable followerBackground = null;
        int vipVisible = 0;
        int userRoot = 0;
        java.lang.String dataNickName = null;
        java.lang.String followerStr = null;
        com.zenlarel.avalon.society.model.SocietyDetail dataSociety = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null itemData, reason, user, followerCount and type stay null. String
                // concatenation below then turns a null reason or follower count into the text
                // null between the fixed label and suffix.
                if (itemData != null) {
                    // read itemData.recommend_reason
                    reason = itemData.getRecommend_reason();
                    // read itemData.user
                    userInfo = itemData.getUser();
                    // read itemData.followerCount
                    followerStr = itemData.getFollowerCount();
                    // read itemData.type
                    recommendType = itemData.getType();
                }


                // read ("推荐理由：") + (itemData.recommend_reason)
                recommendInfo = ("推荐理由：") + (reason);
                // read (itemData.followerCount) + (" 个粉丝")
                followerStr = (followerStr) + (" 个粉丝");


                // read itemData.type.equals("user")
                if (recommendType != null) {
                    // Only an exact, case-sensitive match with user selects the user branch; a
                    // null type, any other type or a null item selects the society branch.
                    isDataUser = recommendType.equals("user");
                }
            if((dirtyFlags & 0x6L) != 0) {
                // Branch bits live only in this local copy. User side: 0x10 name, 0x100 text
                // color, 0x400 label and following_me, 0x1000 background. Society side: 0x8 name,
                // 0x80 color, 0x200 label, 0x800 background.
                if(isDataUser) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }


                // read isDataUser ? View.GONE : View.VISIBLE
                vipVisible = ((isDataUser) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isDataUser ? View.VISIBLE : View.INVISIBLE
                userRoot = ((isDataUser) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // the society values below and the user values after them share variables;
        // the type flags set above let only one of the two groups run
        if ((dirtyFlags & 0xa88L) != 0) {

                // 0xa88 is the union of the society bits 0x8, 0x80, 0x200 and 0x800.
                if (itemData != null) {
                    // read itemData.society
                    dataSociety = itemData.getSociety();
                }


            if ((dirtyFlags & 0x8L) != 0) {

                    if (dataSociety != null) {
                        // read itemData.society.name
                        dataNickName = dataSociety.getName();
                    }
            }

            if ((dirtyFlags & 0xa80L) != 0) {

                        // beforeVideo holds the society's is_following here and stays false when
                        // the society is null.
                        if (dataSociety != null) {
                            // read itemData.society.is_following
                            beforeVideo = dataSociety.is_following();
                        }
                    if ((dirtyFlags & 0x800L) != 0) {

                        // read ProfileTextUtil.getFollowButtonBackground(itemData.society.is_following)
                        followerBackground = ProfileTextUtil.getFollowButtonBackground(beforeVideo);
                    }
                    if ((dirtyFlags & 0x200L) != 0) {

                        // read ProfileTextUtil.getFollowLabel(itemData.society.is_following, false)
                        followButtonText = ProfileTextUtil.getFollowLabel(beforeVideo, false);
                    }
                    if ((dirtyFlags & 0x80L) != 0) {

                        // read ProfileTextUtil.getButtonTextColor(itemData.society.is_following)
                        textFollowColor = ProfileTextUtil.getButtonTextColor(beforeVideo);
                    }
            }
        }
        boolean liveUi = false;
        // following_me only feeds the user label; safeUnbox turns a null userInfo or a null flag
        // into false.
        if ((dirtyFlags & 0x400L) != 0) {

                // read ViewDataBinding.safeUnbox(userInfo.following_me)
                liveUi = ViewDataBinding.safeUnbox(userInfo != null ? userInfo.getFollowing_me() : null);
        }
        if ((dirtyFlags & 0x10L) != 0) {

                if (userInfo != null) {
                    // read userInfo.nick_name
                    dataNickName = userInfo.getNick_name();
                }
        }
        // 0x1500 combines the user bits 0x100, 0x400 and 0x1000, so followed_by_me is read once
        // into beforeVideo and shared by the background, color and label.
        if ((dirtyFlags & 0x1500L) != 0) {

                // read ViewDataBinding.safeUnbox(userInfo.followed_by_me)
                beforeVideo = ViewDataBinding.safeUnbox(userInfo != null ? userInfo.getFollowed_by_me() : null);
            if ((dirtyFlags & 0x1000L) != 0) {

                // read ProfileTextUtil.getFollowButtonBackground(userInfo.followed_by_me)
                followerBackground = ProfileTextUtil.getFollowButtonBackground(beforeVideo);
            }
            if ((dirtyFlags & 0x100L) != 0) {

                // read ProfileTextUtil.getButtonTextColor(userInfo.followed_by_me)
                textFollowColor = ProfileTextUtil.getButtonTextColor(beforeVideo);
            }
            // Example: followed_by_me false and following_me true call getFollowLabel(false,
            // true); the society branch always passes false as the second argument.
            if ((dirtyFlags & 0x400L) != 0) {

                // read ProfileTextUtil.getFollowLabel(userInfo.followed_by_me, liveUi)
                followButtonText = ProfileTextUtil.getFollowLabel(beforeVideo, liveUi);
            }
        }
        // Views are written only when the item changed or everything was invalidated; otherwise
        // every value above is still its default and would blank the views.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ifFollow, followerBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ifFollow, followButtonText);
            this.ifFollow.setTextColor(textFollowColor);
            // For a society userInfo is null, so the invisible avatar binding receives null.
            this.include2.setUserProfile(userInfo);
            this.include2.getRoot().setVisibility(userRoot);
            this.societyHeaderImage.setVisibility(vipVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView33, recommendInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView34, dataNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView35, followerStr);
        }
        // Runs after setUserProfile, so the included avatar applies the new profile in this same
        // pass.
        executeBindingsOn(include2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
