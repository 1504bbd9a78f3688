/*
 * Declares the public face of the avatar binding: two bindable variables, a profile and a
 * navigation switch, with getters here and setters left to the generated Impl. Every static
 * inflate and bind method funnels into ViewDataBinding with R.layout.view_user_avatar, which
 * creates the concrete binding and casts it back to this type. The overloads without a component
 * pass DataBindingUtil's default component.
 */
package tech.obnevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.service_providers.model.UserProfile;
import tech.obnevik.common.R;

/**
 * Data binding for view_user_avatar: a user's round avatar with the avatar widget frame over it. A
 * tap opens the user's page unless disableNav is true. Its views are held privately by the Impl.
 */
public abstract class ViewUserAvatarBinding extends ViewDataBinding {
  @Bindable
  protected UserProfile mUserProfile;

  /**
   * Boxed so it can be null; the Impl unboxes null as false.
   */
  @Bindable
  protected Boolean mDisableNav;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the Impl passes 0.
   */
  protected ViewUserAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUserProfile(@Nullable UserProfile userProfile);

  @Nullable
  public UserProfile getUserProfile() {
    return mUserProfile;
  }

  public abstract void setDisableNav(@Nullable Boolean disableNav);

  @Nullable
  public Boolean getDisableNav() {
    return mDisableNav;
  }

  @NonNull
  public static ViewUserAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUserAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, attaching to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ViewUserAvatarBinding>inflateInternal(inflater, R.layout.view_user_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewUserAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUserAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewUserAvatarBinding>inflateInternal(inflater, R.layout.view_user_avatar, null, false, component);
  }

  /**
   * The root must carry the tag "layout/view_user_avatar_0", otherwise the mapper throws.
   */
  public static ViewUserAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUserAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which generated binding to build for this view.
    return (ViewUserAvatarBinding)bind(component, view, R.layout.view_user_avatar);
  }
}
