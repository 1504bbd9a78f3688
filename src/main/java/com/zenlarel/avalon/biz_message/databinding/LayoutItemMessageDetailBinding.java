/*
 * Declares the typed views of a message detail row and its eventData variable, and creates or
 * attaches that binding from layout_item_message_detail. The static inflate and bind overloads all
 * end in the library's lookup by this layout id, which builds the subclass. setEventData is left
 * abstract so that subclass stores the value and schedules the rebind.
 */
package com.zenlarel.avalon.biz_message.databinding;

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

import com.zenlarel.avalon.biz_message.R;
import com.zenlarel.avalon.biz_message.model.EventData;
import tech.obnevik.common.databinding.ViewUserAvatarBinding;
import tech.obnevik.ui.icfont.IconFontTextView;

/**
 * Data binding for one row of a message detail list. It binds the sender (avatar, nickname, follow
 * button), the text, time and thumbnail of eventData; MessageDetailItem switches the society
 * controls, the society image and the reply text by event type.
 */
public abstract class LayoutItemMessageDetailBinding extends ViewDataBinding {
  /**
   * Its label, background, text colour and visibility are rewritten on each eventData pass, so
   * values set on it from outside last only until the next one.
   */
  @NonNull
  public final IconFontTextView ifFollow;

  /**
   * A binding of the included avatar layout, not a view; its root view is reached through this
   * binding.
   */
  @NonNull
  public final ViewUserAvatarBinding ivAvatar;

  @NonNull
  public final ImageView ivSociety;

  @NonNull
  public final TextView societyAgree;

  @NonNull
  public final LinearLayout societyApprove;

  @NonNull
  public final TextView societyApproveHint;

  @NonNull
  public final TextView societyHome;

  @NonNull
  public final TextView societyRefuse;

  @NonNull
  public final TextView tvReplyContent;

  /**
   * Read by getEventData and by the binding pass; only setEventData in the subclass writes it, and
   * null is allowed.
   */
  @Bindable
  protected EventData mEventData;

  protected LayoutItemMessageDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconFontTextView ifFollow, ViewUserAvatarBinding ivAvatar,
      ImageView ivSociety, TextView societyAgree, LinearLayout societyApprove,
      TextView societyApproveHint, TextView societyHome, TextView societyRefuse,
      TextView tvReplyContent) {
    // _localFieldCount sizes the table of observed fields the base class keeps; the subclass
    // passes 1, for the avatar.
    super(_bindingComponent, _root, _localFieldCount);
    this.ifFollow = ifFollow;
    this.ivAvatar = ivAvatar;
    this.ivSociety = ivSociety;
    this.societyAgree = societyAgree;
    this.societyApprove = societyApprove;
    this.societyApproveHint = societyApproveHint;
    this.societyHome = societyHome;
    this.societyRefuse = societyRefuse;
    this.tvReplyContent = tvReplyContent;
  }

  public abstract void setEventData(@Nullable EventData eventData);

  @Nullable
  public EventData getEventData() {
    return mEventData;
  }

  @NonNull
  public static LayoutItemMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component set for the app, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params to the inflated row; a null root
    // is allowed.
    return ViewDataBinding.<LayoutItemMessageDetailBinding>inflateInternal(inflater, R.layout.layout_item_message_detail, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is returned unattached and without parent-based layout
    // params.
    return ViewDataBinding.<LayoutItemMessageDetailBinding>inflateInternal(inflater, R.layout.layout_item_message_detail, null, false, component);
  }

  /**
   * The root must carry the tag "layout/layout_item_message_detail_0", otherwise the mapper throws.
   */
  public static LayoutItemMessageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemMessageDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup by this layout id produces this type.
    return (LayoutItemMessageDetailBinding)bind(component, view, R.layout.layout_item_message_detail);
  }
}
