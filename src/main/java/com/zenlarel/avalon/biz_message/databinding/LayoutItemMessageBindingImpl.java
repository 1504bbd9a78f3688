/*
 * Binds one message list row from an EventData: the sender's nickname, the event text, its time
 * and a rounded thumbnail, plus the sender profile handed to an included avatar binding. Setters
 * and the avatar's change callback only set bits in mDirtyFlags and schedule a rebind.
 * executeBindings later takes and clears those bits and writes only the views whose inputs
 * changed. The constructor ends in invalidateAll, so the first pass is a full rebind;
 * setDisableNav is applied only on passes that follow invalidateAll. Every pass ends by running
 * the avatar's own pending bindings.
 */
package com.zenlarel.avalon.biz_message.databinding;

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

import app.guide.BindingVariables;
import app.ui.binding.ImageBindings;
import com.zenlarel.avalon.biz_message.R;
import com.zenlarel.avalon.biz_message.model.EventData;
import tech.obnevik.common.databinding.ViewUserAvatarBinding;

/**
 * Dirty bits: 0x1 userAvatar, 0x2 eventData, 0x4 full rebind. Slots: 1 nickname, 2 text, 3 time,
 * 4 thumbnail, 5 the included avatar.
 */
public class LayoutItemMessageBindingImpl extends LayoutItemMessageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six slots, one per bound view plus the included avatar; setIncludes(0, ...) places the
    // include inside the root at slot 0, and its binding lands in slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0,
        new String[] {"view_user_avatar"},
        new int[] {5},
        new int[] {R.layout.view_user_avatar});
    // Null because every view here is reached by its binding tag, none by id alone.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final ImageView mboundView4;

  /**
   * mapBindings walks the inflated tree once and fills a 6-entry array, which the private
   * constructor then unpacks; the count must match sIncludes.
   */
  public LayoutItemMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private LayoutItemMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields; the only one, index 0, is the avatar binding
    // registered below, which is why onFieldChange handles just case 0.
    super(bindingComponent, root, 1
        , (ViewUserAvatarBinding) bindings[5]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The tags were needed only by mapBindings to find the views, so each is cleared once its view
    // is held in a field.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (ImageView) bindings[4];
    this.mboundView4.setTag(null);
    // Makes this row the container of the avatar binding, so the avatar's rebinds are scheduled
    // through this row rather than on their own.
    setContainedBinding(this.userAvatar);
    setRootTag(root);
    // Forces the first pass to bind everything, replacing the all-ones start value of mDirtyFlags
    // with the full-rebind bit.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment, not OR: pending bits can be dropped because the full-rebind bit alone makes
      // executeBindings rewrite every view (0x4 & 0x6 is nonzero).
      mDirtyFlags = 0x4L;
    }
    // The avatar keeps its own dirty state apart from this row's flags, so it is invalidated
    // separately.
    userAvatar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Checks this row's bits under the lock first, then the avatar's, so a change pending only
      // in the avatar still counts.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (userAvatar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only eventData belongs to this layout; any other id returns false, so a caller using generic
    // ids can tell the variable was not taken.
    if (BindingVariables.eventData == variableId) {
      setEventData((EventData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEventData(@Nullable EventData EventData) {
    this.mEventData = EventData;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Observers of the bindable property are told before the pass is queued; requestRebind
    // schedules executeBindings rather than running it here.
    notifyPropertyChanged(BindingVariables.eventData);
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
        // Index 0 is the avatar registered in the constructor; no other index exists, so anything
        // else falls through to false.
        return onChangeUserAvatar((ViewUserAvatarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeUserAvatar(ViewUserAvatarBinding UserAvatar, int fieldId) {
    // Only an all-fields change of the avatar marks the row dirty with 0x1; returning true tells
    // the base class the change needs a rebind.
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
    // Takes a snapshot and clears it under the lock, so a setter that runs during the pass sets a
    // fresh bit and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    EventData eventData = mEventData;
    com.zenlarel.avalon.service_providers.model.UserProfile eventDataUserInfo = null;
    java.lang.String eventDataUserInfoNickName = null;
    java.lang.String eventDataContent = null;
    java.lang.String eventDataCreatedAt = null;
    java.lang.String eventDataThumbnailUrl = null;

    // Mask 0x6 covers eventData and full rebind. Example: setEventData leaves 0x2, and 0x2 & 0x6
    // is nonzero, so all four views update; an avatar-only pass (0x1) skips both blocks and just
    // runs the avatar below.
    if ((dirtyFlags & 0x6L) != 0) {
        // With a null eventData every local stays null, so the texts are cleared and the avatar
        // gets a null profile.
        if (eventData != null) {
            // read eventData.user_info
            eventDataUserInfo = eventData.getUser_info();
            // read eventData.content
            eventDataContent = eventData.getContent();
            // read eventData.created_at
            eventDataCreatedAt = eventData.getCreated_at();
            // read eventData.thumbnail_url
            eventDataThumbnailUrl = eventData.getThumbnail_url();
        }
        if (eventDataUserInfo != null) {
            // read eventData.user_info.nick_name
            eventDataUserInfoNickName = eventDataUserInfo.getNick_name();
        }
    }
    // Only a full rebind reaches this: after setEventData alone, 0x2 & 0x4 is 0 and the avatar
    // flag is not set again.
    if ((dirtyFlags & 0x4L) != 0) {
        // The row opens the message, so the avatar does not open the sender's page.
        this.userAvatar.setDisableNav(java.lang.Boolean.TRUE);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView1, eventDataUserInfoNickName);
        TextViewBindingAdapter.setText(this.mboundView2, eventDataContent);
        TextViewBindingAdapter.setText(this.mboundView3, eventDataCreatedAt);
        ImageBindings.loadRoundedImage(this.mboundView4, eventDataThumbnailUrl, 0);
        this.userAvatar.setUserProfile(eventDataUserInfo);
    }
    // Runs after setUserProfile, so the avatar binds the profile just handed to it within this
    // same pass.
    executeBindingsOn(userAvatar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): userAvatar
      flag 1 (0x2L): eventData
      flag 2 (0x4L): null
    flag mapping end*/
}
