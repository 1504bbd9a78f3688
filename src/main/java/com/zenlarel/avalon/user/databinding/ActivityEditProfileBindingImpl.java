/*
 * Binds one nullable Integer, contentMarginHeight, to the top margin of the edit-profile content
 * column. setContentMarginHeight stores the value, sets its dirty bit under the object lock and
 * requests a rebind. executeBindings takes and clears the bits, unboxes the value and applies it
 * through ViewUtilsKt.setMarginTop. The constructor's invalidateAll makes the first pass apply the
 * margin even before any value is set, which gives a margin of 0.
 */
package com.zenlarel.avalon.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.guide.BindingVariables;
import app.ui.binding.ViewUtilsKt;
import com.zenlarel.avalon.user.R;
import tech.obnevik.ui.icfont.IconFontTextView;

/**
 * Dirty bits: 0x1 contentMarginHeight, 0x2 full rebind. Slot 1 is the content column whose top
 * margin is contentMarginHeight; the public views are found by id.
 */
public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 7 are views found by id; slot 0 is the root and slot 1 is the bound column.
    sViewsWithIds.put(R.id.cover_image, 2);
    sViewsWithIds.put(R.id.choose_cover_btn, 3);
    sViewsWithIds.put(R.id.icon_back, 4);
    sViewsWithIds.put(R.id.profile_progress, 5);
    sViewsWithIds.put(R.id.progress_text, 6);
    sViewsWithIds.put(R.id.ll_setting_container, 7);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;

  public ActivityEditProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots, indices 0 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityEditProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the superclass's parameter order, not slot order. Each must match the
    // layout's view type at that slot, or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (ImageView) bindings[2]
        , (IconFontTextView) bindings[4]
        , (LinearLayout) bindings[7]
        , (ProgressBar) bindings[5]
        , (TextView) bindings[6]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the full-rebind bit, overwriting the all-ones initial value; 0x2 passes the 0x3 masks
      // in executeBindings.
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
    if (BindingVariables.contentMarginHeight == variableId) {
      // A non-Integer value throws ClassCastException; null is accepted and later binds as 0.
      setContentMarginHeight((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContentMarginHeight(@Nullable Integer ContentMarginHeight) {
    this.mContentMarginHeight = ContentMarginHeight;
    // The bit is set under the lock that executeBindings takes, so a change during a pass is
    // picked up by the next pass.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.contentMarginHeight);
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
      // Bits that a setter sets after this locked reset schedule another pass instead of being
      // lost.
      mDirtyFlags = 0;
    }
    Integer contentMarginHeight = mContentMarginHeight;
    int androidxDatabindingViewDataBindingSafeUnboxContentMarginHeight = 0;

    // 0x3 is the variable bit or full rebind, so any pass that finds a bit set recomputes the
    // margin.
    if ((dirtyFlags & 0x3L) != 0) {
        // read androidx.databinding.ViewDataBinding.safeUnbox(contentMarginHeight); null gives 0
        androidxDatabindingViewDataBindingSafeUnboxContentMarginHeight = ViewDataBinding.safeUnbox(contentMarginHeight);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Example: setContentMarginHeight(null) sets 0x1, safeUnbox gives 0, and the column's top
        // margin becomes 0; setContentMarginHeight(48) passes 48 to setMarginTop.
        ViewUtilsKt.setMarginTop(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxContentMarginHeight);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): contentMarginHeight
      flag 1 (0x2L): null
    flag mapping end*/
}
