/*
 * Concrete binding for fragment_detail_short_video: the constructor gathers the root and two
 * tagged views into a three-slot array and passes the pager and action view upward, keeping the
 * root RelativeLayout privately. Pending-work state is a single long guarded by
 * synchronized(this). invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings tests it for nonzero. The detail variable is kept but not bound to any view.
 */
package com.zenlarel.avalon.publish.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zenlarel.avalon.model.WorkData;
import com.zenlarel.avalon.publish.R;
import com.zenlarel.avalon.biz_detail.ui.DetailBottomActionView;

import app.guide.BindingVariables;

public class FragmentDetailShortVideoBindingImpl extends FragmentDetailShortVideoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers match the casts in the private constructor: 1 is the pager, 2 the action view,
    // and slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_pager, 1);
    sViewsWithIds.put(R.id.action_view, 2);
  }

  /**
   * Root RelativeLayout from slot 0, held privately because the base class exposes no field for
   * it.
   */
  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * All bits set at first, so the binding reports pending work even before invalidateAll replaces
   * the value with 2.
   */
  private long mDirtyFlags = -1L;

  public FragmentDetailShortVideoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size 3 covers the root plus the two ids listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentDetailShortVideoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (DetailBottomActionView) bindings[2]
        , (ViewPager2) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Drops the inflation tag from the root before setRootTag records this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first rebind; until executeBindings clears the flags, hasPendingBindings is
    // true.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2L;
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
    // Only the detail variable id is recognised; any other id returns false and changes nothing.
    if (BindingVariables.detail == variableId) {
      setDetail((WorkData) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setDetail(@Nullable WorkData Detail) {
    // Assignment alone: the dirty flags stay as they are and no rebind is requested.
    this.mDetail = Detail;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // This binding registers no observable local fields, so no change is ever claimed.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears the pending state; no view reads mDetail during this pass.
      mDirtyFlags = 0;
    }
  }
}
