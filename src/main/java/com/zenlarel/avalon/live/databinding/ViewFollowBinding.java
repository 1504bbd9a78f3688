/*
 * Declares the typed handle for the view_follow layout: its three views, two bindable variables,
 * and static entry points that inflate or bind that layout. Concrete subclasses supply the two
 * setters, and the getters only return the stored fields. Each inflate or bind overload without a
 * component argument fills it in from DataBindingUtil.getDefaultComponent() and then delegates to
 * the matching deprecated overload, which calls ViewDataBinding with R.layout.view_follow.
 */
package com.zenlarel.avalon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.live.R;
import com.zenlarel.avalon.live.viewModel.LiveDetailViewModel;
import com.zenlarel.avalon.model.WorkData;

import tech.obnevik.ui.icfont.IconFontTextView;

public abstract class ViewFollowBinding extends ViewDataBinding {
  @NonNull
  public final IconFontTextView followText;

  @NonNull
  public final IconFontTextView ifClose;

  @NonNull
  public final AppCompatImageView imageView3;

  /**
   * Holds the current workData value. The subclass setter writes it, and getWorkData reads it
   * back.
   */
  @Bindable
  public WorkData mWorkData;

  @Bindable
  public LiveDetailViewModel mWorkViewModel;

  /**
   * The three views are passed in already cast by the subclass constructor, and _localFieldCount
   * goes straight to ViewDataBinding.
   */
  public ViewFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconFontTextView followText, IconFontTextView ifClose, AppCompatImageView imageView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followText = followText;
    this.ifClose = ifClose;
    this.imageView3 = imageView3;
  }

  public abstract void setWorkData(@Nullable WorkData workData);

  @Nullable
  public WorkData getWorkData() {
    return mWorkData;
  }

  public abstract void setWorkViewModel(@Nullable LiveDetailViewModel workViewModel);

  @Nullable
  public LiveDetailViewModel getWorkViewModel() {
    return mWorkViewModel;
  }

  @NonNull
  public static ViewFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When the caller gives no component, the default one from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_follow into root, attaching it only when attachToRoot
    // is true.
    return ViewDataBinding.<ViewFollowBinding>inflateInternal(inflater, R.layout.view_follow, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and no attach, so the caller has to add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<ViewFollowBinding>inflateInternal(inflater, R.layout.view_follow, null, false, component);
  }

  public static ViewFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes that the view came from
    // R.layout.view_follow.
    return (ViewFollowBinding)bind(component, view, R.layout.view_follow);
  }
}
