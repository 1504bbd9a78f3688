/*
 * Concrete binding for fragment_detail_image: its constructor walks the inflated tree once,
 * collects the root and three id-tagged views into a four-slot array, and hands them to the base
 * class. A single long, mDirtyFlags, guarded by synchronized(this), records whether a rebind is
 * pending. invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it. The
 * detail variable is only stored, and no view content is written here.
 */
package com.zenlarel.avalon.publish.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlarel.avalon.model.WorkData;
import com.zenlarel.avalon.publish.R;
import com.zenlarel.avalon.biz_detail.ui.DetailBottomActionView;

import app.guide.BindingVariables;

public class FragmentDetailImageBindingImpl extends FragmentDetailImageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the array built by mapBindings; slot 0 is the root, so
    // numbering starts at 1 and the array size is 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_view, 1);
    sViewsWithIds.put(R.id.action_view, 2);
    sViewsWithIds.put(R.id.image_music, 3);
  }

  /**
   * Starts at -1, with every bit set, so the object counts as dirty before the constructor's
   * invalidateAll narrows it to 2.
   */
  private long mDirtyFlags = -1L;

  public FragmentDetailImageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentDetailImageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (DetailBottomActionView) bindings[2]
        , (ImageView) bindings[3]
        , (RecyclerView) bindings[1]
        , (RelativeLayout) bindings[0]
        );
    // Clears the tag the inflated root carried, then setRootTag attaches this binding to the root
    // view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first rebind, so hasPendingBindings returns true
    // until executeBindings runs.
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
    // Any other variable id leaves this binding untouched and returns false, telling the caller
    // the variable was not accepted.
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
    // Stores the value only; it sets no dirty bit and requests no rebind, so hasPendingBindings
    // does not change.
    this.mDetail = Detail;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields nothing is observed, so every change report is declined.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resetting the flag is the whole pass; no view is written from mDetail.
      mDirtyFlags = 0;
    }
  }
}
