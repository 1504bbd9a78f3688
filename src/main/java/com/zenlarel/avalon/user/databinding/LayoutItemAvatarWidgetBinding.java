/*
 * Declares the bindable holder for the avatar widget item layout. It exposes a frame, an avatar
 * image, a widget image and two text views as final fields, plus one AvatarWidget variable. Every
 * static factory ends in ViewDataBinding with R.layout.layout_item_avatar_widget, which creates
 * the concrete subclass. Data then arrives through setAvatarWidget and is applied on the next
 * binding pass.
 */
package com.zenlarel.avalon.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.user.R;
import com.zenlarel.avalon.user.model.AvatarWidget;

public abstract class LayoutItemAvatarWidgetBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarWidget;

  /**
   * The concrete binding writes the widget's name here.
   */
  @NonNull
  public final TextView textView8;

  /**
   * The concrete binding makes this view INVISIBLE when the widget's id is null.
   */
  @NonNull
  public final TextView tvShowDialog;

  /**
   * Last value given to setAvatarWidget; null leaves the images without URLs and the name empty.
   */
  @Bindable
  public AvatarWidget mAvatarWidget;

  public LayoutItemAvatarWidgetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flAvatar, ImageView ivAvatar, ImageView ivAvatarWidget,
      TextView textView8, TextView tvShowDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAvatar = flAvatar;
    this.ivAvatar = ivAvatar;
    this.ivAvatarWidget = ivAvatarWidget;
    this.textView8 = textView8;
    this.tvShowDialog = tvShowDialog;
  }

  /**
   * The concrete binding stores the value, sets its dirty bit and schedules a rebind.
   */
  public abstract void setAvatarWidget(@Nullable AvatarWidget avatarWidget);

  @Nullable
  public AvatarWidget getAvatarWidget() {
    return mAvatarWidget;
  }

  @NonNull
  public static LayoutItemAvatarWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component through to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemAvatarWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemAvatarWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemAvatarWidgetBinding>inflateInternal(inflater, R.layout.layout_item_avatar_widget, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutItemAvatarWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and has no parent layout params.
    return inflate(inflater, null, false, component);
  }

  public static LayoutItemAvatarWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemAvatarWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from layout_item_avatar_widget; the layout id selects the matching
    // binding class.
    return ViewDataBinding.<LayoutItemAvatarWidgetBinding>bind(component, view, R.layout.layout_item_avatar_widget);
  }
}
