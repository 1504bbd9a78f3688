package com.zenlarel.avalon.biz_message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.biz_message.R;
import com.zenlarel.avalon.component.PagingView;
import tech.obnevik.ui.icfont.IconFontTextView;

/**
 * Data binding for fragment_message: the top bar with its back icon, pushed down by marginTop (the
 * status bar height), over the paged inbox list.
 */
public abstract class FragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final IconFontTextView iconBack;

  @NonNull
  public final PagingView pagingView;

  @Bindable
  protected Integer mMarginTop;

  protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconFontTextView iconBack, PagingView pagingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBack = iconBack;
    this.pagingView = pagingView;
  }

  public abstract void setMarginTop(@Nullable Integer marginTop);

  @Nullable
  public Integer getMarginTop() {
    return mMarginTop;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, null, false, component);
  }

  /**
   * The root must carry the tag "layout/fragment_message_0", otherwise the mapper throws.
   */
  public static FragmentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMessageBinding)bind(component, view, R.layout.fragment_message);
  }
}
