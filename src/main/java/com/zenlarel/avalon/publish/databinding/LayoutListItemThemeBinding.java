/*
 * Typed holder for layout_list_item_theme, exposing an ImageView themeImage, a TextView themeText
 * and two bindable strings, name and url. Reads go straight to the public mName and mUrl fields.
 * Writes go through the abstract setName and setUrl, which the concrete class implements to mark
 * the matching view stale and request a rebind. The static inflate and bind overloads create or
 * wrap the binding for this layout, and the ones without a component pass DataBindingUtil's
 * default component.
 */
package com.zenlarel.avalon.publish.databinding;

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

import com.zenlarel.avalon.publish.R;

public abstract class LayoutListItemThemeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView themeImage;

  @NonNull
  public final TextView themeText;

  /**
   * Public and assignable directly, but only setName records the change so themeText is updated.
   */
  @Bindable
  public String mName;

  /**
   * Assigning mUrl directly skips setUrl, so the image is not reloaded until setUrl or
   * invalidateAll sets the url bit or the full-rebind bit.
   */
  @Bindable
  public String mUrl;

  public LayoutListItemThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView themeImage, TextView themeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.themeImage = themeImage;
    this.themeText = themeText;
  }

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  public abstract void setUrl(@Nullable String url);

  @NonNull
  public static LayoutListItemThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutListItemThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutListItemThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutListItemThemeBinding>inflateInternal(inflater, R.layout.layout_list_item_theme, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutListItemThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: root is null and attachToRoot is false.
    return ViewDataBinding.<LayoutListItemThemeBinding>inflateInternal(inflater, R.layout.layout_list_item_theme, null, false, component);
  }

  public static LayoutListItemThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutListItemThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs a binding made for layout_list_item_theme.
    return (LayoutListItemThemeBinding)bind(component, view, R.layout.layout_list_item_theme);
  }
}
