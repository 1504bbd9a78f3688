/*
 * Binds a UserProfile and a Boolean navigation switch onto a three-view avatar: the root frame, a
 * round avatar image and a frame image laid over it. Each setter stores its value, raises its own
 * dirty bit and requests a rebind; executeBindings takes and clears the bits under the lock, then
 * updates only the views whose inputs changed. The images depend on the profile alone, while the
 * root's tap navigation depends on both the profile and the switch, so changing only disableNav
 * leaves the images untouched. The constructor's full-rebind bit makes the first pass set every
 * view.
 */
package tech.obnevik.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.guide.BindingVariables;
import app.ui.binding.ImageBindings;
import app.ui.binding.ViewUtilsKt;
import com.zenlarel.avalon.service_providers.model.UserProfile;

/**
 * Dirty bits: 0x1 userProfile, 0x2 disableNav, 0x4 full rebind. Slot 0 is the FrameLayout root,
 * slot 1 the avatar and slot 2 the avatar widget frame drawn over it.
 */
public class ViewUserAvatarBindingImpl extends ViewUserAvatarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts or id-only views, so mapBindings needs neither table.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final ImageView mboundView1;
  @NonNull
  private final ImageView mboundView2;

  public ViewUserAvatarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns the root and both images in slot order, matching the casts in the
    // private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ViewUserAvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observable local fields: changes inside a profile are not watched, so new values need a
    // fresh setUserProfile call.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 lies outside both setter bits but inside the 0x5 and 0x7 masks, so a full rebind
      // updates all three views.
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
    // The two ids are checked in turn; an unknown id returns false and nothing is stored.
    if (BindingVariables.userProfile == variableId) {
      setUserProfile((UserProfile) variable);
    }
    else if (BindingVariables.disableNav == variableId) {
      // A value that is not a Boolean makes this cast throw ClassCastException.
      setDisableNav((Boolean) variable);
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
      // Bit 0x1 feeds both the image block (mask 0x5) and the navigation block (mask 0x7).
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.userProfile);
    super.requestRebind();
  }

  @Override
  public void setDisableNav(@Nullable Boolean DisableNav) {
    this.mDisableNav = DisableNav;
    synchronized(this) {
      // Bit 0x2 is only in the 0x7 mask, so a new disableNav re-runs navUserPage alone.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.disableNav);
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
      // Taken and cleared together under the lock, so a setter called during this pass keeps its
      // bit for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UserProfile userProfile = mUserProfile;
    Boolean disableNav = mDisableNav;
    java.lang.String userProfileAvatar = null;
    java.lang.String userProfileAvatarWidgetUrl = null;
    boolean userProfileHasAvatarWidget = false;

    // Runs on bit 0x1 or 0x4; for example flags of 0x2 alone skip both image blocks.
    if ((dirtyFlags & 0x5L) != 0) {
        // A null profile clears both images and hides the widget frame.
        if (userProfile != null) {
            // read userProfile.avatar
            userProfileAvatar = userProfile.getAvatar();
            // read userProfile.avatar_widget_url
            userProfileAvatarWidgetUrl = userProfile.getAvatar_widget_url();
            // read userProfile.hasAvatarWidget()
            userProfileHasAvatarWidget = userProfile.hasAvatarWidget();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {
        ImageBindings.loadCircleImage(this.mboundView1, userProfileAvatar, 0.0f);
        ImageBindings.loadImage(this.mboundView2, userProfileAvatarWidgetUrl);
        // The frame image is GONE, taking no space, unless the profile reports an avatar widget.
        this.mboundView2.setVisibility(userProfileHasAvatarWidget ? View.VISIBLE : View.GONE);
    }
    // Runs for any of the three bits; navUserPage also receives the profile, which may be null.
    if ((dirtyFlags & 0x7L) != 0) {
        // navUserPage / disableNav: a null disableNav unboxes to false, so a tap opens the page.
        ViewUtilsKt.navUserPage(this.mboundView0, userProfile, ViewDataBinding.safeUnbox(disableNav));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): userProfile
      flag 1 (0x2L): disableNav
      flag 2 (0x4L): null
    flag mapping end*/
}
