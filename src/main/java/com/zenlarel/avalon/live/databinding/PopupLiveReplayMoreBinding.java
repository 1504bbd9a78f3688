/*
 * Typed holder for the views of the popup_live_replay_more layout: the close icon, the paging list
 * and the title text, exposed as final fields set once in the constructor. The static inflate
 * overloads create the view tree from that layout, and the bind overloads attach to a tree that
 * already exists. Both paths go through the data binding library, which constructs the concrete
 * subclass and hands the looked-up views to the constructor.
 */
package com.zenlarel.avalon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.component.PagingView;
import com.zenlarel.avalon.live.R;

import tech.obnevik.ui.icfont.IconFontTextView;

public abstract class PopupLiveReplayMoreBinding extends ViewDataBinding {
  @NonNull
  public final IconFontTextView closeView;

  @NonNull
  public final PagingView pagingView;

  @NonNull
  public final TextView titleView;

  /**
   * Hands the binding component, root view and count of observed local fields to ViewDataBinding
   * before storing the three child views.
   */
  public PopupLiveReplayMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconFontTextView closeView, PagingView pagingView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeView = closeView;
    this.pagingView = pagingView;
    this.titleView = titleView;
  }

  @NonNull
  public static PopupLiveReplayMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupLiveReplayMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupLiveReplayMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<PopupLiveReplayMoreBinding>inflateInternal(inflater, R.layout.popup_live_replay_more, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopupLiveReplayMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent, so the new tree is not attached and takes no
    // layout params from a parent.
    return ViewDataBinding.<PopupLiveReplayMoreBinding>inflateInternal(inflater, R.layout.popup_live_replay_more, null, false, component);
  }

  public static PopupLiveReplayMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupLiveReplayMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PopupLiveReplayMoreBinding)bind(component, view, R.layout.popup_live_replay_more);
  }
}
