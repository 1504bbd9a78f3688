/*
 * Concrete binding for fragment_poem_detail that owns two nested bindings, one for the play
 * include and one for the content include, and forwards poemDetail into both. mDirtyFlags uses
 * four bits: 0x1 and 0x2 for changes reported by the play and content includes, 0x4 for a new
 * poemDetail, and 0x8 for a full invalidation. setPoemDetail sets its bit and requests a rebind.
 * executeBindings then pushes the value into both includes when 0x4 or 0x8 is set and runs their
 * pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner all cascade to both
 * includes.
 */
package com.zenlarel.avalon.publish.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zenlarel.avalon.model.WorkData;
import com.zenlarel.avalon.publish.R;
import com.zenlarel.avalon.biz_detail.ui.DetailBottomActionView;

import app.guide.BindingVariables;

public class FragmentPoemDetailBindingImpl extends FragmentPoemDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five slots: 0 is the root, 1 the LinearLayout holding the includes, 2 and 3 the play and
    // content bindings, and 4 the action view; setIncludes(1, ...) places both includes inside
    // slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(1, 
      new String[] {"include_poem_play", "include_poem_content"},
      new int[] {2, 3},
      new int[] { R.layout.include_poem_play,
                R.layout.include_poem_content});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.action_view, 4);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  private final LinearLayout mboundView1;

  private long mDirtyFlags = -1L;

  public FragmentPoemDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentPoemDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 declares two local fields, ids 0 and 1, which onFieldChange maps to the play and
    // content includes.
    super(bindingComponent, root, 2
        , (DetailBottomActionView) bindings[4]
        , (IncludePoemContentBinding) bindings[3]
        , (IncludePoemPlayBinding) bindings[2]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Links each include to this parent binding so that its rebinding is driven from here.
    setContainedBinding(this.includePoemContent);
    setContainedBinding(this.includePoemPlay);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x8 alone still matches the 0xc mask in executeBindings, so the first pass hands
      // poemDetail, null until set, to both includes.
      mDirtyFlags = 8L;
    }
    // The includes keep their own dirty flags, so they must be invalidated explicitly as well.
    includePoemPlay.invalidateAll();
    includePoemContent.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either include counts as pending here, even when this binding's own flags
    // are zero.
    if (includePoemPlay.hasPendingBindings()) {
      return true;
    }
    if (includePoemContent.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BindingVariables.poemDetail == variableId) {
      setPoemDetail((WorkData) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setPoemDetail(@Nullable WorkData PoemDetail) {
    this.mPoemDetail = PoemDetail;
    synchronized(this) {
      // Bit 0x4 marks the variable as changed; notifyPropertyChanged then tells listeners on this
      // binding that poemDetail changed.
      mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(BindingVariables.poemDetail);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the play include and 1 the content include, matching dirty bits 0x1 and
        // 0x2.
        return onChangeIncludePoemPlay((IncludePoemPlayBinding) object, fieldId);
      case 1 :
        return onChangeIncludePoemContent((IncludePoemContentBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludePoemPlay(IncludePoemPlayBinding includePoemPlay, int fieldId) {
    // Only a whole-object change (_all) counts as dirty; a report for a single field id returns
    // false and sets nothing.
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludePoemContent(IncludePoemContentBinding includePoemContent,
      int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset under the lock, so a setPoemDetail arriving during the pass sets fresh
      // bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    WorkData poemDetail = mPoemDetail;
    // 0xc is 0x4 | 0x8, so flags of 4 (new value) or 8 (invalidateAll) push the value, while flags
    // of only 1 or 2 (an include changed) give 0 here and skip the push.
    if ((dirtyFlags & 0xcL) != 0) {
        this.includePoemContent.setPoemDetail(poemDetail);
        this.includePoemPlay.setPoemDetail(poemDetail);
    }
    // Runs each include's pending bindings in this pass, play first and then content, whether or
    // not the value was pushed.
    executeBindingsOn(includePoemPlay);
    executeBindingsOn(includePoemContent);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Hands the same owner to both includes so that their observers follow the lifecycle of this
    // binding's owner.
    super.setLifecycleOwner(lifecycleOwner);
    includePoemPlay.setLifecycleOwner(lifecycleOwner);
    includePoemContent.setLifecycleOwner(lifecycleOwner);
  }
}
