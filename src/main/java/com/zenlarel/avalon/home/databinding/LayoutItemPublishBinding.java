/*
 * Abstract data-binding base for layout_item_publish, holding the single publishItemImage view.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and bind
 * goes through ViewDataBinding.bind. Both resolve the concrete generated subclass for the layout,
 * so callers receive an instance of the implementing class typed as this base.
 */
package com.zenlarel.avalon.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.home.R;

public abstract class LayoutItemPublishBinding extends ViewDataBinding {
  @NonNull
  public final ImageView publishItemImage;

  public LayoutItemPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView publishItemImage) {
    // The local field count is passed through to ViewDataBinding, which sizes its observer slots
    // with it.
    super(_bindingComponent, _root, _localFieldCount);
    this.publishItemImage = publishItemImage;
  }

  @NonNull
  public static LayoutItemPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the call goes to the deprecated overload with the default component from
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemPublishBinding>inflateInternal(inflater, R.layout.layout_item_publish, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutItemPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemPublishBinding>inflateInternal(inflater, R.layout.layout_item_publish, null, false, component);
  }

  public static LayoutItemPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemPublishBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which generated class to build for the view.
    return (LayoutItemPublishBinding)bind(component, view, R.layout.layout_item_publish);
  }
}
