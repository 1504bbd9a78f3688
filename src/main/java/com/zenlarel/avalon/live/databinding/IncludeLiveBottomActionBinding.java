/*
 * Declares the view references and bindable variables for the live room's bottom action bar
 * layout, along with the static factories that inflate or bind that layout. Each view field is
 * fixed once in the constructor. The nine variables are plain fields read by getters, while their
 * setters are abstract, so a concrete subclass decides how a new value marks views for rebinding.
 * The inflate and bind overloads without a component fall back to DataBindingUtil's default
 * component, then pass R.layout.include_live_bottom_action to the shared ViewDataBinding helpers.
 */
package com.zenlarel.avalon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlarel.avalon.live.R;
import com.zenlarel.avalon.live.ui.view.JoinGroupView;
import com.zenlarel.avalon.live.ui.view.WindowFollowView;

import tech.obnevik.ui.progress.PlaySeekBar;

public abstract class IncludeLiveBottomActionBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView etMessage;

  @NonNull
  public final ImageView ivAnchorAvatar;

  @NonNull
  public final JoinGroupView joinGroupView;

  @NonNull
  public final LinearLayout llJoinGroup;

  @NonNull
  public final LinearLayout llMic;

  @NonNull
  public final ImageView micImage;

  @NonNull
  public final ImageView micImageBg;

  @NonNull
  public final TextView micText;

  @NonNull
  public final RecyclerView rlContainer;

  @NonNull
  public final PlaySeekBar seekBar;

  @NonNull
  public final TextView tvCourseware;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvHomework;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final WindowFollowView windowFollow;

  /**
   * Bindable fields are nullable boxed values with no initial value, so getters return null until
   * the matching setter has run.
   */
  @Bindable
  public Boolean mCanGift;

  @Bindable
  public Boolean mEditFocus;

  @Bindable
  public String mGroupLink;

  @Bindable
  public Boolean mHasCourse;

  @Bindable
  public Boolean mHasHomework;

  @Bindable
  public Boolean mIsAppOnly;

  @Bindable
  public Boolean mIsPlayStatus;

  @Bindable
  public String mLikeCount;

  @Bindable
  public Integer mShareCount;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will track. The
   * view arguments come from the layout's mapped slots and are stored unchanged.
   */
  public IncludeLiveBottomActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, TextView etMessage, ImageView ivAnchorAvatar,
      JoinGroupView joinGroupView, LinearLayout llJoinGroup, LinearLayout llMic, ImageView micImage,
      ImageView micImageBg, TextView micText, RecyclerView rlContainer, PlaySeekBar seekBar,
      TextView tvCourseware, TextView tvGift, TextView tvHomework, TextView tvJoin, TextView tvLike,
      TextView tvMore, TextView tvShare, WindowFollowView windowFollow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.etMessage = etMessage;
    this.ivAnchorAvatar = ivAnchorAvatar;
    this.joinGroupView = joinGroupView;
    this.llJoinGroup = llJoinGroup;
    this.llMic = llMic;
    this.micImage = micImage;
    this.micImageBg = micImageBg;
    this.micText = micText;
    this.rlContainer = rlContainer;
    this.seekBar = seekBar;
    this.tvCourseware = tvCourseware;
    this.tvGift = tvGift;
    this.tvHomework = tvHomework;
    this.tvJoin = tvJoin;
    this.tvLike = tvLike;
    this.tvMore = tvMore;
    this.tvShare = tvShare;
    this.windowFollow = windowFollow;
  }

  /**
   * The paired getter reads the field directly, so it reflects a new value only once the subclass
   * setter has stored it.
   */
  public abstract void setCanGift(@Nullable Boolean canGift);

  @Nullable
  public Boolean getCanGift() {
    return mCanGift;
  }

  public abstract void setEditFocus(@Nullable Boolean editFocus);

  @Nullable
  public Boolean getEditFocus() {
    return mEditFocus;
  }

  public abstract void setGroupLink(@Nullable String groupLink);

  @Nullable
  public String getGroupLink() {
    return mGroupLink;
  }

  public abstract void setHasCourse(@Nullable Boolean hasCourse);

  @Nullable
  public Boolean getHasCourse() {
    return mHasCourse;
  }

  public abstract void setHasHomework(@Nullable Boolean hasHomework);

  @Nullable
  public Boolean getHasHomework() {
    return mHasHomework;
  }

  public abstract void setIsAppOnly(@Nullable Boolean isAppOnly);

  @Nullable
  public Boolean getIsAppOnly() {
    return mIsAppOnly;
  }

  public abstract void setIsPlayStatus(@Nullable Boolean isPlayStatus);

  @Nullable
  public Boolean getIsPlayStatus() {
    return mIsPlayStatus;
  }

  public abstract void setLikeCount(@Nullable String likeCount);

  @Nullable
  public String getLikeCount() {
    return mLikeCount;
  }

  public abstract void setShareCount(@Nullable Integer shareCount);

  @Nullable
  public Integer getShareCount() {
    return mShareCount;
  }

  @NonNull
  public static IncludeLiveBottomActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeLiveBottomActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeLiveBottomActionBinding>inflateInternal(inflater, R.layout.include_live_bottom_action, null, false, component);
  }

  @NonNull
  public static IncludeLiveBottomActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, layout params are taken from that parent; attachToRoot decides whether
    // the inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeLiveBottomActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeLiveBottomActionBinding>inflateInternal(inflater, R.layout.include_live_bottom_action, root, attachToRoot, component);
  }

  public static IncludeLiveBottomActionBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeLiveBottomActionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds using the given component and this layout's id, and casts the result to this type.
    return (IncludeLiveBottomActionBinding)bind(component, view, R.layout.include_live_bottom_action);
  }
}
