/*
 * Declares the public face of the include_daily_card data binding: eleven view references, three
 * bindable variables (a DailyCard, a theme color string and a UserProfile) and static ways to
 * create an instance. The setters are abstract and are supplied by the concrete binding, which
 * stores the value in the matching m field and schedules a rebind; the getters only read those
 * fields back. Each inflate overload without a component passes the default component on to one
 * that takes a component, and those call ViewDataBinding.inflateInternal with this layout, so
 * every creation path goes through the data binding library.
 */
package com.zenlarel.avalon.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.home.R;
import com.zenlarel.avalon.home.model.DailyCard;
import com.zenlarel.avalon.service_providers.model.UserProfile;

public abstract class IncludeDailyCardBinding extends ViewDataBinding {
  @NonNull
  public final EditText etBestWishes;

  @NonNull
  public final FrameLayout flDailyCard;

  @NonNull
  public final FrameLayout imageView5;

  @NonNull
  public final ImageView ivLogoQr;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final TextView tvBastWishes;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHanYear;

  @NonNull
  public final TextView tvShowQr;

  @NonNull
  public final TextView tvTitle;

  /**
   * Last values given to the setters, read by the getters and by the binding pass; null until set.
   */
  @Bindable
  public DailyCard mDailyCard;

  @Bindable
  public String mThemeColor;

  @Bindable
  public UserProfile mUserProfile;

  /**
   * Called by the concrete binding with views taken from its mapped slots; _localFieldCount is how
   * many observable fields that binding tracks.
   */
  public IncludeDailyCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etBestWishes, FrameLayout flDailyCard, FrameLayout imageView5, ImageView ivLogoQr,
      LinearLayout linearLayout4, LinearLayout linearLayout6, TextView tvBastWishes, TextView tvDay,
      TextView tvHanYear, TextView tvShowQr, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBestWishes = etBestWishes;
    this.flDailyCard = flDailyCard;
    this.imageView5 = imageView5;
    this.ivLogoQr = ivLogoQr;
    this.linearLayout4 = linearLayout4;
    this.linearLayout6 = linearLayout6;
    this.tvBastWishes = tvBastWishes;
    this.tvDay = tvDay;
    this.tvHanYear = tvHanYear;
    this.tvShowQr = tvShowQr;
    this.tvTitle = tvTitle;
  }

  public abstract void setDailyCard(@Nullable DailyCard dailyCard);

  @Nullable
  public DailyCard getDailyCard() {
    return mDailyCard;
  }

  public abstract void setThemeColor(@Nullable String themeColor);

  @Nullable
  public String getThemeColor() {
    return mThemeColor;
  }

  public abstract void setUserProfile(@Nullable UserProfile userProfile);

  @Nullable
  public UserProfile getUserProfile() {
    return mUserProfile;
  }

  @NonNull
  public static IncludeDailyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated overload with the default component, so both public paths share
    // one inflation call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeDailyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeDailyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the root comes back detached.
    return ViewDataBinding.<IncludeDailyCardBinding>inflateInternal(inflater, R.layout.include_daily_card, null, false, component);
  }

  @Deprecated
  @NonNull
  public static IncludeDailyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<IncludeDailyCardBinding>inflateInternal(inflater, R.layout.include_daily_card, parent, attachToParent, component);
  }

  public static IncludeDailyCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeDailyCardBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind with this layout's ID yields the binding for the view, and the result
    // is cast to this type.
    return (IncludeDailyCardBinding)bind(component, view, R.layout.include_daily_card);
  }
}
