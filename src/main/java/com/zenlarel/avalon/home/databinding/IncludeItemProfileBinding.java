package com.zenlarel.avalon.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.home.R;
import com.zenlarel.avalon.model.WorkData;

import tech.obnevik.common.databinding.ViewUserAvatarBinding;
import tech.obnevik.ui.icfont.IconFontTextView;

/**
 * Abstract binding for the author header: the avatar, the nickname, the title and a follow button.
 */
public abstract class IncludeItemProfileBinding extends ViewDataBinding {
  @NonNull
  public final IconFontTextView ifFollow;

  @NonNull
  public final LinearLayout llProfileContainer;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTitle;

  /**
   * This is the included avatar layout's binding, not a View. Reach its views through it.
   */
  @NonNull
  public final ViewUserAvatarBinding userAvatar;

  /**
   * A boxed Boolean, so null is a separate state from false. Set it through setHideFollowButton to
   * trigger a refresh.
   */
  @Bindable
  public Boolean mHideFollowButton;

  /**
   * Set it through setWorkData. Writing the field directly skips the rebind.
   */
  @Bindable
  public WorkData mWorkData;

  public IncludeItemProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconFontTextView ifFollow, LinearLayout llProfileContainer, TextView tvNickName,
      TextView tvTitle, ViewUserAvatarBinding userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ifFollow = ifFollow;
    this.llProfileContainer = llProfileContainer;
    this.tvNickName = tvNickName;
    this.tvTitle = tvTitle;
    this.userAvatar = userAvatar;
  }

  /**
   * Null is accepted along with true and false.
   */
  public abstract void setHideFollowButton(@Nullable Boolean hideFollowButton);

  @Nullable
  public Boolean getHideFollowButton() {
    return mHideFollowButton;
  }

  public abstract void setWorkData(@Nullable WorkData workData);

  @Nullable
  public WorkData getWorkData() {
    return mWorkData;
  }

  @NonNull
  public static IncludeItemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates through the default component. attachToRoot matters only when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeItemProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of include_item_profile.
   */
  public static IncludeItemProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to apps that are not using
   * data binding because they don't have DataBindingComponent class.
   * The DataBindingComponent instance is provided in
   * {@link androidx.databinding.ViewDataBinding#bind(Object, View, int)} calls that gets passed in here
   * when an app uses data binding.
   * This trick would avoid @{link NoClassDefFoundError} for apps that don't use data binding.
   */
  @Deprecated
  @NonNull
  public static IncludeItemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object to keep DataBindingComponent out of the signature.
    return ViewDataBinding.<IncludeItemProfileBinding>inflateInternal(inflater, R.layout.include_item_profile, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to apps that are not using
   * data binding because they don't have DataBindingComponent class.
   * The DataBindingComponent instance is provided in
   * {@link androidx.databinding.ViewDataBinding#bind(Object, View, int)} calls that gets passed in here
   * when an app uses data binding.
   * This trick would avoid @{link NoClassDefFoundError} for apps that don't use data binding.
   */
  @Deprecated
  @NonNull
  public static IncludeItemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root view.
    return ViewDataBinding.<IncludeItemProfileBinding>inflateInternal(inflater, R.layout.include_item_profile, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to apps that are not using
   * data binding because they don't have DataBindingComponent class.
   * The DataBindingComponent instance is provided in
   * {@link androidx.databinding.ViewDataBinding#bind(Object, View, int)} calls that gets passed in here
   * when an app uses data binding.
   * This trick would avoid @{link NoClassDefFoundError} for apps that don't use data binding.
   */
  @Deprecated
  public static IncludeItemProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views from include_item_profile.
    return (IncludeItemProfileBinding)bind(component, view, R.layout.include_item_profile);
  }
}
