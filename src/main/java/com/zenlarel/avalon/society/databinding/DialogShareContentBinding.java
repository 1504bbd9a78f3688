/*
 * Holds typed references to the views of the dialog_share_content layout and one bindable
 * SocietyDetail, with static factories to inflate that layout or bind an existing view.
 * DialogShareContentBindingImpl passes the views to the constructor from its slot array and
 * implements setSocietyDetail. Its executeBindings then copies the detail's name, bio, address,
 * location and logo into a few of these views. Views with no bound value, such as the three modal
 * rows, the QR image and the share and save text views, are only exposed here for the caller to
 * fill or wire up.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.zenlarel.avalon.society.R;
import com.zenlarel.avalon.society.model.SocietyDetail;

import tech.obnevik.ui.icfont.IconFontTextView;

public abstract class DialogShareContentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView downloadImage;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final IconFontTextView iconClose;

  /**
   * DialogShareContentBindingImpl loads a blurred version of the detail's logo into this view.
   */
  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageView imageQR;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * The implementation hides this row only when the detail has no Location and its address is null
   * or blank. Otherwise the row stays visible.
   */
  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final ImageView modalImage1;

  @NonNull
  public final ImageView modalImage2;

  @NonNull
  public final ImageView modalImage3;

  @NonNull
  public final LinearLayout modalLayout1;

  @NonNull
  public final LinearLayout modalLayout2;

  @NonNull
  public final LinearLayout modalLayout3;

  @NonNull
  public final TextView modalName1;

  @NonNull
  public final TextView modalName2;

  @NonNull
  public final TextView modalName3;

  @NonNull
  public final Space space2;

  @NonNull
  public final TextView textQR;

  /**
   * Receives the detail's bio in executeBindings, or null when no detail is set.
   */
  @NonNull
  public final TextView textView2;

  /**
   * Receives the detail's name in executeBindings.
   */
  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvSavePoster;

  @NonNull
  public final TextView tvShareTimeline;

  @NonNull
  public final TextView tvShareWechat;

  /**
   * The only bindable variable in this layout. The implementation re-reads it on each binding pass
   * rather than observing its fields.
   */
  @Bindable
  public SocietyDetail mSocietyDetail;

  /**
   * The parameter order must match the slot casts in DialogShareContentBindingImpl. For example,
   * contentLayout comes from slot 8 and imageBg from slot 6, so reordering either side silently
   * swaps views.
   */
  public DialogShareContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, ImageView downloadImage, ImageView headerImage,
      IconFontTextView iconClose, ImageView imageBg, ImageView imageQR, LinearLayout linearLayout,
      LinearLayout linearLayout2, LinearLayout locationLayout, ImageView modalImage1,
      ImageView modalImage2, ImageView modalImage3, LinearLayout modalLayout1,
      LinearLayout modalLayout2, LinearLayout modalLayout3, TextView modalName1, TextView modalName2,
      TextView modalName3, Space space2, TextView textQR, TextView textView2, TextView textView5,
      TextView tvSavePoster, TextView tvShareTimeline, TextView tvShareWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.downloadImage = downloadImage;
    this.headerImage = headerImage;
    this.iconClose = iconClose;
    this.imageBg = imageBg;
    this.imageQR = imageQR;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.locationLayout = locationLayout;
    this.modalImage1 = modalImage1;
    this.modalImage2 = modalImage2;
    this.modalImage3 = modalImage3;
    this.modalLayout1 = modalLayout1;
    this.modalLayout2 = modalLayout2;
    this.modalLayout3 = modalLayout3;
    this.modalName1 = modalName1;
    this.modalName2 = modalName2;
    this.modalName3 = modalName3;
    this.space2 = space2;
    this.textQR = textQR;
    this.textView2 = textView2;
    this.textView5 = textView5;
    this.tvSavePoster = tvSavePoster;
    this.tvShareTimeline = tvShareTimeline;
    this.tvShareWechat = tvShareWechat;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind, so the views update
   * on the next binding pass, not inside this call.
   */
  public abstract void setSocietyDetail(@Nullable SocietyDetail societyDetail);

  @Nullable
  public SocietyDetail getSocietyDetail() {
    return mSocietyDetail;
  }

  @NonNull
  public static DialogShareContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, like every other overload that takes none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogShareContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_share_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogShareContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must attach the root to a window or parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_share_content, null, false, component);
  }

  public static DialogShareContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from dialog_share_content.
    return (DialogShareContentBinding)bind(component, view, R.layout.dialog_share_content);
  }
}
