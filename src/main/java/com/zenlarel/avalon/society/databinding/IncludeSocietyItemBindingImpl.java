/*
 * Binds a society list item's views to ten variables: four header-image URLs, three show flags, an
 * activity, a topic and a society detail. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object's lock and updates only the view groups whose inputs changed. Bit 0x400 is the
 * full-refresh bit: invalidateAll sets it, and every group mask in executeBindings includes it, so
 * a full pass touches every view. The dirty bits are shared by all setters and the bind pass,
 * guarded by synchronizing on this.
 */
package com.zenlarel.avalon.society.databinding;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenlarel.avalon.society.R;
import com.zenlarel.avalon.society.model.Member;
import com.zenlarel.avalon.society.model.Owner;
import com.zenlarel.avalon.society.model.SocietyDetail;
import com.zenlarel.avalon.society.model.SocietyTopic;

import app.guide.BindingVariables;
import app.ui.hex.HexImageBindings;
import app.ui.binding.ImageBindings;

import java.util.List;

public class IncludeSocietyItemBindingImpl extends IncludeSocietyItemBinding {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two views that have no binding expressions to slots 15 and 16 of the bindings
        // array, so mapBindings can place them by id; they are the last two slots passed to the
        // base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.space5, 15);
        sViewsWithIds.put(R.id.easyTextView, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeSocietyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 17-slot array, with indices 0 to 14 for the bound
        // views and 15 and 16 for the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private IncludeSocietyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views must be passed in the exact parameter order of the base constructor. The 0
        // means no observable local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (tech.obnevik.ui.easyTextView.EasyTextView) bindings[12]
            , (tech.obnevik.ui.easyTextView.EasyTextView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.legacy.widget.Space) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.buttonFollow.setTag(null);
        this.headerImage1.setTag(null);
        this.headerImage2.setTag(null);
        this.headerImage3.setTag(null);
        this.headerImage4.setTag(null);
        this.headerImage5.setTag(null);
        this.ivHot.setTag(null);
        // The root ConstraintLayout sits in slot 0 and is held only here, not in the base class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shapeableImageView.setTag(null);
        this.societyHeaderImage.setTag(null);
        this.textView12.setTag(null);
        this.textView13.setTag(null);
        this.textView21.setTag(null);
        this.textView22.setTag(null);
        this.tvHot.setTag(null);
        // Associates this binding with its root view so it can be looked up from that view.
        setRootTag(root);
        // Schedules the first pass with every view group marked dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces any pending bits with the full-refresh
                // bit alone. That is enough because every group mask contains 0x400.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The layout has no child bindings, so any set dirty bit is the only thing that counts
            // as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BindingVariables id and returns false for ids this layout does not
        // use. A value of the wrong type fails the cast with a ClassCastException, while null
        // passes through.
        boolean variableSet = true;
        if (BindingVariables.headerUrl1 == variableId) {
            setHeaderUrl1((String) variable);
        }
        else if (BindingVariables.showFollowButton == variableId) {
            setShowFollowButton((Boolean) variable);
        }
        else if (BindingVariables.headerUrl0 == variableId) {
            setHeaderUrl0((String) variable);
        }
        else if (BindingVariables.showHot == variableId) {
            setShowHot((Boolean) variable);
        }
        else if (BindingVariables.activity == variableId) {
            setActivity((androidx.activity.ComponentActivity) variable);
        }
        else if (BindingVariables.headerUrl3 == variableId) {
            setHeaderUrl3((String) variable);
        }
        else if (BindingVariables.topic == variableId) {
            setTopic((com.zenlarel.avalon.society.model.SocietyTopic) variable);
        }
        else if (BindingVariables.society == variableId) {
            setSociety((com.zenlarel.avalon.society.model.SocietyDetail) variable);
        }
        else if (BindingVariables.showMemberCount == variableId) {
            setShowMemberCount((Boolean) variable);
        }
        else if (BindingVariables.headerUrl2 == variableId) {
            setHeaderUrl2((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderUrl1(@Nullable String HeaderUrl1) {
        // Every setter follows the same order: store the field, set its bit under the lock, notify
        // property observers, then request a rebind. The bits are headerUrl1 0x1, showFollowButton
        // 0x2, headerUrl0 0x4, showHot 0x8, activity 0x10, headerUrl3 0x20, topic 0x40, society
        // 0x80, showMemberCount 0x100 and headerUrl2 0x200.
        this.mHeaderUrl1 = HeaderUrl1;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.headerUrl1);
        super.requestRebind();
    }
    @Override
    public void setShowFollowButton(@Nullable Boolean ShowFollowButton) {
        this.mShowFollowButton = ShowFollowButton;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.showFollowButton);
        super.requestRebind();
    }
    @Override
    public void setHeaderUrl0(@Nullable String HeaderUrl0) {
        this.mHeaderUrl0 = HeaderUrl0;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.headerUrl0);
        super.requestRebind();
    }
    @Override
    public void setShowHot(@Nullable Boolean ShowHot) {
        this.mShowHot = ShowHot;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.showHot);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable androidx.activity.ComponentActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.activity);
        super.requestRebind();
    }
    @Override
    public void setHeaderUrl3(@Nullable String HeaderUrl3) {
        this.mHeaderUrl3 = HeaderUrl3;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.headerUrl3);
        super.requestRebind();
    }
    @Override
    public void setTopic(@Nullable com.zenlarel.avalon.society.model.SocietyTopic Topic) {
        this.mTopic = Topic;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingVariables.topic);
        super.requestRebind();
    }
    @Override
    public void setSociety(@Nullable com.zenlarel.avalon.society.model.SocietyDetail Society) {
        // The society bit 0x80 drives the 0x480 group (follow button, counts, names, fifth
        // header). Together with the activity bit it also drives the 0x490 logo group.
        this.mSociety = Society;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingVariables.society);
        super.requestRebind();
    }
    @Override
    public void setShowMemberCount(@Nullable Boolean ShowMemberCount) {
        this.mShowMemberCount = ShowMemberCount;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BindingVariables.showMemberCount);
        super.requestRebind();
    }
    @Override
    public void setHeaderUrl2(@Nullable String HeaderUrl2) {
        this.mHeaderUrl2 = HeaderUrl2;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BindingVariables.headerUrl2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter that runs during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, and every decision below uses these copies.
        String headerUrl1 = mHeaderUrl1;
        Boolean showFollowButton = mShowFollowButton;
        String headerUrl0 = mHeaderUrl0;
        Boolean showHot = mShowHot;
        ComponentActivity activity = mActivity;
        String headerUrl3 = mHeaderUrl3;
        SocietyTopic topic = mTopic;
        SocietyDetail society = mSociety;
        Boolean showMemberCount = mShowMemberCount;
        String headerUrl2 = mHeaderUrl2;
        boolean headerUrl0IsNull = false;
        boolean headerUrl1IsNull = false;
        boolean headerUrl2IsNull = false;
        boolean headerUrl3IsNull = false;
        // A default of 0 equals View.VISIBLE, but each computed value is applied only when its
        // group bit is set.
        int buttonFollowVisibility = 0;
        int hotVisibility = 0;
        int memberCountVisibility = 0;
        int headerImage5Visibility = 0;
        int buttonFollowStrokeColor = 0;
        int buttonFollowSolidColor = 0;
        int buttonFollowTextColor = 0;
        String buttonFollowText = null;
        String societyMemberCount = null;
        String societyName = null;
        String societyOwnerAvatarUrl = null;
        String ownerNickNameText = null;
        String societyLogoUrl = null;
        String topicHotness = null;

        // Each URL's null test records its result as an extra bit in the local dirtyFlags. The
        // non-null bit (here 0x200000000) later gates that URL's length check.
        if ((dirtyFlags & 0x401L) != 0) {
            headerUrl1IsNull = headerUrl1 == null;
            if (headerUrl1IsNull) {
                dirtyFlags |= 0x400000000L;
            }
            else {
                dirtyFlags |= 0x200000000L;
            }
        }
        if ((dirtyFlags & 0x402L) != 0) {
            // safeUnbox treats a null Boolean as false, so an unset flag makes the follow button
            // GONE.
            boolean showFollowButtonValue = ViewDataBinding.safeUnbox(showFollowButton);
            if (showFollowButtonValue) {
                dirtyFlags |= 0x40000L;
            }
            else {
                dirtyFlags |= 0x20000L;
            }
            buttonFollowVisibility = showFollowButtonValue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x404L) != 0) {
            headerUrl0IsNull = headerUrl0 == null;
            if (headerUrl0IsNull) {
                dirtyFlags |= 0x40000000000L;
            }
            else {
                dirtyFlags |= 0x20000000000L;
            }
        }
        if ((dirtyFlags & 0x408L) != 0) {
            boolean showHotValue = ViewDataBinding.safeUnbox(showHot);
            if (showHotValue) {
                dirtyFlags |= 0x400000L;
            }
            else {
                dirtyFlags |= 0x200000L;
            }
            hotVisibility = showHotValue ? View.VISIBLE : View.GONE;
        }
        // The outer mask fires when either society or activity changes, because logo loading needs
        // both. The inner 0x480 block fires only for society, so an activity-only change just
        // re-reads the logo URL.
        if ((dirtyFlags & 0x490L) != 0) {
            if ((dirtyFlags & 0x480L) != 0) {
                List<Member> societyTopActive = null;
                int memberCount = 0;
                boolean societyIsFollowing = false;
                Owner societyOwner = null;
                // With a null society the defaults stand: count 0 shows as "0", not following, no
                // owner, and a null name.
                if (society != null) {
                    societyTopActive = society.getTop_active();
                    memberCount = society.getMember_count();
                    societyIsFollowing = society.is_following();
                    societyOwner = society.getOwner();
                    societyName = society.getName();
                }
                if (societyIsFollowing) {
                    // The follow state picks the button style. Following gives a transparent fill
                    // with f05e4a stroke and text; not following gives an f05e4a fill, white text
                    // and a transparent stroke.
                    dirtyFlags |= 0x1000L | 0x10000L | 0x40000000L | 0x10000000000L;
                }
                else {
                    dirtyFlags |= 0x800L | 0x8000L | 0x20000000L | 0x8000000000L;
                }
                // A null top-active list counts as size 0, so the fifth header image is hidden.
                int societyTopActiveSize = societyTopActive != null ? societyTopActive.size() : 0;
                societyMemberCount = String.valueOf(memberCount);
                buttonFollowStrokeColor = ViewDataBinding.getColorFromResource(this.buttonFollow,
                        societyIsFollowing ? R.color.color_f05e4a : R.color.transparent);
                buttonFollowTextColor = societyIsFollowing
                        ? ViewDataBinding.getColorFromResource(this.buttonFollow, R.color.color_f05e4a)
                        : ViewDataBinding.getColorFromResource(this.buttonFollow, R.color.white);
                buttonFollowSolidColor = societyIsFollowing
                        ? ViewDataBinding.getColorFromResource(this.buttonFollow, R.color.transparent)
                        : ViewDataBinding.getColorFromResource(this.buttonFollow, R.color.color_f05e4a);
                // The label is one of two fixed strings, chosen by the same follow state as the
                // colours.
                buttonFollowText = societyIsFollowing ? "已关注" : "关注";
                String societyOwnerNickName = null;
                // The avatar URL and nickname stay null when the owner is missing.
                if (societyOwner != null) {
                    societyOwnerAvatarUrl = societyOwner.getAvatar_url();
                    societyOwnerNickName = societyOwner.getNick_name();
                }
                // the fifth header image is only shown when there are at least five active members
                boolean showTopActive = societyTopActiveSize >= 5;
                ownerNickNameText = "社长 | " + societyOwnerNickName;
                if (showTopActive) {
                    dirtyFlags |= 0x4000000000L;
                }
                else {
                    dirtyFlags |= 0x2000000000L;
                }
                headerImage5Visibility = showTopActive ? View.VISIBLE : View.GONE;
            }
            // The logo is read outside the inner block, so an activity-only change still passes
            // the current URL. A null society yields a null URL.
            if (society != null) {
                societyLogoUrl = society.getLogo();
            }
        }
        if ((dirtyFlags & 0x420L) != 0) {
            headerUrl3IsNull = headerUrl3 == null;
            if (headerUrl3IsNull) {
                dirtyFlags |= 0x100000L;
            }
            else {
                dirtyFlags |= 0x80000L;
            }
        }
        if ((dirtyFlags & 0x440L) != 0) {
            // A null topic shows hotness as "0".
            topicHotness = String.valueOf(topic != null ? topic.getHotness() : 0);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            boolean showMemberCountValue = ViewDataBinding.safeUnbox(showMemberCount);
            if (showMemberCountValue) {
                dirtyFlags |= 0x10000000L;
            }
            else {
                dirtyFlags |= 0x8000000L;
            }
            memberCountVisibility = showMemberCountValue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x600L) != 0) {
            headerUrl2IsNull = headerUrl2 == null;
            if (headerUrl2IsNull) {
                dirtyFlags |= 0x4000L;
            }
            else {
                dirtyFlags |= 0x2000L;
            }
        }
        // The length test runs only when this pass recorded the non-null bit. For example,
        // headerUrl3 = "" sets 0x80000, its length is 0, so it is empty and later GONE.
        boolean headerUrl3IsEmpty = (dirtyFlags & 0x80000L) != 0 && (headerUrl3 != null ? headerUrl3.length() : 0) == 0;
        boolean headerUrl2IsEmpty = (dirtyFlags & 0x2000L) != 0 && (headerUrl2 != null ? headerUrl2.length() : 0) == 0;
        boolean headerUrl1IsEmpty = (dirtyFlags & 0x200000000L) != 0 && (headerUrl1 != null ? headerUrl1.length() : 0) == 0;
        boolean headerUrl0IsEmpty = (dirtyFlags & 0x20000000000L) != 0 && (headerUrl0 != null ? headerUrl0.length() : 0) == 0;

        // header images are hidden when their URL is null or empty
        int headerUrl2Visibility = 0;
        // These visibility steps must come after the empty checks above, since each combines its
        // IsNull and IsEmpty results.
        if ((dirtyFlags & 0x600L) != 0) {
            boolean hideHeaderUrl2 = headerUrl2IsNull || headerUrl2IsEmpty;
            if (hideHeaderUrl2) {
                dirtyFlags |= 0x4000000L;
            }
            else {
                dirtyFlags |= 0x2000000L;
            }
            headerUrl2Visibility = hideHeaderUrl2 ? View.GONE : View.VISIBLE;
        }
        int headerUrl3Visibility = 0;
        if ((dirtyFlags & 0x420L) != 0) {
            boolean hideHeaderUrl3 = headerUrl3IsNull || headerUrl3IsEmpty;
            if (hideHeaderUrl3) {
                dirtyFlags |= 0x100000000L;
            }
            else {
                dirtyFlags |= 0x80000000L;
            }
            headerUrl3Visibility = hideHeaderUrl3 ? View.GONE : View.VISIBLE;
        }
        int headerUrl1Visibility = 0;
        if ((dirtyFlags & 0x401L) != 0) {
            boolean hideHeaderUrl1 = headerUrl1IsNull || headerUrl1IsEmpty;
            if (hideHeaderUrl1) {
                dirtyFlags |= 0x1000000L;
            }
            else {
                dirtyFlags |= 0x800000L;
            }
            headerUrl1Visibility = hideHeaderUrl1 ? View.GONE : View.VISIBLE;
        }
        int headerUrl0Visibility = 0;
        if ((dirtyFlags & 0x404L) != 0) {
            boolean hideHeaderUrl0 = headerUrl0IsNull || headerUrl0IsEmpty;
            if (hideHeaderUrl0) {
                dirtyFlags |= 0x1000000000L;
            }
            else {
                dirtyFlags |= 0x800000000L;
            }
            headerUrl0Visibility = hideHeaderUrl0 ? View.GONE : View.VISIBLE;
        }

        // From here on, each block writes only the views of its own dirty group. textView12 gets
        // its text in this block, but its visibility comes from the 0x500 block.
        if ((dirtyFlags & 0x480L) != 0) {
            TextViewBindingAdapter.setText(this.buttonFollow, buttonFollowText);
            this.buttonFollow.setTextColor(buttonFollowTextColor);
            this.buttonFollow.setSolidColor(buttonFollowSolidColor);
            this.buttonFollow.setStrokeColor(buttonFollowStrokeColor);
            this.headerImage5.setVisibility(headerImage5Visibility);
            ImageBindings.loadRoundedImage(this.shapeableImageView, societyOwnerAvatarUrl, 0);
            TextViewBindingAdapter.setText(this.textView12, societyMemberCount);
            TextViewBindingAdapter.setText(this.textView21, societyName);
            TextViewBindingAdapter.setText(this.textView22, ownerNickNameText);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            this.buttonFollow.setVisibility(buttonFollowVisibility);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            // The header images are offset by one from the URLs: headerImage1 shows headerUrl0,
            // and so on through headerImage4 with headerUrl3.
            this.headerImage1.setVisibility(headerUrl0Visibility);
            ImageBindings.loadCircleImage(this.headerImage1, headerUrl0, 0f);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            this.headerImage2.setVisibility(headerUrl1Visibility);
            ImageBindings.loadCircleImage(this.headerImage2, headerUrl1, 0f);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            this.headerImage3.setVisibility(headerUrl2Visibility);
            ImageBindings.loadCircleImage(this.headerImage3, headerUrl2, 0f);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            this.headerImage4.setVisibility(headerUrl3Visibility);
            ImageBindings.loadCircleImage(this.headerImage4, headerUrl3, 0f);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            this.ivHot.setVisibility(hotVisibility);
            this.tvHot.setVisibility(hotVisibility);
        }
        if ((dirtyFlags & 0x490L) != 0) {
            // This runs when either the society or the activity changed, passing both the current
            // activity and the logo URL.
            HexImageBindings.loadHexImage(this.societyHeaderImage, activity, societyLogoUrl, 0, 0);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            // The showMemberCount flag sets textView12 and textView13 together.
            this.textView12.setVisibility(memberCountVisibility);
            this.textView13.setVisibility(memberCountVisibility);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            TextViewBindingAdapter.setText(this.tvHot, topicHotness);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind here.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
