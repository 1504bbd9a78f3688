/*
 * Declares the swatch layout's root frame and its dailyTheme variable, plus static factories. The
 * inflate overloads without a component fill in DataBindingUtil.getDefaultComponent() and end in
 * inflateInternal with R.layout.layout_item_day_card_theme. The bind overloads go through
 * ViewDataBinding.bind with the same layout id. The subclass implements setDailyTheme, stores the
 * value in mDailyTheme and schedules the colour rebind.
 */
package com.zenlarel.avalon.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.home.R;
import com.zenlarel.avalon.home.model.DailyCardTheme;

/**
 * Data binding for one colour swatch of the daily card theme picker. flSelected is the root frame
 * that DayCardCreateActivity borders when the theme is selected.
 */
public abstract class LayoutItemDayCardThemeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flSelected;

  @Bindable
  protected DailyCardTheme mDailyTheme;

  protected LayoutItemDayCardThemeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSelected = flSelected;
  }

  /**
   * The subclass implementation also marks the binding dirty, so assigning mDailyTheme directly
   * would not redraw anything.
   */
  public abstract void setDailyTheme(@Nullable DailyCardTheme dailyTheme);

  @Nullable
  public DailyCardTheme getDailyTheme() {
    return mDailyTheme;
  }

  @NonNull
  public static LayoutItemDayCardThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, adding the view to root is left to the caller, and root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemDayCardThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemDayCardThemeBinding>inflateInternal(inflater, R.layout.layout_item_day_card_theme, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemDayCardThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemDayCardThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemDayCardThemeBinding>inflateInternal(inflater, R.layout.layout_item_day_card_theme, null, false, component);
  }

  /**
   * The root must carry the tag "layout/layout_item_day_card_theme_0", otherwise the mapper throws.
   */
  public static LayoutItemDayCardThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemDayCardThemeBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutItemDayCardThemeBinding)bind(component, view, R.layout.layout_item_day_card_theme);
  }
}
