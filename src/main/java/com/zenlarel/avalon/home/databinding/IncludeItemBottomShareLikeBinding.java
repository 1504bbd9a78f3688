package com.zenlarel.avalon.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.home.R;
import com.zenlarel.avalon.model.WorkData;

/**
 * Abstract binding for the share, comment and like bar. Its views are final fields, and the bound
 * WorkData is kept in mWorkData.
 */
public abstract class IncludeItemBottomShareLikeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final LinearLayout buttonComment;

  @NonNull
  public final LinearLayout buttonLike;

  @NonNull
  public final LinearLayout buttonShare;

  @NonNull
  public final AppCompatImageView imageLike;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  /**
   * Assign this through setWorkData only. Writing the field directly schedules no rebind, so the
   * views stay stale.
   */
  @Bindable
  public WorkData mWorkData;

  public IncludeItemBottomShareLikeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView, LinearLayout buttonComment,
      LinearLayout buttonLike, LinearLayout buttonShare, AppCompatImageView imageLike,
      TextView textView31, TextView textView32) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.buttonComment = buttonComment;
    this.buttonLike = buttonLike;
    this.buttonShare = buttonShare;
    this.imageLike = imageLike;
    this.textView31 = textView31;
    this.textView32 = textView32;
  }

  /**
   * Null is accepted. The bar then shows no like icon and no counts.
   */
  public abstract void setWorkData(@Nullable WorkData workData);

  @Nullable
  public WorkData getWorkData() {
    return mWorkData;
  }

  @NonNull
  public static IncludeItemBottomShareLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeItemBottomShareLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's own layout attributes are not applied and the view is left
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of include_item_bottom_share_like, or binding fails.
   */
  public static IncludeItemBottomShareLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to apps that are not using
   * data binding because they don't have DataBindingComponent class.
   * The DataBindingComponent instance is provided in
   * {@link androidx.databinding.ViewDataBinding#bind(Object, View, int)} calls that gets passed in here
   * when an app uses data binding.
   * This trick would avoid @{link NoClassDefFoundError} for apps that don't use data binding.
   */
  @Deprecated
  @NonNull
  public static IncludeItemBottomShareLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object so callers need no DataBindingComponent class. Null selects no
    // component.
    return ViewDataBinding.<IncludeItemBottomShareLikeBinding>inflateInternal(inflater, R.layout.include_item_bottom_share_like, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to apps that are not using
   * data binding because they don't have DataBindingComponent class.
   * The DataBindingComponent instance is provided in
   * {@link androidx.databinding.ViewDataBinding#bind(Object, View, int)} calls that gets passed in here
   * when an app uses data binding.
   * This trick would avoid @{link NoClassDefFoundError} for apps that don't use data binding.
   */
  @Deprecated
  @NonNull
  public static IncludeItemBottomShareLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached. The caller must add the root view to a parent itself.
    return ViewDataBinding.<IncludeItemBottomShareLikeBinding>inflateInternal(inflater, R.layout.include_item_bottom_share_like, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to apps that are not using
   * data binding because they don't have DataBindingComponent class.
   * The DataBindingComponent instance is provided in
   * {@link androidx.databinding.ViewDataBinding#bind(Object, View, int)} calls that gets passed in here
   * when an app uses data binding.
   * This trick would avoid @{link NoClassDefFoundError} for apps that don't use data binding.
   */
  @Deprecated
  public static IncludeItemBottomShareLikeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (IncludeItemBottomShareLikeBinding)bind(component, view, R.layout.include_item_bottom_share_like);
  }
}
