/*
 * Declares the bindable state of a cover item layout, a single Cover value, and the static entry
 * points that inflate or attach layout_cover_item. It also exposes the selected_image view
 * directly, so callers can change that view without going through binding variables. Instances
 * come from inflate or bind, which return the concrete subclass the data binding runtime registers
 * for that layout. Values are pushed through the abstract setCover, and getCover returns the last
 * stored value.
 */
package com.zenlarel.avalon.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.model.Cover;
import com.zenlarel.avalon.publish.R;

public abstract class LayoutCoverItemBinding extends ViewDataBinding {
  /**
   * The only view exposed as a field; it is found by its resource id, unlike the other views,
   * which are reached through binding tags.
   */
  @NonNull
  public final ImageView selectedImage;

  @Bindable
  public Cover mCover;

  public LayoutCoverItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView selectedImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectedImage = selectedImage;
  }

  public abstract void setCover(@Nullable Cover cover);

  @Nullable
  public Cover getCover() {
    return mCover;
  }

  /**
   * Uses the default binding component; with attachToRoot true the new view is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static LayoutCoverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCoverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCoverItemBinding>inflateInternal(inflater, R.layout.layout_cover_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root to a container itself.
   */
  @NonNull
  public static LayoutCoverItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCoverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCoverItemBinding>inflateInternal(inflater, R.layout.layout_cover_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_cover_item; the view must be that layout's root.
   */
  public static LayoutCoverItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCoverItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCoverItemBinding)bind(component, view, R.layout.layout_cover_item);
  }
}
