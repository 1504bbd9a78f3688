/*
 * Declares the typed handle for the view_homework layout: a cover image, a title text and a
 * button, plus bindable homework and imageUrl variables. Subclasses implement the two setters, and
 * the getters return the stored fields. Each inflate or bind overload without a component fills it
 * in from DataBindingUtil.getDefaultComponent() and then delegates to a deprecated overload, which
 * passes R.layout.view_homework to ViewDataBinding.
 */
package com.zenlarel.avalon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.zenlarel.avalon.live.R;
import com.zenlarel.avalon.model.Homework;

public abstract class ViewHomeworkBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final TextView homeTitle;

  @NonNull
  public final MaterialButton homeworkDoButton;

  /**
   * Holds the current homework. The subclass setter writes it, and getHomework returns it.
   */
  @Bindable
  public Homework mHomework;

  /**
   * Holds the URL for the cover image, which is bound separately from the homework.
   */
  @Bindable
  public String mImageUrl;

  /**
   * The views arrive already cast by the subclass constructor, and _localFieldCount is passed
   * straight to ViewDataBinding.
   */
  public ViewHomeworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView coverImage, TextView homeTitle, MaterialButton homeworkDoButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.homeTitle = homeTitle;
    this.homeworkDoButton = homeworkDoButton;
  }

  public abstract void setHomework(@Nullable Homework homework);

  @Nullable
  public Homework getHomework() {
    return mHomework;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static ViewHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With no component given, the default one from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHomeworkBinding>inflateInternal(inflater, R.layout.view_homework, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and without attaching, so the caller places the returned root
    // view.
    return ViewDataBinding.<ViewHomeworkBinding>inflateInternal(inflater, R.layout.view_homework, null, false, component);
  }

  public static ViewHomeworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeworkBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes that view came from
    // R.layout.view_homework.
    return (ViewHomeworkBinding)bind(component, view, R.layout.view_homework);
  }
}
