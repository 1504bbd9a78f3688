/*
 * Declares the data-binding contract for the profile screen: fourteen public fields for its views
 * and the included avatar binding, plus three bindable variables for status-bar height, whether
 * the profile is the viewer's own, and the user profile. The setters are abstract, so the concrete
 * subclass decides how a new value marks views for rebinding, while the getters here just return
 * the stored field. The static inflate and bind methods go through ViewDataBinding with
 * R.layout.fragment_profile, and the overloads without a component use DataBindingUtil's default
 * component.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.component.PagingView;
import com.zenlarel.avalon.service_providers.model.UserProfile;
import com.zenlarel.avalon.user.R;
import com.zenlarel.avalon.user.ui.profile.ProfileHeaderView;

import tech.obnevik.common.databinding.ViewUserAvatarBinding;
import tech.obnevik.ui.icfont.IconFontTextView;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonSetting;

  @NonNull
  public final IconFontTextView buttonWallet;

  /**
   * Holds the binding of an included avatar layout rather than a plain view; it has its own
   * variables and pending work, which the subclass drives together with this binding.
   */
  @NonNull
  public final ViewUserAvatarBinding headerImage;

  @NonNull
  public final ProfileHeaderView headerView;

  @NonNull
  public final IconFontTextView iconBack;

  @NonNull
  public final ImageView iconSettingImage;

  @NonNull
  public final IconFontTextView iconSettingText;

  @NonNull
  public final PagingView pagingViewSocietyList;

  @NonNull
  public final PagingView pagingViewTimeLine;

  @NonNull
  public final PagingView pagingViewWorks;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout topBarBack;

  @NonNull
  public final LinearLayout topBarSetting;

  @NonNull
  public final TextView tvNickName;

  /**
   * May be null; when bindings run, a null height is unboxed to 0 and a null mIsSelf to false.
   */
  @Bindable
  public Integer mStatusBarHeight;

  @Bindable
  public Boolean mIsSelf;

  @Bindable
  public UserProfile mUserProfile;

  /**
   * _localFieldCount is the number of observable fields the subclass watches for changes; the view
   * arguments are stored unchanged into the public final fields.
   */
  public FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonSetting, IconFontTextView buttonWallet, ViewUserAvatarBinding headerImage,
      ProfileHeaderView headerView, IconFontTextView iconBack, ImageView iconSettingImage,
      IconFontTextView iconSettingText, PagingView pagingViewSocietyList,
      PagingView pagingViewTimeLine, PagingView pagingViewWorks, NestedScrollView scrollView,
      LinearLayout topBarBack, LinearLayout topBarSetting, TextView tvNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSetting = buttonSetting;
    this.buttonWallet = buttonWallet;
    this.headerImage = headerImage;
    this.headerView = headerView;
    this.iconBack = iconBack;
    this.iconSettingImage = iconSettingImage;
    this.iconSettingText = iconSettingText;
    this.pagingViewSocietyList = pagingViewSocietyList;
    this.pagingViewTimeLine = pagingViewTimeLine;
    this.pagingViewWorks = pagingViewWorks;
    this.scrollView = scrollView;
    this.topBarBack = topBarBack;
    this.topBarSetting = topBarSetting;
    this.tvNickName = tvNickName;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind, so the views change on
   * the next binding pass rather than during this call.
   */
  public abstract void setStatusBarHeight(@Nullable Integer statusBarHeight);

  @Nullable
  public Integer getStatusBarHeight() {
    return mStatusBarHeight;
  }

  public abstract void setIsSelf(@Nullable Boolean isSelf);

  @Nullable
  public Boolean getIsSelf() {
    return mIsSelf;
  }

  public abstract void setUserProfile(@Nullable UserProfile userProfile);

  @Nullable
  public UserProfile getUserProfile() {
    return mUserProfile;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding, attaching the root to parent
    // only when attachToParent is true.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding to build for this view; the result is cast to
    // this type.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
