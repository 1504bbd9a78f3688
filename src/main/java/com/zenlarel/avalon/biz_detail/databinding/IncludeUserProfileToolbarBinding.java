/*
 * Base type of the toolbar author-bar binding, holding the two nested bindings and the bound
 * UserProfile. Its static methods either inflate the layout or attach to a view that already
 * exists, and return the implementing binding. Subclasses push the profile into the views through
 * setUserProfile and their rebind pass.
 */
package com.zenlarel.avalon.biz_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.biz_detail.R;
import com.zenlarel.avalon.service_providers.model.UserProfile;
import tech.obnevik.common.databinding.IncludeFollowButtonBinding;
import tech.obnevik.common.databinding.ViewUserAvatarBinding;

/**
 * Data binding for include_user_profile_toolbar, the author bar of the work details toolbar:
 * avatar, nickname and follow button of userProfile.
 */
public abstract class IncludeUserProfileToolbarBinding extends ViewDataBinding {
  /**
   * Binding of the included follow-button layout; the subclass hands it the same profile.
   */
  @NonNull
  public final IncludeFollowButtonBinding includeFollow;

  @NonNull
  public final ViewUserAvatarBinding userAvatar;

  @Bindable
  protected UserProfile mUserProfile;

  protected IncludeUserProfileToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeFollowButtonBinding includeFollow,
      ViewUserAvatarBinding userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeFollow = includeFollow;
    this.userAvatar = userAvatar;
  }

  public abstract void setUserProfile(@Nullable UserProfile userProfile);

  @Nullable
  public UserProfile getUserProfile() {
    return mUserProfile;
  }

  @NonNull
  public static IncludeUserProfileToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil's default component. With attachToRoot
    // false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeUserProfileToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeUserProfileToolbarBinding>inflateInternal(inflater, R.layout.include_user_profile_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeUserProfileToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeUserProfileToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeUserProfileToolbarBinding>inflateInternal(inflater, R.layout.include_user_profile_toolbar, null, false, component);
  }

  /**
   * The root must carry the tag "layout/include_user_profile_toolbar_0", otherwise the mapper throws.
   */
  public static IncludeUserProfileToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeUserProfileToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps the views of an already inflated layout instead of inflating a new one.
    return (IncludeUserProfileToolbarBinding)bind(component, view, R.layout.include_user_profile_toolbar);
  }
}
