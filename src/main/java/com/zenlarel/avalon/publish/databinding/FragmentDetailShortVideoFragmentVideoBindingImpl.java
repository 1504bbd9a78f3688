/*
 * Concrete binding for fragment_detail_short_video_fragment_video: the constructor maps the root
 * FrameLayout and the video player into a two-slot array, gives the player to the base class, and
 * keeps the root itself. A synchronized long marks whether bindings are pending. invalidateAll
 * sets it, hasPendingBindings checks it, and executeBindings resets it. The detail variable is
 * stored without being bound to any view.
 */
package com.zenlarel.avalon.publish.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.model.WorkData;
import com.zenlarel.avalon.publish.R;
import com.zenlarel.avalon.media.VideoPlayer;

import app.guide.BindingVariables;

public class FragmentDetailShortVideoFragmentVideoBindingImpl extends FragmentDetailShortVideoFragmentVideoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 for the player; slot 0 is reserved for the root, giving the array size 2 used by
    // mapBindings.
    sViewsWithIds.put(R.id.video_player, 1);
  }

  /**
   * Root from slot 0, kept here because the base class holds only the player.
   */
  @NonNull
  private final FrameLayout mboundView0;

  /**
   * Every bit set initially, so pending work is reported until the constructor's invalidateAll
   * sets the value to 2.
   */
  private long mDirtyFlags = -1L;

  public FragmentDetailShortVideoFragmentVideoBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentDetailShortVideoFragmentVideoBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (VideoPlayer) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the root's inflation tag, then setRootTag attaches this binding to the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Requests the first rebind; hasPendingBindings stays true until executeBindings clears the
    // flags.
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
    // An unrecognised id returns false and leaves the stored detail as it was.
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
    // Only assigns the field; it sets no dirty bit and schedules no rebind.
    this.mDetail = Detail;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed local fields, so every report is answered with false.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is bound from mDetail, so resetting the flags is all this pass does.
      mDirtyFlags = 0;
    }
  }
}
