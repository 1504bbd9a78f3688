/*
 * Binds the ranking row from a single position value and hosts the included avatar binding. The
 * constructor maps seven slots, made up of tagged views plus the ids name_text and times_text. It
 * then registers headerImage as a contained binding, so invalidation, pending checks, the
 * lifecycle owner and execution all reach it. setPosition sets bit 0x2 and schedules a rebind.
 * executeBindings turns the position into the rank text and the two visibilities, then lets the
 * avatar binding run its own pending work. The name, the count and the avatar content get no
 * values here.
 */
package com.zenlarel.avalon.live.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.guide.BindingVariables;
import com.zenlarel.avalon.live.common.R;
import tech.obnevik.common.databinding.ViewUserAvatarBinding;

/**
 * Dirty bits: 0x1 headerImage, 0x2 position, 0x4 full rebind. Slot 1 is the rank, slot 2 the user
 * row (rank, included avatar in slot 4, name, count), shown for positions below 50; noMoreText
 * (slot 3) is shown from position 50 on.
 */
public class ItemClapListBindingImpl extends ItemClapListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are seven slots in all. The view in slot 2 contains the view_user_avatar include,
    // whose binding lands in slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(2,
        new String[] {"view_user_avatar"},
        new int[] {4},
        new int[] {R.layout.view_user_avatar});
    sViewsWithIds = new SparseIntArray();
    // These two views are found by id, not by binding tag, and no expression here writes to them.
    sViewsWithIds.put(R.id.name_text, 5);
    sViewsWithIds.put(R.id.times_text, 6);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final LinearLayout mboundView2;

  public ItemClapListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemClapListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // headerImage is the one observed local field, as field 0. The slots are passed in the order
    // the base constructor takes them: 4, 5, 3, 6.
    super(bindingComponent, root, 1
        , (ViewUserAvatarBinding) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.noMoreText.setTag(null);
    // Makes headerImage's property changes arrive in onFieldChange as field 0.
    setContainedBinding(this.headerImage);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the full-rebind bit. The avatar binding is invalidated too, so both redraw on the
      // next pass.
      mDirtyFlags = 0x4L;
    }
    headerImage.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the avatar binding also counts, even when this binding's own bits are clear.
    if (headerImage.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BindingVariables.position == variableId) {
      setPosition((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPosition(@Nullable Integer Position) {
    this.mPosition = Position;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.position);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included avatar binding observes with the same lifecycle.
    headerImage.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeaderImage((ViewUserAvatarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeaderImage(ViewUserAvatarBinding HeaderImage, int fieldId) {
    // Only an _all change is taken. It sets 0x1, which lies outside the 0x6 mask below, so it
    // causes a pass that only runs the avatar binding.
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Integer position = mPosition;
    java.lang.String positionInt1String = null;
    int positionInt50ViewVISIBLEViewGONE = 0;
    int positionInt50ViewGONEViewVISIBLE = 0;

    // The 0x6 mask covers a position change and a full rebind. Example: position 49 gives rank
    // "50", with the user row visible and noMoreText gone. Position 50 gives rank "51" in a hidden
    // row and shows noMoreText.
    if ((dirtyFlags & 0x6L) != 0) {
        // read androidx.databinding.ViewDataBinding.safeUnbox(position); null gives 0
        int androidxDatabindingViewDataBindingSafeUnboxPosition = ViewDataBinding.safeUnbox(position);
        // read String.valueOf(position + 1): ranks count from 1
        positionInt1String = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxPosition + 1);
        // read position < 50 ? View.VISIBLE : View.GONE
        positionInt50ViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxPosition < 50 ? View.VISIBLE : View.GONE;
        // This is the exact opposite of the row's visibility, so one of the two is always shown.
        positionInt50ViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxPosition < 50 ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView1, positionInt1String);
        this.mboundView2.setVisibility(positionInt50ViewVISIBLEViewGONE);
        this.noMoreText.setVisibility(positionInt50ViewGONEViewVISIBLE);
    }
    // Runs on every pass, whatever bits were set, so the avatar binding can apply its own pending
    // changes.
    executeBindingsOn(headerImage);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): headerImage
      flag 1 (0x2L): position
      flag 2 (0x4L): null
    flag mapping end*/
}
