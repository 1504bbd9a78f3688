/*
 * Implements the bio edit binding. setProfile stores the profile, sets dirty bit 0x1 and requests
 * a rebind. executeBindings then copies the profile's bio into the EditText and moves the cursor
 * to its end. The 0x2 bit set by invalidateAll also falls inside the 0x3 mask, so the first pass
 * always fills the field.
 */
package com.zenlarel.avalon.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.user.R;

import app.guide.BindingVariables;

public class ActivityBioEditBindingImpl extends ActivityBioEditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The save button takes slot 2, while slots 0 and 1 are the root and bioEdit. That gives the 3
    // slots passed to mapBindings.
    sViewsWithIds.put(R.id.save, 2);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityBioEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityBioEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[2]
        );
    this.bioEdit.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 0x2, which the 0x3 mask in executeBindings accepts, so the next pass rewrites
        // the field even if no profile was set.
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
    // Any other variable id is rejected with false.
    if (BindingVariables.profile == variableId) {
      setProfile((com.zenlarel.avalon.service_providers.model.UserProfile) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProfile(@Nullable com.zenlarel.avalon.service_providers.model.UserProfile Profile) {
    this.mProfile = Profile;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.profile);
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
      // The flags are read and reset together under the lock, so a profile set during this pass
      // stays dirty for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zenlarel.avalon.service_providers.model.UserProfile profile = mProfile;
    java.lang.String bioLength = null;
    java.lang.String profileBio = null;
    int java_lang_StringBioLengthLength = 0;

    if ((dirtyFlags & 0x3L) != 0) {

        if (profile != null) {
            // read profile.bio
            profileBio = profile.getBio();
        }

        bioLength = profileBio;
        // A null profile or a null bio leaves the length at 0, so the cursor goes to the start.
        if (bioLength != null) {
            // read (profile.bio)?.length()
            java_lang_StringBioLengthLength = bioLength.length();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bioEdit, profileBio);
        // The cursor position uses the same string that was just set. For example, a bio of
        // "hello" puts the cursor at 5, after the last character.
        this.bioEdit.setSelection(java_lang_StringBioLengthLength);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): profile
      flag 1 (0x2L): null
    flag mapping end*/
}
