/*
 * Abstract base for the society gallery item: holds each view of layout_item_society_gallery as a
 * public final field, keeps the three @Bindable variables, and offers static inflate and bind
 * entry points. The variable setters are abstract and the views arrive through the constructor, so
 * a subclass maps the layout and passes them in. The getters return the last stored value, which
 * is null until a setter runs. Each inflate overload ends in inflateInternal with this layout, and
 * the overloads without a component use DataBindingUtil's default component.
 */
package com.zenlarel.avalon.society.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lihang.ShadowLayout;
import com.zenlarel.avalon.model.WorkData;
import com.zenlarel.avalon.society.R;

import tech.obnevik.common.databinding.ViewUserAvatarBinding;
import tech.obnevik.ui.icfont.IconFontTextView;

public abstract class LayoutItemSocietyGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonLike;

  @NonNull
  public final ShadowLayout buttonMore;

  @NonNull
  public final IconFontTextView iconFontTextView;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ShapeableImageView itemCover;

  @NonNull
  public final ConstraintLayout textLayout;

  @NonNull
  public final TextView textNumberLike;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final ViewUserAvatarBinding userAvatar;

  @Bindable
  public Boolean mNeedMarginTop;

  @Bindable
  public Boolean mShowWeekFlag;

  @Bindable
  public WorkData mWorkData;

  /**
   * Stores the views in the order given; _localFieldCount goes to ViewDataBinding as the number of
   * fields it observes.
   */
  public LayoutItemSocietyGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonLike, ShadowLayout buttonMore, IconFontTextView iconFontTextView,
      ImageView imageView5, ShapeableImageView itemCover, ConstraintLayout textLayout,
      TextView textNumberLike, TextView textView3, TextView textView4,
      ViewUserAvatarBinding userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLike = buttonLike;
    this.buttonMore = buttonMore;
    this.iconFontTextView = iconFontTextView;
    this.imageView5 = imageView5;
    this.itemCover = itemCover;
    this.textLayout = textLayout;
    this.textNumberLike = textNumberLike;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.userAvatar = userAvatar;
  }

  /**
   * In LayoutItemSocietyGalleryBindingImpl each setter stores the value, marks its dirty bit and
   * schedules a rebind.
   */
  public abstract void setNeedMarginTop(@Nullable Boolean needMarginTop);

  @Nullable
  public Boolean getNeedMarginTop() {
    return mNeedMarginTop;
  }

  public abstract void setShowWeekFlag(@Nullable Boolean showWeekFlag);

  @Nullable
  public Boolean getShowWeekFlag() {
    return mShowWeekFlag;
  }

  public abstract void setWorkData(@Nullable WorkData workData);

  @Nullable
  public WorkData getWorkData() {
    return mWorkData;
  }

  /**
   * Inflates the layout against root; with attachToRoot false, root only supplies layout
   * parameters, as with LayoutInflater.
   */
  @NonNull
  public static LayoutItemSocietyGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemSocietyGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the returned root gets no layout parameters
   * from a parent.
   */
  @Deprecated
  @NonNull
  public static LayoutItemSocietyGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemSocietyGalleryBinding>inflateInternal(inflater, R.layout.layout_item_society_gallery, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutItemSocietyGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemSocietyGalleryBinding>inflateInternal(inflater, R.layout.layout_item_society_gallery, root, attachToRoot, component);
  }

  /**
   * Binds a view that was already inflated from layout_item_society_gallery instead of inflating a
   * new one.
   */
  public static LayoutItemSocietyGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemSocietyGalleryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding chosen by layout id, hence the cast to this type.
    return (LayoutItemSocietyGalleryBinding)bind(component, view, R.layout.layout_item_society_gallery);
  }
}
