/*
 * Implements the push message binding. The static table places the avatar layout's include at slot
 * 3 of the root, mapBindings fills a four-slot array, and the constructor takes slots 0 to 2 as
 * the root, the text and the image. Setting pushExtras or invalidating marks dirty bits and
 * requests a rebind. executeBindings later clears the bits under the lock, reads content,
 * thumbnail URL and user info from pushExtras, and pushes them into the text, the rounded image
 * and the avatar binding. It then runs the avatar's pending bindings.
 */
package tech.obnevik.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.guide.BindingVariables;
import app.ui.binding.ImageBindings;
import com.zenlarel.avalon.model.PushExtras;
import tech.obnevik.common.R;

/**
 * Dirty bits: 0x1 userAvatar, 0x2 pushExtras, 0x4 full rebind. Slot 1 is the message text, slot 2
 * the thumbnail and slot 3 the included avatar.
 */
public class ViewPushMessageBindingImpl extends ViewPushMessageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The size 4 matches the slots mapBindings fills: root, text, image and the included avatar.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The first argument, 0, places the include inside slot 0, the root LinearLayout.
    sIncludes.setIncludes(0,
        new String[] {"view_user_avatar"},
        new int[] {3},
        new int[] {R.layout.view_user_avatar});
    // No view is found by a plain id; every view is reached through the binding tags in the
    // layout.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final ImageView mboundView2;

  public ViewPushMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ViewPushMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 covers the single observed field: the included avatar binding at
    // index 0, which onFieldChange handles.
    super(bindingComponent, root, 1
        , (ViewUserAvatarBinding) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The tags are cleared once mapping is done, since they served only to locate the views.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    // Registers the avatar binding as local field 0, so its changes come back through
    // onFieldChange.
    setContainedBinding(this.userAvatar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 alone passes both the 0x6 and the 0x4 tests in executeBindings, so one pass rewrites
      // every view and sets the avatar's nav flag.
      mDirtyFlags = 0x4L;
    }
    // The avatar binding keeps its own dirty state, so it has to be invalidated separately.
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
    // Bindings are pending if either this binding or the included avatar still has work.
    if (userAvatar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BindingVariables.pushExtras == variableId) {
      setPushExtras((PushExtras) variable);
    }
    else {
      // Unknown ids return false, so the caller can tell the variable was not set here.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPushExtras(@Nullable PushExtras PushExtras) {
    this.mPushExtras = PushExtras;
    synchronized(this) {
      // The OR keeps bits already pending. For example, a pending 0x4 becomes 0x6, so the full
      // pass still runs.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.pushExtras);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    userAvatar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeUserAvatar((ViewUserAvatarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeUserAvatar(ViewUserAvatarBinding UserAvatar, int fieldId) {
    // Only the _all change sets 0x1. With just that bit set, executeBindings skips its own views
    // and only runs executeBindingsOn(userAvatar).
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
      // The flags are read and zeroed under the lock, so a setter that runs during the pass marks
      // bits for the next pass instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PushExtras pushExtras = mPushExtras;
    java.lang.String pushExtrasContent = null;
    java.lang.String pushExtrasThumbnailUrl = null;
    com.zenlarel.avalon.service_providers.model.UserProfile pushExtrasUserInfo = null;

    if ((dirtyFlags & 0x6L) != 0) {
        // With a null pushExtras the three locals stay null, so the text is cleared and the image
        // loader and the avatar are both given null.
        if (pushExtras != null) {
            // read pushExtras.content
            pushExtrasContent = pushExtras.getContent();
            // read pushExtras.thumbnail_url
            pushExtrasThumbnailUrl = pushExtras.getThumbnail_url();
            // read pushExtras.user_info
            pushExtrasUserInfo = pushExtras.getUser_info();
        }
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // The whole banner opens the message, so the avatar does not open the sender's page.
        this.userAvatar.setDisableNav(java.lang.Boolean.TRUE);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView1, pushExtrasContent);
        ImageBindings.loadRoundedImage(this.mboundView2, pushExtrasThumbnailUrl, 0);
        this.userAvatar.setUserProfile(pushExtrasUserInfo);
    }
    // This runs last, so the avatar's views see the profile set just above in the same pass.
    executeBindingsOn(userAvatar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): userAvatar
      flag 1 (0x2L): pushExtras
      flag 2 (0x4L): null
    flag mapping end*/
}
