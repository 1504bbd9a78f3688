/*
 * Declares the typed view references and two bindable variables, a time string and a WorkData, for
 * the living-item layout, plus static factories that inflate R.layout.layout_item_living or attach
 * to a view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or
 * bind with that layout id, optionally using the default binding component. The two setters are
 * abstract, so their subclass decides how a stored value reaches the views. Callers inflate or
 * bind first and then set time and workData; the getters only return the last stored values.
 */
package com.zenlarel.avalon.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenlarel.avalon.home.R;
import com.zenlarel.avalon.media.VideoPlayer;
import com.zenlarel.avalon.model.WorkData;

import tech.obnevik.common.databinding.ViewUserAvatarBinding;
import tech.obnevik.ui.icfont.IconFontTextView;

public abstract class LayoutItemLivingBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ViewUserAvatarBinding headerView;

  @NonNull
  public final CardView imageView2;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final IconFontTextView textStatus;

  @NonNull
  public final LinearLayout textStatusLayout;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final View topLine;

  @NonNull
  public final VideoPlayer videoView;

  @NonNull
  public final CardView videoViewLayout;

  /**
   * Last value passed to setTime, read by the subclass's binding pass; writing the field directly
   * sets no dirty bit and schedules no rebind.
   */
  @Bindable
  public String mTime;

  /**
   * Last value passed to setWorkData; the same rule applies, so go through the setter to have the
   * views refreshed.
   */
  @Bindable
  public WorkData mWorkData;

  /**
   * _localFieldCount tells the base how many observed child fields to track; the subclass passes
   * 1, for headerView.
   */
  public LayoutItemLivingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categoryText, TextView dateText, ViewUserAvatarBinding headerView, CardView imageView2,
      LinearLayout leftLayout, LottieAnimationView lottieAnimationView, IconFontTextView textStatus,
      LinearLayout textStatusLayout, TextView textTime, TextView textView2, View topLine,
      VideoPlayer videoView, CardView videoViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryText = categoryText;
    this.dateText = dateText;
    this.headerView = headerView;
    this.imageView2 = imageView2;
    this.leftLayout = leftLayout;
    this.lottieAnimationView = lottieAnimationView;
    this.textStatus = textStatus;
    this.textStatusLayout = textStatusLayout;
    this.textTime = textTime;
    this.textView2 = textView2;
    this.topLine = topLine;
    this.videoView = videoView;
    this.videoViewLayout = videoViewLayout;
  }

  public abstract void setTime(@Nullable String Time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  public abstract void setWorkData(@Nullable WorkData WorkData);

  @Nullable
  public WorkData getWorkData() {
    return mWorkData;
  }

  @NonNull
  public static LayoutItemLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding for the new view tree.
    return ViewDataBinding.<LayoutItemLivingBinding>inflateInternal(inflater, R.layout.layout_item_living, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemLivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view detached, so no container layout params are
    // applied to its root.
    return ViewDataBinding.<LayoutItemLivingBinding>inflateInternal(inflater, R.layout.layout_item_living, null, false, component);
  }

  public static LayoutItemLivingBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemLivingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to come from layout_item_living.
    return (LayoutItemLivingBinding)bind(component, view, R.layout.layout_item_living);
  }
}
