/*
 * Abstract binding for the window_badge_detail layout. It keeps five located views (an image,
 * three text views and a plain view) together with one nullable @Bindable Badge that getBadge
 * returns, and leaves setBadge to a subclass. Its inflate and bind overloads fix the layout id and
 * fall back to DataBindingUtil's default component.
 */
package com.zenlarel.avalon.society.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.society.R;
import com.zenlarel.avalon.society.model.Badge;

public abstract class WindowBadgeDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final View view6;

  /**
   * Null until something assigns a badge; getBadge returns it unchanged.
   */
  @Bindable
  public Badge mBadge;

  public WindowBadgeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView15, TextView textView26, TextView textView27, TextView textView28,
      View view6) {
    // The views are assigned after super returns, so the base class constructor never sees them.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView15 = imageView15;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.view6 = view6;
  }

  /**
   * Abstract; the subclass decides how the badge is stored and whether a rebind follows.
   */
  public abstract void setBadge(@Nullable Badge badge);

  @Nullable
  public Badge getBadge() {
    return mBadge;
  }

  @NonNull
  public static WindowBadgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WindowBadgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WindowBadgeDetailBinding>inflateInternal(inflater, R.layout.window_badge_detail, root, attachToRoot, component);
  }

  @NonNull
  public static WindowBadgeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WindowBadgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the new root is not attached anywhere.
    return ViewDataBinding.<WindowBadgeDetailBinding>inflateInternal(inflater, R.layout.window_badge_detail, null, false, component);
  }

  public static WindowBadgeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WindowBadgeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from window_badge_detail.
    return (WindowBadgeDetailBinding)bind(component, view, R.layout.window_badge_detail);
  }
}
