/*
 * Keeps the views of the fragment_finish_live layout: a profile button, a close icon, three text
 * views and an included avatar binding. It also holds one bindable FinishData variable that a
 * subclass writes into those views. Instances come from the static inflate and bind factories.
 * Each factory passes the layout id, and the default component unless one is given, to
 * ViewDataBinding.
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
import com.zenlarel.avalon.live.R;
import com.zenlarel.avalon.live.model.FinishData;

import tech.obnevik.common.databinding.ViewUserAvatarBinding;
import tech.obnevik.ui.icfont.IconFontTextView;

public abstract class FragmentFinishLiveBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnProfile;

  /**
   * A nested binding for the included avatar layout. Its variables are set through it, not through
   * views held here.
   */
  @NonNull
  public final ViewUserAvatarBinding headerImage;

  @NonNull
  public final IconFontTextView ifClose;

  @NonNull
  public final TextView tvHotCount;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvNickName;

  /**
   * Meant to be written through the subclass's setData. Assigning it directly bypasses dirty
   * marking and the rebind request.
   */
  @Bindable
  public FinishData mData;

  /**
   * _localFieldCount sizes the table of observed fields; the subclass passes 1 so it can watch the
   * avatar binding. The arguments are assigned to fields in the order they are passed.
   */
  public FragmentFinishLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnProfile, ViewUserAvatarBinding headerImage, IconFontTextView ifClose,
      TextView tvHotCount, TextView tvLiveTime, TextView tvNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProfile = btnProfile;
    this.headerImage = headerImage;
    this.ifClose = ifClose;
    this.tvHotCount = tvHotCount;
    this.tvLiveTime = tvLiveTime;
    this.tvNickName = tvNickName;
  }

  public abstract void setData(@Nullable FinishData finishData);

  @Nullable
  public FinishData getData() {
    return mData;
  }

  @NonNull
  public static FragmentFinishLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and takes the same path as the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFinishLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFinishLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned root is detached.
    return ViewDataBinding.<FragmentFinishLiveBinding>inflateInternal(inflater, R.layout.fragment_finish_live, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFinishLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFinishLiveBinding>inflateInternal(inflater, R.layout.fragment_finish_live, root, attachToRoot, component);
  }

  public static FragmentFinishLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFinishLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The layout id selects which binding ViewDataBinding
    // builds.
    return ViewDataBinding.<FragmentFinishLiveBinding>bind(component, view, R.layout.fragment_finish_live);
  }
}
