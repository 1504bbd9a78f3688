/*
 * Declares the typed holder for the daily activity-detail layout. It exposes the layout's views as
 * final fields and keeps five bindable variables: society detail, top margin, topic name, cover
 * URL and host activity. It also offers static factories that either inflate the layout or bind an
 * existing view. Setters are abstract, so a subclass decides how each change reaches the views,
 * while getters only return the stored field. Callers get an instance from inflate or bind, then
 * assign variables, and data binding refreshes the views from them.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.zenlarel.avalon.society.R;
import com.zenlarel.avalon.society.model.SocietyDetail;
import com.zenlarel.avalon.society.view.SocietyActiveDetailView;
import com.zenlarel.avalon.view.AWebView;

import tech.obnevik.ui.easyTextView.EasyTextView;

public abstract class FragmentSocietyActiveDetailDailyBinding extends ViewDataBinding {
  @NonNull
  public final EasyTextView easyTextView;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ShapeableImageView shapeableImageView;

  @NonNull
  public final SocietyActiveDetailView slideView;

  @NonNull
  public final ImageView societyHeaderImage;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final AWebView webView;

  /**
   * Supplies the owner avatar, owner nickname, society name and logo read during binding; null
   * leaves those values null.
   */
  @Bindable
  public SocietyDetail mSociety;

  /**
   * Top margin as a pixel count; a null value is unboxed to 0 when bindings run.
   */
  @Bindable
  public Integer mMarginTop;

  @Bindable
  public String mTopicName;

  @Bindable
  public String mCoverUrl;

  @Bindable
  public ComponentActivity mActivity;

  /**
   * Subclasses pass views in exactly this parameter order, and each one is stored in the field of
   * the same name; _localFieldCount tells the base how many observable fields it must track.
   */
  public FragmentSocietyActiveDetailDailyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EasyTextView easyTextView, ImageView imageView12, ImageView imageView13,
      ShapeableImageView shapeableImageView, SocietyActiveDetailView slideView,
      ImageView societyHeaderImage, TextView textView21, TextView textView22, TextView textView25,
      TextView textView30, AWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.easyTextView = easyTextView;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.shapeableImageView = shapeableImageView;
    this.slideView = slideView;
    this.societyHeaderImage = societyHeaderImage;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView25 = textView25;
    this.textView30 = textView30;
    this.webView = webView;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so views update later
   * rather than inside this call.
   */
  public abstract void setSociety(@Nullable SocietyDetail society);

  @Nullable
  public SocietyDetail getSociety() {
    return mSociety;
  }

  public abstract void setMarginTop(@Nullable Integer marginTop);

  @Nullable
  public Integer getMarginTop() {
    return mMarginTop;
  }

  public abstract void setTopicName(@Nullable String topicName);

  @Nullable
  public String getTopicName() {
    return mTopicName;
  }

  public abstract void setCoverUrl(@Nullable String coverUrl);

  @Nullable
  public String getCoverUrl() {
    return mCoverUrl;
  }

  public abstract void setActivity(@Nullable ComponentActivity activity);

  @Nullable
  public ComponentActivity getActivity() {
    return mActivity;
  }

  /**
   * Delegates to the four-argument overload with the default binding component.
   */
  @NonNull
  public static FragmentSocietyActiveDetailDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSocietyActiveDetailDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates this layout's resource and returns its binding; attachToRoot has the
   * usual LayoutInflater meaning.
   */
  @NonNull
  @Deprecated
  public static FragmentSocietyActiveDetailDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSocietyActiveDetailDailyBinding>inflateInternal(inflater, R.layout.fragment_society_active_detail_daily, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSocietyActiveDetailDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root view comes back detached, and a parent's layout
    // params are not applied to it.
    return ViewDataBinding.<FragmentSocietyActiveDetailDailyBinding>inflateInternal(inflater, R.layout.fragment_society_active_detail_daily, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout, using the default component.
   */
  public static FragmentSocietyActiveDetailDailyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSocietyActiveDetailDailyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding for the layout id, so the cast holds only when the
    // view came from this layout.
    return (FragmentSocietyActiveDetailDailyBinding)bind(component, view, R.layout.fragment_society_active_detail_daily);
  }
}
