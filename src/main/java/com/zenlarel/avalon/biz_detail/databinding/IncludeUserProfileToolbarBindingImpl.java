/*
 * Binds the author bar to a UserProfile and drives two nested bindings. The nickname text is set
 * here, while the same profile is handed to the avatar and follow-button bindings. Invalidation,
 * pending checks and the lifecycle owner are passed down to both children, and the children's own
 * bindings run at the end of this binding's pass.
 */
package com.zenlarel.avalon.biz_detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.guide.BindingVariables;
import com.zenlarel.avalon.biz_detail.R;
import com.zenlarel.avalon.service_providers.model.UserProfile;
import tech.obnevik.common.databinding.IncludeFollowButtonBinding;
import tech.obnevik.common.databinding.ViewUserAvatarBinding;

/**
 * Dirty bits: 0x1 includeFollow, 0x2 userAvatar, 0x4 userProfile, 0x8 full rebind. Slot 1 is the
 * nickname; the avatar (slot 2) and the follow button (slot 3) are included layouts.
 */
public class IncludeUserProfileToolbarBindingImpl extends IncludeUserProfileToolbarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four slots: setIncludes(0, ...) says the root at index 0 holds view_user_avatar in slot 2
    // and include_follow_button in slot 3. mapBindings therefore puts their bindings in
    // bindings[2] and bindings[3].
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0,
        new String[] {"view_user_avatar", "include_follow_button"},
        new int[] {2, 3},
        new int[] {R.layout.view_user_avatar, R.layout.include_follow_button});
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final TextView mboundView1;

  public IncludeUserProfileToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private IncludeUserProfileToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 2: field 0 is includeFollow and field 1 is userAvatar, matching the cases
    // in onFieldChange.
    super(bindingComponent, root, 2
        , (IncludeFollowButtonBinding) bindings[3]
        , (ViewUserAvatarBinding) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    // Making the children contained routes their rebind requests through this binding, so they run
    // inside its executeBindings.
    setContainedBinding(this.includeFollow);
    setContainedBinding(this.userAvatar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    // Invalidating the children too makes a full rebind redraw the avatar and the follow button,
    // not only the nickname.
    includeFollow.invalidateAll();
    userAvatar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either child counts, even when this binding's own flags are clear.
    if (includeFollow.hasPendingBindings()) {
      return true;
    }
    if (userAvatar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BindingVariables.userProfile == variableId) {
      setUserProfile((UserProfile) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUserProfile(@Nullable UserProfile UserProfile) {
    this.mUserProfile = UserProfile;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingVariables.userProfile);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The children get the same owner, so any LiveData in their layouts follows it too.
    includeFollow.setLifecycleOwner(lifecycleOwner);
    userAvatar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeFollow((IncludeFollowButtonBinding) object, fieldId);
      case 1 :
        return onChangeUserAvatar((ViewUserAvatarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeFollow(IncludeFollowButtonBinding IncludeFollow, int fieldId) {
    // Only a whole-binding change (_all) in a child sets its bit; any other field id returns
    // false.
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeUserAvatar(ViewUserAvatarBinding UserAvatar, int fieldId) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UserProfile userProfile = mUserProfile;
    java.lang.String userProfileNickName = null;

    // Mask 0xc covers userProfile (0x4) and a full rebind (0x8). After setUserProfile the flags
    // are 0x4, and 0x4 & 0xc = 4, so the nickname and both children get the profile. A child-only
    // change leaves 0x1 or 0x2, which the mask skips.
    if ((dirtyFlags & 0xcL) != 0) {
        if (userProfile != null) {
            // read userProfile.nick_name
            userProfileNickName = userProfile.getNick_name();
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {
        this.includeFollow.setUserProfile(userProfile);
        TextViewBindingAdapter.setText(this.mboundView1, userProfileNickName);
        this.userAvatar.setUserProfile(userProfile);
    }
    // The children bind after receiving the profile, so they show it in this same pass.
    executeBindingsOn(includeFollow);
    executeBindingsOn(userAvatar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeFollow
      flag 1 (0x2L): userAvatar
      flag 2 (0x4L): userProfile
      flag 3 (0x8L): null
    flag mapping end*/
}
