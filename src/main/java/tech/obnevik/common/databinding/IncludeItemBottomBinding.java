/*
 * Declares the views of the include_item_bottom layout and a bindable WorkData variable. The views
 * are two ImageViews, an IconFontTextView and a LinearLayout. The static inflate and bind methods
 * hand that layout to ViewDataBinding, using the default component unless one is given. Writing
 * the WorkData into the views is left to the concrete subclass, through setWorkData.
 */
package tech.obnevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.model.WorkData;

import tech.obnevik.common.R;
import tech.obnevik.ui.icfont.IconFontTextView;

public abstract class IncludeItemBottomBinding extends ViewDataBinding {
  /**
   * Like the other view fields, this one is final and set once by the constructor from the views
   * found while binding, so it is never reassigned afterwards.
   */
  @NonNull
  public final ImageView buttonLike;

  @NonNull
  public final IconFontTextView iftLike;

  @NonNull
  public final ImageView ivLikerMore;

  @NonNull
  public final LinearLayout llLikesContainer;

  /**
   * The subclass setter writes this field, and getWorkData returns it as stored, null included.
   */
  @Bindable
  public WorkData mWorkData;

  /**
   * The subclass must pass the views in this order: buttonLike, iftLike, ivLikerMore,
   * llLikesContainer. Because all four share types in pairs, swapping two ImageViews would compile
   * but bind the wrong view.
   */
  public IncludeItemBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonLike, IconFontTextView iftLike, ImageView ivLikerMore,
      LinearLayout llLikesContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLike = buttonLike;
    this.iftLike = iftLike;
    this.ivLikerMore = ivLikerMore;
    this.llLikesContainer = llLikesContainer;
  }

  /**
   * The implementation decides when the views reflect the new value; nothing in this class updates
   * them.
   */
  public abstract void setWorkData(@Nullable WorkData workData);

  @Nullable
  public WorkData getWorkData() {
    return mWorkData;
  }

  @NonNull
  public static IncludeItemBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload delegates to the component-taking overload with the default component, so both
    // routes build the same binding.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeItemBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns a root that is not attached to any hierarchy.
    return (IncludeItemBottomBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.include_item_bottom, null, false, component);
  }

  @NonNull
  public static IncludeItemBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the layout is added to root, so root must not be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeItemBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IncludeItemBottomBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.include_item_bottom, root, attachToRoot, component);
  }

  /**
   * The view must come from include_item_bottom with its layout tag intact, or the mapper throws.
   */
  public static IncludeItemBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeItemBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeItemBottomBinding) ViewDataBinding.bind(component, view,
        R.layout.include_item_bottom);
  }
}
