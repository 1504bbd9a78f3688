/*
 * Implements the avatar widget binding by mapping the layout's views into an array, keeping three
 * of them privately, and pushing the two variables into them whenever they change. Each setter
 * stores its value, sets one bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits in one step and updates only the views whose
 * inputs are dirty. The avatar is loaded as a circle from the profile, and the widget image is
 * loaded from the URL and hidden when the URL is null.
 */
package com.zenlarel.avalon.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.user.R;

import app.ui.binding.ImageBindings;
import app.guide.BindingVariables;

public class ActivityAvatarWidgetBindingImpl extends ActivityAvatarWidgetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps each view that has an id to its slot in the bindings array. Slots 0 to 2 hold the root
    // and the two private image views, which gives 8 slots in total.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.imageView2, 3);
    sViewsWithIds.put(R.id.view2, 4);
    sViewsWithIds.put(R.id.ift_back, 5);
    sViewsWithIds.put(R.id.pagingView, 6);
    sViewsWithIds.put(R.id.btn_confirm, 7);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.ImageView mboundView2;

  public ActivityAvatarWidgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an 8-element array from the view tree, one entry for each slot used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityAvatarWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[7]
        , (tech.obnevik.ui.icfont.IconFontTextView) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (com.zenlarel.avalon.component.PagingView) bindings[6]
        , (android.view.View) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Sets bit 0x4, which falls inside both masks 0x5 and 0x6, so the first executeBindings runs
    // every branch.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs because 0x4 alone already triggers every branch, making any
        // earlier bits redundant.
        mDirtyFlags = 0x4L;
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
    // Returns false for an unknown id, so a caller binding a variable by id can tell this layout
    // has no such variable.
    if (BindingVariables.avatarWidgetUrl == variableId) {
      setAvatarWidgetUrl((java.lang.String) variable);
    }
    else if (BindingVariables.userProfile == variableId) {
      setUserProfile((com.zenlarel.avalon.service_providers.model.UserProfile) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAvatarWidgetUrl(@Nullable java.lang.String AvatarWidgetUrl) {
    this.mAvatarWidgetUrl = AvatarWidgetUrl;
    // The lock guards mDirtyFlags against executeBindings, which reads and clears it under the
    // same lock.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // notifyPropertyChanged reports the change to listeners, and requestRebind then schedules
    // executeBindings rather than running it now.
    notifyPropertyChanged(BindingVariables.avatarWidgetUrl);
    super.requestRebind();
  }
  @Override
  public void setUserProfile(@Nullable com.zenlarel.avalon.service_providers.model.UserProfile UserProfile) {
    this.mUserProfile = UserProfile;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.userProfile);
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
      // Snapshot and clear happen in one locked step, so a setter that runs after this point sets
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String avatarWidgetUrl = mAvatarWidgetUrl;
    java.lang.String userProfileAvatar = null;
    int avatarWidgetUrlVisibility = 0;
    com.zenlarel.avalon.service_providers.model.UserProfile userProfile = mUserProfile;
    boolean avatarWidgetUrlNull = false;

    // Mask 0x5 covers the URL bit and the invalidate-all bit. For example, after only
    // setAvatarWidgetUrl(null) the flags are 0x1, so this block runs and visibility becomes GONE,
    // while both 0x6 blocks are skipped.
    if ((dirtyFlags & 0x5L) != 0) {

        // read avatarWidgetUrl == null
        avatarWidgetUrlNull = (avatarWidgetUrl) == (null);
        if ((dirtyFlags & 0x5L) != 0) {
            if (avatarWidgetUrlNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

        // read avatarWidgetUrl == null ? View.GONE : View.VISIBLE
        avatarWidgetUrlVisibility = ((avatarWidgetUrlNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // A null profile leaves userProfileAvatar null, and that null is still passed to
        // loadCircleImage.
        if (userProfile != null) {
            // read userProfile.avatar
            userProfileAvatar = userProfile.getAvatar();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        ImageBindings.loadCircleImage(this.mboundView1, userProfileAvatar, 1.0f);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        ImageBindings.loadImage(this.mboundView2, avatarWidgetUrl);
        // Both the load and the visibility change run even for a null URL, in which case the image
        // view is hidden.
        this.mboundView2.setVisibility(avatarWidgetUrlVisibility);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): avatarWidgetUrl
      flag 1 (0x2L): userProfile
      flag 2 (0x4L): null
      flag 3 (0x8L): avatarWidgetUrl == null ? View.GONE : View.VISIBLE
      flag 4 (0x10L): avatarWidgetUrl == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
