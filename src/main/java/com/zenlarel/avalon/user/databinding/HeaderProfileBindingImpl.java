/*
 * Binds a profile header layout to six variables (margin height, bio expansion, visitor count,
 * selected tab, followed flag, user profile) and to four included avatar bindings. Five of the six
 * setters store their value, set one bit in mDirtyFlags under the object lock and request a
 * rebind. executeBindings later snapshots and clears those bits, derives texts, visibilities and
 * margins only for the groups whose bits are set, writes them to the views, then runs the included
 * bindings. The constructor needs mapBindings to fill the 49 view slots before any field is
 * touched, and it ends with invalidateAll so the first pass recomputes everything.
 */
package com.zenlarel.avalon.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlarel.avalon.user.R;

import app.guide.BindingVariables;
import d.j.a.profile.ProfileTextUtil;
import app.ui.binding.ImageBindings;
import app.ui.binding.ViewUtilsKt;

import app.util.ScreenUtil;

/**
 * Unnamed views that receive values are kept here as mboundView fields by slot number; named ones
 * are handed to the superclass constructor and reached through its fields.
 */
public class HeaderProfileBindingImpl extends HeaderProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 49 is the number of view slots mapBindings fills; slot 0, the root, includes one avatar
        // layout that lands in slot 25.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(49);
        sIncludes.setIncludes(0, 
            new String[] {"view_user_avatar"},
            new int[] {25},
            new int[] {tech.obnevik.common.R.layout.view_user_avatar});
        // The view in slot 21 includes three more avatar layouts placed in slots 26, 27 and 28,
        // which become the visitor bindings.
        sIncludes.setIncludes(21, 
            new String[] {"view_user_avatar", "view_user_avatar", "view_user_avatar"},
            new int[] {26, 27, 28},
            new int[] {tech.obnevik.common.R.layout.view_user_avatar,
                tech.obnevik.common.R.layout.view_user_avatar,
                tech.obnevik.common.R.layout.view_user_avatar});
        // Views that carry an id but get no bound value; mapBindings stores them in slots 29 to 48
        // so the superclass can expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bio_layout, 29);
        sViewsWithIds.put(R.id.bio_all_layout, 30);
        sViewsWithIds.put(R.id.view7, 31);
        sViewsWithIds.put(R.id.count_container, 32);
        sViewsWithIds.put(R.id.shadowLayout_message, 33);
        sViewsWithIds.put(R.id.imageView15, 34);
        sViewsWithIds.put(R.id.imageView17, 35);
        sViewsWithIds.put(R.id.message_count_text, 36);
        sViewsWithIds.put(R.id.message_click_view, 37);
        sViewsWithIds.put(R.id.view6, 38);
        sViewsWithIds.put(R.id.visitor_count_text, 39);
        sViewsWithIds.put(R.id.textView27, 40);
        sViewsWithIds.put(R.id.imageView4, 41);
        sViewsWithIds.put(R.id.visitor_click_view, 42);
        sViewsWithIds.put(R.id.works_container, 43);
        sViewsWithIds.put(R.id.tv_time_line, 44);
        sViewsWithIds.put(R.id.tv_works_count, 45);
        sViewsWithIds.put(R.id.tv_society, 46);
        sViewsWithIds.put(R.id.ll_bottom_container, 47);
        sViewsWithIds.put(R.id.tv_list_title, 48);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Slot 20 is shown or removed according to whether the profile is the viewer's own.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView20;
    /**
     * Slots 22, 23 and 24 are indicators shown one at a time by the selected tab: 22 for timeline,
     * 23 for works, 24 for society.
     */
    @NonNull
    private final com.lihang.ShadowLayout mboundView22;
    @NonNull
    private final com.lihang.ShadowLayout mboundView23;
    @NonNull
    private final com.lihang.ShadowLayout mboundView24;

    /**
     * Bits 0x1 to 0x8 are the four included bindings, 0x10 margin height, 0x20 bio expansion, 0x80
     * tab, 0x100 followed, 0x200 profile and 0x400 full refresh; higher bits are only set inside
     * executeBindings to record which way a derived boolean went. Starting at -1 means every bit
     * is pending until invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;

    public HeaderProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 49-entry array indexed by slot, guided
        // by the include and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private HeaderProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching the four included avatar bindings
        // that onFieldChange handles.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (com.lihang.ShadowLayout) bindings[3]
            , (com.lihang.ShadowLayout) bindings[32]
            , (tech.obnevik.common.databinding.ViewUserAvatarBinding) bindings[25]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[47]
            , (android.view.View) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (com.lihang.ShadowLayout) bindings[33]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[7]
            , (tech.obnevik.ui.easyTextView.EasyTextView) bindings[4]
            , (tech.obnevik.ui.icfont.IconFontTextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[31]
            , (tech.obnevik.common.databinding.ViewUserAvatarBinding) bindings[28]
            , (tech.obnevik.common.databinding.ViewUserAvatarBinding) bindings[27]
            , (tech.obnevik.common.databinding.ViewUserAvatarBinding) bindings[26]
            , (android.view.View) bindings[42]
            , (android.widget.TextView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            );
        // Clearing tags removes the slot markers that mapBindings read, leaving the views' tags
        // free.
        this.buttonEditProfile.setTag(null);
        // Registers the included binding as a child so its pending state and changes are tied to
        // this binding.
        setContainedBinding(this.headerImage);
        this.ivCover.setTag(null);
        this.linearLayout2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView20 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (com.lihang.ShadowLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (com.lihang.ShadowLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (com.lihang.ShadowLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textMore.setTag(null);
        this.textView26.setTag(null);
        this.tvBio.setTag(null);
        this.tvEditProfile.setTag(null);
        this.tvFollow.setTag(null);
        this.tvFollowerCount.setTag(null);
        this.tvFollowingCount.setTag(null);
        this.tvLikeCount.setTag(null);
        setContainedBinding(this.visitor1);
        setContainedBinding(this.visitor2);
        setContainedBinding(this.visitor3);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Schedules the first full bind; no value reaches the views before it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x400 is part of every mask executeBindings tests, so
                // this one bit makes every group recompute and also triggers the disableNav
                // assignments, which no other bit reaches.
                mDirtyFlags = 0x400L;
        }
        // Included bindings keep their own dirty state, so they must be invalidated separately.
        headerImage.invalidateAll();
        visitor3.invalidateAll();
        visitor2.invalidateAll();
        visitor1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first; the included bindings are asked only
            // when nothing is pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerImage.hasPendingBindings()) {
            return true;
        }
        if (visitor3.hasPendingBindings()) {
            return true;
        }
        if (visitor2.hasPendingBindings()) {
            return true;
        }
        if (visitor1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a generic variable id to its typed setter; a value of the wrong type throws
        // ClassCastException at the cast, and an unknown id returns false without changing
        // anything.
        boolean variableSet = true;
        if (BindingVariables.contentMarginHeight == variableId) {
            setContentMarginHeight((Integer) variable);
        }
        else if (BindingVariables.bioAllShow == variableId) {
            setBioAllShow((Boolean) variable);
        }
        else if (BindingVariables.visitorCount == variableId) {
            setVisitorCount((Integer) variable);
        }
        else if (BindingVariables.tabType == variableId) {
            setTabType((com.zenlarel.avalon.user.model.ProfileTab) variable);
        }
        else if (BindingVariables.followed == variableId) {
            setFollowed((Boolean) variable);
        }
        else if (BindingVariables.userProfile == variableId) {
            setUserProfile((com.zenlarel.avalon.service_providers.model.UserProfile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContentMarginHeight(@Nullable Integer ContentMarginHeight) {
        // The field is written before its bit is set, so any pass that picks up the bit also sees
        // the new value.
        this.mContentMarginHeight = ContentMarginHeight;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Observers of this binding hear of the change, and requestRebind schedules
        // executeBindings instead of running it at once.
        notifyPropertyChanged(BindingVariables.contentMarginHeight);
        super.requestRebind();
    }
    @Override
    public void setBioAllShow(@Nullable Boolean BioAllShow) {
        this.mBioAllShow = BioAllShow;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.bioAllShow);
        super.requestRebind();
    }
    @Override
    public void setVisitorCount(@Nullable Integer VisitorCount) {
        this.mVisitorCount = VisitorCount;
    }
    @Override
    public void setTabType(@Nullable com.zenlarel.avalon.user.model.ProfileTab TabType) {
        this.mTabType = TabType;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingVariables.tabType);
        super.requestRebind();
    }
    @Override
    public void setFollowed(@Nullable Boolean Followed) {
        this.mFollowed = Followed;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BindingVariables.followed);
        super.requestRebind();
    }
    @Override
    public void setUserProfile(@Nullable com.zenlarel.avalon.service_providers.model.UserProfile UserProfile) {
        this.mUserProfile = UserProfile;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BindingVariables.userProfile);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order the included bindings were registered: 0 headerImage, 1
        // visitor3, 2 visitor2, 3 visitor1. Only a whole-object change (BindingVariables._all) marks them dirty,
        // and any other field id is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderImage((tech.obnevik.common.databinding.ViewUserAvatarBinding) object, fieldId);
            case 1 :
                return onChangeVisitor3((tech.obnevik.common.databinding.ViewUserAvatarBinding) object, fieldId);
            case 2 :
                return onChangeVisitor2((tech.obnevik.common.databinding.ViewUserAvatarBinding) object, fieldId);
            case 3 :
                return onChangeVisitor1((tech.obnevik.common.databinding.ViewUserAvatarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for a whole-object change. No mask in executeBindings includes bits 0x1 to
     * 0x8, so these bits only make hasPendingBindings report true until the next pass clears them.
     */
    private boolean onChangeHeaderImage(tech.obnevik.common.databinding.ViewUserAvatarBinding HeaderImage, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for the header avatar, using bit 0x2.
     */
    private boolean onChangeVisitor3(tech.obnevik.common.databinding.ViewUserAvatarBinding Visitor3, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for the header avatar, using bit 0x4.
     */
    private boolean onChangeVisitor2(tech.obnevik.common.databinding.ViewUserAvatarBinding Visitor2, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for the header avatar, using bit 0x8.
     */
    private boolean onChangeVisitor1(tech.obnevik.common.databinding.ViewUserAvatarBinding Visitor1, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to every included binding so they observe with the same lifecycle
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        headerImage.setLifecycleOwner(lifecycleOwner);
        visitor3.setLifecycleOwner(lifecycleOwner);
        visitor2.setLifecycleOwner(lifecycleOwner);
        visitor1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so the whole pass works from one consistent set of values.
        java.lang.Integer contentMarginHeight = mContentMarginHeight;
        java.lang.Boolean bioAllShow = mBioAllShow;
        com.zenlarel.avalon.user.model.ProfileTab tabType = mTabType;
        java.lang.Boolean followed = mFollowed;
        com.zenlarel.avalon.service_providers.model.UserProfile userProfile = mUserProfile;

        boolean bioAllShowUnboxed = false;
        // 0x620 covers bio expansion, profile and full refresh. safeUnbox turns a null Boolean
        // into false, so a null bioAllShow counts as collapsed. When expanded, bits 0x1000,
        // 0x10000 and 0x40000 are added, and later steps test them to decide whether to query
        // location, hometown and hobby.
        if ((dirtyFlags & 0x620L) != 0) {
            bioAllShowUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(bioAllShow);
            if ((dirtyFlags & 0x620L) != 0) {
                if (bioAllShowUnboxed) {
                    dirtyFlags |= 0x1000L | 0x10000L | 0x40000L;
                }
                else {
                    dirtyFlags |= 0x800L | 0x8000L | 0x20000L;
                }
            }
        }

        int timelineVisibility = 0;
        int societyVisibility = 0;
        int worksVisibility = 0;
        // Runs on a tab change or full refresh. An indicator is VISIBLE when it matches the tab
        // and INVISIBLE otherwise, so it keeps its space; a null tab matches nothing and all three
        // go INVISIBLE.
        if ((dirtyFlags & 0x480L) != 0) {
            boolean tabTypeIsTimeline = tabType == com.zenlarel.avalon.user.model.ProfileTab.TIMELINE;
            boolean tabTypeIsSociety = tabType == com.zenlarel.avalon.user.model.ProfileTab.SOCIETY;
            boolean tabTypeIsWorks = tabType == com.zenlarel.avalon.user.model.ProfileTab.WORKS;
            if ((dirtyFlags & 0x480L) != 0) {
                dirtyFlags |= tabTypeIsTimeline ? 0x10000000000000L : 0x8000000000000L;
            }
            if ((dirtyFlags & 0x480L) != 0) {
                dirtyFlags |= tabTypeIsSociety ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x480L) != 0) {
                dirtyFlags |= tabTypeIsWorks ? 0x4000000000L : 0x2000000000L;
            }
            timelineVisibility = tabTypeIsTimeline ? View.VISIBLE : View.INVISIBLE;
            societyVisibility = tabTypeIsSociety ? View.VISIBLE : View.INVISIBLE;
            worksVisibility = tabTypeIsWorks ? View.VISIBLE : View.INVISIBLE;
        }

        boolean followedUnboxed = false;
        android.graphics.drawable.Drawable followBackground = null;
        int followTextColor = 0;
        // followed is unboxed whenever the follow label may change (0x700 includes profile
        // changes), but background and text colour depend only on followed and full refresh
        // (0x500).
        if ((dirtyFlags & 0x700L) != 0) {
            followedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(followed);
            if ((dirtyFlags & 0x500L) != 0) {
                followBackground = ProfileTextUtil.getFollowButtonBackground(followedUnboxed);
                followTextColor = ProfileTextUtil.getFollowTextColor(followedUnboxed);
            }
        }

        java.lang.String editProfileText = null;
        java.lang.String progressText = null;
        java.lang.String locationCity = null;
        java.lang.String hometownCity = null;
        java.lang.String daysSinceJoinText = null;
        java.lang.String bioText = null;
        java.lang.String userProfileCoverUrl = null;
        java.lang.String hobbyString = null;
        java.lang.String userProfileNick_name = null;
        java.lang.String followText = null;
        android.text.Spannable followerCountText = null;
        android.text.Spannable followingCountText = null;
        android.text.Spannable likeCountText = null;
        int progressVisibility = 0;
        int bioVisibility = 0;
        int editButtonVisibility = 0;
        int visitorsVisibility = 0;
        int nicknameMarginTop = 0;
        int followVisibility = 0;
        boolean noBio = false;
        boolean userProfileIsSelf = false;
        // 0x730 gathers every change that feeds the profile-derived values below; each inner block
        // narrows to the bits it depends on.
        if ((dirtyFlags & 0x730L) != 0) {
            if ((dirtyFlags & 0x600L) != 0) {
                bioText = ProfileTextUtil.getBioText(userProfile);
                daysSinceJoinText = ProfileTextUtil.getDaysSinceJoinText(userProfile);
                com.zenlarel.avalon.service_providers.model.Stats userProfileStats = null;
                int profileProgressInt = 0;
                // With a null profile every getter is skipped, leaving texts null, stats null and
                // progress 0, so progressText becomes "0%".
                if (userProfile != null) {
                    userProfileCoverUrl = userProfile.getCoverUrl();
                    hobbyString = userProfile.getHobbyString();
                    userProfileStats = userProfile.getStats();
                    hometownCity = userProfile.getHometownProvinceCity();
                    profileProgressInt = userProfile.getProfileProgressInt();
                    locationCity = userProfile.getLocationProvinceCity();
                    userProfileNick_name = userProfile.getNick_name();
                }
                // Progress must be exactly 100 to count as complete. For example, 60 gives "60%",
                // the setting label on the edit button and a VISIBLE progress text, while 100
                // gives the edit label and hides progress with GONE.
                boolean profileCompleted = profileProgressInt == 100;
                progressText = profileProgressInt + "%";
                if ((dirtyFlags & 0x600L) != 0) {
                    if (profileCompleted) {
                        dirtyFlags |= 0x100000000000L | 0x400000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x80000000000L | 0x200000000000000L;
                    }
                }
                // Counts stay 0 when the profile or its stats are null, so the stats texts still
                // show zero.
                int followerCount = 0;
                int followingCount = 0;
                int likedCount = 0;
                if (userProfileStats != null) {
                    followerCount = userProfileStats.getFollower_count();
                    followingCount = userProfileStats.getFollowing_count();
                    likedCount = userProfileStats.getGet_liked_count();
                }
                editProfileText = tvEditProfile.getResources()
                        .getString(profileCompleted ? R.string.profile_edit : R.string.profile_setting);
                progressVisibility = profileCompleted ? View.GONE : View.VISIBLE;
                // Each count is joined to a fixed label string by ProfileTextUtil.buildStatsText.
                followerCountText = ProfileTextUtil.buildStatsText(followerCount, "\u7c89\u4e1d");
                followingCountText = ProfileTextUtil.buildStatsText(followingCount, "\u5173\u6ce8");
                likeCountText = ProfileTextUtil.buildStatsText(likedCount, "\u83b7\u8d5e");
            }
            if ((dirtyFlags & 0x620L) != 0) {
                boolean userProfileHasBio = false;
                if (userProfile != null) {
                    userProfileHasBio = userProfile.hasBio();
                }
                if ((dirtyFlags & 0x600L) != 0) {
                    dirtyFlags |= userProfileHasBio ? 0x1000000000L : 0x800000000L;
                }
                // noBio feeds the later chain that decides the join row and the More text. On a
                // profile pass bit 0x400000000 marks it, and that bit enables the hobby lookup;
                // bit 0x400000000000 marks it for the collapsed check.
                noBio = !userProfileHasBio;
                if ((dirtyFlags & 0x600L) != 0) {
                    dirtyFlags |= noBio ? 0x400000000L : 0x200000000L;
                }
                if ((dirtyFlags & 0x620L) != 0) {
                    dirtyFlags |= noBio ? 0x400000000000L : 0x200000000000L;
                }
                // The bio is hidden only on a profile or full-refresh pass with no bio; otherwise
                // 0 means VISIBLE. tvBio only receives this value on such a pass.
                if ((dirtyFlags & 0x600L) != 0 && !userProfileHasBio) {
                    bioVisibility = View.GONE;
                }
                else {
                    bioVisibility = 0;
                }
            }
            // A null profile counts as not self. Bit 0x10000000000 for self or 0x8000000000 for
            // others then selects which avatar margin is computed.
            if ((dirtyFlags & 0x610L) != 0) {
                if (userProfile != null) {
                    userProfileIsSelf = userProfile.isSelf();
                }
                if ((dirtyFlags & 0x600L) != 0) {
                    if (userProfileIsSelf) {
                        dirtyFlags |= 0x4000L | 0x1000000L | 0x1000000000000L | 0x40000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L | 0x800000L | 0x800000000000L | 0x20000000000000L;
                    }
                }
                if ((dirtyFlags & 0x610L) != 0) {
                    dirtyFlags |= userProfileIsSelf ? 0x10000000000L : 0x8000000000L;
                }
                if ((dirtyFlags & 0x600L) != 0) {
                    // For others the edit button is INVISIBLE and keeps its space, while the
                    // visitors row is GONE; the nickname gets a 28 dp top margin for self and 12
                    // dp for others.
                    editButtonVisibility = userProfileIsSelf ? View.VISIBLE : View.INVISIBLE;
                    visitorsVisibility = userProfileIsSelf ? View.VISIBLE : View.GONE;
                    nicknameMarginTop = ScreenUtil.dpToPx(userProfileIsSelf ? 28.0F : 12.0F);
                    followVisibility = userProfileIsSelf ? View.GONE : View.VISIBLE;
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                // The label combines the followed flag with whether the profile follows the viewer
                // back; a null profile or a null value counts as false.
                followText = ProfileTextUtil.getFollowLabel(followedUnboxed,
                        androidx.databinding.ViewDataBinding.safeUnbox(userProfile != null ? userProfile.getFollowing_me() : null));
            }
        }

        int otherMarginTop = 0;
        int selfMarginTop = 0;
        // The avatar margin is the content margin plus 44 dp for others or 8 dp for self, and a
        // null content margin unboxes to 0. For example, 100 px with dpToPx(8.0F) returning 24
        // gives 124 px for self.
        if ((dirtyFlags & 0x18000000000L) != 0) {
            int contentMarginHeightUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(contentMarginHeight);
            if ((dirtyFlags & 0x8000000000L) != 0) {
                otherMarginTop = contentMarginHeightUnboxed + ScreenUtil.dpToPx(44.0F);
            }
            if ((dirtyFlags & 0x10000000000L) != 0) {
                selfMarginTop = contentMarginHeightUnboxed + ScreenUtil.dpToPx(8.0F);
            }
        }

        boolean hasHobby = false;
        boolean noBioNoHobby = false;
        // Hobby is looked up only when the bio is expanded (0x40000) or absent (0x400000000);
        // otherwise it stays false.
        if ((dirtyFlags & 0x400040000L) != 0) {
            if (userProfile != null) {
                hasHobby = userProfile.hasHobby();
            }
            if ((dirtyFlags & 0x400000000L) != 0) {
                noBioNoHobby = !hasHobby;
            }
        }
        boolean hasHometown = false;
        // Hometown, and location just below, are queried only when the bio is expanded.
        if ((dirtyFlags & 0x10000L) != 0 && userProfile != null) {
            hasHometown = userProfile.hasHometown();
        }
        boolean noBioCollapsed = false;
        // Set from the expansion flag only when bit 0x400000000000 records that there is no bio.
        if ((dirtyFlags & 0x400000000000L) != 0) {
            noBioCollapsed = !bioAllShowUnboxed;
        }
        boolean hasLocation = false;
        if ((dirtyFlags & 0x1000L) != 0 && userProfile != null) {
            hasLocation = userProfile.hasLocation();
        }

        int hobbyVisibility = 0;
        int hometownVisibility = 0;
        int locationVisibility = 0;
        // Location, hometown and hobby rows show only when the bio is expanded and the profile has
        // that item. For example, expanded with a location but no hometown gives location VISIBLE
        // and hometown GONE. noBioCollapsed is narrowed here to mean no bio and collapsed.
        if ((dirtyFlags & 0x620L) != 0) {
            boolean showLocation = bioAllShowUnboxed ? hasLocation : false;
            boolean showHometown = bioAllShowUnboxed ? hasHometown : false;
            if (!bioAllShowUnboxed) {
                hasHobby = false;
            }
            if (!noBio) {
                noBioCollapsed = false;
            }
            if ((dirtyFlags & 0x620L) != 0) {
                dirtyFlags |= showLocation ? 0x40000000L : 0x20000000L;
            }
            if ((dirtyFlags & 0x620L) != 0) {
                dirtyFlags |= showHometown ? 0x4000000000000L : 0x2000000000000L;
            }
            if ((dirtyFlags & 0x620L) != 0) {
                dirtyFlags |= hasHobby ? 0x100000000000000L : 0x80000000000000L;
            }
            if ((dirtyFlags & 0x620L) != 0) {
                dirtyFlags |= noBioCollapsed ? 0x4000000L : 0x2000000L;
            }
            hobbyVisibility = hasHobby ? View.VISIBLE : View.GONE;
            locationVisibility = showLocation ? View.VISIBLE : View.GONE;
            hometownVisibility = showHometown ? View.VISIBLE : View.GONE;
        }
        else {
            noBioCollapsed = false;
        }

        // On a profile or full-refresh pass noBioNoHobby ends as no bio and no hobby; on any other
        // pass it is false.
        if ((dirtyFlags & 0x600L) != 0) {
            if (!noBio) {
                noBioNoHobby = false;
            }
            if ((dirtyFlags & 0x600L) != 0) {
                dirtyFlags |= noBioNoHobby ? 0x100000000L : 0x80000000L;
            }
        }
        else {
            noBioNoHobby = false;
        }

        int avatarMarginTop = 0;
        if ((dirtyFlags & 0x610L) != 0) {
            // Uses the margin prepared for the self or other case; a null profile takes the other
            // margin.
            avatarMarginTop = !userProfileIsSelf ? otherMarginTop : selfMarginTop;
        }

        int joinVisibility = 0;
        // The join row shows when the bio is expanded, or when there is no bio while collapsed.
        // bioAllShowUnboxed is overwritten here for that purpose only after the rows above have
        // used its real value.
        if ((dirtyFlags & 0x620L) != 0) {
            if (noBioCollapsed) {
                bioAllShowUnboxed = true;
            }
            if ((dirtyFlags & 0x620L) != 0) {
                dirtyFlags |= bioAllShowUnboxed ? 0x40000000000L : 0x20000000000L;
            }
            joinVisibility = bioAllShowUnboxed ? View.VISIBLE : View.GONE;
        }

        boolean noBioHobbyLocation = false;
        // Extends the chain to no bio, no hobby and no location. hasLocation is asked on the
        // profile directly because the earlier lookup ran only when expanded; a null profile gives
        // true.
        if ((dirtyFlags & 0x100000000L) != 0) {
            noBioHobbyLocation = !(userProfile != null ? userProfile.hasLocation() : hasLocation);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            if (!noBioNoHobby) {
                noBioHobbyLocation = false;
            }
            if ((dirtyFlags & 0x600L) != 0) {
                dirtyFlags |= noBioHobbyLocation ? 0x400000L : 0x200000L;
            }
        }
        else {
            noBioHobbyLocation = false;
        }

        // nothing to expand when bio, hobby, location and hometown are all missing
        boolean nothingToShow = false;
        if ((dirtyFlags & 0x400000L) != 0) {
            // Hometown is asked on the profile again for the same reason; with a null profile the
            // result is true.
            nothingToShow = !(userProfile != null ? userProfile.hasHometown() : hasHometown);
        }
        int moreVisibility = 0;
        // The More text stays VISIBLE (0) unless nothing at all can be expanded. For example, a
        // profile with only a hometown keeps nothingToShow false, so More stays visible.
        if ((dirtyFlags & 0x600L) != 0) {
            if (!noBioHobbyLocation) {
                nothingToShow = false;
            }
            if ((dirtyFlags & 0x600L) != 0) {
                dirtyFlags |= nothingToShow ? 0x10000000L : 0x8000000L;
            }
            moreVisibility = !nothingToShow ? 0 : View.GONE;
        }

        // Views are written only for groups whose bits are set, so a change to expansion alone
        // leaves texts and counts untouched.
        if ((dirtyFlags & 0x600L) != 0) {
            this.buttonEditProfile.setVisibility(editButtonVisibility);
            this.headerImage.setUserProfile(userProfile);
            ImageBindings.loadRoundedImage(this.ivCover, userProfileCoverUrl, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, locationCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, hometownCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, daysSinceJoinText);
            this.mboundView20.setVisibility(visitorsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, progressText);
            this.mboundView5.setVisibility(progressVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, hobbyString);
            this.textMore.setVisibility(moreVisibility);
            ViewUtilsKt.setMarginTop(this.textView26, nicknameMarginTop);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView26, userProfileNick_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBio, bioText);
            this.tvBio.setVisibility(bioVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEditProfile, editProfileText);
            this.tvFollow.setVisibility(followVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollowerCount, followerCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollowingCount, followingCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeCount, likeCountText);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // The margin is set on the included avatar's root, so it moves the whole header
            // avatar.
            ViewUtilsKt.setMarginTop(this.headerImage.getRoot(), avatarMarginTop);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // disableNav is a constant, so it is applied only on a full refresh.
            this.headerImage.setDisableNav(java.lang.Boolean.TRUE);
            this.visitor1.setDisableNav(java.lang.Boolean.TRUE);
            this.visitor2.setDisableNav(java.lang.Boolean.TRUE);
            this.visitor3.setDisableNav(java.lang.Boolean.TRUE);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            this.mboundView10.setVisibility(locationVisibility);
            this.mboundView12.setVisibility(hometownVisibility);
            this.mboundView14.setVisibility(joinVisibility);
            this.mboundView8.setVisibility(hobbyVisibility);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            this.mboundView22.setVisibility(timelineVisibility);
            this.mboundView23.setVisibility(worksVisibility);
            this.mboundView24.setVisibility(societyVisibility);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvFollow, followBackground);
            this.tvFollow.setTextColor(followTextColor);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollow, followText);
        }
        // Included bindings run last, so their pass uses the profile just handed to headerImage.
        executeBindingsOn(headerImage);
        executeBindingsOn(visitor3);
        executeBindingsOn(visitor2);
        executeBindingsOn(visitor1);
    }
}
