/*
 * Implements the user-or-society item binding. It fills the card from a RecommendUserOrSociety and
 * shows either the user fields or the society fields, depending on whether the item type equals
 * "user". An included avatar layout is held as a child binding, so invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass through to it. The stored
 * dirty mask has two bits: 0x1 for a new item and 0x2 for a full rebind. executeBindings adds
 * further bits to a local copy of the mask to decide which side's values to read.
 */
package com.zenlarel.avalon.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.guide.BindingVariables;
import app.ui.binding.ImageBindings;
import d.j.a.profile.ProfileTextUtil;
import app.ui.hex.HexImageBindings;

public class LayoutItemDiscoverUserOrSocietyBindingImpl extends LayoutItemDiscoverUserOrSocietyBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Eight slots in total. The view_user_avatar include sits inside the LinearLayout in slot 2
    // and gets slot 7 for its own binding.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(2, 
            new String[] {"view_user_avatar"},
            new int[] {7},
            new int[] {tech.obnevik.common.R.layout.view_user_avatar});
    // There are no id-only views, so every slot holds either a bound view or the include.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView2;

  /**
   * Child binding for the included avatar. The constructor registers it through
   * setContainedBinding.
   */
  @Nullable
  private final tech.obnevik.common.databinding.ViewUserAvatarBinding mboundView21;

  // status bit map
  private long mDirtyFlags = 0xffffffffffffffffL;

  public LayoutItemDiscoverUserOrSocietyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot count 8 matches the IncludedLayouts size above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private LayoutItemDiscoverUserOrSocietyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[0]
        , (tech.obnevik.ui.icfont.IconFontTextView) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.cvContainer.setTag(null);
    this.ifFollow.setTag(null);
    this.imageBack.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView21 = (tech.obnevik.common.databinding.ViewUserAvatarBinding) bindings[7];
    setContainedBinding(this.mboundView21);
    this.societyHeaderImage.setTag(null);
    this.textView33.setTag(null);
    this.textView34.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The child keeps its own dirty mask, so a full rebind here must be passed on explicitly.
    mboundView21.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the child counts as pending here, because executeBindings ends by running
    // the child's bindings.
    if (mboundView21.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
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
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.itemData);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on to the included avatar binding as well.
    mboundView21.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isFollowing = false;
    int followButtonTextColor = 0;
    boolean itemDataIsUser = false;
    java.lang.String followLabel = null;
    boolean follow_me = false;
    int societyFollowButtonTextColor = 0;
    android.graphics.drawable.Drawable followButtonBackground = null;
    boolean itemDatasocietyIs_following = false;
    java.lang.String itemDatasocietyName = null;
    java.lang.String societyFollowLabel = null;
    com.zenlarel.avalon.home.model.RecommendUserOrSociety itemData = mItemData;
    java.lang.String itemDatatype = null;
    android.graphics.drawable.Drawable societyFollowButtonBackground = null;
    java.lang.String recommend_reason = null;
    java.lang.String itemDatauserNormalAvatar = null;
    com.zenlarel.avalon.service_providers.model.UserProfile itemDatauser_me = null;
    java.lang.String itemDatasocietyLogo = null;
    com.zenlarel.avalon.society.model.SocietyDetail itemDatasociety = null;
    java.lang.String itemDatauserNick_name = null;
    int avatarVisibility = 0;
    int societyHeaderVisibility = 0;
    java.lang.String nameText = null;
    java.lang.String followText = null;
    int followTextColor = 0;
    android.graphics.drawable.Drawable followBackground = null;
    java.lang.String imgUrl = null;

    // Everything inside this block runs on a new item (0x1) or a full rebind (0x2). In both cases
    // all top-level item fields are read again.
    if ((dirtyFlags & 0x3L) != 0) {


        // A null item leaves society, user, type and reason null. The type test below then yields
        // false, and the society side is taken.
        if (itemData != null) {
            // read itemData.society
            itemDatasociety = itemData.getSociety();
            // read itemData.recommend_reason
            recommend_reason = itemData.getRecommend_reason();
            // read itemData.user
            itemDatauser_me = itemData.getUser();
            // read itemData.type
            itemDatatype = itemData.getType();
        }


        if (itemDatasociety != null) {
            // read itemData.society.logo
            itemDatasocietyLogo = itemDatasociety.getLogo();
        }


        // read itemData.type.equals("user")
        itemDataIsUser = ( itemDatatype) != null ? ( itemDatatype.equals("user")) : false;

        // the branch that is taken decides which of the user or society values are read below
        if ((dirtyFlags & 0x3L) != 0) {
            // Each branch sets one bit from each of seven pairs in the local mask. The user branch
            // sets 0x8 through 0x8000 and the society branch sets 0x4 through 0x4000, so the reads
            // below fetch only the side that will be shown. Example: a user item with snapshot 0x1
            // becomes 0xAAA9. That passes the 0x2280 user test but fails the society test, because
            // 0xAAA9 & 0x1140 is 0.
            if(itemDataIsUser) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
            }
        }


        // read itemData.type.equals("user") ? 0 : 8
        avatarVisibility = ((itemDataIsUser) ? (0) : (8));
        // read itemData.type.equals("user") ? 8 : 0
        societyHeaderVisibility = ((itemDataIsUser) ? (8) : (0));
    }
    // batch finished
    if ((dirtyFlags & 0x200L) != 0) {

        // read itemData.user.following_me
        follow_me = safeUnbox(itemDatauser_me != null ? itemDatauser_me.getFollowing_me() : null);
    }
    // The nick name is read only on the user side; on the society side it stays null.
    if ((dirtyFlags & 0x8L) != 0) {

        if (itemDatauser_me != null) {
            // read itemData.user.nick_name
            itemDatauserNick_name = itemDatauser_me.getNick_name();
        }
    }
    // The society name is read only on the society side.
    if ((dirtyFlags & 0x4L) != 0) {

        if (itemDatasociety != null) {
            // read itemData.society.name
            itemDatasocietyName = itemDatasociety.getName();
        }
    }
    // 0x2280 combines the user-side bits for background, label and text color. followed_by_me is
    // read once and shared by all three, and a null user or null flag unboxes to false.
    if ((dirtyFlags & 0x2280L) != 0) {

        // read itemData.user.followed_by_me
        isFollowing = safeUnbox(itemDatauser_me != null ? itemDatauser_me.getFollowed_by_me() : null);

        if ((dirtyFlags & 0x2000L) != 0) {
            followButtonBackground = ProfileTextUtil.getFollowButtonBackground(isFollowing);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            followButtonTextColor = ProfileTextUtil.getButtonTextColor(isFollowing);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // The label also uses following_me, which is read earlier under the same 0x200 bit, so
            // that read must come first.
            followLabel = ProfileTextUtil.getFollowLabel(isFollowing, follow_me);
        }
    }
    if ((dirtyFlags & 0x8000L) != 0) {

        if (itemDatauser_me != null) {
            // read itemData.user.getNormalAvatar()
            itemDatauserNormalAvatar = itemDatauser_me.getNormalAvatar();
        }
    }
    // 0x1140 combines the society-side bits. With no society, is_following stays false.
    if ((dirtyFlags & 0x1140L) != 0) {

        if (itemDatasociety != null) {
            // read itemData.society.is_following
            itemDatasocietyIs_following = itemDatasociety.is_following();
        }

        if ((dirtyFlags & 0x1000L) != 0) {
            societyFollowButtonBackground = ProfileTextUtil.getFollowButtonBackground(itemDatasocietyIs_following);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The second argument is fixed to false on this side, whereas the user side passes
            // following_me.
            societyFollowLabel = ProfileTextUtil.getFollowLabel(itemDatasocietyIs_following, false);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            societyFollowButtonTextColor = ProfileTextUtil.getButtonTextColor(itemDatasocietyIs_following);
        }
    }
    // Each displayed value takes the user or society variant computed above. The variant that was
    // not chosen was never computed and still holds its default, so this selection must use the
    // same itemDataIsUser test.
    if ((dirtyFlags & 0x3L) != 0) {

        nameText = itemDataIsUser ? itemDatauserNick_name : itemDatasocietyName;
        followTextColor = itemDataIsUser ? followButtonTextColor : societyFollowButtonTextColor;
        followText = itemDataIsUser ? followLabel : societyFollowLabel;
        followBackground = itemDataIsUser ? followButtonBackground : societyFollowButtonBackground;
        imgUrl = itemDataIsUser ? itemDatauserNormalAvatar : itemDatasocietyLogo;

        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ifFollow, followBackground);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ifFollow, followText);
        this.ifFollow.setTextColor(followTextColor);
        // The blurred background uses the chosen image URL: the avatar for users and the society
        // logo otherwise.
        ImageBindings.loadBlurImage(this.imageBack, imgUrl, 60, 2);
        // The avatar child gets the user even on the society side, where it may be null; there its
        // root is hidden by avatarVisibility.
        this.mboundView21.setUserProfile(itemDatauser_me);
        this.mboundView21.getRoot().setVisibility(avatarVisibility);
        this.societyHeaderImage.setVisibility(societyHeaderVisibility);
        // The hex header always loads the society logo, whatever the type; on the user side this
        // view is hidden.
        HexImageBindings.loadHexImage(this.societyHeaderImage, null, itemDatasocietyLogo, 0, 0);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView33, recommend_reason);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView34, nameText);
    }
    // Runs the child's pending bindings after its profile was set above, so the avatar reflects
    // this pass.
    executeBindingsOn(mboundView21);
  }
}
