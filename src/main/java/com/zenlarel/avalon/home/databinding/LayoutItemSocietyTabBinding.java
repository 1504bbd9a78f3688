/*
 * Declares the data-binding contract for the society tab item: a ShadowLayout click area, an
 * included society item binding, and eight bindable variables. The variables are the activity,
 * four header URLs, position, a follow-button flag and the society detail. Getters read the public
 * m-prefixed fields directly, while the setters are abstract. LayoutItemSocietyTabBindingImpl
 * implements the setters: it records each change as a dirty flag and forwards the value to the
 * included binding. The static inflate and bind methods go through ViewDataBinding with the
 * layout_item_society_tab resource, using the default binding component when none is given.
 */
package com.zenlarel.avalon.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.zenlarel.avalon.home.R;
import com.zenlarel.avalon.society.databinding.IncludeSocietyItemBinding;
import com.zenlarel.avalon.society.model.SocietyDetail;

public abstract class LayoutItemSocietyTabBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout clickLayout;

  /**
   * Binding of the included society item layout. Most variables below are pushed into it when
   * bindings execute, not into views of this layout.
   */
  @NonNull
  public final IncludeSocietyItemBinding societyContent;

  /**
   * These fields are public but should be changed through the setters, because assigning them
   * directly sets no dirty flag and schedules no rebind.
   */
  @Bindable
  public ComponentActivity mActivity;

  @Bindable
  public String mHeaderUrl0;

  @Bindable
  public String mHeaderUrl1;

  @Bindable
  public String mHeaderUrl2;

  @Bindable
  public String mHeaderUrl3;

  /**
   * Item position in its list; the implementation treats null the same as 0.
   */
  @Bindable
  public Integer mMPosition;

  @Bindable
  public Boolean mShowFollowButton;

  @Bindable
  public SocietyDetail mSocietyDetail;

  /**
   * _localFieldCount is the number of observable local fields the base class tracks; the
   * implementation passes 1, for the included binding.
   */
  public LayoutItemSocietyTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout clickLayout, IncludeSocietyItemBinding societyContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickLayout = clickLayout;
    this.societyContent = societyContent;
  }

  public abstract void setActivity(@Nullable ComponentActivity activity);

  @Nullable
  public ComponentActivity getActivity() {
    return mActivity;
  }

  public abstract void setHeaderUrl0(@Nullable String headerUrl0);

  @Nullable
  public String getHeaderUrl0() {
    return mHeaderUrl0;
  }

  public abstract void setHeaderUrl1(@Nullable String headerUrl1);

  @Nullable
  public String getHeaderUrl1() {
    return mHeaderUrl1;
  }

  public abstract void setHeaderUrl2(@Nullable String headerUrl2);

  @Nullable
  public String getHeaderUrl2() {
    return mHeaderUrl2;
  }

  public abstract void setHeaderUrl3(@Nullable String headerUrl3);

  @Nullable
  public String getHeaderUrl3() {
    return mHeaderUrl3;
  }

  public abstract void setMPosition(@Nullable Integer mPosition);

  @Nullable
  public Integer getMPosition() {
    return mMPosition;
  }

  public abstract void setShowFollowButton(@Nullable Boolean showFollowButton);

  @Nullable
  public Boolean getShowFollowButton() {
    return mShowFollowButton;
  }

  public abstract void setSocietyDetail(@Nullable SocietyDetail societyDetail);

  @Nullable
  public SocietyDetail getSocietyDetail() {
    return mSocietyDetail;
  }

  @NonNull
  public static LayoutItemSocietyTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemSocietyTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemSocietyTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_item_society_tab and returns the binding created for it,
    // cast to this type.
    return ViewDataBinding.<LayoutItemSocietyTabBinding>inflateInternal(inflater, R.layout.layout_item_society_tab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutItemSocietyTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemSocietyTabBinding>inflateInternal(inflater, R.layout.layout_item_society_tab, null, false, component);
  }

  public static LayoutItemSocietyTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemSocietyTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from layout_item_society_tab. The cast holds only if the
    // binding created for that view is of this type.
    return (LayoutItemSocietyTabBinding)bind(component, view, R.layout.layout_item_society_tab);
  }
}
