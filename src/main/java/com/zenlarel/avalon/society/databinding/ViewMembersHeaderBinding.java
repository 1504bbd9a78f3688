/*
 * Gives typed access to the members header layout: one final field per bound child view, including
 * a nested avatar binding, plus three bindable variables. The variables are whether the viewer is
 * the owner, the owner's profile and the society detail. Setters are abstract, so a concrete
 * subclass decides how a change marks the binding dirty, while getters return the stored fields as
 * they are. Every static inflate and bind method goes through the base data-binding class with the
 * same layout resource, using the default component unless one is passed in.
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
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.zenlarel.avalon.service_providers.model.UserProfile;
import com.zenlarel.avalon.society.R;
import com.zenlarel.avalon.society.model.SocietyDetail;

import tech.obnevik.common.databinding.ViewUserAvatarBinding;
import tech.obnevik.ui.easyTextView.EasyTextView;

public abstract class ViewMembersHeaderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView badgesList;

  @NonNull
  public final EasyTextView buttonJoin;

  @NonNull
  public final ImageView buttonNext;

  @NonNull
  public final ImageView buttonPre;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView ownerBioText;

  @NonNull
  public final EasyTextView ownerButtonFollow;

  @NonNull
  public final TextView ownerNickName;

  @NonNull
  public final TextView ownerShezhang;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final ImageView societyHeaderImage;

  @NonNull
  public final Space space3;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final ViewUserAvatarBinding userAvatar;

  @NonNull
  public final View view2;

  /**
   * Holds the last value stored for isMyself; getIsMyself returns it unchanged, and it is null if
   * nothing was stored.
   */
  @Bindable
  public Boolean mIsMyself;

  /**
   * The owner's profile for the header, returned unchanged by getOwnerInfo and null until a value
   * is stored.
   */
  @Bindable
  public UserProfile mOwnerInfo;

  /**
   * The society shown in the header, returned unchanged by getSocietyDetail and null until a value
   * is stored.
   */
  @Bindable
  public SocietyDetail mSocietyDetail;

  /**
   * Receives views that were already located in the layout and only stores them. _localFieldCount
   * tells the base class how many observable local fields the subclass tracks.
   */
  public ViewMembersHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView badgesList, EasyTextView buttonJoin, ImageView buttonNext, ImageView buttonPre,
      ImageView imageView, TextView ownerBioText, EasyTextView ownerButtonFollow,
      TextView ownerNickName, TextView ownerShezhang, ShadowLayout shadowLayout,
      ImageView societyHeaderImage, Space space3, TextView textView17, TextView textView18,
      TextView textView19, TextView textView29, TextView textView5, ViewUserAvatarBinding userAvatar,
      View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgesList = badgesList;
    this.buttonJoin = buttonJoin;
    this.buttonNext = buttonNext;
    this.buttonPre = buttonPre;
    this.imageView = imageView;
    this.ownerBioText = ownerBioText;
    this.ownerButtonFollow = ownerButtonFollow;
    this.ownerNickName = ownerNickName;
    this.ownerShezhang = ownerShezhang;
    this.shadowLayout = shadowLayout;
    this.societyHeaderImage = societyHeaderImage;
    this.space3 = space3;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView29 = textView29;
    this.textView5 = textView5;
    this.userAvatar = userAvatar;
    this.view2 = view2;
  }

  /**
   * Abstract, so the subclass's version is what records the value and schedules a rebind.
   */
  public abstract void setIsMyself(@Nullable Boolean isMyself);

  @Nullable
  public Boolean getIsMyself() {
    return mIsMyself;
  }

  public abstract void setOwnerInfo(@Nullable UserProfile ownerInfo);

  @Nullable
  public UserProfile getOwnerInfo() {
    return mOwnerInfo;
  }

  public abstract void setSocietyDetail(@Nullable SocietyDetail societyDetail);

  @Nullable
  public SocietyDetail getSocietyDetail() {
    return mSocietyDetail;
  }

  /**
   * Without a parent the layout is inflated detached, and the default component is used.
   */
  @NonNull
  public static ViewMembersHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMembersHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false means the layout's root parameters are not resolved against
    // any parent.
    return ViewDataBinding.<ViewMembersHeaderBinding>inflateInternal(inflater, R.layout.view_members_header, null, false, component);
  }

  @NonNull
  public static ViewMembersHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent the caller chooses whether to attach; the default component is still used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMembersHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMembersHeaderBinding>inflateInternal(inflater, R.layout.view_members_header, root, attachToRoot, component);
  }

  /**
   * Expects a view inflated from the members header layout, and casts whatever binding the base
   * method returns for it.
   */
  public static ViewMembersHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMembersHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMembersHeaderBinding)bind(component, view, R.layout.view_members_header);
  }
}
