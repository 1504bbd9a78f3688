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
import com.zenlarel.avalon.media.VideoPlayer;
import com.zenlarel.avalon.model.WorkData;

/**
 * Abstract binding for a discover card for live content: cover, video player, titles and category
 * label, all bound from one WorkData.
 */
public abstract class IncludeItemDiscoverLiveBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryText;

  @NonNull
  public final CardView flCover;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView titleText1;

  @NonNull
  public final TextView titleText2;

  @NonNull
  public final VideoPlayer videoView;

  /**
   * Set it through setItemData only. A direct write to this field does not refresh the card.
   */
  @Bindable
  public WorkData mItemData;

  public IncludeItemDiscoverLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categoryText, CardView flCover, ImageView ivCover, TextView titleText1,
      TextView titleText2, VideoPlayer videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryText = categoryText;
    this.flCover = flCover;
    this.ivCover = ivCover;
    this.titleText1 = titleText1;
    this.titleText2 = titleText2;
    this.videoView = videoView;
  }

  /**
   * Null is accepted. The cover, the type name and the category text are then cleared, and the
   * category label is hidden.
   */
  public abstract void setItemData(@Nullable WorkData itemData);

  @Nullable
  public WorkData getItemData() {
    return mItemData;
  }

  @NonNull
  public static IncludeItemDiscoverLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates through the default component. attachToRoot has effect only when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeItemDiscoverLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of include_item_discover_live, otherwise binding fails.
   */
  public static IncludeItemDiscoverLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to apps that are not using
   * data binding because they don't have DataBindingComponent class.
   * The DataBindingComponent instance is provided in
   * {@link androidx.databinding.ViewDataBinding#bind(Object, View, int)} calls that gets passed in here
   * when an app uses data binding.
   * This trick would avoid @{link NoClassDefFoundError} for apps that don't use data binding.
   */
  @Deprecated
  @NonNull
  public static IncludeItemDiscoverLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed as Object so the signature does not depend on DataBindingComponent.
    return ViewDataBinding.<IncludeItemDiscoverLiveBinding>inflateInternal(inflater, R.layout.include_item_discover_live, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to apps that are not using
   * data binding because they don't have DataBindingComponent class.
   * The DataBindingComponent instance is provided in
   * {@link androidx.databinding.ViewDataBinding#bind(Object, View, int)} calls that gets passed in here
   * when an app uses data binding.
   * This trick would avoid @{link NoClassDefFoundError} for apps that don't use data binding.
   */
  @Deprecated
  @NonNull
  public static IncludeItemDiscoverLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and its layout attributes are not
    // applied.
    return ViewDataBinding.<IncludeItemDiscoverLiveBinding>inflateInternal(inflater, R.layout.include_item_discover_live, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to apps that are not using
   * data binding because they don't have DataBindingComponent class.
   * The DataBindingComponent instance is provided in
   * {@link androidx.databinding.ViewDataBinding#bind(Object, View, int)} calls that gets passed in here
   * when an app uses data binding.
   * This trick would avoid @{link NoClassDefFoundError} for apps that don't use data binding.
   */
  @Deprecated
  public static IncludeItemDiscoverLiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This cast is valid only for views inflated from include_item_discover_live.
    return (IncludeItemDiscoverLiveBinding)bind(component, view, R.layout.include_item_discover_live);
  }
}
