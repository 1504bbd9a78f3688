/*
 * Holds the view references and bindable variables for the recitation preview screen, plus static
 * factories that either inflate that layout or attach to a view already built from it. Every
 * factory goes through ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_recitation_preview, and the data binding library then builds the concrete
 * subclass, ActivityRecitationPreviewBindingImpl. That subclass fills the final view fields from
 * its constructor. Callers assign the six variables through the abstract setters, where the
 * subclass decides which ones trigger a rebind, while the getters only return the stored fields.
 */
package com.zenlarel.avalon.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zenlarel.avalon.model.Cover;
import com.zenlarel.avalon.model.WorkData;
import com.zenlarel.avalon.publish.R;
import com.zenlarel.avalon.publish.model.RecordPoemData;
import com.zenlarel.avalon.ui.PlayProgressBar;

import tech.obnevik.ui.icfont.IconFontTextView;

public abstract class ActivityRecitationPreviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonPublish;

  @NonNull
  public final TextView buttonRecord;

  @NonNull
  public final ShapeableImageView coverChooseView;

  @NonNull
  public final IconFontTextView iconBack;

  /**
   * Declared as a plain View rather than a layout class, so anything beyond View methods needs a
   * cast.
   */
  @NonNull
  public final View linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final PlayProgressBar mediaPlayer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final AppCompatSeekBar volumeSeek;

  /**
   * The m-prefixed fields hold the last value passed to the matching setter; they stay null, or 0
   * for mState, until a setter runs.
   */
  @Bindable
  public Cover mCover;

  @Bindable
  public Boolean mIsPause;

  @Bindable
  public RecordPoemData mRecordData;

  @Bindable
  public int mState;

  @Bindable
  public Integer mStatusBarHeight;

  @Bindable
  public WorkData mWorkData;

  /**
   * Receives each view already resolved from the inflated hierarchy and stores it once;
   * _localFieldCount tells the base class how many observable fields are tracked, and the subclass
   * passes 0.
   */
  public ActivityRecitationPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buttonPublish, TextView buttonRecord,
      ShapeableImageView coverChooseView, IconFontTextView iconBack, View linearLayout,
      LinearLayout linearLayout2, LinearLayout linearLayout3, PlayProgressBar mediaPlayer,
      NestedScrollView nestedScrollView, TextView textView5, TextView textView6,
      RelativeLayout titleLayout, AppCompatSeekBar volumeSeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPublish = buttonPublish;
    this.buttonRecord = buttonRecord;
    this.coverChooseView = coverChooseView;
    this.iconBack = iconBack;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.mediaPlayer = mediaPlayer;
    this.nestedScrollView = nestedScrollView;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.titleLayout = titleLayout;
    this.volumeSeek = volumeSeek;
  }

  /**
   * Abstract so the subclass can choose per variable whether a change marks dirty state and
   * schedules a rebind.
   */
  public abstract void setCover(@Nullable Cover Cover);

  @Nullable
  public Cover getCover() {
    return mCover;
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

  public abstract void setState(int State);

  /**
   * Returns the primitive field, so a state that was never set reads as 0.
   */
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
   * Without a component argument, the default DataBindingComponent from DataBindingUtil is used,
   * so binding adapters registered on it apply.
   */
  @NonNull
  public static ActivityRecitationPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecitationPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecitationPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new hierarchy is added to root, or whether root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityRecitationPreviewBinding>inflateInternal(inflater, R.layout.activity_recitation_preview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRecitationPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the returned root gets no parent-derived layout
    // parameters and is attached nowhere.
    return ViewDataBinding.<ActivityRecitationPreviewBinding>inflateInternal(inflater, R.layout.activity_recitation_preview, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the layout id passed on by the two-argument form
   * tells the library which binding class to build.
   */
  public static ActivityRecitationPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecitationPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRecitationPreviewBinding)bind(component, view, R.layout.activity_recitation_preview);
  }
}
