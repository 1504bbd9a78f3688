/*
 * Holds the views and two bindable variables, a user profile and work data, for the
 * activity_live_poster layout, and leaves it to a concrete subclass to push those variables into
 * the views when it rebinds. Callers get an instance from the static inflate or bind factories.
 * Each factory routes through a ViewDataBinding helper with the activity_live_poster layout, using
 * the default binding component unless the caller supplies one. The view fields are fixed at
 * construction, and the two variables change through the abstract setters.
 */
package com.zenlarel.avalon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.live.R;
import com.zenlarel.avalon.model.WorkData;
import com.zenlarel.avalon.service_providers.model.UserProfile;

public abstract class ActivityLivePosterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final FrameLayout layoutPic;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llPicContainer;

  @NonNull
  public final ImageView qrcodeImage;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView tvSavePoster;

  @NonNull
  public final TextView tvShareTimeline;

  @NonNull
  public final TextView tvShareWechat;

  /**
   * Read back by getUserProfile and written by the subclass setter. Assigning the field directly
   * skips any dirty marking or rebind that the setter performs.
   */
  @Bindable
  public UserProfile mUserProfile;

  @Bindable
  public WorkData mWorkData;

  /**
   * _localFieldCount goes to ViewDataBinding to size its table of observed fields. The view
   * arguments arrive in a fixed order from the subclass's mapped bindings array, so reordering
   * parameters would attach the wrong views to the fields.
   */
  public ActivityLivePosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView imageView5, FrameLayout layoutPic, LinearLayout llClose,
      LinearLayout llPicContainer, ImageView qrcodeImage, TextView textView11, TextView textView12,
      TextView timeText, TextView tvSavePoster, TextView tvShareTimeline, TextView tvShareWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.imageView5 = imageView5;
    this.layoutPic = layoutPic;
    this.llClose = llClose;
    this.llPicContainer = llPicContainer;
    this.qrcodeImage = qrcodeImage;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.timeText = timeText;
    this.tvSavePoster = tvSavePoster;
    this.tvShareTimeline = tvShareTimeline;
    this.tvShareWechat = tvShareWechat;
  }

  /**
   * The subclass decides whether setting this variable marks views dirty and schedules a rebind.
   */
  public abstract void setUserProfile(@Nullable UserProfile userProfile);

  public abstract void setWorkData(@Nullable WorkData workData);

  @Nullable
  public UserProfile getUserProfile() {
    return mUserProfile;
  }

  @Nullable
  public WorkData getWorkData() {
    return mWorkData;
  }

  @NonNull
  public static ActivityLivePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and takes the same path as the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLivePosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLivePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLivePosterBinding>inflateInternal(inflater, R.layout.activity_live_poster, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLivePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLivePosterBinding>inflateInternal(inflater, R.layout.activity_live_poster, root, attachToRoot, component);
  }

  public static ActivityLivePosterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLivePosterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The layout id tells ViewDataBinding which binding to
    // build for that view.
    return ViewDataBinding.<ActivityLivePosterBinding>bind(component, view, R.layout.activity_live_poster);
  }
}
