/*
 * Declares the data-binding holder for the live list layout: an included feed-guide binding and
 * two PagingView lists. Every inflate and bind overload ends in ViewDataBinding's inflateInternal
 * or bind with R.layout.fragment_live_list. The shorter overloads supply DataBindingUtil's default
 * component, and the concrete subclass for the layout fills the fields.
 */
package com.zenlarel.avalon.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.component.PagingView;
import com.zenlarel.avalon.home.R;

public abstract class FragmentLiveListBinding extends ViewDataBinding {
  @NonNull
  public final IncludeFeedGuideBinding guideContainer;

  @NonNull
  public final PagingView pagingView;

  @NonNull
  public final PagingView recommendList;

  /**
   * Receives views that the subclass constructor has already located; the local field count sizes
   * the superclass's tracking of observed fields.
   */
  public FragmentLiveListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeFeedGuideBinding guideContainer, PagingView pagingView, PagingView recommendList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideContainer = guideContainer;
    this.pagingView = pagingView;
    this.recommendList = recommendList;
  }

  @NonNull
  public static FragmentLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLiveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is the DataBindingComponent used for binding adapters. When attachToRoot is
    // true, the inflated layout is added to root.
    return ViewDataBinding.<FragmentLiveListBinding>inflateInternal(inflater, R.layout.fragment_live_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveListBinding>inflateInternal(inflater, R.layout.fragment_live_list, null, false, component);
  }

  @Deprecated
  public static FragmentLiveListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned by the inherited bind to this type.
    return (FragmentLiveListBinding)bind(component, view, R.layout.fragment_live_list);
  }
}
