/*
 * Binds one recharge option to the item_list_sku row, writing the results of showQuantity and
 * showPrice into the row's two text views. As in the bill row, setSku sets dirty bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings swaps the flags to 0 under the lock before rewriting
 * both texts.
 */
package com.zenlarel.avalon.wallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenlarel.avalon.wallet.model.RechargeSku;

import app.guide.BindingVariables;

public class ItemListSkuBindingImpl extends ItemListSkuBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * No view is found by id, so all three slots from mapBindings come from layout tags. Slot 0 is
   * the LinearLayout root, and slots 1 and 2 are the quantity and price text views.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;

  public ItemListSkuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemListSkuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other variable id is reported back as not set, so the caller can tell that the variable
    // does not belong to this layout.
    if (BindingVariables.SKU == variableId) {
      setSku((RechargeSku) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSku(@Nullable RechargeSku Sku) {
    // The field is set before the dirty bit, so a rebind triggered by requestRebind reads the new
    // sku.
    this.mSku = Sku;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.SKU);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RechargeSku sku = mSku;
    java.lang.String skuShowQuantity = null;
    java.lang.String skuShowPrice = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // With a null sku both strings stay null, and the two text views receive null.
        if (sku != null) {
          // read sku.showQuantity()
          skuShowQuantity = sku.showQuantity();
          // read sku.showPrice()
          skuShowPrice = sku.showPrice();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, skuShowQuantity);
      TextViewBindingAdapter.setText(this.mboundView2, skuShowPrice);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): sku
      flag 1 (0x2L): null
    flag mapping end*/
}
