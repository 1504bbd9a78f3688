/*
 * Declares the typed view holder for the layout_item_society_topic layout. It exposes the card
 * view and the two included layouts as final fields, and keeps ten bindable variables whose
 * setters are abstract, so a subclass decides how a change reaches the views. Callers get an
 * instance through bind or inflate, which pass the default binding component and this layout's id
 * to the data-binding library and cast the result back to this type. Getters return the last value
 * a setter stored, and the views only change when the subclass runs its pending bindings.
 */
package com.zenlarel.avalon.society.databinding;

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

import com.zenlarel.avalon.society.R;
import com.zenlarel.avalon.society.model.SocietyTopic;

public abstract class LayoutItemSocietyTopicBinding extends ViewDataBinding {
  @NonNull
  public final CardView clickLayout;

  @NonNull
  public final IncludeSocietyItemBinding society;

  @NonNull
  public final IncludeSocietyTopicBinding societyTopicCard;

  /**
   * The variable fields are public, but they should be written through the setters, because only
   * the setters mark a value for rebinding; writing a field directly leaves the views showing the
   * old value.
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

  @Bindable
  public Integer mMPosition;

  @Bindable
  public Boolean mShowFollowButton;

  @Bindable
  public Boolean mShowHot;

  @Bindable
  public String mSocietyId;

  @Bindable
  public SocietyTopic mSocietyTopic;

  /**
   * _localFieldCount tells the base class how many observed sub-objects it tracks. The Impl passes
   * 2, one for each include binding.
   */
  public LayoutItemSocietyTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView clickLayout, IncludeSocietyItemBinding society,
      IncludeSocietyTopicBinding societyTopicCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickLayout = clickLayout;
    this.society = society;
    this.societyTopicCard = societyTopicCard;
  }

  /**
   * Binds to a view that was already inflated from this layout, using the default component.
   */
  public static LayoutItemSocietyTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the
   * returned root view itself.
   */
  @NonNull
  public static LayoutItemSocietyTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemSocietyTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Abstract so the concrete binding can mark its own dirty bit and request a rebind; the getter
   * below only reads back the raw field.
   */
  public abstract void setActivity(@Nullable ComponentActivity Activity);

  @Nullable
  public ComponentActivity getActivity() {
    return mActivity;
  }

  public abstract void setHeaderUrl0(@Nullable String HeaderUrl0);

  @Nullable
  public String getHeaderUrl0() {
    return mHeaderUrl0;
  }

  public abstract void setHeaderUrl1(@Nullable String HeaderUrl1);

  @Nullable
  public String getHeaderUrl1() {
    return mHeaderUrl1;
  }

  public abstract void setHeaderUrl2(@Nullable String HeaderUrl2);

  @Nullable
  public String getHeaderUrl2() {
    return mHeaderUrl2;
  }

  public abstract void setHeaderUrl3(@Nullable String HeaderUrl3);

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

  public abstract void setShowHot(@Nullable Boolean showHot);

  @Nullable
  public Boolean getShowHot() {
    return mShowHot;
  }

  public abstract void setSocietyId(@Nullable String SocietyId);

  @Nullable
  public String getSocietyId() {
    return mSocietyId;
  }

  public abstract void setSocietyTopic(@Nullable SocietyTopic SocietyTopic);

  @Nullable
  public SocietyTopic getSocietyTopic() {
    return mSocietyTopic;
  }

  @Deprecated
  public static LayoutItemSocietyTopicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library pick the concrete binding for this view, and the cast narrows
    // the general ViewDataBinding it returns.
    return (LayoutItemSocietyTopicBinding)bind(component, view, R.layout.layout_item_society_topic);
  }

  @Deprecated
  @NonNull
  public static LayoutItemSocietyTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutItemSocietyTopicBinding)inflateInternal(inflater, R.layout.layout_item_society_topic, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutItemSocietyTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root comes back with no layout
    // parameters from a parent.
    return (LayoutItemSocietyTopicBinding)inflateInternal(inflater, R.layout.layout_item_society_topic, null, false, component);
  }
}
