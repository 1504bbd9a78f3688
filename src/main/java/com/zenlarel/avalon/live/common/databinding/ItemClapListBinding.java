/*
 * Declares the views and the position variable of the applause ranking row, and the static ways to
 * obtain a binding for it. The inflate overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and end in inflateInternal with R.layout.item_clap_list.
 * bind goes through ViewDataBinding.bind with the same id, which the module's mapper turns into
 * ItemClapListBindingImpl. The subclass stores position and redraws the rank and the row
 * visibility.
 */
package com.zenlarel.avalon.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.live.common.R;
import tech.obnevik.common.databinding.ViewUserAvatarBinding;

/**
 * Data binding for one row of the applause ranking: rank, avatar, name and applause count for the
 * first 50 rows, and only the closing description text after them. position is the row index.
 */
public abstract class ItemClapListBinding extends ViewDataBinding {
  /**
   * This is an included layout's binding rather than a view. The subclass registers it as a
   * contained binding so it rebinds along with this row.
   */
  @NonNull
  public final ViewUserAvatarBinding headerImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView noMoreText;

  @NonNull
  public final TextView timesText;

  /**
   * Boxed and nullable; the subclass unboxes null as 0.
   */
  @Bindable
  protected Integer mPosition;

  protected ItemClapListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewUserAvatarBinding headerImage, TextView nameText, TextView noMoreText,
      TextView timesText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerImage = headerImage;
    this.nameText = nameText;
    this.noMoreText = noMoreText;
    this.timesText = timesText;
  }

  /**
   * The subclass implementation also marks the row dirty, so writing mPosition alone would not
   * redraw anything.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemClapListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClapListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClapListBinding>inflateInternal(inflater, R.layout.item_clap_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClapListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClapListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemClapListBinding>inflateInternal(inflater, R.layout.item_clap_list, null, false, component);
  }

  /**
   * The root must carry the tag "layout/item_clap_list_0", otherwise the mapper throws.
   */
  public static ItemClapListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClapListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemClapListBinding)bind(component, view, R.layout.item_clap_list);
  }
}
