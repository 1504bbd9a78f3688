/*
 * Declares the data-binding contract for item_rechage_sku, which exposes no view fields and only a
 * bindable RechargeSku named sku whose setter a concrete subclass supplies. Each inflate and bind
 * overload passes this layout id to the library's inflateInternal or bind, and uses
 * DataBindingUtil's default component when the caller gives none.
 */
package com.zenlarel.avalon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.live.R;
import com.zenlarel.avalon.wallet.model.RechargeSku;

public abstract class ItemRechageSkuBinding extends ViewDataBinding {
  /**
   * The last sku passed to setSku; getSku returns it as is and is null until a value is set.
   */
  @Bindable
  public RechargeSku mSku;

  public ItemRechageSkuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSku(@Nullable RechargeSku sku);

  @Nullable
  public RechargeSku getSku() {
    return mSku;
  }

  @NonNull
  public static ItemRechageSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRechageSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Routes to the deprecated four-argument form with the default component, so both public
    // inflate paths share one library call.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRechageSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemRechageSkuBinding>inflateInternal(inflater, R.layout.item_rechage_sku, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemRechageSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRechageSkuBinding>inflateInternal(inflater, R.layout.item_rechage_sku, null, false, component);
  }

  public static ItemRechageSkuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRechageSkuBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a generic ViewDataBinding for the layout id, which is cast back to this
    // type.
    return (ItemRechageSkuBinding)bind(component, view, R.layout.item_rechage_sku);
  }
}
