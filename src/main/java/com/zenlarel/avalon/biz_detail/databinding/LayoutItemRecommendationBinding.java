/*
 * Declares the binding for the recommendation card layout: its card, cover, icon and text views, a
 * nested avatar binding, and the WorkData being shown. The inflate and bind overloads without a
 * component use DataBindingUtil's default component, and the overloads with one pass it straight
 * on. All of them end in ViewDataBinding, which returns the concrete binding built for
 * layout_item_recommendation. The concrete subclass implements setWorkData and pushes the item
 * into the views.
 */
package com.zenlarel.avalon.biz_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.biz_detail.R;
import com.zenlarel.avalon.model.WorkData;

import tech.obnevik.common.databinding.ViewUserAvatarBinding;
import tech.obnevik.ui.icfont.IconFontTextView;

public abstract class LayoutItemRecommendationBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final FrameLayout flCover;

  @NonNull
  public final ImageView imageView4;

  /**
   * A binding for the included avatar layout rather than a view; the concrete subclass feeds it
   * the user profile and runs its pending work together with its own.
   */
  @NonNull
  public final ViewUserAvatarBinding include2;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final IconFontTextView textView11;

  @NonNull
  public final TextView textView9;

  /**
   * Written by setWorkData in the concrete class, which also marks it dirty and requests a rebind.
   * Assigning this field directly requests no rebind.
   */
  @Bindable
  public WorkData mWorkData;

  /**
   * _localFieldCount is the number of observed local fields passed to the superclass; the concrete
   * class passes 1, for include2.
   */
  public LayoutItemRecommendationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvContainer, FrameLayout flCover, ImageView imageView4, ViewUserAvatarBinding include2,
      ImageView ivCover, TextView textView10, IconFontTextView textView11, TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvContainer = cvContainer;
    this.flCover = flCover;
    this.imageView4 = imageView4;
    this.include2 = include2;
    this.ivCover = ivCover;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView9 = textView9;
  }

  /**
   * The implementation stores the item, sets its dirty bit, notifies observers and requests a
   * rebind.
   */
  public abstract void setWorkData(@Nullable WorkData workData);

  @Nullable
  public WorkData getWorkData() {
    return mWorkData;
  }

  @NonNull
  public static LayoutItemRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches a binding to a view that has already been inflated from this layout, using the
   * default component.
   */
  public static LayoutItemRecommendationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_item_recommendation under root and returns the binding built
    // for it, typed by the explicit type argument.
    return ViewDataBinding.<LayoutItemRecommendationBinding>inflateInternal(inflater, R.layout.layout_item_recommendation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutItemRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent without attaching, which matches the single-argument inflate.
    return ViewDataBinding.<LayoutItemRecommendationBinding>inflateInternal(inflater, R.layout.layout_item_recommendation, null, false, component);
  }

  @Deprecated
  public static LayoutItemRecommendationBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind looks up the binding by layout id; the cast narrows it to this
    // type.
    return (LayoutItemRecommendationBinding)bind(component, view, R.layout.layout_item_recommendation);
  }
}
