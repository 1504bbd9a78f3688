/*
 * Declares the data-binding contract for the activity_edit_profile layout. It holds typed
 * references to a cover image and its chooser button, a back icon, a settings container, and a
 * progress bar with its text, plus one bindable Integer, contentMarginHeight. The setter is
 * abstract, so a concrete subclass decides how the margin reaches the views, while
 * getContentMarginHeight returns the stored field. The static inflate and bind methods pass this
 * layout id to ViewDataBinding and substitute DataBindingUtil's default component when none is
 * given.
 */
package com.zenlarel.avalon.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.user.R;

import tech.obnevik.ui.icfont.IconFontTextView;

public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView chooseCoverBtn;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final IconFontTextView iconBack;

  @NonNull
  public final LinearLayout llSettingContainer;

  @NonNull
  public final ProgressBar profileProgress;

  @NonNull
  public final TextView progressText;

  /**
   * A boxed Integer, so null is a possible value distinct from zero.
   */
  @Bindable
  public Integer mContentMarginHeight;

  public ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chooseCoverBtn, ImageView coverImage, IconFontTextView iconBack,
      LinearLayout llSettingContainer, ProgressBar profileProgress, TextView progressText) {
    // Hands the component, root and local field count to ViewDataBinding before the view fields
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseCoverBtn = chooseCoverBtn;
    this.coverImage = coverImage;
    this.iconBack = iconBack;
    this.llSettingContainer = llSettingContainer;
    this.profileProgress = profileProgress;
    this.progressText = progressText;
  }

  public abstract void setContentMarginHeight(@Nullable Integer contentMarginHeight);

  @Nullable
  public Integer getContentMarginHeight() {
    return mContentMarginHeight;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and keeps the caller's choice of root and
    // attachment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and attaches the result to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, null, false, component);
  }

  @Deprecated
  public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the given view before the
    // result is cast to this type.
    return (ActivityEditProfileBinding)bind(component, view, R.layout.activity_edit_profile);
  }
}
