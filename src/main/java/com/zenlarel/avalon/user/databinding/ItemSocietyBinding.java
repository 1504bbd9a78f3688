/*
 * Declares the binding for the item_society layout: one CardView, clickLayout, plus seven
 * @Bindable variables. These are an activity, four header URLs, a member-count flag and the
 * society detail. The setters are abstract and are implemented by ItemSocietyBindingImpl, which
 * forwards the values into an included layout; the getters here only return the stored fields. The
 * static inflate and bind overloads route through ViewDataBinding with the item_society layout.
 */
package com.zenlarel.avalon.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.society.model.SocietyDetail;
import com.zenlarel.avalon.user.R;

public abstract class ItemSocietyBinding extends ViewDataBinding {
  /**
   * The root CardView of the layout, and the only view this binding exposes directly.
   */
  @NonNull
  public final CardView clickLayout;

  @Bindable
  public ComponentActivity mActivity;

  /**
   * Four independent URL slots, numbered 0 to 3. The implementation's executeBindings forwards
   * each one unchanged to the included layout.
   */
  @Bindable
  public String mHeaderUrl0;

  @Bindable
  public String mHeaderUrl1;

  @Bindable
  public String mHeaderUrl2;

  @Bindable
  public String mHeaderUrl3;

  @Bindable
  public Boolean mShowMemberCount;

  @Bindable
  public SocietyDetail mSocietyDetail;

  /**
   * Passes _localFieldCount through; ItemSocietyBindingImpl supplies 0 because it observes no
   * fields.
   */
  public ItemSocietyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView clickLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickLayout = clickLayout;
  }

  /**
   * In ItemSocietyBindingImpl, each setter stores the value, marks its dirty bit, notifies
   * listeners and requests a rebind. The matching getter just reads the field.
   */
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

  public abstract void setShowMemberCount(@Nullable Boolean showMemberCount);

  @Nullable
  public Boolean getShowMemberCount() {
    return mShowMemberCount;
  }

  public abstract void setSocietyDetail(@Nullable SocietyDetail societyDetail);

  @Nullable
  public SocietyDetail getSocietyDetail() {
    return mSocietyDetail;
  }

  /**
   * The default-component overloads delegate to the deprecated ones that take a component
   * explicitly.
   */
  @NonNull
  public static ItemSocietyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSocietyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSocietyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSocietyBinding>inflateInternal(inflater, R.layout.item_society, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSocietyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSocietyBinding>inflateInternal(inflater, R.layout.item_society, null, false, component);
  }

  /**
   * Casts the result of ViewDataBinding.bind, so the view must have been inflated from
   * item_society.
   */
  public static ItemSocietyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSocietyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSocietyBinding)bind(component, view, R.layout.item_society);
  }
}
