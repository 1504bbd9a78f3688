/*
 * Declares the views and the topic variable of the society topic layout, along with the factory
 * methods that inflate or bind it. Overloads without a component use DataBindingUtil's default
 * component. The inflate overloads then call inflateInternal with the include_society_topic layout
 * id, and bind goes through the base class bind with the same id. A concrete subclass supplies
 * setTopic; getTopic returns the mTopic field.
 */
package com.zenlarel.avalon.society.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.zenlarel.avalon.society.R;
import com.zenlarel.avalon.society.model.SocietyTopic;

public abstract class IncludeSocietyTopicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ShadowLayout shadowView;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView topicName;

  @NonNull
  public final TextView topicTime;

  /**
   * No code in this class assigns this field; getTopic only reads it.
   */
  @Bindable
  public SocietyTopic mTopic;

  public IncludeSocietyTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, ShadowLayout shadowView, ImageView statusImage, TextView topicName,
      TextView topicTime) {
    // The local field count goes straight to the base class, which sizes its observable-field
    // tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.shadowView = shadowView;
    this.statusImage = statusImage;
    this.topicName = topicName;
    this.topicTime = topicTime;
  }

  public abstract void setTopic(@Nullable SocietyTopic topic);

  @Nullable
  public SocietyTopic getTopic() {
    return mTopic;
  }

  @NonNull
  public static IncludeSocietyTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeSocietyTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeSocietyTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.include_society_topic, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeSocietyTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attachment, so the caller must add the returned binding's root
    // view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.include_society_topic, null, false, component);
  }

  public static IncludeSocietyTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSocietyTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the base class bind returns for this layout id to this type.
    return (IncludeSocietyTopicBinding)bind(component, view, R.layout.include_society_topic);
  }
}
