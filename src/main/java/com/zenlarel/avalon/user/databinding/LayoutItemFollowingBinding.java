/*
 * Declares the bindable holder for the following-list item layout. Its only view is a
 * ProfileInfoView, which is also the layout's root, and it has no bindable variable. The static
 * inflate and bind factories go through ViewDataBinding with R.layout.layout_item_following to
 * obtain the concrete subclass.
 */
package com.zenlarel.avalon.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.ui.ProfileInfoView;
import com.zenlarel.avalon.user.R;

public abstract class LayoutItemFollowingBinding extends ViewDataBinding {
  /**
   * The layout's root view, found in slot 0 of the bindings array.
   */
  @NonNull
  public final ProfileInfoView profileInfo;

  public LayoutItemFollowingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProfileInfoView profileInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileInfo = profileInfo;
  }

  @NonNull
  public static LayoutItemFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component through to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemFollowingBinding>inflateInternal(inflater, R.layout.layout_item_following, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutItemFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root comes back detached.
    return inflate(inflater, null, false, component);
  }

  public static LayoutItemFollowingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemFollowingBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from layout_item_following; the layout id selects the matching
    // binding class.
    return ViewDataBinding.<LayoutItemFollowingBinding>bind(component, view, R.layout.layout_item_following);
  }
}
