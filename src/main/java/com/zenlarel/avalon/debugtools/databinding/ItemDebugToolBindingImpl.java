/*
 * Concrete binding for item_debug_tool that copies a DebugFunction's new name and description into
 * the row's two TextViews. Its state is mDirtyFlags, guarded by synchronized(this). setItemData
 * and invalidateAll set bits and request a rebind, and executeBindings later takes and clears
 * those bits and writes the views only when one of them is set. The root LinearLayout is kept but
 * never written to.
 */
package com.zenlarel.avalon.debugtools.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.guide.BindingVariables;
import com.zenlarel.avalon.debug.tools.model.DebugFunction;

/**
 * Dirty bits: 0x1 itemData, 0x2 full rebind. Slot 1 is the name, slot 2 the description.
 */
public class ItemDebugToolBindingImpl extends ItemDebugToolBinding {

  /**
   * Both tables are null because the layout has no included layouts and no views needing an
   * id-based field, so mapBindings finds views only by their binding tags.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;

  public ItemDebugToolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 3 sizes the array that mapBindings fills: slot 0 holds the root and slots 1 and 2
    // hold the text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemDebugToolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are zero local fields, so no observable is watched, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Each binding tag is cleared once its view is mapped, and the root gets its tag back through
    // setRootTag.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Setting the full-rebind bit here lets the first pass fill the views even if setItemData is
    // never called, and a null item then yields empty text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The flag is assigned, not ORed, because 0x2 already forces every view write, so any other
      // bit adds nothing.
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
    if (BindingVariables.itemData == variableId) {
      setItemData((DebugFunction) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemData(@Nullable DebugFunction ItemData) {
    this.mItemData = ItemData;
    synchronized(this) {
      // Example: after this line the flags hold 0x1, so executeBindings computes 0x1 & 0x3 = 1,
      // which is nonzero, and rewrites both texts.
      mDirtyFlags |= 0x1L;
    }
    // Observers of the itemData property are told before the rebind is queued.
    notifyPropertyChanged(BindingVariables.itemData);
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
      // The flags are copied and reset in one locked step. A setItemData that lands while the
      // views are being written then sets a fresh bit and triggers another pass instead of being
      // lost.
      mDirtyFlags = 0;
    }
    DebugFunction itemData = mItemData;
    java.lang.String itemDataNewName = null;
    java.lang.String itemDataDesc = null;

    // The mask 0x3 covers both bits, so either a new item or a full rebind recomputes the strings.
    if ((dirtyFlags & 0x3L) != 0) {
        // When itemData is null, both strings stay null and setText clears the two views.
        if (itemData != null) {
            // read itemData.newName (the name, with a hint when the row can be tapped)
            itemDataNewName = itemData.getNewName();
            // read itemData.desc
            itemDataDesc = itemData.getDesc();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView1, itemDataNewName);
        TextViewBindingAdapter.setText(this.mboundView2, itemDataDesc);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): itemData
      flag 1 (0x2L): null
    flag mapping end*/
}
