/*
 * Declares view references for the recitation-item layout, a cover card and cover image plus two
 * included bindings, together with the bindable hideFollowButton and WorkData variables. The
 * static inflate and bind factories all pass R.layout.layout_item_recitation to ViewDataBinding,
 * with the default binding component unless one is supplied. The setters are abstract; the
 * subclass that implements them forwards the values into the included bindings.
 */
package com.zenlarel.avalon.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.home.R;
import com.zenlarel.avalon.model.WorkData;

public abstract class LayoutItemRecitationBinding extends ViewDataBinding {
  @NonNull
  public final CardView flCover;

  /**
   * An included binding rather than a plain view; its views are bound by its own pass.
   */
  @NonNull
  public final IncludeItemBottomShareLikeBinding includeButtons;

  @NonNull
  public final IncludeItemProfileBinding includeProfile;

  @NonNull
  public final ImageView ivCover;

  /**
   * Boxed Boolean, so null is possible besides true and false; the subclass passes it on
   * unchanged.
   */
  @Bindable
  public Boolean mHideFollowButton;

  @Bindable
  public WorkData mWorkData;

  /**
   * _localFieldCount is 2 in the subclass, one for each observed included binding.
   */
  public LayoutItemRecitationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView flCover, IncludeItemBottomShareLikeBinding includeButtons,
      IncludeItemProfileBinding includeProfile, ImageView ivCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCover = flCover;
    this.includeButtons = includeButtons;
    this.includeProfile = includeProfile;
    this.ivCover = ivCover;
  }

  public abstract void setHideFollowButton(@Nullable Boolean HideFollowButton);

  @Nullable
  public Boolean getHideFollowButton() {
    return mHideFollowButton;
  }

  public abstract void setWorkData(@Nullable WorkData WorkData);

  @Nullable
  public WorkData getWorkData() {
    return mWorkData;
  }

  @NonNull
  public static LayoutItemRecitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemRecitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_item_recitation into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<LayoutItemRecitationBinding>inflateInternal(inflater, R.layout.layout_item_recitation, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemRecitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemRecitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and left detached.
    return ViewDataBinding.<LayoutItemRecitationBinding>inflateInternal(inflater, R.layout.layout_item_recitation, null, false, component);
  }

  public static LayoutItemRecitationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemRecitationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view inflated from layout_item_recitation.
    return (LayoutItemRecitationBinding)bind(component, view, R.layout.layout_item_recitation);
  }
}
