/*
 * Defines the abstract data-binding holder for the item_list_bill layout: four TextView references
 * plus the bindable bill variable, whose setter is left to ItemListBillBindingImpl. The static
 * inflate overloads all funnel into ViewDataBinding.inflateInternal with the layout id, and bind
 * funnels into ViewDataBinding.bind. Both routes end at the module's mapper, which checks the root
 * tag and creates the Impl.
 */
package com.zenlarel.avalon.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.wallet.R;
import com.zenlarel.avalon.wallet.model.BillResp;

public abstract class ItemListBillBinding extends ViewDataBinding {
  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textNumber;

  @NonNull
  public final TextView textView6;

  /**
   * Written only through setBill in the subclass, which also marks the binding dirty. Assigning
   * the field directly skips that step, so the texts keep their old values until some other
   * rebind.
   */
  @Bindable
  public BillResp mBill;

  public ItemListBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textContent, TextView textDate, TextView textNumber, TextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textContent = textContent;
    this.textDate = textDate;
    this.textNumber = textNumber;
    this.textView6 = textView6;
  }

  public abstract void setBill(@Nullable BillResp bill);

  @Nullable
  public BillResp getBill() {
    return mBill;
  }

  @NonNull
  public static ItemListBillBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is inflated detached, using the component set as DataBindingUtil's
    // default.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemListBillBinding>inflateInternal(inflater, R.layout.item_list_bill, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemListBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListBillBinding>inflateInternal(inflater, R.layout.item_list_bill, null, false, component);
  }

  public static ItemListBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListBillBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must carry the layout/item_list_bill_0 root tag; otherwise the mapper throws
    // instead of returning a binding.
    return (ItemListBillBinding)bind(component, view, R.layout.item_list_bill);
  }
}
