/*
 * Gives typed access to the poem-record play layout: six view fields (a content-loading progress
 * bar, a frame, a cover image, a play icon, a play progress bar and a select-cover text) plus one
 * bindable Cover. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind for R.layout.include_poem_record_play and casts to this type. setCover is abstract; the
 * subclass stores the value and schedules the rebind that loads the cover image.
 */
package com.zenlarel.avalon.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.model.Cover;
import com.zenlarel.avalon.publish.R;
import com.zenlarel.avalon.ui.PlayProgressBar;

import tech.obnevik.ui.icfont.IconFontTextView;

public abstract class IncludePoemRecordPlayBinding extends ViewDataBinding {
  @NonNull
  public final ContentLoadingProgressBar contentLoading;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final IconFontTextView playIcon;

  @NonNull
  public final PlayProgressBar playProgress;

  @NonNull
  public final TextView tvSelectCover;

  /**
   * Last cover handed to setCover; null until then, and getCover returns it as is.
   */
  @Bindable
  public Cover mCover;

  /**
   * Takes the six views already cast by the subclass, in the order of its parameters, and forwards
   * the component, root and count to ViewDataBinding.
   */
  public IncludePoemRecordPlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentLoadingProgressBar contentLoading, FrameLayout frameLayout,
      ImageView ivCover, IconFontTextView playIcon, PlayProgressBar playProgress,
      TextView tvSelectCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLoading = contentLoading;
    this.frameLayout = frameLayout;
    this.ivCover = ivCover;
    this.playIcon = playIcon;
    this.playProgress = playProgress;
    this.tvSelectCover = tvSelectCover;
  }

  public abstract void setCover(@Nullable Cover cover);

  @Nullable
  public Cover getCover() {
    return mCover;
  }

  /**
   * Uses the default component; attachToParent true adds the root to parent, false only lets
   * parent supply layout parameters.
   */
  @NonNull
  public static IncludePoemRecordPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root.
   */
  @NonNull
  public static IncludePoemRecordPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludePoemRecordPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<IncludePoemRecordPlayBinding>inflateInternal(inflater, R.layout.include_poem_record_play, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static IncludePoemRecordPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludePoemRecordPlayBinding>inflateInternal(inflater, R.layout.include_poem_record_play, null, false, component);
  }

  public static IncludePoemRecordPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludePoemRecordPlayBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludePoemRecordPlayBinding)bind(component, view, R.layout.include_poem_record_play);
  }
}
