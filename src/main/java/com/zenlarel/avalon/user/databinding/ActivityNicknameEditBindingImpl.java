/*
 * Implements the nickname-edit binding. Construction maps the layout's views into a three-slot
 * array. setProfile stores the profile, sets a dirty bit and requests a rebind, and
 * executeBindings later takes and clears the dirty bits under the lock and, if any are set, writes
 * the profile's nickname into the EditText. The lock on this guards mDirtyFlags, which setProfile,
 * invalidateAll and the binding pass share.
 */
package com.zenlarel.avalon.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.guide.BindingVariables;
import com.zenlarel.avalon.service_providers.model.UserProfile;
import com.zenlarel.avalon.user.R;

/**
 * Dirty bits: 0x1 profile, 0x2 full rebind. Slot 1 is the nickname field (filled from the profile),
 * slot 2 the save button, found by id.
 */
public class ActivityNicknameEditBindingImpl extends ActivityNicknameEditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the save button is listed by id; the root and the nickname field are found by their
    // layout tags instead, which the constructor then clears.
    sViewsWithIds.put(R.id.save, 2);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityNicknameEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 root, 1 nickname field, 2 save button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityNicknameEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (EditText) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nicknameEdit.setTag(null);
    setRootTag(root);
    // Marks a full rebind, so the first pass writes the field even if setProfile is never called;
    // with no profile that write is a null text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites rather than ORs, since 0x2 alone already makes executeBindings rewrite
      // everything.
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
    if (BindingVariables.profile == variableId) {
      setProfile((UserProfile) variable);
    }
    else {
      // Any other id returns false, telling the caller this layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProfile(@Nullable UserProfile Profile) {
    this.mProfile = Profile;
    synchronized(this) {
      // Set under the lock because executeBindings reads and clears the flags; a change that lands
      // during a pass stays set for the next one.
      mDirtyFlags |= 0x1L;
    }
    // Tells property-change listeners of this observable binding that profile changed.
    notifyPropertyChanged(BindingVariables.profile);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the local field count is 0), so no change is ever reported
    // here.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing right after the snapshot makes hasPendingBindings false before the views are
      // touched.
      mDirtyFlags = 0;
    }
    UserProfile profile = mProfile;
    java.lang.String profileNickName = null;

    // Mask 0x3 covers both bits, so either setProfile (0x1) or invalidateAll (0x2) leads to the
    // nickname being written. With a null profile, profileNickName stays null and the field is
    // cleared.
    if ((dirtyFlags & 0x3L) != 0) {
        if (profile != null) {
            // read profile.nick_name
            profileNickName = profile.getNick_name();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.nicknameEdit, profileNickName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): profile
      flag 1 (0x2L): null
    flag mapping end*/
}
