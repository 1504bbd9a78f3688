/*
 * Concrete binding for the media grid cell, with no variables or observed fields. The public
 * constructor has mapBindings walk the view tree once into a five-slot array. The private
 * constructor casts those slots into the base fields and a private root field, clears the root's
 * tag and schedules a first rebind. Because only one dirty bit exists and no expression reads it,
 * a rebind just clears the pending state.
 */
package com.zenlarel.avalon.media.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.media.R;

/**
 * No variables. Slot 0 is the root; the four public views are found by id.
 */
public class LayoutItemMediaRecyclerviewBindingImpl extends LayoutItemMediaRecyclerviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Values are slots in the bindings array, 1 to 4. Slot 0 is the root, which mapBindings finds
    // by its layout tag.
    sViewsWithIds.put(R.id.media_image, 1);
    sViewsWithIds.put(R.id.media_masking, 2);
    sViewsWithIds.put(R.id.media_duration, 3);
    sViewsWithIds.put(R.id.media_index, 4);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  public LayoutItemMediaRecyclerviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the root plus the four id views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LayoutItemMediaRecyclerviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order: slot 3 duration, slot 1 image, slot 4 index,
    // slot 2 mask.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (ImageView) bindings[1]
        , (TextView) bindings[4]
        , (View) bindings[2]
        );
    // The root FrameLayout is kept here because the base class has no field for it.
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clearing the tag drops the layout marker used to find the root. setRootTag then records this
    // binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 is the only flag. Setting it keeps hasPendingBindings true until executeBindings
      // clears it.
      mDirtyFlags = 0x1L;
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
    // No variables exist, so every id is rejected with false.
    variableSet = false;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are read and zeroed under the lock. No view is written afterwards because the layout
      // has no binding expressions.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
