/*
 * Binds one message detail row from an EventData: nickname, text, time, rounded thumbnail, the
 * sender profile for the included avatar, and a follow button. The button's background, text
 * colour and label come from the sender's follow flags, and it is hidden when the profile reports
 * isSelf. Setters and the avatar callback only set bits and schedule a rebind; executeBindings
 * snapshots the bits, reads every EventData value first, then writes the views in one block. The
 * seven id-only views listed in sViewsWithIds are unpacked into the superclass fields and are
 * never written here.
 */
package com.zenlarel.avalon.biz_message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.guide.BindingVariables;
import app.ui.binding.ImageBindings;
import com.zenlarel.avalon.biz_message.R;
import com.zenlarel.avalon.biz_message.model.EventData;
import d.j.a.profile.ProfileTextUtil;
import tech.obnevik.common.databinding.ViewUserAvatarBinding;
import tech.obnevik.ui.icfont.IconFontTextView;

/**
 * Dirty bits: 0x1 ivAvatar, 0x2 eventData, 0x4 full rebind. Slots: 1 nickname, 2 text, 3 time, 4
 * thumbnail, 5 follow button (styled from the sender's follow state), 6 the included avatar; the
 * views MessageDetailItem switches by event type are found by id.
 */
public class LayoutItemMessageDetailBindingImpl extends LayoutItemMessageDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Fourteen slots: 0 to 5 by tag, 6 for the avatar include placed inside the root, and 7 to 13
    // for the views found only by id below.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(0,
        new String[] {"view_user_avatar"},
        new int[] {6},
        new int[] {R.layout.view_user_avatar});
    // These views carry ids but no binding expressions, so mapBindings finds them by id and puts
    // them in the given slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_society, 7);
    sViewsWithIds.put(R.id.society_approve_hint, 8);
    sViewsWithIds.put(R.id.society_approve, 9);
    sViewsWithIds.put(R.id.society_home, 10);
    sViewsWithIds.put(R.id.society_agree, 11);
    sViewsWithIds.put(R.id.society_refuse, 12);
    sViewsWithIds.put(R.id.tv_reply_content, 13);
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

  public LayoutItemMessageDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 14 must match the size given to sIncludes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private LayoutItemMessageDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes views in its own parameter order, not slot order: for example slot 11
    // (society_agree) is passed before slot 9 (society_approve).
    super(bindingComponent, root, 1
        , (IconFontTextView) bindings[5]
        , (ViewUserAvatarBinding) bindings[6]
        , (ImageView) bindings[7]
        , (TextView) bindings[11]
        , (LinearLayout) bindings[9]
        , (TextView) bindings[8]
        , (TextView) bindings[10]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (ImageView) bindings[4];
    this.mboundView4.setTag(null);
    // ifFollow is written during binding, so its mapping tag is cleared like those of the other
    // bound views.
    this.ifFollow.setTag(null);
    // Makes this row the container of the avatar binding, so the avatar's rebinds go through this
    // row.
    setContainedBinding(this.ivAvatar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces all pending bits with the full-rebind bit, which alone makes both 0x6 blocks in
      // executeBindings run.
      mDirtyFlags = 0x4L;
    }
    // The avatar keeps its own dirty state, so it is invalidated separately.
    ivAvatar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // A change pending only in the included avatar also counts, through the second check.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (ivAvatar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than eventData returns false, telling the caller this layout has no such
    // variable.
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
    // Observers of the property are told first; requestRebind then queues the pass instead of
    // running it.
    notifyPropertyChanged(BindingVariables.eventData);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Also hands the owner to the avatar binding this row contains.
    ivAvatar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIvAvatar((ViewUserAvatarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIvAvatar(ViewUserAvatarBinding IvAvatar, int fieldId) {
    // Only an all-fields change of the avatar sets 0x1; a true result tells the base class to
    // rebind.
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
    // Snapshot and clear under the lock, so a setter racing with the pass sets a new bit and gets
    // its own pass.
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
    boolean eventDataUserInfoIsSelf = false;
    java.lang.Boolean eventDataUserInfoFollowedByMe = null;
    java.lang.Boolean eventDataUserInfoFollowingMe = null;
    android.graphics.drawable.Drawable followBackground = null;
    java.lang.String followLabel = null;
    int followTextColor = 0;

    // Runs when eventData changed or on a full rebind; an avatar-only pass (0x1) leaves every
    // local at its default and also skips the view block.
    if ((dirtyFlags & 0x6L) != 0) {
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
        // A null profile leaves isSelf false and both follow flags null.
        if (eventDataUserInfo != null) {
            // read eventData.user_info.isSelf()
            eventDataUserInfoIsSelf = eventDataUserInfo.isSelf();
            // read eventData.user_info.followed_by_me
            eventDataUserInfoFollowedByMe = eventDataUserInfo.getFollowed_by_me();
            // read eventData.user_info.following_me
            eventDataUserInfoFollowingMe = eventDataUserInfo.getFollowing_me();
        }
        // safeUnbox turns a null Boolean into false, so with no profile or a missing flag the
        // button is styled as neither followed nor following, and it stays visible because isSelf
        // is false.
        boolean followedByMe = ViewDataBinding.safeUnbox(eventDataUserInfoFollowedByMe);
        boolean followingMe = ViewDataBinding.safeUnbox(eventDataUserInfoFollowingMe);
        // The follow button shows the sender's current state; MessageDetailItem toggles it and
        // refreshes the row.
        followBackground = ProfileTextUtil.getFollowButtonBackground(followedByMe);
        followTextColor = ProfileTextUtil.getButtonTextColor(followedByMe);
        // The label depends on both directions of following, while background and text colour
        // depend only on followedByMe.
        followLabel = ProfileTextUtil.getFollowLabel(followedByMe, followingMe);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        ViewBindingAdapter.setBackground(this.ifFollow, followBackground);
        TextViewBindingAdapter.setText(this.ifFollow, followLabel);
        this.ifFollow.setTextColor(followTextColor);
        // no follow button for one's own events
        this.ifFollow.setVisibility(eventDataUserInfoIsSelf ? View.GONE : View.VISIBLE);
        this.ivAvatar.setUserProfile(eventDataUserInfo);
        TextViewBindingAdapter.setText(this.mboundView1, eventDataUserInfoNickName);
        TextViewBindingAdapter.setText(this.mboundView2, eventDataContent);
        TextViewBindingAdapter.setText(this.mboundView3, eventDataCreatedAt);
        ImageBindings.loadRoundedImage(this.mboundView4, eventDataThumbnailUrl, 0);
    }
    // Runs after setUserProfile so the avatar binds the new profile in this same pass; it runs on
    // every pass, including avatar-only ones.
    executeBindingsOn(ivAvatar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): ivAvatar
      flag 1 (0x2L): eventData
      flag 2 (0x4L): null
    flag mapping end*/
}
