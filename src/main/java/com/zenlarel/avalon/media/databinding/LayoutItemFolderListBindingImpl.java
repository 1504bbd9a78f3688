/*
 * Concrete binding for the folder row. It has no variables and no observed fields, so it only
 * locates views and tracks one dirty bit. The public constructor calls mapBindings once to walk
 * the view tree into a four-slot array. The private constructor then casts those slots into the
 * base fields, clears the root's tag and schedules a first rebind. executeBindings takes and
 * clears the dirty flags without writing to any view.
 */
package com.zenlarel.avalon.media.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.media.R;

/**
 * No variables. The root (folderLayout, slot 0) is found by its layout tag, the other views by id.
 */
public class LayoutItemFolderListBindingImpl extends LayoutItemFolderListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Values are slots in the bindings array. Slot 0 is the root, which mapBindings finds by its
    // layout tag.
    sViewsWithIds.put(R.id.folder_item_image, 1);
    sViewsWithIds.put(R.id.name, 2);
    sViewsWithIds.put(R.id.number, 3);
  }

  public LayoutItemFolderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots are the root plus the three id views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LayoutItemFolderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: bindings[1] image,
    // bindings[0] root LinearLayout, then slots 2 and 3.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    // Clearing the tag drops the "layout/..._0" marker that mapBindings used to find the root.
    // setRootTag then records this binding on the root view.
    this.folderLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 is the only flag because no variables exist. Setting it keeps hasPendingBindings
      // true until executeBindings runs.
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
    // No variables are declared, so every id is rejected with false.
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
      // The flags are read and zeroed under the lock. With no expressions, clearing the pending
      // state is all a rebind does.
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
