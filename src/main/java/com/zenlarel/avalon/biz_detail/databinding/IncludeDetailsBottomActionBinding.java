/*
 * Declares the views and the single bindable WorkData variable of the
 * include_details_bottom_action layout, as a data-binding holder whose concrete subclass does the
 * rebinding. Every inflate and bind factory passes the layout id to ViewDataBinding, using the
 * default binding component when none is given. The library then returns the binding class
 * registered for that layout.
 */
package com.zenlarel.avalon.biz_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zenlarel.avalon.biz_detail.R;
import com.zenlarel.avalon.model.WorkData;

public abstract class IncludeDetailsBottomActionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivFlower;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final MaterialButton sendView;

  /**
   * setDetail stores the value here and schedules a rebind; assigning this public field directly
   * does neither.
   */
  @Bindable
  public WorkData mDetail;

  /**
   * _localFieldCount is the number of observed local fields the subclass tracks, 0 in the
   * bottom-action implementation. The view arguments are views the subclass has already found.
   */
  public IncludeDetailsBottomActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivComment, ImageView ivFlower, LinearLayout llComment,
      LinearLayout llLike, LinearLayout llShare, MaterialButton sendView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivComment = ivComment;
    this.ivFlower = ivFlower;
    this.llComment = llComment;
    this.llLike = llLike;
    this.llShare = llShare;
    this.sendView = sendView;
  }

  /**
   * The subclass stores the value in mDetail, which is the field getDetail returns.
   */
  public abstract void setDetail(@Nullable WorkData detail);

  @Nullable
  public WorkData getDetail() {
    return mDetail;
  }

  @NonNull
  public static IncludeDetailsBottomActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form delegates with the default component; attachToRoot is passed through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeDetailsBottomActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeDetailsBottomActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and builds the binding registered for this layout id; with
    // attachToRoot true the root must be non-null.
    return ViewDataBinding.<IncludeDetailsBottomActionBinding>inflateInternal(inflater, R.layout.include_details_bottom_action, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeDetailsBottomActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no parent.
    return ViewDataBinding.<IncludeDetailsBottomActionBinding>inflateInternal(inflater, R.layout.include_details_bottom_action, null, false, component);
  }

  public static IncludeDetailsBottomActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeDetailsBottomActionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from include_details_bottom_action, since
    // the library resolves the binding class by that layout id.
    return (IncludeDetailsBottomActionBinding)bind(component, view, R.layout.include_details_bottom_action);
  }
}
