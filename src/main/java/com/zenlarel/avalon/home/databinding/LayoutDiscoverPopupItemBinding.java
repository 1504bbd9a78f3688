/*
 * Abstract data binding base for the layout_discover_popup_item layout that holds one bindable
 * DiscoverInterests, which a subclass writes into the tile's views. Every inflate overload ends in
 * inflateInternal with R.layout.layout_discover_popup_item. Both bind overloads resolve through
 * the data binding mapper by that layout id. In this module's DataBinderMapperImpl, that id leads
 * to LayoutDiscoverPopupItemBindingImpl once the root tag matches.
 */
package com.zenlarel.avalon.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.home.R;
import com.zenlarel.avalon.home.model.DiscoverInterests;

/**
 * Data binding for one interest tile of the discover interests popup: background picture, name,
 * fan count, and the front picture shown while the interest is selected. Its views are held
 * privately by the Impl.
 */
public abstract class LayoutDiscoverPopupItemBinding extends ViewDataBinding {
  /**
   * Only the subclass's setDiscoverData writes this field. Its property name, discoverData, is
   * binding id 12 in the home module's InnerBrLookup.
   */
  @Bindable
  protected DiscoverInterests mDiscoverData;

  protected LayoutDiscoverPopupItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The signature accepts null, and what a null item shows is up to the implementation.
   */
  public abstract void setDiscoverData(@Nullable DiscoverInterests discoverData);

  @Nullable
  public DiscoverInterests getDiscoverData() {
    return mDiscoverData;
  }

  @NonNull
  public static LayoutDiscoverPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDiscoverPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads that take a component are deprecated, and the others pass
    // DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<LayoutDiscoverPopupItemBinding>inflateInternal(inflater, R.layout.layout_discover_popup_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDiscoverPopupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDiscoverPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root gets no layout params from a container until
    // the caller adds it.
    return ViewDataBinding.<LayoutDiscoverPopupItemBinding>inflateInternal(inflater, R.layout.layout_discover_popup_item, null, false, component);
  }

  /**
   * The root must carry the tag "layout/layout_discover_popup_item_0", otherwise the mapper throws.
   */
  public static LayoutDiscoverPopupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDiscoverPopupItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper's result is cast to this type, so the layout id passed here must be this layout's
    // id.
    return (LayoutDiscoverPopupItemBinding)bind(component, view, R.layout.layout_discover_popup_item);
  }
}
