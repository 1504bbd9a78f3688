/*
 * Declares the typed view holder for the view_item_viewpager_showroom layout. It exposes the
 * layout's image, video, audio, text and button views, plus a nested user-avatar binding, as final
 * fields set once by the constructor. Four bindable variables (follow status, playing state, top
 * margin and work data) are read back through getters, while their setters are abstract, so a
 * concrete subclass decides how each change reaches the views. Instances come from the static bind
 * and inflate methods, which supply the default binding component and this layout's id to the
 * data-binding library and cast the result back to this type.
 */
package com.zenlarel.avalon.society.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.media.VideoPlayer;
import com.zenlarel.avalon.model.WorkData;
import com.zenlarel.avalon.society.R;
import com.zenlarel.avalon.ui.ArtisticWorksImageView;
import com.zenlarel.avalon.ui.PlayProgressBar;

import tech.obnevik.common.databinding.ViewUserAvatarBinding;
import tech.obnevik.ui.easyTextView.EasyTextView;

public abstract class ViewItemViewpagerShowroomBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout audioBgLayout;

  @NonNull
  public final PlayProgressBar audioPlayer;

  @NonNull
  public final EasyTextView buttonFollow;

  @NonNull
  public final ImageView buttonLike;

  @NonNull
  public final ArtisticWorksImageView galleryImage;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView6;

  /**
   * This is the binding of an included avatar layout rather than a plain view; its own views and
   * variables are reached through this object.
   */
  @NonNull
  public final ViewUserAvatarBinding include;

  @NonNull
  public final TextView textNumberLike;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final ImageView videoBg;

  @NonNull
  public final ImageView videoCover;

  @NonNull
  public final ImageView videoCoverBg;

  @NonNull
  public final FrameLayout videoCoverBgLayout;

  @NonNull
  public final VideoPlayer videoPlayer;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Boxed types let each variable be null, meaning not yet set, so any code that unboxes them has
   * to handle that case.
   */
  @Bindable
  public Boolean mFollowStatus;

  @Bindable
  public Boolean mIsPlaying;

  @Bindable
  public Integer mMarginTop;

  @Bindable
  public WorkData mWorkData;

  /**
   * The view parameters must arrive in the same order the subclass takes them from its bindings
   * array. A mismatch either casts the wrong view or silently swaps two views of the same type,
   * such as imageView10 and imageView6.
   */
  public ViewItemViewpagerShowroomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout audioBgLayout, PlayProgressBar audioPlayer,
      EasyTextView buttonFollow, ImageView buttonLike, ArtisticWorksImageView galleryImage,
      ImageView imageView10, ImageView imageView11, ImageView imageView6,
      ViewUserAvatarBinding include, TextView textNumberLike, TextView textView23,
      TextView textView24, TextView textView26, ImageView videoBg, ImageView videoCover,
      ImageView videoCoverBg, FrameLayout videoCoverBgLayout, VideoPlayer videoPlayer, View view4,
      View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioBgLayout = audioBgLayout;
    this.audioPlayer = audioPlayer;
    this.buttonFollow = buttonFollow;
    this.buttonLike = buttonLike;
    this.galleryImage = galleryImage;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView6 = imageView6;
    this.include = include;
    this.textNumberLike = textNumberLike;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView26 = textView26;
    this.videoBg = videoBg;
    this.videoCover = videoCover;
    this.videoCoverBg = videoCoverBg;
    this.videoCoverBgLayout = videoCoverBgLayout;
    this.videoPlayer = videoPlayer;
    this.view4 = view4;
    this.view5 = view5;
  }

  /**
   * Uses the default component; the deprecated overload below resolves the binding by this
   * layout's id.
   */
  public static ViewItemViewpagerShowroomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemViewpagerShowroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters, and the caller adds the
    // returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemViewpagerShowroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The subclass decides how the change reaches the views; the getter returns the stored value,
   * which the views may not show until bindings execute.
   */
  public abstract void setFollowStatus(@Nullable Boolean followStatus);

  @Nullable
  public Boolean getFollowStatus() {
    return mFollowStatus;
  }

  public abstract void setIsPlaying(@Nullable Boolean isPlaying);

  @Nullable
  public Boolean getIsPlaying() {
    return mIsPlaying;
  }

  /**
   * Takes an Integer rather than an int, so null can be passed.
   */
  public abstract void setMarginTop(@Nullable Integer marginTop);

  @Nullable
  public Integer getMarginTop() {
    return mMarginTop;
  }

  public abstract void setWorkData(@Nullable WorkData WorkData);

  @Nullable
  public WorkData getWorkData() {
    return mWorkData;
  }

  @Deprecated
  public static ViewItemViewpagerShowroomBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the concrete binding for this view, and the cast narrows
    // the ViewDataBinding it returns.
    return (ViewItemViewpagerShowroomBinding)bind(component, view, R.layout.view_item_viewpager_showroom);
  }

  @Deprecated
  @NonNull
  public static ViewItemViewpagerShowroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewItemViewpagerShowroomBinding)inflateInternal(inflater, R.layout.view_item_viewpager_showroom, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewItemViewpagerShowroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root view with no layout parameters from a
    // parent.
    return (ViewItemViewpagerShowroomBinding)inflateInternal(inflater, R.layout.view_item_viewpager_showroom, null, false, component);
  }
}
