/*
 * Declares the view references and bindable variables for the recitation record screen, plus
 * static factories that either inflate R.layout.activity_recitation_record or attach to a view
 * already built from it. The constructor receives every view already resolved and keeps it in a
 * final field. ivAvatar is a nested binding for an included layout rather than a view, so its
 * views are reached through that object. The eight variables are written through abstract setters
 * that a subclass implements, and the getters return the stored fields unchanged.
 */
package com.zenlarel.avalon.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenlarel.avalon.model.Bgm;
import com.zenlarel.avalon.model.WorkData;
import com.zenlarel.avalon.publish.R;
import com.zenlarel.avalon.publish.model.RecordPoemData;
import com.zenlarel.avalon.ui.PlayProgressBar;

import tech.obnevik.common.databinding.ViewUserAvatarBinding;
import tech.obnevik.ui.icfont.IconFontTextView;

public abstract class ActivityRecitationRecordBinding extends ViewDataBinding {
  @NonNull
  public final IconFontTextView bgnMusic;

  @NonNull
  public final TextView buttonChangeNext;

  @NonNull
  public final IconFontTextView buttonFollow;

  @NonNull
  public final ImageView buttonRecitationStart;

  @NonNull
  public final ImageView finger;

  @NonNull
  public final IconFontTextView iconBack;

  @NonNull
  public final FrameLayout iconFontTextView;

  @NonNull
  public final TextView iconFontTextView2;

  /**
   * A ViewUserAvatarBinding, not a view: use its own fields and setters, and its getRoot() for the
   * avatar's root view.
   */
  @NonNull
  public final ViewUserAvatarBinding ivAvatar;

  @NonNull
  public final LottieAnimationView lavPlaying;

  @NonNull
  public final IconFontTextView lavStart;

  /**
   * Typed as plain View, so layout-specific methods need a cast.
   */
  @NonNull
  public final View linearLayout;

  @NonNull
  public final PlayProgressBar mediaPlay;

  @NonNull
  public final ConstraintLayout musicLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final FrameLayout previewLayout;

  @NonNull
  public final TextView recitationRecordText;

  @NonNull
  public final TextView textCountdown;

  @NonNull
  public final TextView textMusicName;

  @NonNull
  public final TextView textRecordTime;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Last values passed to the setters; object fields start null and mState starts 0 until a setter
   * runs.
   */
  @Bindable
  public Bgm mBgm;

  /**
   * Boxed Boolean, so null is a possible third value besides true and false, and unboxing it
   * directly can throw NullPointerException.
   */
  @Bindable
  public Boolean mFromDetail;

  @Bindable
  public Boolean mIsPause;

  @Bindable
  public RecordPoemData mRecordData;

  @Bindable
  public Boolean mShowPgcAnchor;

  @Bindable
  public int mState;

  @Bindable
  public Integer mStatusBarHeight;

  @Bindable
  public WorkData mWorkData;

  /**
   * Assigns each resolved view in parameter order; _localFieldCount tells the base class how many
   * observable fields the subclass tracks.
   */
  public ActivityRecitationRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconFontTextView bgnMusic, TextView buttonChangeNext,
      IconFontTextView buttonFollow, ImageView buttonRecitationStart, ImageView finger,
      IconFontTextView iconBack, FrameLayout iconFontTextView, TextView iconFontTextView2,
      ViewUserAvatarBinding ivAvatar, LottieAnimationView lavPlaying, IconFontTextView lavStart,
      View linearLayout, PlayProgressBar mediaPlay, ConstraintLayout musicLayout,
      NestedScrollView nestedScrollView, FrameLayout previewLayout, TextView recitationRecordText,
      TextView textCountdown, TextView textMusicName, TextView textRecordTime, TextView textView2,
      TextView textView5, TextView textView6, RelativeLayout titleLayout) {
    // The base constructor receives the component and root view before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgnMusic = bgnMusic;
    this.buttonChangeNext = buttonChangeNext;
    this.buttonFollow = buttonFollow;
    this.buttonRecitationStart = buttonRecitationStart;
    this.finger = finger;
    this.iconBack = iconBack;
    this.iconFontTextView = iconFontTextView;
    this.iconFontTextView2 = iconFontTextView2;
    this.ivAvatar = ivAvatar;
    this.lavPlaying = lavPlaying;
    this.lavStart = lavStart;
    this.linearLayout = linearLayout;
    this.mediaPlay = mediaPlay;
    this.musicLayout = musicLayout;
    this.nestedScrollView = nestedScrollView;
    this.previewLayout = previewLayout;
    this.recitationRecordText = recitationRecordText;
    this.textCountdown = textCountdown;
    this.textMusicName = textMusicName;
    this.textRecordTime = textRecordTime;
    this.textView2 = textView2;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.titleLayout = titleLayout;
  }

  /**
   * Abstract setters: the concrete subclass decides whether a change sets a dirty bit, notifies
   * observers and schedules a rebind.
   */
  public abstract void setBgm(@Nullable Bgm Bgm);

  @Nullable
  public Bgm getBgm() {
    return mBgm;
  }

  public abstract void setFromDetail(@Nullable Boolean FromDetail);

  @Nullable
  public Boolean getFromDetail() {
    return mFromDetail;
  }

  public abstract void setIsPause(@Nullable Boolean IsPause);

  @Nullable
  public Boolean getIsPause() {
    return mIsPause;
  }

  public abstract void setRecordData(@Nullable RecordPoemData RecordData);

  @Nullable
  public RecordPoemData getRecordData() {
    return mRecordData;
  }

  public abstract void setShowPgcAnchor(@Nullable Boolean ShowPgcAnchor);

  @Nullable
  public Boolean getShowPgcAnchor() {
    return mShowPgcAnchor;
  }

  /**
   * Takes a primitive int, so state can never be null, unlike the other variables.
   */
  public abstract void setState(int State);

  public int getState() {
    return mState;
  }

  public abstract void setStatusBarHeight(@Nullable Integer StatusBarHeight);

  @Nullable
  public Integer getStatusBarHeight() {
    return mStatusBarHeight;
  }

  public abstract void setWorkData(@Nullable WorkData WorkData);

  @Nullable
  public WorkData getWorkData() {
    return mWorkData;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot chooses whether the hierarchy is added to
   * root, or whether root only supplies layout parameters.
   */
  @NonNull
  public static ActivityRecitationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecitationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecitationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecitationRecordBinding>inflateInternal(inflater, R.layout.activity_recitation_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRecitationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root has no parent-derived layout parameters and is
    // attached nowhere.
    return ViewDataBinding.<ActivityRecitationRecordBinding>inflateInternal(inflater, R.layout.activity_recitation_record, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityRecitationRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecitationRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind picks the binding class from the layout id, and the cast narrows the result to this
    // type.
    return (ActivityRecitationRecordBinding)bind(component, view, R.layout.activity_recitation_record);
  }
}
