/*
 * Declares the data-binding contract for the activity_bio_edit layout: an EditText for the bio, a
 * save button and one bindable UserProfile variable. setProfile is abstract, so a concrete
 * subclass pushes the profile into the views, while getProfile returns the stored field. The
 * inflate and bind factories resolve to ViewDataBinding with this layout id and fall back to
 * DataBindingUtil's default component when none is passed.
 */
package com.zenlarel.avalon.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zenlarel.avalon.service_providers.model.UserProfile;
import com.zenlarel.avalon.user.R;

public abstract class ActivityBioEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText bioEdit;

  @NonNull
  public final MaterialButton save;

  /**
   * Holds the last value given to setProfile and may be null.
   */
  @Bindable
  public UserProfile mProfile;

  public ActivityBioEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText bioEdit, MaterialButton save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bioEdit = bioEdit;
    this.save = save;
  }

  public abstract void setProfile(@Nullable UserProfile profile);

  @Nullable
  public UserProfile getProfile() {
    return mProfile;
  }

  @NonNull
  public static ActivityBioEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBioEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must place getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBioEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBioEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBioEditBinding>inflateInternal(inflater, R.layout.activity_bio_edit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBioEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBioEditBinding>inflateInternal(inflater, R.layout.activity_bio_edit, null, false, component);
  }

  @Deprecated
  public static ActivityBioEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the layout id selects this binding type for the cast.
    return (ActivityBioEditBinding)bind(component, view, R.layout.activity_bio_edit);
  }
}
