/*
 * Declares the binding for a member row. It holds public handles to a follow button, its
 * background image, a followed label, a ranking text, another text view, a linear container, a
 * plain View, and the user avatar, which is itself a nested binding. Two bindable values, a Member
 * and a Boolean flag, get getters here and abstract setters. Static factories inflate
 * layout_item_member or attach to an existing view, using the default component unless one is
 * passed to the deprecated overloads.
 */
package com.zenlarel.avalon.society.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.society.R;
import com.zenlarel.avalon.society.model.Member;

import tech.obnevik.common.databinding.ViewUserAvatarBinding;
import tech.obnevik.ui.easyTextView.EasyTextView;

public abstract class LayoutItemMemberBinding extends ViewDataBinding {
  @Bindable
  public Boolean mIsMyself;

  @Bindable
  public Member mMember;

  @NonNull
  public final EasyTextView buttonFollow;

  @NonNull
  public final ImageView followBg;

  @NonNull
  public final TextView followedText;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView rankingText;

  @NonNull
  public final TextView textView13;

  /**
   * A binding object rather than a view, so the avatar's own views are reached through its fields.
   */
  @NonNull
  public final ViewUserAvatarBinding userAvatar;

  @NonNull
  public final View view11;

  @NonNull
  public static LayoutItemMemberBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemMemberBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.<LayoutItemMemberBinding>inflateInternal(inflater, R.layout.layout_item_member, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemMemberBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemMemberBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflated without a parent, so the row stays detached until the caller adds it.
    return ViewDataBinding.<LayoutItemMemberBinding>inflateInternal(inflater, R.layout.layout_item_member, null, false, component);
  }

  public static LayoutItemMemberBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemMemberBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The layout id selects which binding is built for the view.
    return (LayoutItemMemberBinding)bind(component, view, R.layout.layout_item_member);
  }

  /**
   * 是否是自己
   */
  @Nullable
  public Boolean getIsMyself() {
    return mIsMyself;
  }

  /**
   * 是否是自己
   */
  public abstract void setIsMyself(@Nullable Boolean isMyself);

  @Nullable
  public Member getMember() {
    // Returns the last stored member, or null before any member is set.
    return mMember;
  }

  public abstract void setMember(@Nullable Member member);

  public LayoutItemMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EasyTextView buttonFollow, ImageView followBg, TextView followedText,
      LinearLayout linearLayout3, TextView rankingText, TextView textView13,
      ViewUserAvatarBinding userAvatar, View view11) {
    // The view arguments are stored in the order given after the superclass constructor runs, so a
    // subclass must pass them in that same order.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFollow = buttonFollow;
    this.followBg = followBg;
    this.followedText = followedText;
    this.linearLayout3 = linearLayout3;
    this.rankingText = rankingText;
    this.textView13 = textView13;
    this.userAvatar = userAvatar;
    this.view11 = view11;
  }
}
