/*
 * Exposes the single image view of layout_item_publish on a data-binding class that declares no
 * bindable variables. The static inflate overloads and bind return the concrete subclass the data
 * binding runtime registers for that layout. Callers use the publishItemImage field directly
 * instead of binding values to it.
 */
package com.zenlarel.avalon.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.publish.R;

public abstract class LayoutItemPublishBinding extends ViewDataBinding {
  /**
   * Set once by the concrete subclass from the view it finds by id, and never replaced afterwards.
   */
  @NonNull
  public final ImageView publishItemImage;

  public LayoutItemPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView publishItemImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.publishItemImage = publishItemImage;
  }

  @NonNull
  public static LayoutItemPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the view is added to root,
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemPublishBinding>inflateInternal(inflater, R.layout.layout_item_publish, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemPublishBinding>inflateInternal(inflater, R.layout.layout_item_publish, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_item_publish; the view must be that layout's root.
   */
  public static LayoutItemPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemPublishBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutItemPublishBinding)bind(component, view, R.layout.layout_item_publish);
  }
}
