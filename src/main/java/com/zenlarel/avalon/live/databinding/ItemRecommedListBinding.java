/*
 * Declares the data-binding contract for item_recommed_list: a plain View named contentBg, a
 * ShapeableImageView, a text view and a bindable WorkData variable whose setter a concrete
 * subclass supplies. Each inflate and bind overload hands this layout id to the library's
 * inflateInternal or bind, and fills in DataBindingUtil's default component when none is passed.
 */
package com.zenlarel.avalon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zenlarel.avalon.live.R;
import com.zenlarel.avalon.model.WorkData;

public abstract class ItemRecommedListBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers get just the base View API for this element.
   */
  @NonNull
  public final View contentBg;

  @NonNull
  public final ShapeableImageView imageView2;

  @NonNull
  public final TextView textView5;

  /**
   * Holds the last WorkData set through setWorkData; getWorkData returns it unchanged and is null
   * until a value is set.
   */
  @Bindable
  public WorkData mWorkData;

  public ItemRecommedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View contentBg, ShapeableImageView imageView2, TextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentBg = contentBg;
    this.imageView2 = imageView2;
    this.textView5 = textView5;
  }

  public abstract void setWorkData(@Nullable WorkData workData);

  @Nullable
  public WorkData getWorkData() {
    return mWorkData;
  }

  @NonNull
  public static ItemRecommedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecommedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is whatever was set through DataBindingUtil.setDefaultComponent, or
    // null when none was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemRecommedListBinding>inflateInternal(inflater, R.layout.item_recommed_list, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemRecommedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecommedListBinding>inflateInternal(inflater, R.layout.item_recommed_list, null, false, component);
  }

  public static ItemRecommedListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommedListBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind yields a generic ViewDataBinding for this layout id, cast here to the
    // declared type.
    return (ItemRecommedListBinding)bind(component, view, R.layout.item_recommed_list);
  }
}
