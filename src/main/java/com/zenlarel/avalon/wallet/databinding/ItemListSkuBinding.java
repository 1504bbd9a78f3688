/*
 * Defines the abstract data-binding holder for the item_list_sku layout. It exposes no view
 * fields, only the bindable sku variable, whose setter lives in ItemListSkuBindingImpl. Its
 * inflate overloads pass R.layout.item_list_sku to ViewDataBinding.inflateInternal, and bind
 * passes it to ViewDataBinding.bind. Every route ends in the module mapper, which checks the root
 * tag and builds the Impl.
 */
package com.zenlarel.avalon.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.wallet.R;
import com.zenlarel.avalon.wallet.model.RechargeSku;

public abstract class ItemListSkuBinding extends ViewDataBinding {
  @Bindable
  public RechargeSku mSku;

  /**
   * Passes the count of observed fields through; the Impl gives 0 because the sku is not observed
   * for changes.
   */
  public ItemListSkuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSku(@Nullable RechargeSku sku);

  @Nullable
  public RechargeSku getSku() {
    return mSku;
  }

  @NonNull
  public static ItemListSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemListSkuBinding>inflateInternal(inflater, R.layout.item_list_sku, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemListSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must attach the root itself.
    return ViewDataBinding.<ItemListSkuBinding>inflateInternal(inflater, R.layout.item_list_sku, null, false, component);
  }

  public static ItemListSkuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListSkuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListSkuBinding)bind(component, view, R.layout.item_list_sku);
  }
}
