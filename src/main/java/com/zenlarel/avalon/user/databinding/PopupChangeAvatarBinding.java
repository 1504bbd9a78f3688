/*
 * Data-binding base type for the change-avatar popup layout. It holds three text views, a plain
 * view and a bindable UserProfile. The static inflate and bind methods resolve the
 * popup_change_avatar layout through ViewDataBinding, and the object they return is the concrete
 * PopupChangeAvatarBindingImpl, which implements setUserProfile and the binding pass.
 */
package com.zenlarel.avalon.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.service_providers.model.UserProfile;
import com.zenlarel.avalon.user.R;

public abstract class PopupChangeAvatarBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChangeAvatar;

  @NonNull
  public final TextView tvChangeWidget;

  @NonNull
  public final View view;

  /**
   * Backing field returned by getUserProfile; within this document only the subclass's
   * setUserProfile writes it.
   */
  @Bindable
  public UserProfile mUserProfile;

  /**
   * The subclass passes in views it has already located; _localFieldCount is the number of
   * observable fields it watches, which is 0 here.
   */
  public PopupChangeAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvChangeAvatar, TextView tvChangeWidget, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvChangeAvatar = tvChangeAvatar;
    this.tvChangeWidget = tvChangeWidget;
    this.view = view;
  }

  public abstract void setUserProfile(@Nullable UserProfile userProfile);

  @Nullable
  public UserProfile getUserProfile() {
    return mUserProfile;
  }

  @NonNull
  public static PopupChangeAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Both short overloads pass DataBindingUtil's default component, which is null unless the app
    // has set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupChangeAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupChangeAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates popup_change_avatar and returns its binding; root and attachToRoot
    // carry the usual LayoutInflater meaning.
    return ViewDataBinding.<PopupChangeAvatarBinding>inflateInternal(inflater, R.layout.popup_change_avatar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopupChangeAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is returned unattached.
    return ViewDataBinding.<PopupChangeAvatarBinding>inflateInternal(inflater, R.layout.popup_change_avatar, null, false, component);
  }

  public static PopupChangeAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupChangeAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup yields the layout's concrete binding, cast here to the abstract type.
    return (PopupChangeAvatarBinding)bind(component, view, R.layout.popup_change_avatar);
  }
}
