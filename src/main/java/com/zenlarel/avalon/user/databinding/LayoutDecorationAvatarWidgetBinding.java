/*
 * Gives typed access to the decoration avatar widget layout's text view and to its nullable
 * Boolean expired variable. The inflate and bind overloads resolve
 * R.layout.layout_decoration_avatar_widget through ViewDataBinding, filling in the default
 * component when the caller passes none. The value is read through getExpired, but changing it
 * must go through the abstract setExpired so that LayoutDecorationAvatarWidgetBindingImpl can mark
 * it dirty and schedule a rebind.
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

import com.zenlarel.avalon.user.R;

public abstract class LayoutDecorationAvatarWidgetBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvText;

  @Bindable
  public Boolean mExpired;

  public LayoutDecorationAvatarWidgetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }

  public abstract void setExpired(@Nullable Boolean expired);

  @Nullable
  public Boolean getExpired() {
    return mExpired;
  }

  @NonNull
  public static LayoutDecorationAvatarWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the given root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDecorationAvatarWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutDecorationAvatarWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutDecorationAvatarWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this type without a cast.
    return ViewDataBinding.<LayoutDecorationAvatarWidgetBinding>inflateInternal(inflater, R.layout.layout_decoration_avatar_widget, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutDecorationAvatarWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDecorationAvatarWidgetBinding>inflateInternal(inflater, R.layout.layout_decoration_avatar_widget, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutDecorationAvatarWidgetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because bind builds the binding registered for this layout id.
    return (LayoutDecorationAvatarWidgetBinding)bind(component, view, R.layout.layout_decoration_avatar_widget);
  }
}
