/*
 * Binds one bill to the item_list_bill row, showing its description, a formatted creation date and
 * its quantity text. setBill stores the bill and sets dirty bit 0x1, and invalidateAll sets bit
 * 0x2. executeBindings takes and clears the bits under the lock, then rewrites the three texts
 * when either bit is set. No observable fields are tracked, so onFieldChange never triggers a
 * rebind.
 */
package com.zenlarel.avalon.wallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenlarel.avalon.wallet.R;
import com.zenlarel.avalon.wallet.model.BillResp;

import app.guide.BindingVariables;
import d.j.a.profile.ProfileTextUtil;

public class ItemListBillBindingImpl extends ItemListBillBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // textView6 has no layout tag and is found by id instead, filling slot 4 of the five-slot
    // array from mapBindings. Slots 0 to 3 hold the root and the three tagged text views.
    sViewsWithIds.put(R.id.textView6, 4);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemListBillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemListBillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from field order: slot 3 is textDate and slot 2 is textNumber.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The tags were needed only to locate the bound views and are cleared once the views are
    // captured. setRootTag then records this binding on the root.
    this.mboundView0.setTag(null);
    this.textContent.setTag(null);
    this.textDate.setTag(null);
    this.textNumber.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This overwrites rather than ORs, so a pending bill bit is dropped; bit 0x2 alone already
      // makes every text be rewritten.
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
    if (BindingVariables.BILL == variableId) {
      setBill((BillResp) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBill(@Nullable BillResp Bill) {
    this.mBill = Bill;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.BILL);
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
    BillResp bill = mBill;
    java.lang.String billDescription = null;
    java.lang.String billQuantityText = null;
    java.lang.String billCreatedAt = null;
    java.lang.String profileTextUtilFormatCreatedAtBillCreatedAt = null;

    // The 0x3 mask covers both bits. Example: after construction the flags are 0x2, and setBill
    // makes them 0x3. The first executeBindings sees a nonzero mask and resets the flags to 0; a
    // second call with no change sees 0 and skips all work.
    if ((dirtyFlags & 0x3L) != 0) {
        // A null bill leaves all three strings null, and formatCreatedAt is then called with null.
        if (bill != null) {
          // read bill.description
          billDescription = bill.getDescription();
          // read bill.created_at
          billCreatedAt = bill.getCreated_at();
          // read bill.quantityText
          billQuantityText = bill.getQuantityText();
        }

        // read ProfileTextUtil.formatCreatedAt(bill.created_at)
        profileTextUtilFormatCreatedAtBillCreatedAt = ProfileTextUtil.formatCreatedAt(billCreatedAt);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.textContent, billDescription);
      TextViewBindingAdapter.setText(this.textDate, profileTextUtilFormatCreatedAtBillCreatedAt);
      TextViewBindingAdapter.setText(this.textNumber, billQuantityText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bill
      flag 1 (0x2L): null
    flag mapping end*/
}
