/*
 * Binds the header_profile layout. The constructor receives every view already located in the
 * inflated hierarchy and keeps each one in a public final field, so callers reach views directly
 * instead of searching by id. Six @Bindable fields hold the values bound into the layout. Their
 * setters are abstract, so a concrete subclass decides how a new value reaches the views, while
 * the getters here only return the stored field. The static inflate and bind overloads all end in
 * ViewDataBinding helpers with the header_profile layout, using the default binding component
 * unless one is passed.
 */
package com.zenlarel.avalon.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.zenlarel.avalon.service_providers.model.UserProfile;
import com.zenlarel.avalon.user.R;
import com.zenlarel.avalon.user.model.ProfileTab;

import tech.obnevik.common.databinding.ViewUserAvatarBinding;
import tech.obnevik.ui.easyTextView.EasyTextView;
import tech.obnevik.ui.icfont.IconFontTextView;

public abstract class HeaderProfileBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bioAllLayout;

  @NonNull
  public final ConstraintLayout bioLayout;

  @NonNull
  public final ShadowLayout buttonEditProfile;

  @NonNull
  public final ShadowLayout countContainer;

  /**
   * Unlike the plain views around it, this is a nested binding of an included avatar layout. Its
   * own views are reached through its fields, not by casting.
   */
  @NonNull
  public final ViewUserAvatarBinding headerImage;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final LinearLayout llBottomContainer;

  @NonNull
  public final View messageClickView;

  @NonNull
  public final TextView messageCountText;

  @NonNull
  public final ShadowLayout shadowLayoutMessage;

  @NonNull
  public final TextView textMore;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView tvBio;

  @NonNull
  public final EasyTextView tvEditProfile;

  @NonNull
  public final IconFontTextView tvFollow;

  @NonNull
  public final TextView tvFollowerCount;

  @NonNull
  public final TextView tvFollowingCount;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvListTitle;

  @NonNull
  public final TextView tvSociety;

  @NonNull
  public final TextView tvTimeLine;

  @NonNull
  public final TextView tvWorksCount;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  /**
   * visitor1, visitor2 and visitor3 have the same avatar binding type as headerImage. They are
   * three separate avatar slots, and each carries its own views.
   */
  @NonNull
  public final ViewUserAvatarBinding visitor1;

  @NonNull
  public final ViewUserAvatarBinding visitor2;

  @NonNull
  public final ViewUserAvatarBinding visitor3;

  @NonNull
  public final View visitorClickView;

  @NonNull
  public final TextView visitorCountText;

  @NonNull
  public final ConstraintLayout worksContainer;

  /**
   * Bindable variables use boxed types, so each may be null until its setter is first called. The
   * getters below return these fields as last stored.
   */
  @Bindable
  public Boolean mBioAllShow;

  @Bindable
  public Integer mContentMarginHeight;

  @Bindable
  public Boolean mFollowed;

  @Bindable
  public ProfileTab mTabType;

  @Bindable
  public UserProfile mUserProfile;

  @Bindable
  public Integer mVisitorCount;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. Every other
   * argument is assigned to the field of the same name, so the argument order must match what the
   * concrete subclass passes.
   */
  public HeaderProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bioAllLayout, ConstraintLayout bioLayout, ShadowLayout buttonEditProfile,
      ShadowLayout countContainer, ViewUserAvatarBinding headerImage, ImageView imageView15,
      ImageView imageView17, ImageView imageView4, ImageView ivCover, ConstraintLayout linearLayout2,
      LinearLayout llBottomContainer, View messageClickView, TextView messageCountText,
      ShadowLayout shadowLayoutMessage, TextView textMore, TextView textView26, TextView textView27,
      TextView tvBio, EasyTextView tvEditProfile, IconFontTextView tvFollow,
      TextView tvFollowerCount, TextView tvFollowingCount, TextView tvLikeCount,
      TextView tvListTitle, TextView tvSociety, TextView tvTimeLine, TextView tvWorksCount,
      View view6, View view7, ViewUserAvatarBinding visitor1, ViewUserAvatarBinding visitor2,
      ViewUserAvatarBinding visitor3, View visitorClickView, TextView visitorCountText,
      ConstraintLayout worksContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bioAllLayout = bioAllLayout;
    this.bioLayout = bioLayout;
    this.buttonEditProfile = buttonEditProfile;
    this.countContainer = countContainer;
    this.headerImage = headerImage;
    this.imageView15 = imageView15;
    this.imageView17 = imageView17;
    this.imageView4 = imageView4;
    this.ivCover = ivCover;
    this.linearLayout2 = linearLayout2;
    this.llBottomContainer = llBottomContainer;
    this.messageClickView = messageClickView;
    this.messageCountText = messageCountText;
    this.shadowLayoutMessage = shadowLayoutMessage;
    this.textMore = textMore;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.tvBio = tvBio;
    this.tvEditProfile = tvEditProfile;
    this.tvFollow = tvFollow;
    this.tvFollowerCount = tvFollowerCount;
    this.tvFollowingCount = tvFollowingCount;
    this.tvLikeCount = tvLikeCount;
    this.tvListTitle = tvListTitle;
    this.tvSociety = tvSociety;
    this.tvTimeLine = tvTimeLine;
    this.tvWorksCount = tvWorksCount;
    this.view6 = view6;
    this.view7 = view7;
    this.visitor1 = visitor1;
    this.visitor2 = visitor2;
    this.visitor3 = visitor3;
    this.visitorClickView = visitorClickView;
    this.visitorCountText = visitorCountText;
    this.worksContainer = worksContainer;
  }

  /**
   * Abstract, so the concrete subclass stores the value and decides how it reaches the views.
   * getBioAllShow only reads mBioAllShow back, and the other five variable pairs below follow the
   * same split.
   */
  public abstract void setBioAllShow(@Nullable Boolean bioAllShow);

  @Nullable
  public Boolean getBioAllShow() {
    return mBioAllShow;
  }

  public abstract void setContentMarginHeight(@Nullable Integer contentMarginHeight);

  @Nullable
  public Integer getContentMarginHeight() {
    return mContentMarginHeight;
  }

  public abstract void setFollowed(@Nullable Boolean followed);

  @Nullable
  public Boolean getFollowed() {
    return mFollowed;
  }

  public abstract void setTabType(@Nullable ProfileTab tabType);

  @Nullable
  public ProfileTab getTabType() {
    return mTabType;
  }

  public abstract void setUserProfile(@Nullable UserProfile userProfile);

  @Nullable
  public UserProfile getUserProfile() {
    return mUserProfile;
  }

  public abstract void setVisitorCount(@Nullable Integer visitorCount);

  @Nullable
  public Integer getVisitorCount() {
    return mVisitorCount;
  }

  /**
   * Inflates with no parent and the default component, by way of the component-taking overload
   * below.
   */
  @NonNull
  public static HeaderProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root and attachToRoot through unchanged and adds only the default binding component.
   */
  @NonNull
  public static HeaderProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the next one. inflateInternal inflates header_profile
   * under root and returns the binding typed as HeaderProfileBinding.
   */
  @Deprecated
  @NonNull
  public static HeaderProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderProfileBinding>inflateInternal(inflater, R.layout.header_profile, root, attachToRoot, component);
  }

  /**
   * Same as above, but with no parent and attachToRoot false, so the returned root view is left
   * unattached for the caller to add.
   */
  @Deprecated
  @NonNull
  public static HeaderProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HeaderProfileBinding>inflateInternal(inflater, R.layout.header_profile, null, false, component);
  }

  /**
   * Binds a view that was already inflated from header_profile, using the default component.
   */
  public static HeaderProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from header_profile, since
    // ViewDataBinding.bind returns the general binding type.
    return (HeaderProfileBinding)bind(component, view, R.layout.header_profile);
  }
}
