/*
 * Declares the binding for a master item, with public handles to an image, a frame wrapper and
 * three text views, plus two bindable values: a Member and an Integer position. Static factories
 * inflate layout_item_master or attach to an existing view. LayoutItemMasterBindingImpl implements
 * the abstract setters, turning the member into an image and texts and the position into the
 * visibility of two image views.
 */
package com.zenlarel.avalon.society.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zenlarel.avalon.society.R;
import com.zenlarel.avalon.society.model.Member;

public abstract class LayoutItemMasterBinding extends ViewDataBinding {
  @Bindable
  public Integer mItemPosition;

  @Bindable
  public Member mMaster;

  @NonNull
  public final ShapeableImageView masterImage;

  @NonNull
  public final FrameLayout shadowLayout2;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView20;

  @NonNull
  public static LayoutItemMasterBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Routes through the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemMasterBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.<LayoutItemMasterBinding>inflateInternal(inflater, R.layout.layout_item_master, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemMasterBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemMasterBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // With no parent, the view is created detached.
    return ViewDataBinding.<LayoutItemMasterBinding>inflateInternal(inflater, R.layout.layout_item_master, null, false, component);
  }

  public static LayoutItemMasterBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemMasterBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The layout id selects which binding is built for the view.
    return (LayoutItemMasterBinding)bind(component, view, R.layout.layout_item_master);
  }

  @Nullable
  public Member getMaster() {
    return mMaster;
  }

  public abstract void setMaster(@Nullable Member master);

  @Nullable
  public Integer getItemPosition() {
    return mItemPosition;
  }

  public abstract void setItemPosition(@Nullable Integer itemPosition);

  /**
   * Each view argument is stored in a final field, and the implementation passes them by position
   * from its bindings array, so the parameter order must match.
   */
  public LayoutItemMasterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView masterImage, FrameLayout shadowLayout2, TextView textView15,
      TextView textView16, TextView textView20) {
    super(_bindingComponent, _root, _localFieldCount);
    this.masterImage = masterImage;
    this.shadowLayout2 = shadowLayout2;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView20 = textView20;
  }
}
