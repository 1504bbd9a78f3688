/*
 * Abstract binding for the include_society_item layout. It holds final references to the layout's
 * child views and declares bindable variables: an activity, four header URLs, three Boolean flags,
 * a society and a topic. Each variable has an abstract setter and a getter that returns the
 * matching field. Callers first get an instance from one of the static inflate or bind methods,
 * then assign variables through the setters. How a value reaches the views depends on the concrete
 * subclass's setter.
 */
package com.zenlarel.avalon.society.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.google.android.material.imageview.ShapeableImageView;
import com.zenlarel.avalon.society.R;
import com.zenlarel.avalon.society.model.SocietyDetail;
import com.zenlarel.avalon.society.model.SocietyTopic;

import tech.obnevik.ui.easyTextView.EasyTextView;

@SuppressWarnings("unused")
public abstract class IncludeSocietyItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final EasyTextView buttonFollow;

  @NonNull
  public final EasyTextView easyTextView;

  @NonNull
  public final ImageView headerImage1;

  @NonNull
  public final ImageView headerImage2;

  @NonNull
  public final ImageView headerImage3;

  @NonNull
  public final ImageView headerImage4;

  @NonNull
  public final ImageView headerImage5;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ShapeableImageView shapeableImageView;

  @NonNull
  public final ImageView societyHeaderImage;

  @NonNull
  public final Space space5;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView tvHot;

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
   * The flags are boxed Booleans, so each can be null as well as true or false, and it stays null
   * until something assigns it.
   */
  @Bindable
  public Boolean mShowFollowButton;

  @Bindable
  public Boolean mShowHot;

  @Bindable
  public Boolean mShowMemberCount;

  @Bindable
  public SocietyDetail mSociety;

  @Bindable
  public SocietyTopic mTopic;

  /**
   * The binding component, root view and local field count go straight to ViewDataBinding. Each
   * child view is then stored in a final field, so the view references are fixed when the binding
   * is built and cannot be swapped later.
   */
  public IncludeSocietyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EasyTextView buttonFollow, EasyTextView easyTextView, ImageView headerImage1, ImageView headerImage2,
      ImageView headerImage3, ImageView headerImage4, ImageView headerImage5, ImageView ivHot,
      ShapeableImageView shapeableImageView, ImageView societyHeaderImage, Space space5, TextView textView12,
      TextView textView13, TextView textView21, TextView textView22, TextView tvHot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFollow = buttonFollow;
    this.easyTextView = easyTextView;
    this.headerImage1 = headerImage1;
    this.headerImage2 = headerImage2;
    this.headerImage3 = headerImage3;
    this.headerImage4 = headerImage4;
    this.headerImage5 = headerImage5;
    this.ivHot = ivHot;
    this.shapeableImageView = shapeableImageView;
    this.societyHeaderImage = societyHeaderImage;
    this.space5 = space5;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.tvHot = tvHot;
  }

  /**
   * Abstract, like every other setter here, so the concrete subclass decides what assigning the
   * activity changes in the layout.
   */
  public abstract void setActivity(@Nullable ComponentActivity activity);

  @Nullable
  public ComponentActivity getActivity() {
    // Returns the stored field directly. It is null until the field has been written, and it
    // reflects a setter only if that setter's implementation writes this field.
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

  public abstract void setShowMemberCount(@Nullable Boolean showMemberCount);

  @Nullable
  public Boolean getShowMemberCount() {
    return mShowMemberCount;
  }

  public abstract void setSociety(@Nullable SocietyDetail society);

  @Nullable
  public SocietyDetail getSociety() {
    return mSociety;
  }

  public abstract void setTopic(@Nullable SocietyTopic topic);

  @Nullable
  public SocietyTopic getTopic() {
    return mTopic;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component. When
   * attachToRoot is true, the inflated view is added to root.
   */
  @NonNull
  public static IncludeSocietyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates with the default component. The two-argument overload then passes a null parent and
   * false, so no parent's layout params are applied to the inflated root.
   */
  @NonNull
  public static IncludeSocietyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that already exists instead of inflating a new one, using the default component.
   */
  public static IncludeSocietyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeSocietyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.include_society_item through ViewDataBinding.inflateInternal. The explicit
    // type argument makes the result come back as this binding type without a cast.
    return ViewDataBinding.<IncludeSocietyItemBinding>inflateInternal(inflater, R.layout.include_society_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeSocietyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and no attachment.
    return ViewDataBinding.<IncludeSocietyItemBinding>inflateInternal(inflater, R.layout.include_society_item, null, false, component);
  }

  @Deprecated
  public static IncludeSocietyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id along with the view so the library can match the view to
    // include_society_item. The returned ViewDataBinding is then cast to this type.
    return (IncludeSocietyItemBinding)bind(component, view, R.layout.include_society_item);
  }
}
