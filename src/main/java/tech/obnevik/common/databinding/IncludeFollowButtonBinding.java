/*
 * Declares the data-bound view of the follow button layout: one IconFontTextView, ifFollow, and a
 * bindable UserProfile variable. The static inflate and bind methods hand the layout
 * include_follow_button to ViewDataBinding, using the default component unless one is given. The
 * concrete subclass implements setUserProfile and the work of applying the profile to the view.
 */
package tech.obnevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.service_providers.model.UserProfile;

import tech.obnevik.common.R;
import tech.obnevik.ui.icfont.IconFontTextView;

public abstract class IncludeFollowButtonBinding extends ViewDataBinding {
  /**
   * The subclass setter writes this field, and getUserProfile returns it unchanged, including
   * null.
   */
  @Bindable
  public UserProfile mUserProfile;

  @NonNull
  public final IconFontTextView ifFollow;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The subclass passes 0 because it
   * observes no fields.
   */
  public IncludeFollowButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconFontTextView ifFollow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ifFollow = ifFollow;
  }

  /**
   * The implementation stores the profile, marks the binding dirty and asks for a rebind, so the
   * view changes on the next binding pass and not immediately.
   */
  public abstract void setUserProfile(@Nullable UserProfile userProfile);

  @Nullable
  public UserProfile getUserProfile() {
    return mUserProfile;
  }

  @NonNull
  public static IncludeFollowButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeFollowButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the returned root is not in any hierarchy until
    // the caller adds it.
    return (IncludeFollowButtonBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.include_follow_button, null, false, component);
  }

  @NonNull
  public static IncludeFollowButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeFollowButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IncludeFollowButtonBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.include_follow_button, root, attachToRoot, component);
  }

  /**
   * The view must already be inflated from include_follow_button and carry its tag.
   * DataBinderMapperImpl throws for a missing or wrong tag.
   */
  public static IncludeFollowButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeFollowButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeFollowButtonBinding) ViewDataBinding.bind(component, view,
        R.layout.include_follow_button);
  }
}
