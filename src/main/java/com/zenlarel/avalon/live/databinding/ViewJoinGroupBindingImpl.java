/*
 * Data binding for the join-group card, which shows a JoinGroupModel's avatar, name and welcome
 * message. Setting groupData, directly or through setVariable, marks bit 0x1 and asks for a
 * rebind. executeBindings later reads and clears the dirty bits under the lock and writes the
 * three values into their views. The views come from the array that mapBindings fills once in the
 * constructor, and index 4, the close icon, is passed to the superclass. The model is not observed
 * field by field, so only a new groupData value refreshes the card.
 */
package com.zenlarel.avalon.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.group.model.JoinGroupModel;
import app.guide.BindingVariables;
import app.ui.binding.ImageBindings;
import com.zenlarel.avalon.live.R;
import tech.obnevik.ui.icfont.IconFontTextView;

/**
 * Dirty bits: 0x1 groupData, 0x2 full rebind. Slots: 1 group avatar, 2 group name, 3 welcome
 * message; the close icon is found by id.
 */
public class ViewJoinGroupBindingImpl extends ViewJoinGroupBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Gives the close icon index 4, just after the tagged slots 0 to 3.
    sViewsWithIds.put(R.id.itv_close, 4);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final ImageView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;

  public ViewJoinGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the size of the bindings array: index 0 is the root, 1 to 3 are the bound views and 4
    // is itv_close.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ViewJoinGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed local fields, which matches onFieldChange never reporting a change.
    super(bindingComponent, root, 0
        , (IconFontTextView) bindings[4]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the binding tag that mapBindings used to find this view, so the tag is not left on
    // the view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit, so the first pass writes every view even while groupData is still
    // null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs. Any pending 0x1 is covered, because executeBindings tests the
      // mask 0x3.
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
    // Only the groupData id is accepted. Any other id returns false, so the caller knows this
    // layout has no such variable.
    if (BindingVariables.groupData == variableId) {
      setGroupData((JoinGroupModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGroupData(@Nullable JoinGroupModel GroupData) {
    this.mGroupData = GroupData;
    synchronized(this) {
      // Sets the bit under the same lock that executeBindings uses to read and clear, so a bit set
      // during a pass is not lost.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.groupData);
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
      // Flags are cleared before the views are written. A setGroupData during the writes marks the
      // bit again and causes another pass.
      mDirtyFlags = 0;
    }
    JoinGroupModel groupData = mGroupData;
    java.lang.String groupDataAvatar = null;
    java.lang.String groupDataName = null;
    java.lang.String groupDataWelcomeMessage = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // When groupData is null, the three strings stay null and are still written, so the card
        // is set to empty values instead of keeping old ones.
        if (groupData != null) {
            // read groupData.avatar
            groupDataAvatar = groupData.getAvatar();
            // read groupData.name
            groupDataName = groupData.getName();
            // read groupData.getWelcomeMessage()
            groupDataWelcomeMessage = groupData.getWelcomeMessage();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        ImageBindings.loadCircleImage(this.mboundView1, groupDataAvatar, 0.0f);
        TextViewBindingAdapter.setText(this.mboundView2, groupDataName);
        TextViewBindingAdapter.setText(this.mboundView3, groupDataWelcomeMessage);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): groupData
      flag 1 (0x2L): null
    flag mapping end*/
}
