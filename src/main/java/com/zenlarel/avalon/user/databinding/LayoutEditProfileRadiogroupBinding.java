/*
 * Gives typed access to the edit-profile radio group row: a container, a PagingView list, a start
 * dot and a key label, together with a bindable UserProfile. The inflate and bind overloads
 * resolve R.layout.layout_edit_profile_radiogroup through ViewDataBinding, filling in the default
 * component when none is passed. The profile is read through getUserProfile, while writing it goes
 * through the abstract setUserProfile, which LayoutEditProfileRadiogroupBindingImpl implements to
 * mark the change dirty and request a rebind.
 */
package com.zenlarel.avalon.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.component.PagingView;
import com.zenlarel.avalon.service_providers.model.UserProfile;
import com.zenlarel.avalon.user.R;

public abstract class LayoutEditProfileRadiogroupBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final PagingView contentList;

  @NonNull
  public final View startDot;

  @NonNull
  public final TextView tvKey;

  @Bindable
  public UserProfile mUserProfile;

  public LayoutEditProfileRadiogroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContainer, PagingView contentList, View startDot,
      TextView tvKey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.contentList = contentList;
    this.startDot = startDot;
    this.tvKey = tvKey;
  }

  public abstract void setUserProfile(@Nullable UserProfile userProfile);

  @Nullable
  public UserProfile getUserProfile() {
    return mUserProfile;
  }

  @NonNull
  public static LayoutEditProfileRadiogroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the given root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutEditProfileRadiogroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutEditProfileRadiogroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutEditProfileRadiogroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this type without a cast.
    return ViewDataBinding.<LayoutEditProfileRadiogroupBinding>inflateInternal(inflater, R.layout.layout_edit_profile_radiogroup, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutEditProfileRadiogroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutEditProfileRadiogroupBinding>inflateInternal(inflater, R.layout.layout_edit_profile_radiogroup, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutEditProfileRadiogroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because bind builds the binding registered for this layout id.
    return (LayoutEditProfileRadiogroupBinding)bind(component, view, R.layout.layout_edit_profile_radiogroup);
  }
}
