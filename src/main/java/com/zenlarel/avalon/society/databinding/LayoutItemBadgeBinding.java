/*
 * Declares the badge item binding: static factories that inflate the badge layout or attach to an
 * existing view, the bindable Badge slot, and an abstract setter that LayoutItemBadgeBindingImpl
 * implements to mark the binding dirty.
 */
package com.zenlarel.avalon.society.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.society.R;
import com.zenlarel.avalon.society.model.Badge;

public abstract class LayoutItemBadgeBinding extends ViewDataBinding {
  /**
   * Read by getBadge and by the binding pass; it should be written through setBadge so that the
   * change gets scheduled for a rebind.
   */
  @Bindable
  public Badge mBadge;

  @NonNull
  public static LayoutItemBadgeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Uses the default component; the overloads that take a component explicitly are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemBadgeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // attachToRoot follows LayoutInflater: when true, the inflated view is added to root.
    return ViewDataBinding.<LayoutItemBadgeBinding>inflateInternal(inflater, R.layout.layout_item_badge, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemBadgeBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemBadgeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // With a null parent and false, the view is created detached and no parent layout params are
    // applied.
    return ViewDataBinding.<LayoutItemBadgeBinding>inflateInternal(inflater, R.layout.layout_item_badge, null, false, component);
  }

  public static LayoutItemBadgeBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemBadgeBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The layout id selects which binding is built for the view.
    return (LayoutItemBadgeBinding)bind(component, view, R.layout.layout_item_badge);
  }

  @Nullable
  public Badge getBadge() {
    return mBadge;
  }

  public abstract void setBadge(@Nullable Badge badge);

  /**
   * The local field count is passed through unchanged; the implementation passes 0.
   */
  public LayoutItemBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
