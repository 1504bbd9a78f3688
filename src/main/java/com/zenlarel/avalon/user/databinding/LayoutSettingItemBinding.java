/*
 * Base binding for the layout_setting_item layout. It holds final references to six views and one
 * bindable SettingItem. The inflate overloads build the view tree and the bind overloads wrap an
 * existing root, and both return a concrete subclass through ViewDataBinding with this layout's
 * id. The item goes in through the abstract setItem. getItem returns the stored field as it is.
 */
package com.zenlarel.avalon.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.user.R;
import com.zenlarel.avalon.user.model.SettingItem;

public abstract class LayoutSettingItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  /**
   * Held as a plain View because only its View behaviour is exposed.
   */
  @NonNull
  public final View blank;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final View startDot;

  @NonNull
  public final TextView tvKey;

  /**
   * Null until setItem is called.
   */
  @Bindable
  public SettingItem mItem;

  /**
   * The views arrive in this fixed parameter order. Swapping two of the same type, such as arrow
   * and ivImage or blank and startDot, would compile but wire the wrong views.
   */
  public LayoutSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, View blank, ConstraintLayout clContainer, ImageView ivImage, View startDot,
      TextView tvKey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.blank = blank;
    this.clContainer = clContainer;
    this.ivImage = ivImage;
    this.startDot = startDot;
    this.tvKey = tvKey;
  }

  /**
   * Abstract so that the concrete subclass controls how a new item reaches the views. Assigning
   * mItem directly bypasses it.
   */
  public abstract void setItem(@Nullable SettingItem item);

  @Nullable
  public SettingItem getItem() {
    return mItem;
  }

  @NonNull
  public static LayoutSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and maps it to a binding. root supplies layout params,
    // and attachToRoot decides whether the view is added to it.
    return ViewDataBinding.<LayoutSettingItemBinding>inflateInternal(inflater, R.layout.layout_setting_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned root has no parent.
    return ViewDataBinding.<LayoutSettingItemBinding>inflateInternal(inflater, R.layout.layout_setting_item, null, false, component);
  }

  public static LayoutSettingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSettingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout's id and casts the result to this type.
    return (LayoutSettingItemBinding)bind(component, view, R.layout.layout_setting_item);
  }
}
