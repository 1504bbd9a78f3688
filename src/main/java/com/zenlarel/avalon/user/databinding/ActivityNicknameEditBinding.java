/*
 * Declares the typed face of the nickname-edit layout binding: the nickname EditText and the save
 * TextView as final fields, plus the bindable profile variable. Every static inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with this layout's id, so the object
 * handed back is the concrete subclass that fills these fields. Callers set the profile through
 * setProfile, which the subclass implements so that the next binding pass copies the nickname into
 * the field.
 */
package com.zenlarel.avalon.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.service_providers.model.UserProfile;
import com.zenlarel.avalon.user.R;

/**
 * Data binding for activity_nickname_edit: the nickname field, filled from profile, and the save
 * button.
 */
public abstract class ActivityNicknameEditBinding extends ViewDataBinding {
  /**
   * Slot 1 of the mapped views; the subclass writes the profile's nickname into it on each binding
   * pass.
   */
  @NonNull
  public final EditText nicknameEdit;

  @NonNull
  public final TextView save;

  /**
   * The subclass's setProfile stores into this field and marks the binding dirty, so writing the
   * field directly would not start a rebind.
   */
  @Bindable
  protected UserProfile mProfile;

  protected ActivityNicknameEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText nicknameEdit, TextView save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nicknameEdit = nicknameEdit;
    this.save = save;
  }

  public abstract void setProfile(@Nullable UserProfile profile);

  @Nullable
  public UserProfile getProfile() {
    return mProfile;
  }

  @NonNull
  public static ActivityNicknameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default DataBindingComponent; the deprecated four-argument overload
    // takes one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNicknameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the caller must add the returned
    // root itself.
    return ViewDataBinding.<ActivityNicknameEditBinding>inflateInternal(inflater, R.layout.activity_nickname_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNicknameEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places getRoot() in a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNicknameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNicknameEditBinding>inflateInternal(inflater, R.layout.activity_nickname_edit, null, false, component);
  }

  /**
   * The root must carry the tag "layout/activity_nickname_edit_0", otherwise the mapper throws.
   */
  public static ActivityNicknameEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNicknameEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper chooses the implementation from the layout id; the cast narrows its
    // ViewDataBinding result to this type.
    return (ActivityNicknameEditBinding)bind(component, view, R.layout.activity_nickname_edit);
  }
}
