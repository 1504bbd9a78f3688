/*
 * Declares the typed binding for the view_user_profile layout. It holds references to the follow
 * button, the nickname text and the included avatar binding, plus three bindable inputs: a
 * dark-content flag, the user profile and a show-bio flag. The setters are abstract, so a subclass
 * stores each value in the m-field that the matching getter returns and schedules the view
 * updates. Every inflate and bind factory resolves R.layout.view_user_profile, and the shorter
 * overloads pass DataBindingUtil's default component.
 */
package tech.obnevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.service_providers.model.UserProfile;

import tech.obnevik.common.R;
import tech.obnevik.ui.icfont.IconFontTextView;

public abstract class ViewUserProfileBinding extends ViewDataBinding {
  @NonNull
  public final IconFontTextView ifFollow;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final ViewUserAvatarBinding userAvatar;

  /**
   * Null is allowed; the implementation unboxes null as false, which selects the white text
   * colours.
   */
  @Bindable
  public Boolean mDarkContent;

  @Bindable
  public UserProfile mUserInfo;

  /**
   * Null unboxes to false in the implementation, which hides the bio text.
   */
  @Bindable
  public Boolean mShowBio;

  /**
   * The _localFieldCount tells the base class how many observable local fields it must track; the
   * implementation passes 1, for the avatar binding.
   */
  public ViewUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconFontTextView ifFollow, TextView tvNickName, ViewUserAvatarBinding userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ifFollow = ifFollow;
    this.tvNickName = tvNickName;
    this.userAvatar = userAvatar;
  }

  public abstract void setDarkContent(@Nullable Boolean darkContent);

  @Nullable
  public Boolean getDarkContent() {
    return mDarkContent;
  }

  public abstract void setUserInfo(@Nullable UserProfile userInfo);

  @Nullable
  public UserProfile getUserInfo() {
    return mUserInfo;
  }

  public abstract void setShowBio(@Nullable Boolean showBio);

  @Nullable
  public Boolean getShowBio() {
    return mShowBio;
  }

  @NonNull
  public static ViewUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // returns the binding created for that layout with the given component.
    return ViewDataBinding.<ViewUserProfileBinding>inflateInternal(inflater, R.layout.view_user_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ViewUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root view gets no layout params from a parent.
    return ViewDataBinding.<ViewUserProfileBinding>inflateInternal(inflater, R.layout.view_user_profile, null, false, component);
  }

  public static ViewUserProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUserProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's layout maps to this binding type; the two-argument
    // ViewDataBinding.bind looks it up by layout id.
    return (ViewUserProfileBinding)bind(component, view, R.layout.view_user_profile);
  }
}
