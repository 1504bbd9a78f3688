/*
 * Concrete binding for the following item with no variables and no expressions. It maps the single
 * ProfileInfoView root and clears its tag, and a binding pass only clears the dirty flag.
 */
package com.zenlarel.avalon.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.ui.ProfileInfoView;

public class LayoutItemFollowingBindingImpl extends LayoutItemFollowingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Only bit 0x1 is ever used, set by invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public LayoutItemFollowingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 1 slot: the root ProfileInfoView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private LayoutItemFollowingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (ProfileInfoView) bindings[0]
      );
    // Clears the binding tag that mapBindings read from the root.
    this.profileInfo.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change is ever handled.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    // Only resets the flag, so hasPendingBindings turns false; no view is written.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
