/*
 * Binds a members-header layout to three inputs (an owner UserProfile, a SocietyDetail and an
 * isMyself flag) and to an included user-avatar child binding. Each setter stores its value, sets
 * one bit in mDirtyFlags while holding the lock on this, and requests a rebind. executeBindings
 * later takes and clears those bits and recomputes only the view groups whose mask overlaps them.
 * Bit 0x10 is set by invalidateAll and by no setter, and it lies inside every group mask, so a
 * full invalidation refreshes every group. The child avatar binding is invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package com.zenlarel.avalon.society.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.guide.BindingVariables;

public class ViewMembersHeaderBindingImpl extends ViewMembersHeaderBinding  {

    /**
     * Describes one included layout: slot 0, the root, contains view_user_avatar, whose binding is
     * placed in slot 9 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the 21-entry bindings array, using slots 10 through 20; slots
     * 1 to 8 are not in this map, and those are the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 21 matches the slot count passed to mapBindings, so slots run from 0 to 20.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[]{"view_user_avatar"},
            new int[]{9},
            new int[]{tech.obnevik.common.R.layout.view_user_avatar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenlarel.avalon.society.R.id.shadowLayout, 10);
        sViewsWithIds.put(com.zenlarel.avalon.society.R.id.owner_shezhang, 11);
        sViewsWithIds.put(com.zenlarel.avalon.society.R.id.space3, 12);
        sViewsWithIds.put(com.zenlarel.avalon.society.R.id.imageView, 13);
        sViewsWithIds.put(com.zenlarel.avalon.society.R.id.society_header_image, 14);
        sViewsWithIds.put(com.zenlarel.avalon.society.R.id.textView17, 15);
        sViewsWithIds.put(com.zenlarel.avalon.society.R.id.textView19, 16);
        sViewsWithIds.put(com.zenlarel.avalon.society.R.id.view2, 17);
        sViewsWithIds.put(com.zenlarel.avalon.society.R.id.badges_list, 18);
        sViewsWithIds.put(com.zenlarel.avalon.society.R.id.button_pre, 19);
        sViewsWithIds.put(com.zenlarel.avalon.society.R.id.button_next, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * TextView in slot 4 that shows the following-count text; the base class does not expose it,
     * so this class keeps it privately.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    public ViewMembersHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a 21-slot array with the help of
        // sIncludes and sViewsWithIds; the private constructor then takes the views out of that
        // array by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ViewMembersHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is only the userAvatar child,
        // watched as field id 0 in onFieldChange. The order of the slot arguments must match the
        // base class constructor's parameters one for one.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (tech.obnevik.ui.easyTextView.EasyTextView) bindings[5]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (tech.obnevik.ui.easyTextView.EasyTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (com.lihang.ShadowLayout) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (androidx.legacy.widget.Space) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (tech.obnevik.common.databinding.ViewUserAvatarBinding) bindings[9]
            , (android.view.View) bindings[17]
            );
        // Clears the tags that the expression-bound views (slots 1 to 8) and the root carried in
        // the layout.
        this.buttonJoin.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.ownerBioText.setTag(null);
        this.ownerButtonFollow.setTag(null);
        this.ownerNickName.setTag(null);
        this.textView18.setTag(null);
        this.textView29.setTag(null);
        this.textView5.setTag(null);
        // Registers userAvatar as a contained child binding, which links its rebinds to this one.
        setContainedBinding(this.userAvatar);
        setRootTag(root);
        // The first invalidateAll forces a complete bind on the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing into them. Because 0x10 lies in the 0x12,
                // 0x14 and 0x18 masks, the next pass runs every value group and also the
                // setDisableNav step.
                mDirtyFlags = 0x10L;
        }
        // Invalidates the child as well, so hasPendingBindings reports its pending state.
        userAvatar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts here, including 0x1 from a child change, even though no group in
            // executeBindings tests that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (userAvatar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown variableId, so the caller can tell that the variable does
        // not belong to this layout. A value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (BindingVariables.ownerInfo == variableId) {
            setOwnerInfo((com.zenlarel.avalon.service_providers.model.UserProfile) variable);
        }
        else if (BindingVariables.societyDetail == variableId) {
            setSocietyDetail((com.zenlarel.avalon.society.model.SocietyDetail) variable);
        }
        else if (BindingVariables.isMyself == variableId) {
            setIsMyself((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOwnerInfo(@Nullable com.zenlarel.avalon.service_providers.model.UserProfile OwnerInfo) {
        // The field is written outside the lock and only the dirty bit is guarded; executeBindings
        // reads the field after it has taken the bits.
        this.mOwnerInfo = OwnerInfo;
        synchronized(this) {
            // Bit 0x2 selects the owner group (mask 0x12) in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.ownerInfo);
        super.requestRebind();
    }
    @Override
    public void setSocietyDetail(@Nullable com.zenlarel.avalon.society.model.SocietyDetail SocietyDetail) {
        this.mSocietyDetail = SocietyDetail;
        synchronized(this) {
            // Bit 0x4 selects the society group (mask 0x14), which covers the name, the counts and
            // the join button.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.societyDetail);
        super.requestRebind();
    }
    @Override
    public void setIsMyself(@Nullable java.lang.Boolean isMyself) {
        this.mIsMyself = isMyself;
        synchronized(this) {
            // Bit 0x8 selects the visibility group (mask 0x18) for the following text and the
            // follow button.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.isMyself);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the child avatar binding so that its lifecycle-aware bindings
        // follow the same lifecycle.
        userAvatar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field: the userAvatar child declared by the 1 passed
        // in the constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeUserAvatar((tech.obnevik.common.databinding.ViewUserAvatarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserAvatar(tech.obnevik.common.databinding.ViewUserAvatarBinding UserAvatar, int fieldId) {
        // Only a whole-object change of the child sets bit 0x1; a change to a single property
        // returns false and causes no rebind here.
        if (fieldId == BindingVariables._all) {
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
        // The flags are read and cleared inside the lock, so a setter that runs during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenlarel.avalon.service_providers.model.UserProfile ownerInfo = mOwnerInfo;
        com.zenlarel.avalon.society.model.SocietyDetail societyDetail = mSocietyDetail;
        java.lang.Boolean isMyself = mIsMyself;
        java.lang.String ownerInfoBio = null;
        java.lang.String ownerInfoNickName = null;
        int ownerButtonFollowSolidColor = 0;
        int ownerButtonFollowTextColor = 0;
        java.lang.String ownerButtonFollowText = null;
        int ownerButtonFollowStrokeColor = 0;
        java.lang.String followingCountText = null;
        java.lang.String societyDetailName = null;
        boolean societyDetailIsMember = false;
        java.lang.String societyDetailFollowerCountText = null;
        java.lang.String societyDetailCreditText = null;
        int mboundView4Visibility = 0;
        int ownerButtonFollowVisibility = 0;
        boolean societyDetailIsApplying = false;
        int buttonJoinVisibility = 0;

        // Owner group. When ownerInfo is null, bio and nickname stay null, the following count
        // falls back to 0, and followedByMe unboxes to false.
        if ((dirtyFlags & 0x12L) != 0) {
            com.zenlarel.avalon.service_providers.model.Stats ownerInfoStats = null;
            java.lang.Boolean ownerInfoFollowedByMe = null;

                if (ownerInfo != null) {
                    ownerInfoBio = ownerInfo.getBio();
                    ownerInfoStats = ownerInfo.getStats();
                    ownerInfoNickName = ownerInfo.getNick_name();
                    ownerInfoFollowedByMe = ownerInfo.getFollowed_by_me();
                }
                int ownerInfoStatsFollowingCount = ownerInfoStats != null ? ownerInfoStats.getFollowing_count() : 0;
                // safeUnbox turns a null Boolean into false, so an unknown follow state is drawn
                // as not followed.
                boolean followedByMe = safeUnbox(ownerInfoFollowedByMe);
                if ((dirtyFlags & 0x12L) != 0) {
                    if (followedByMe) {
                            // These extra bits only record, in the local copy, which branch was
                            // taken; nothing later in this pass tests them.
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                java.lang.String followingCount = java.lang.String.valueOf(ownerInfoStatsFollowingCount);
                // Example: when followedByMe is false the button gets a color_f05e4a fill, white
                // text and a transparent stroke; when it is true it gets a transparent fill with
                // color_f05e4a text and stroke.
                ownerButtonFollowSolidColor = followedByMe
                        ? getColorFromResource(this.ownerButtonFollow, com.zenlarel.avalon.society.R.color.transparent)
                        : getColorFromResource(this.ownerButtonFollow, com.zenlarel.avalon.society.R.color.color_f05e4a);
                ownerButtonFollowTextColor = followedByMe
                        ? getColorFromResource(this.ownerButtonFollow, com.zenlarel.avalon.society.R.color.color_f05e4a)
                        : getColorFromResource(this.ownerButtonFollow, com.zenlarel.avalon.society.R.color.white);
                // Chooses one of two fixed labels by the follow state.
                ownerButtonFollowText = followedByMe ? "\u5df2\u5173\u6ce8" : "\u5173\u6ce8";
                ownerButtonFollowStrokeColor = getColorFromResource(this.ownerButtonFollow,
                        followedByMe ? com.zenlarel.avalon.society.R.color.color_f05e4a : com.zenlarel.avalon.society.R.color.transparent);
                // Example: a following_count of 12 gives "12", then two spaces, then a fixed
                // suffix.
                followingCountText = followingCount + "  \u7c89\u4e1d";
        }

        // Society group. When societyDetail is null, the name stays null, both counts become "0",
        // and isMember is false.
        if ((dirtyFlags & 0x14L) != 0) {
            int societyDetailFollowerCount = 0;
            int societyDetailCredit = 0;

                if (societyDetail != null) {
                    societyDetailName = societyDetail.getName();
                    societyDetailFollowerCount = societyDetail.getFollower_count();
                    societyDetailCredit = societyDetail.getCredit();
                    societyDetailIsMember = societyDetail.is_member();
                }
                if ((dirtyFlags & 0x14L) != 0) {
                    // The 0x80000 bit set for a non-member is what allows the following block to
                    // read is_applying; for a member that value is never read.
                    if (societyDetailIsMember) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                societyDetailFollowerCountText = java.lang.String.valueOf(societyDetailFollowerCount);
                societyDetailCreditText = java.lang.String.valueOf(societyDetailCredit);
        }

        if ((dirtyFlags & 0x18L) != 0) {
                // A null isMyself unboxes to false, which makes the following text GONE and the
                // follow button VISIBLE.
                boolean isMyselfUnboxed = safeUnbox(isMyself);
                if ((dirtyFlags & 0x18L) != 0) {
                    if (isMyselfUnboxed) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                // The two views are exclusive: exactly one of them is shown.
                mboundView4Visibility = isMyselfUnboxed ? android.view.View.VISIBLE : android.view.View.GONE;
                ownerButtonFollowVisibility = isMyselfUnboxed ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // the applying state is only read when the owner of the page is not a member yet
        if ((dirtyFlags & 0x80000L) != 0) {
                if (societyDetail != null) {
                    societyDetailIsApplying = societyDetail.is_applying();
                }
        }

        if ((dirtyFlags & 0x14L) != 0) {
                // Example: a non-member who is applying hides the join button. When societyDetail
                // is null, both values are false, so the button is VISIBLE.
                boolean memberOrApplying = societyDetailIsMember ? true : societyDetailIsApplying;
                if ((dirtyFlags & 0x14L) != 0) {
                    if (memberOrApplying) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                buttonJoinVisibility = memberOrApplying ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // Every value is computed above before any view is touched. Each write block uses the same
        // mask as the group that produced its values, so views belonging to untouched groups keep
        // their old content.
        if ((dirtyFlags & 0x14L) != 0) {
            this.buttonJoin.setVisibility(buttonJoinVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView18, societyDetailCreditText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView29, societyDetailFollowerCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, societyDetailName);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, followingCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ownerBioText, ownerInfoBio);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ownerButtonFollow, ownerButtonFollowText);
            this.ownerButtonFollow.setTextColor(ownerButtonFollowTextColor);
            this.ownerButtonFollow.setSolidColor(ownerButtonFollowSolidColor);
            this.ownerButtonFollow.setStrokeColor(ownerButtonFollowStrokeColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ownerNickName, ownerInfoNickName);
            // Hands the owner profile, which may be null, on to the avatar child.
            this.userAvatar.setUserProfile(ownerInfo);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView4.setVisibility(mboundView4Visibility);
            this.ownerButtonFollow.setVisibility(ownerButtonFollowVisibility);
        }
        // Only invalidateAll sets 0x10, so setDisableNav(FALSE) is applied just on full rebinds.
        if ((dirtyFlags & 0x10L) != 0) {
            this.userAvatar.setDisableNav(java.lang.Boolean.FALSE);
        }
        // Runs the child's own pending bindings at the end of every pass, whichever bits were set.
        executeBindingsOn(userAvatar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userAvatar
        flag 1 (0x2L): ownerInfo
        flag 2 (0x4L): societyDetail
        flag 3 (0x8L): isMyself
        flag 4 (0x10L): null
    flag mapping end*/
}
