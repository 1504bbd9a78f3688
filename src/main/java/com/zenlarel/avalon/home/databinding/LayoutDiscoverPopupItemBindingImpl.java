/*
 * Binds one DiscoverInterests item to the discover popup row: a background image, a front image,
 * the name and the fan count. setDiscoverData stores the item, sets a dirty bit and schedules a
 * rebind. executeBindings later reads and clears the bits under the lock, reads the item's getters
 * and writes the values into the views mapped in the constructor. Setters and invalidateAll share
 * mDirtyFlags, guarded by synchronizing on this. Because executeBindings reads and resets it in
 * one synchronized step, a bit set while bindings run is kept for the next pass rather than lost.
 */
package com.zenlarel.avalon.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.guide.BindingVariables;
import app.ui.binding.ImageBindings;
import com.zenlarel.avalon.home.model.DiscoverInterests;

/**
 * Dirty bits: 0x1 discoverData, 0x2 full rebind. Slots: 1 background picture, 2 front picture (only
 * while selected), 3 name, 4 fan count.
 */
public class LayoutDiscoverPopupItemBindingImpl extends LayoutDiscoverPopupItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts and no views looked up by id, so every bound view is found
    // through the layout's binding tags.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final ImageView mboundView1;
  @NonNull
  private final ImageView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;

  public LayoutDiscoverPopupItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and fills a 5-slot array, one entry per tagged view,
    // which the private constructor casts into the view fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LayoutDiscoverPopupItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable objects are tracked, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Once each view is held in a field, its binding tag is cleared so the tag is free again.
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    // Stores this binding on the root so it can later be retrieved from the view.
    setRootTag(root);
    // Marks everything dirty so the first scheduled pass fills every view, even before
    // setDiscoverData is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because 0x2 alone already forces every view to rebind, so a
      // pending 0x1 need not be kept.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Only the local bits count, since this layout has no contained bindings to ask.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other variable id leaves the binding untouched and returns false, so the caller can tell
    // the variable was not accepted.
    if (BindingVariables.discoverData == variableId) {
      setDiscoverData((DiscoverInterests) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDiscoverData(@Nullable DiscoverInterests DiscoverData) {
    this.mDiscoverData = DiscoverData;
    synchronized(this) {
      // Example: after the first bind mDirtyFlags is 0. This makes it 0x1, and 0x1 & 0x3 is
      // non-zero, so the next executeBindings rewrites all four bound children.
      mDirtyFlags |= 0x1L;
    }
    // Informs property listeners registered on this binding that discoverData changed; the views
    // update later, in the scheduled pass.
    notifyPropertyChanged(BindingVariables.discoverData);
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
      // Reads and resets the bits in one step, so changes arriving after this point set new bits
      // and trigger another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DiscoverInterests discoverData = mDiscoverData;
    java.lang.String discoverDataBackgroundUrl = null;
    java.lang.String discoverDataFrontUrl = null;
    java.lang.String discoverDataName = null;
    java.lang.String discoverDataUserCount = null;
    // These defaults stand when discoverData is null: both images get null urls, both texts get
    // null, and the front image is hidden because selected stays false.
    boolean discoverDataSelected = false;

    if ((dirtyFlags & 0x3L) != 0) {
        if (discoverData != null) {
            // read discoverData.background_url
            discoverDataBackgroundUrl = discoverData.getBackground_url();
            // read discoverData.front_url
            discoverDataFrontUrl = discoverData.getFront_url();
            // read discoverData.name
            discoverDataName = discoverData.getName();
            // read discoverData.userCount
            discoverDataUserCount = discoverData.getUserCount();
            // read discoverData.selected
            discoverDataSelected = discoverData.getSelected();
        }
    }
    // Uses the same 0x3 mask as above, so any change reapplies every value, since the one variable
    // feeds all of them.
    if ((dirtyFlags & 0x3L) != 0) {
        ImageBindings.loadRoundedImage(this.mboundView1, discoverDataBackgroundUrl, 0);
        ImageBindings.loadRoundedImage(this.mboundView2, discoverDataFrontUrl, 0);
        // When the item is not selected, the front picture is removed from layout rather than just
        // made invisible, so it takes no space.
        this.mboundView2.setVisibility(discoverDataSelected ? View.VISIBLE : View.GONE);
        TextViewBindingAdapter.setText(this.mboundView3, discoverDataName);
        TextViewBindingAdapter.setText(this.mboundView4, discoverDataUserCount);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): discoverData
      flag 1 (0x2L): null
    flag mapping end*/
}
