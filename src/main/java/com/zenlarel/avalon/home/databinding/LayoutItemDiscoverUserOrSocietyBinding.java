/*
 * Declares the typed binding for a discover item that shows either a recommended user or a
 * society. It holds a card container, a follow button, a background image, a society header image
 * and two text views, with a RecommendUserOrSociety item as its bindable variable. Instances come
 * from the inflate or bind factories. setItemData, supplied by a subclass, stores the item and
 * asks for a rebind, while getItemData returns the stored field.
 */
package com.zenlarel.avalon.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.home.R;
import com.zenlarel.avalon.home.model.RecommendUserOrSociety;

import tech.obnevik.ui.icfont.IconFontTextView;

public abstract class LayoutItemDiscoverUserOrSocietyBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvContainer;

  /**
   * Icon-font text view used as the follow button. The subclass sets its background, label and
   * text color from the follow state of either the user or the society.
   */
  @NonNull
  public final IconFontTextView ifFollow;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView societyHeaderImage;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  /**
   * Read by getItemData. It should be set through setItemData so that a rebind is requested.
   */
  @Bindable
  public RecommendUserOrSociety mItemData;

  public LayoutItemDiscoverUserOrSocietyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvContainer, IconFontTextView ifFollow, ImageView imageBack,
      ImageView societyHeaderImage, TextView textView33, TextView textView34) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvContainer = cvContainer;
    this.ifFollow = ifFollow;
    this.imageBack = imageBack;
    this.societyHeaderImage = societyHeaderImage;
    this.textView33 = textView33;
    this.textView34 = textView34;
  }

  public abstract void setItemData(@Nullable RecommendUserOrSociety itemData);

  @Nullable
  public RecommendUserOrSociety getItemData() {
    return mItemData;
  }

  @NonNull
  public static LayoutItemDiscoverUserOrSocietyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the overload that inflates the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemDiscoverUserOrSocietyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemDiscoverUserOrSocietyBinding>inflateInternal(inflater, R.layout.layout_item_discover_user_or_society, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemDiscoverUserOrSocietyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemDiscoverUserOrSocietyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned root to a view hierarchy
    // itself.
    return ViewDataBinding.<LayoutItemDiscoverUserOrSocietyBinding>inflateInternal(inflater, R.layout.layout_item_discover_user_or_society, null, false, component);
  }

  public static LayoutItemDiscoverUserOrSocietyBinding bind(@NonNull View view) {
    // Binds to a view that already holds the inflated layout_item_discover_user_or_society layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemDiscoverUserOrSocietyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view came from this layout.
    return (LayoutItemDiscoverUserOrSocietyBinding)bind(component, view, R.layout.layout_item_discover_user_or_society);
  }
}
