/*
 * Binds a member list item: a Member model and an isMyself flag are pushed into the item's views,
 * including an included avatar binding. Setters store a value, OR a bit into mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits and reapplies only the
 * view groups whose inputs changed. Bit 0x2 stands for member, 0x4 for isMyself, 0x8 for a full
 * invalidation and 0x1 for a change reported by the avatar binding. The avatar binding is
 * registered as local field 0, so its changes reach onFieldChange, and it is rebound at the end of
 * every pass.
 */
package com.zenlarel.avalon.society.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenlarel.avalon.society.R;

import app.guide.BindingVariables;

public class LayoutItemMemberBindingImpl extends LayoutItemMemberBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots are mapped from the layout; the view in slot 1 includes view_user_avatar,
        // whose binding lands in slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"view_user_avatar"},
            new int[] {10},
            new int[] {tech.obnevik.common.R.layout.view_user_avatar});
        // linearLayout3 carries no binding expression, so it is found by its id and stored in slot
        // 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenlarel.avalon.society.R.id.linearLayout3, 11);
    }
    @NonNull
    private final com.lihang.ShadowLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public LayoutItemMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 12-element array with the views and
        // the included binding; the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutItemMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, used here only by the avatar binding; the
        // array elements are cast and passed in the order the base constructor takes them.
        super(bindingComponent, root, 1
            , (tech.obnevik.ui.easyTextView.EasyTextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (tech.obnevik.common.databinding.ViewUserAvatarBinding) bindings[10]
            , (android.view.View) bindings[8]
            );
        // Clears the tags that mapBindings used to locate each bound view; linearLayout3 is not
        // cleared because it was found by id.
        this.buttonFollow.setTag(null);
        this.followBg.setTag(null);
        this.followedText.setTag(null);
        this.mboundView0 = (com.lihang.ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rankingText.setTag(null);
        this.textView13.setTag(null);
        // Registers the included avatar binding as local field 0, so its property changes are
        // routed to onFieldChange.
        setContainedBinding(this.userAvatar);
        this.view11.setTag(null);
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones; this call replaces that
        // value with 0x8 and schedules the first full bind.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x8, because that single bit falls inside the 0xa and 0xc masks and
     * the 0x8 check, so the next executeBindings reapplies every view; the avatar binding is
     * invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        userAvatar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any own bit is set or if the included avatar binding still has
     * unapplied work, so callers see both levels.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (userAvatar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a BindingVariables id to the matching setter and returns false for ids this layout
     * does not use; a value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.member == variableId) {
            setMember((com.zenlarel.avalon.society.model.Member) variable);
        }
        else if (BindingVariables.isMyself == variableId) {
            setIsMyself((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored before the bit is set, so a pass that sees 0x2 reads the new member;
     * notifyPropertyChanged informs registered callbacks and requestRebind schedules
     * executeBindings.
     */
    @Override
    public void setMember(@Nullable com.zenlarel.avalon.society.model.Member Member) {
        this.mMember = Member;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.member);
        super.requestRebind();
    }
    /**
     * Same pattern as setMember with bit 0x4; null is accepted and later unboxes to false.
     */
    @Override
    public void setIsMyself(@Nullable Boolean IsMyself) {
        this.mIsMyself = IsMyself;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.isMyself);
        super.requestRebind();
    }

    /**
     * Passes the owner down so the included avatar binding observes the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        userAvatar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the avatar binding, is observed; any other id reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserAvatar((tech.obnevik.common.databinding.ViewUserAvatarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BindingVariables._all) marks bit 0x1 and returns true; changes
     * to single properties of the avatar binding return false here.
     */
    private boolean onChangeUserAvatar(tech.obnevik.common.databinding.ViewUserAvatarBinding UserAvatar, int fieldId) {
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
        // Snapshot and clear under the lock, so a setter running during this pass sets fresh bits
        // that cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenlarel.avalon.society.model.Member member = mMember;
        String memberBio = null;
        int memberBio1 = 0;
        Boolean isMyself = mIsMyself;
        boolean safeUnboxIsMyself = false;
        int isMyselfRankingTextViewAndroidColorL = 0;
        String memberNickName = null;
        int memberRankValue = 0;
        String memberRank = null;
        int memberIsFollowedByMeButtonFollowAndroidColorTr = 0;
        com.zenlarel.avalon.service_providers.model.UserProfile memberUserProfile = null;
        int isMyselfButtonFollowViewGONEViewVISIBLE = 0;
        boolean memberIsFollowedByMe = false;
        java.lang.String memberIsFollowedByMeButtonFollowAndroidStringFollowUnfollow = null;
        int memberIsFollowedByMeButtonFollowAndroidColorColor_f05e4aAndroidColorWhite = 0;
        boolean javaLangStringMemberBioLength0 = false;
        int javaLangStringMemberBioLength0ViewVISIBLEViewGONE = 0;
        int memberIsFollowedByMeButtonFollowAndroidColorColor_f05e4aAndroidColorTransparent = 0;
        int isMyselfButtonFollowViewVISIBLEViewGONE = 0;

        // 0xa means member (0x2) or full invalidation (0x8). With a null member every value keeps
        // its default: null nickname and bio, rank 0 shown as "0", and not followed; a rank of 5
        // becomes the text "5".
        if ((dirtyFlags & 0xaL) != 0) {



                if (member != null) {
                    // read member.bio
                    memberBio = member.getBio();
                    // read member.nickName
                    memberNickName = member.getNick_name();
                    // read member.rank
                    memberRankValue = member.getRank();
                    // read member.isFollowedByMe
                    memberIsFollowedByMe = member.getFollowed_by_me();
                    // read member.userProfile
                    memberUserProfile = member.getUserProfile();
                }
            // The bits from 0x40 upward only record, in the local copy, which side each
            // conditional takes; they are never written back to mDirtyFlags.
            if((dirtyFlags & 0xaL) != 0) {
                // Followed gives text color_f05e4a, fill transparent and stroke color_f05e4a; not
                // followed gives text white, fill color_f05e4a and stroke transparent, and the
                // label switches between its two fixed strings.
                if(memberIsFollowedByMe) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                }
            }
                // A null bio leaves the length at 0, so the bio view is hidden: null or "" gives
                // GONE, while "hi" has length 2 and gives VISIBLE.
                if (memberBio != null) {
                    // read member.bio.length()
                    memberBio1 = memberBio.length();
                }


                // read String.valueOf(member.rank)
                memberRank = String.valueOf(memberRankValue);
                // read member.isFollowedByMe ? @color/transparent : @color/color_f05e4a
                memberIsFollowedByMeButtonFollowAndroidColorTr = memberIsFollowedByMe ? getColorFromResource(buttonFollow, R.color.transparent) : getColorFromResource(buttonFollow, R.color.color_f05e4a);
                // read member.isFollowedByMe ? followed label : follow label
                memberIsFollowedByMeButtonFollowAndroidStringFollowUnfollow = memberIsFollowedByMe ? "\u5df2\u5173\u6ce8" : "\u5173\u6ce8";
                // read member.isFollowedByMe ? @color/color_f05e4a : @color/white
                memberIsFollowedByMeButtonFollowAndroidColorColor_f05e4aAndroidColorWhite = memberIsFollowedByMe ? getColorFromResource(buttonFollow, R.color.color_f05e4a) : getColorFromResource(buttonFollow, R.color.white);
                // read member.isFollowedByMe ? @color/color_f05e4a : @color/transparent
                memberIsFollowedByMeButtonFollowAndroidColorColor_f05e4aAndroidColorTransparent = memberIsFollowedByMe ? getColorFromResource(buttonFollow, R.color.color_f05e4a) : getColorFromResource(buttonFollow, R.color.transparent);


                // read memberBio.length() > 0
                javaLangStringMemberBioLength0 = (memberBio1) > (0);
            if((dirtyFlags & 0xaL) != 0) {
                if(javaLangStringMemberBioLength0) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read memberBio.length() > 0 ? View.VISIBLE : View.GONE
                javaLangStringMemberBioLength0ViewVISIBLEViewGONE = javaLangStringMemberBioLength0 ? View.VISIBLE : View.GONE;
        }
        // 0xc means isMyself (0x4) or full invalidation. safeUnbox turns null into false, so an
        // unset flag shows the follow button and hides followBg, followedText, textView13 and
        // view11.
        if ((dirtyFlags & 0xcL) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isMyself)
                safeUnboxIsMyself = ViewDataBinding.safeUnbox(isMyself);
            if((dirtyFlags & 0xcL) != 0) {
                // isMyself true inverts that: the follow button is GONE, the other four views are
                // VISIBLE, and the rank text takes color_71aade instead of color_c8c8c8.
                if(safeUnboxIsMyself) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                }
            }


                // read isMyself ? @color/color_71aade : @color/color_c8c8c8
                isMyselfRankingTextViewAndroidColorL = safeUnboxIsMyself ? ViewDataBinding.getColorFromResource(rankingText, R.color.color_71aade) : ViewDataBinding.getColorFromResource(rankingText, R.color.color_c8c8c8);
                // read isMyself ? View.GONE : View.VISIBLE
                isMyselfButtonFollowViewGONEViewVISIBLE = safeUnboxIsMyself ? View.GONE : View.VISIBLE;
                // read isMyself ? View.VISIBLE : View.GONE
                isMyselfButtonFollowViewVISIBLEViewGONE = safeUnboxIsMyself ? View.VISIBLE : View.GONE;
        }
        // Writes the member-derived values computed above; when only isMyself changed, this block
        // is skipped and the views keep their earlier member data.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.buttonFollow, memberIsFollowedByMeButtonFollowAndroidStringFollowUnfollow);
            this.buttonFollow.setTextColor(memberIsFollowedByMeButtonFollowAndroidColorColor_f05e4aAndroidColorWhite);
            this.buttonFollow.setSolidColor(memberIsFollowedByMeButtonFollowAndroidColorTr);
            this.buttonFollow.setStrokeColor(memberIsFollowedByMeButtonFollowAndroidColorColor_f05e4aAndroidColorTransparent);
            TextViewBindingAdapter.setText(this.mboundView3, memberNickName);
            TextViewBindingAdapter.setText(this.mboundView4, memberBio);
            this.mboundView4.setVisibility(javaLangStringMemberBioLength0ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.rankingText, memberRank);

            // The profile is handed to the avatar binding and is applied when executeBindingsOn
            // runs at the end of this method.
            this.userAvatar.setUserProfile(memberUserProfile);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.buttonFollow.setVisibility(isMyselfButtonFollowViewGONEViewVISIBLE);
            this.followBg.setVisibility(isMyselfButtonFollowViewVISIBLEViewGONE);
            this.followedText.setVisibility(isMyselfButtonFollowViewVISIBLEViewGONE);
            this.rankingText.setTextColor(isMyselfRankingTextViewAndroidColorL);
            this.textView13.setVisibility(isMyselfButtonFollowViewVISIBLEViewGONE);
            this.view11.setVisibility(isMyselfButtonFollowViewVISIBLEViewGONE);
        }
        // Only a full invalidation (the constructor or invalidateAll) sets setDisableNav(false);
        // member and isMyself changes leave it untouched.
        if ((dirtyFlags & 0x8L) != 0) {

            this.userAvatar.setDisableNav(false);
        }
        // Runs the avatar binding's own pending bindings after its profile was set, so the avatar
        // updates in the same pass as this item.
        executeBindingsOn(userAvatar);
    }
    /**
     * Field initializers run before the constructor body, so this all-ones value lasts only until
     * invalidateAll in the constructor assigns 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
