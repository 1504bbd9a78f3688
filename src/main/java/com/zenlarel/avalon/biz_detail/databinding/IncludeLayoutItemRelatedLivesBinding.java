/*
 * Declares the card, two image views and two text views of the include_layout_item_related_lives
 * layout, plus one bindable WorkData, as a data-binding holder whose concrete subclass sets the
 * view contents. The inflate and bind factories pass the layout id to the data-binding library,
 * using the default binding component when none is given. They return the binding registered for
 * that layout.
 */
package com.zenlarel.avalon.biz_detail.databinding;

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

import com.google.android.material.imageview.ShapeableImageView;
import com.zenlarel.avalon.biz_detail.R;
import com.zenlarel.avalon.model.WorkData;

public abstract class IncludeLayoutItemRelatedLivesBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ShapeableImageView imageView2;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  /**
   * The subclass's setWorkData stores the value here; getWorkData returns this field as stored.
   */
  @Bindable
  public WorkData mWorkData;

  /**
   * The subclass passes views it has already found; this class only keeps them in final fields.
   */
  public IncludeLayoutItemRelatedLivesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ShapeableImageView imageView2, ImageView imageView4,
      TextView textView13, TextView textView14) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView2 = imageView2;
    this.imageView4 = imageView4;
    this.textView13 = textView13;
    this.textView14 = textView14;
  }

  /**
   * Implemented by the subclass, which stores the value in mWorkData.
   */
  public abstract void setWorkData(@Nullable WorkData WorkData);

  @Nullable
  public WorkData getWorkData() {
    return mWorkData;
  }

  @NonNull
  public static IncludeLayoutItemRelatedLivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot is passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeLayoutItemRelatedLivesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLayoutItemRelatedLivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and builds the binding registered for this layout id; with
    // attachToRoot true the root must be non-null.
    return ViewDataBinding.<IncludeLayoutItemRelatedLivesBinding>inflateInternal(inflater, R.layout.include_layout_item_related_lives, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeLayoutItemRelatedLivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no parent.
    return ViewDataBinding.<IncludeLayoutItemRelatedLivesBinding>inflateInternal(inflater, R.layout.include_layout_item_related_lives, null, false, component);
  }

  public static IncludeLayoutItemRelatedLivesBinding bind(@NonNull View view) {
    // Uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeLayoutItemRelatedLivesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from include_layout_item_related_lives,
    // since the library resolves the binding class by that layout id.
    return (IncludeLayoutItemRelatedLivesBinding)bind(component, view, R.layout.include_layout_item_related_lives);
  }
}
