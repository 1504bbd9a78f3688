/*
 * Implements the hot-live item binding. It maps the inflated views into slots and tracks pending
 * work in a two-bit dirty mask. On executeBindings it copies the item's title into a text view and
 * its compressed cover URL into the cover image. setItemData and invalidateAll set bits and
 * request a rebind. executeBindings reads and clears the mask under the instance lock, then writes
 * to the views only when either bit was set.
 */
package com.zenlarel.avalon.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zenlarel.avalon.home.R;

import app.guide.BindingVariables;
import app.ui.binding.ImageBindings;

public class LayoutItemDiscoverHotLiveBindingImpl extends LayoutItemDiscoverHotLiveBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // These views have an id but no bound expression. mapBindings puts video_view in slot 3 and
    // status_image in slot 4, after slots 0 to 2 for the root card, the cover and the title text.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.video_view, 3);
    sViewsWithIds.put(R.id.status_image, 4);
  }

  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  @NonNull
  private final android.widget.TextView mboundView2;

  // status bit map
  private long mDirtyFlags = 0xffffffffffffffffL;

  public LayoutItemDiscoverHotLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots, matching the highest index used below, which is 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LayoutItemDiscoverHotLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (com.zenlarel.avalon.media.VideoPlayer) bindings[3]
        );
    // Clears the binding tags that mapBindings used to find these views; the id-only views in
    // slots 3 and 4 are not touched.
    this.ivCover.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means rebind everything. It replaces the mask rather than ORing into it, which
        // is harmless because executeBindings treats 0x1 and 0x2 the same way.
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
      setItemData((com.zenlarel.avalon.model.WorkData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemData(@Nullable com.zenlarel.avalon.model.WorkData ItemData) {
    this.mItemData = ItemData;
    synchronized(this) {
      // Bit 0x1 marks the item as changed. The rebind request lets the framework schedule
      // executeBindings instead of running it here.
      mDirtyFlags |= 0x1L;
    }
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
      // The snapshot and the clear happen together under the lock. A setItemData that arrives
      // during this pass therefore sets the bit again and triggers another pass instead of being
      // lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zenlarel.avalon.model.WorkData itemData = mItemData;
    java.lang.String itemDataTitle = null;
    java.lang.String itemDataCoverCompress = null;

    // Mask 0x3 covers both the item bit and the full-rebind bit. For example, after invalidateAll
    // the snapshot is 0x2, 0x2 & 0x3 is nonzero, and both views are written.
    if ((dirtyFlags & 0x3L) != 0) {

        // A null item leaves the title and cover null. The views are still updated, with null
        // values, rather than keeping content from an earlier item.
        if (itemData != null) {
            // read itemData.title
            itemDataTitle = itemData.getTitle();
            // read itemData.coverCompress
            itemDataCoverCompress = itemData.getCoverCompress();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

        ImageBindings.loadRoundedImage(this.ivCover, itemDataCoverCompress, 0);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDataTitle);
    }
  }
  /* flag mapping
      flag 0 (0x1L): itemData
      flag 1 (0x2L): null
    flag mapping end*/
}
