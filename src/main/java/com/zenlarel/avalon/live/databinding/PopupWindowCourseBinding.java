/*
 * Typed holder for the popup_window_course layout: a homework button, a homework view, a close
 * image, a container and a scroll view, plus two bindable inputs, a WorkData object and a Boolean
 * flag. The inflate and bind overloads route through the data binding library, which builds the
 * concrete subclass for this layout and passes the found views to the constructor. The inputs are
 * written only through the abstract setters, so how a change reaches the views is left to that
 * subclass, and the getters return what was last set.
 */
package com.zenlarel.avalon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zenlarel.avalon.live.R;
import com.zenlarel.avalon.live.ui.view.HomeworkView;
import com.zenlarel.avalon.model.WorkData;

public abstract class PopupWindowCourseBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton homeworkButton;

  @NonNull
  public final HomeworkView homeworkView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @Bindable
  public WorkData mLiveStream;

  /**
   * A boxed Boolean, so it can be null as well as true or false, and it is null until
   * setShowHomework is called.
   */
  @Bindable
  public Boolean mShowHomework;

  public PopupWindowCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton homeworkButton, HomeworkView homeworkView, ImageView ivClose,
      LinearLayout llContainer, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeworkButton = homeworkButton;
    this.homeworkView = homeworkView;
    this.ivClose = ivClose;
    this.llContainer = llContainer;
    this.scrollView = scrollView;
  }

  @Nullable
  public WorkData getLiveStream() {
    return mLiveStream;
  }

  @Nullable
  public Boolean getShowHomework() {
    // Returns the stored Boolean as is; unboxing a null result at the caller throws
    // NullPointerException.
    return mShowHomework;
  }

  public abstract void setLiveStream(@Nullable WorkData LiveStream);

  public abstract void setShowHomework(@Nullable Boolean ShowHomework);

  @NonNull
  public static PopupWindowCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupWindowCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupWindowCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupWindowCourseBinding>inflateInternal(inflater, R.layout.popup_window_course, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopupWindowCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent is passed and nothing is attached.
    return ViewDataBinding.<PopupWindowCourseBinding>inflateInternal(inflater, R.layout.popup_window_course, null, false, component);
  }

  public static PopupWindowCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupWindowCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The default-component bind above lands here with DataBindingUtil's default component.
    return (PopupWindowCourseBinding)bind(component, view, R.layout.popup_window_course);
  }
}
