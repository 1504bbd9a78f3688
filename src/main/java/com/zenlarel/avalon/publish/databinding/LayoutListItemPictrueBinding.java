/*
 * Typed holder for the layout_list_item_pictrue layout, exposing its ArtisticWorksImageView as
 * publishImage and its EditText as publishText. Both are final and filled once through the
 * constructor by the concrete subclass. The inflate overloads build the views from the layout,
 * either attached to a given parent or detached, and the bind overloads wrap views already
 * inflated from that layout. In each pair the overload without a component passes
 * DataBindingUtil's default component to the other, which calls into ViewDataBinding.
 */
package com.zenlarel.avalon.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.publish.R;
import com.zenlarel.avalon.ui.ArtisticWorksImageView;

public abstract class LayoutListItemPictrueBinding extends ViewDataBinding {
  @NonNull
  public final ArtisticWorksImageView publishImage;

  @NonNull
  public final EditText publishText;

  /**
   * _localFieldCount sizes the observable fields the binding watches; the concrete subclass passes
   * 0.
   */
  public LayoutListItemPictrueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArtisticWorksImageView publishImage, EditText publishText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.publishImage = publishImage;
    this.publishText = publishText;
  }

  @NonNull
  public static LayoutListItemPictrueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutListItemPictrueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutListItemPictrueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutListItemPictrueBinding>inflateInternal(inflater, R.layout.layout_list_item_pictrue, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutListItemPictrueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: root is null and attachToRoot is false.
    return ViewDataBinding.<LayoutListItemPictrueBinding>inflateInternal(inflater, R.layout.layout_list_item_pictrue, null, false, component);
  }

  public static LayoutListItemPictrueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutListItemPictrueBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast needs a binding made for layout_list_item_pictrue.
    return (LayoutListItemPictrueBinding)bind(component, view, R.layout.layout_list_item_pictrue);
  }
}
