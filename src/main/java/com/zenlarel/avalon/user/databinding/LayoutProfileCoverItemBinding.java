/*
 * Base binding for the layout_profile_cover_item layout. It holds two bindable values, a cover
 * string and a nullable Boolean selected flag, and exposes no view fields, so the views are
 * reached only through the subclass. Values go in through the abstract setters, which mark the
 * change and schedule a rebind. The getters return the stored fields as they are.
 */
package com.zenlarel.avalon.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.user.R;

public abstract class LayoutProfileCoverItemBinding extends ViewDataBinding {
  /**
   * Null until setCover is called.
   */
  @Bindable
  public String mCover;

  /**
   * A boxed Boolean, so it can be null. The subclass unboxes null as false, which hides the
   * marker.
   */
  @Bindable
  public Boolean mSelected;

  /**
   * No views are passed in, because the layout has no views with ids.
   */
  public LayoutProfileCoverItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so that setting the value also marks it dirty. Writing mCover directly would not
   * update the image.
   */
  public abstract void setCover(@Nullable String cover);

  @Nullable
  public String getCover() {
    return mCover;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static LayoutProfileCoverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProfileCoverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and maps it to a binding. root supplies layout params,
    // and attachToRoot decides whether the view is added to it.
    return ViewDataBinding.<LayoutProfileCoverItemBinding>inflateInternal(inflater, R.layout.layout_profile_cover_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProfileCoverItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProfileCoverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned root has no parent.
    return ViewDataBinding.<LayoutProfileCoverItemBinding>inflateInternal(inflater, R.layout.layout_profile_cover_item, null, false, component);
  }

  public static LayoutProfileCoverItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProfileCoverItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout's id and casts the result to this type.
    return (LayoutProfileCoverItemBinding)bind(component, view, R.layout.layout_profile_cover_item);
  }
}
