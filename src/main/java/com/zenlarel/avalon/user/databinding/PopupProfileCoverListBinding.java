/*
 * Data-binding base type for the profile cover list popup. It holds a PagingView and a confirm
 * TextView and declares no bindable variables. Its static inflate and bind methods go through
 * ViewDataBinding with the popup_profile_cover_list layout and return the concrete
 * PopupProfileCoverListBindingImpl.
 */
package com.zenlarel.avalon.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.component.PagingView;
import com.zenlarel.avalon.user.R;

public abstract class PopupProfileCoverListBinding extends ViewDataBinding {
  @NonNull
  public final PagingView pageView;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The concrete subclass supplies the views it found by id; _localFieldCount is the number of
   * observed fields, 0 here.
   */
  public PopupProfileCoverListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PagingView pageView, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageView = pageView;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static PopupProfileCoverListBinding inflate(@NonNull LayoutInflater inflater) {
    // The short overloads fill in DataBindingUtil's default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupProfileCoverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupProfileCoverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates popup_profile_cover_list under root, attaching only if attachToRoot
    // is true.
    return ViewDataBinding.<PopupProfileCoverListBinding>inflateInternal(inflater, R.layout.popup_profile_cover_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopupProfileCoverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is not attached anywhere.
    return ViewDataBinding.<PopupProfileCoverListBinding>inflateInternal(inflater, R.layout.popup_profile_cover_list, null, false, component);
  }

  public static PopupProfileCoverListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupProfileCoverListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the layout-id lookup is cast to this abstract type; the instance is the Impl
    // subclass.
    return (PopupProfileCoverListBinding)bind(component, view, R.layout.popup_profile_cover_list);
  }
}
