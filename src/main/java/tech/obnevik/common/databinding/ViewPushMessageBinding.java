/*
 * Declares the data binding for a push message layout: one public field for the included avatar
 * binding, and the nullable pushExtras variable that the implementing class reads. Instances come
 * from the inflate overloads or from bind on an existing view. All of them delegate to
 * ViewDataBinding with this layout's id and, unless a component is passed, DataBindingUtil's
 * default component.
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

import com.zenlarel.avalon.model.PushExtras;
import tech.obnevik.common.R;

/**
 * Data binding for view_push_message, the in-app banner of a push message: sender avatar, message
 * text and thumbnail, all taken from pushExtras.
 */
public abstract class ViewPushMessageBinding extends ViewDataBinding {
  /**
   * This is the binding of the included layout, not a plain view, so the avatar's own variables
   * are set through it.
   */
  @NonNull
  public final ViewUserAvatarBinding userAvatar;

  /**
   * Defaults to null. ViewPushMessageBindingImpl.setPushExtras assigns it before marking it dirty.
   */
  @Bindable
  protected PushExtras mPushExtras;

  protected ViewPushMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewUserAvatarBinding userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userAvatar = userAvatar;
  }

  /**
   * The implementation stores the value, sets dirty bit 0x2 and requests a rebind, so the views
   * update on the next binding pass.
   */
  public abstract void setPushExtras(@Nullable PushExtras pushExtras);

  @Nullable
  public PushExtras getPushExtras() {
    return mPushExtras;
  }

  @NonNull
  public static ViewPushMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPushMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. The mapper picks the concrete
    // binding for the layout id.
    return ViewDataBinding.<ViewPushMessageBinding>inflateInternal(inflater, R.layout.view_push_message, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPushMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPushMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPushMessageBinding>inflateInternal(inflater, R.layout.view_push_message, null, false, component);
  }

  /**
   * The root must carry the tag "layout/view_push_message_0", otherwise the mapper throws.
   */
  public static ViewPushMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPushMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the mapper returns another binding type for this
    // layout id.
    return (ViewPushMessageBinding)bind(component, view, R.layout.view_push_message);
  }
}
