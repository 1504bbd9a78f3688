/*
 * Declares the binding type for the discover list popup, exposing a selection button, a paging
 * view and two text views. The concrete instance comes from the DataBinding library: every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind for the
 * popup_discover_list layout. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.zenlarel.avalon.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zenlarel.avalon.component.PagingView;
import com.zenlarel.avalon.home.R;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class PopupDiscoverListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSelected;

  @NonNull
  public final PagingView pagingView;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView8;

  // Subclasses pass the views already found in the layout, along with the count of observable
  // fields they track.
  public PopupDiscoverListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSelected, PagingView pagingView, TextView textView4, TextView textView8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelected = btnSelected;
    this.pagingView = pagingView;
    this.textView4 = textView4;
    this.textView8 = textView8;
  }

  @NonNull
  public static PopupDiscoverListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component so callers need not supply one, and then delegates to the
    // deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupDiscoverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given and nothing is attached, so the root gets no layout params from a
    // container.
    return ((PopupDiscoverListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popup_discover_list, null, false, bindingComponent));
  }

  @NonNull
  public static PopupDiscoverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupDiscoverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Attaching is left to inflateInternal, which receives root and attachToRoot as given.
    return ((PopupDiscoverListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popup_discover_list, root, attachToRoot, bindingComponent));
  }

  public static PopupDiscoverListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupDiscoverListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells the library which binding class to build for this view. The result is
    // cast to this type.
    return (PopupDiscoverListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.popup_discover_list);
  }
}
