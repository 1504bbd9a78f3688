/*
 * Declares the typed handle for the poem detail layout: eighteen view references fixed at
 * construction and four bindable variables. The variables are the pause state, the isPgc flag, the
 * id of the playing work and the WorkData being shown. The getters here only return the stored
 * fields. The setters are abstract; the subclass in this package turns each call into a dirty bit
 * so the affected views update on the next binding pass. Static inflate and bind methods produce
 * instances for fragment_poem_detail, either with the default binding component or with one passed
 * in.
 */
package com.zenlarel.avalon.biz_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.zenlarel.avalon.biz_detail.R;

public abstract class FragmentPoemDetailBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout frameLayout3;

  @NonNull
  public final androidx.constraintlayout.widget.Group groupOther;

  @NonNull
  public final android.widget.HorizontalScrollView horizontalScrollView;

  @NonNull
  public final com.zenlarel.avalon.component.PagingView hsOtherWork;

  @NonNull
  public final android.widget.FrameLayout iftPlay;

  @NonNull
  public final ImageView imagePgc2;

  @NonNull
  public final android.widget.ImageView imageView2;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lavPlay;

  @NonNull
  public final com.zenlarel.avalon.ui.PlayProgressBar playProgress;

  @NonNull
  public final androidx.legacy.widget.Space space;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final android.widget.TextView tvOtherCount;

  @NonNull
  public final android.widget.ImageView windowPgc1;

  @NonNull
  public final android.view.View windowPgc1Close;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout windowPgc2;

  @NonNull
  public final android.view.View windowPgc2Close;

  /**
   * This is a boxed Boolean so it can be null. The subclass unboxes null as false before it checks
   * play state, so an unset pause state counts as not paused.
   */
  @Bindable
  public Boolean mIsPause;

  /**
   * Also boxed. The subclass treats null as false, which hides the single text view that depends
   * on this flag.
   */
  @Bindable
  public Boolean mIsPgc;

  /**
   * The subclass passes this, together with the pause state, to WorkData.isCurrentPlay, and also
   * to getPlayIconBackground.
   */
  @Bindable
  public java.lang.String mPlayWorkId;

  /**
   * Provides the title, poem author, work content, cover and tag row. When it is null, the texts
   * and cover source are set to null and the tag row is rebuilt from null.
   */
  @Bindable
  public com.zenlarel.avalon.model.WorkData mWorkData;

  /**
   * Each view is stored exactly as passed. Several parameters share a type (four TextViews, three
   * ImageViews), so swapping two of them in the subclass's super call would compile but bind the
   * wrong widgets.
   */
  public FragmentPoemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout frameLayout3, androidx.constraintlayout.widget.Group groupOther,
      android.widget.HorizontalScrollView horizontalScrollView,
      com.zenlarel.avalon.component.PagingView hsOtherWork, android.widget.FrameLayout iftPlay,
      ImageView imagePgc2, android.widget.ImageView imageView2,
      com.airbnb.lottie.LottieAnimationView lavPlay,
      com.zenlarel.avalon.ui.PlayProgressBar playProgress, androidx.legacy.widget.Space space,
      TextView textView5, TextView textView6, TextView textView7, android.widget.TextView tvOtherCount,
      android.widget.ImageView windowPgc1, android.view.View windowPgc1Close,
      androidx.constraintlayout.widget.ConstraintLayout windowPgc2, android.view.View windowPgc2Close) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout3 = frameLayout3;
    this.groupOther = groupOther;
    this.horizontalScrollView = horizontalScrollView;
    this.hsOtherWork = hsOtherWork;
    this.iftPlay = iftPlay;
    this.imagePgc2 = imagePgc2;
    this.imageView2 = imageView2;
    this.lavPlay = lavPlay;
    this.playProgress = playProgress;
    this.space = space;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.tvOtherCount = tvOtherCount;
    this.windowPgc1 = windowPgc1;
    this.windowPgc1Close = windowPgc1Close;
    this.windowPgc2 = windowPgc2;
    this.windowPgc2Close = windowPgc2Close;
  }

  /**
   * In the subclass, this stores the value, sets dirty bit 0x1, raises a property change and
   * requests a rebind. The three setters below follow the same pattern with bits 0x2, 0x4 and 0x8.
   */
  public abstract void setIsPause(@Nullable Boolean isPause);

  @Nullable
  public Boolean getIsPause() {
    return mIsPause;
  }

  public abstract void setIsPgc(@Nullable Boolean isPgc);

  @Nullable
  public Boolean getIsPgc() {
    return mIsPgc;
  }

  public abstract void setPlayWorkId(@Nullable java.lang.String playWorkId);

  @Nullable
  public java.lang.String getPlayWorkId() {
    return mPlayWorkId;
  }

  public abstract void setWorkData(@Nullable com.zenlarel.avalon.model.WorkData workData);

  @Nullable
  public com.zenlarel.avalon.model.WorkData getWorkData() {
    return mWorkData;
  }

  @NonNull
  public static FragmentPoemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, the root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPoemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentPoemDetailBinding) inflateInternal(inflater, R.layout.fragment_poem_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentPoemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is unattached and has no container layout
    // params.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPoemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentPoemDetailBinding) inflateInternal(inflater, R.layout.fragment_poem_detail, null, false, bindingComponent);
  }

  public static FragmentPoemDetailBinding bind(@NonNull View view) {
    // Wraps an existing view tree inflated from fragment_poem_detail instead of inflating a new
    // one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPoemDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentPoemDetailBinding)bind(bindingComponent, view, R.layout.fragment_poem_detail);
  }
}
