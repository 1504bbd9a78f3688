/*
 * Holds direct references to the four views of the fragment_detail_image layout plus one WorkData
 * variable, and offers static factories that either inflate that layout or wrap a view that is
 * already inflated. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind
 * overload ends in ViewDataBinding.bind, both with R.layout.fragment_detail_image. The instance
 * returned is the concrete subclass chosen for that layout. The variable setter is abstract, so
 * that subclass decides what a new value does.
 */
package com.zenlarel.avalon.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlarel.avalon.model.WorkData;
import com.zenlarel.avalon.publish.R;
import com.zenlarel.avalon.biz_detail.ui.DetailBottomActionView;

public abstract class FragmentDetailImageBinding extends ViewDataBinding {
  @NonNull
  public final DetailBottomActionView actionView;

  @NonNull
  public final ImageView imageMusic;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Read back by getDetail; only the subclass's setDetail writes it, so whether any view reacts to
   * a new value depends on that implementation.
   */
  @Bindable
  public WorkData mDetail;

  /**
   * The subclass passes in the four views after locating them in the inflated tree;
   * _localFieldCount tells the base class how many observable local fields it must track.
   */
  public FragmentDetailImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DetailBottomActionView actionView, ImageView imageMusic, RecyclerView recyclerView,
      RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionView = actionView;
    this.imageMusic = imageMusic;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
  }

  public abstract void setDetail(@Nullable WorkData detail);

  @Nullable
  public WorkData getDetail() {
    return mDetail;
  }

  @NonNull
  public static FragmentDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the Object-component overload, which inflates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailImageBinding>inflateInternal(inflater, R.layout.fragment_detail_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root gets no parent LayoutParams, and the
    // caller must add the returned root view to a container itself.
    return ViewDataBinding.<FragmentDetailImageBinding>inflateInternal(inflater, R.layout.fragment_detail_image, null, false, component);
  }

  public static FragmentDetailImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the common base type.
    return (FragmentDetailImageBinding)bind(component, view, R.layout.fragment_detail_image);
  }
}
