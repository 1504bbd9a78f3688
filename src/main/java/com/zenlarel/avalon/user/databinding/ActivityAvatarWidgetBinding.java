/*
 * Declares the data-binding contract for the activity_avatar_widget layout: five public view
 * references plus two bindable variables, an avatar widget URL and a UserProfile. The setters are
 * abstract, so a concrete subclass decides how a new value reaches the views, while the getters
 * return the m-prefixed fields. The static inflate and bind methods all funnel into
 * ViewDataBinding.inflateInternal or bind with this layout id, cast the result to this type, and
 * use DataBindingUtil's default component when none is given.
 */
package com.zenlarel.avalon.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zenlarel.avalon.component.PagingView;
import com.zenlarel.avalon.service_providers.model.UserProfile;
import com.zenlarel.avalon.user.R;

import tech.obnevik.ui.icfont.IconFontTextView;

public abstract class ActivityAvatarWidgetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final IconFontTextView iftBack;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final PagingView pagingView;

  @NonNull
  public final View view2;

  /**
   * Meant to be changed through setAvatarWidgetUrl, which also marks it dirty and schedules a
   * rebind. Assigning the public field directly changes nothing on screen until something else
   * triggers a rebind.
   */
  @Bindable
  public String mAvatarWidgetUrl;

  @Bindable
  public UserProfile mUserProfile;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding. The view arguments arrive already
   * looked up by the subclass.
   */
  public ActivityAvatarWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnConfirm, IconFontTextView iftBack, ImageView imageView2,
      PagingView pagingView, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.iftBack = iftBack;
    this.imageView2 = imageView2;
    this.pagingView = pagingView;
    this.view2 = view2;
  }

  public abstract void setAvatarWidgetUrl(@Nullable String avatarWidgetUrl);

  @Nullable
  public String getAvatarWidgetUrl() {
    return mAvatarWidgetUrl;
  }

  public abstract void setUserProfile(@Nullable UserProfile userProfile);

  @Nullable
  public UserProfile getUserProfile() {
    return mUserProfile;
  }

  @NonNull
  public static ActivityAvatarWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so callers get whatever
    // DataBindingUtil has configured globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAvatarWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAvatarWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAvatarWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding for it. It attaches the result
    // to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityAvatarWidgetBinding>inflateInternal(inflater, R.layout.activity_avatar_widget, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAvatarWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAvatarWidgetBinding>inflateInternal(inflater, R.layout.activity_avatar_widget, null, false, component);
  }

  @Deprecated
  public static ActivityAvatarWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for an already inflated view.
    return (ActivityAvatarWidgetBinding)bind(component, view, R.layout.activity_avatar_widget);
  }
}
