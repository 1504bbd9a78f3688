/*
 * Holds typed references to the views of the visitor list item layout and to the bindable user
 * profile shown in it. The static inflate and bind overloads turn a fresh inflation or an existing
 * view into an instance through ViewDataBinding, filling in the default component from
 * DataBindingUtil when the caller gives none. The profile is read through getUserInfo, but writing
 * it goes through the abstract setUserInfo, which ItemVisitorBindingImpl implements so that a new
 * value is marked dirty and a rebind is scheduled.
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

import tech.obnevik.common.databinding.ViewUserAvatarBinding;
import tech.obnevik.ui.icfont.IconFontTextView;

public abstract class ItemVisitorBinding extends ViewDataBinding {
  @NonNull
  public final IconFontTextView ifFollow;

  @NonNull
  public final ViewUserAvatarBinding imageView5;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView timeText;

  @Bindable
  public UserProfile mUserInfo;

  public ItemVisitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconFontTextView ifFollow, ViewUserAvatarBinding imageView5, TextView textView5,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ifFollow = ifFollow;
    this.imageView5 = imageView5;
    this.textView5 = textView5;
    this.timeText = timeText;
  }

  public abstract void setUserInfo(@Nullable UserProfile userInfo);

  @Nullable
  public UserProfile getUserInfo() {
    return mUserInfo;
  }

  @NonNull
  public static ItemVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the given root only supplies layout parameters and the returned view
    // is left unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemVisitorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding registered for
    // R.layout.item_visitor.
    return (ItemVisitorBinding)inflateInternal(inflater, R.layout.item_visitor, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemVisitorBinding)inflateInternal(inflater, R.layout.item_visitor, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemVisitorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemVisitorBinding)bind(component, view, R.layout.item_visitor);
  }
}
