/*
 * Holds direct references to the views of the popup_window_clap layout without any data binding
 * logic: twenty-one child references covering text views, image views, layouts, a paging list and
 * two nested avatar bindings. inflate creates the tree from the layout, and bind walks it ID by
 * ID, building the object only if every required view is found. The constructor is private, so
 * bind is the only way to get an instance, and getRoot returns the ConstraintLayout the tree was
 * bound from.
 */
package com.zenlarel.avalon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlarel.avalon.component.PagingView;
import com.zenlarel.avalon.live.R;

import tech.obnevik.common.databinding.ViewUserAvatarBinding;
import tech.obnevik.ui.icfont.IconFontTextView;

public final class PopupWindowClapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottom;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final IconFontTextView closeView;

  @NonNull
  public final TextView contentText;

  /**
   * Wraps the included avatar layout under empty_header_image; the nested binding is made by
   * ViewUserAvatarBinding.bind from that view.
   */
  @NonNull
  public final ViewUserAvatarBinding emptyHeaderImage;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptySend;

  @NonNull
  public final ViewUserAvatarBinding headerImage;

  @NonNull
  public final ImageView iconHeart;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ConstraintLayout layoutMine;

  @NonNull
  public final FrameLayout listTitle;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final ConstraintLayout mineLayout;

  @NonNull
  public final FrameLayout numberLayout;

  @NonNull
  public final PagingView pagingView;

  @NonNull
  public final ImageView sendClapImage;

  @NonNull
  public final TextView textNumber;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final View view;

  /**
   * Private: instances come only from bind, which passes only views it has found non-null.
   */
  private PopupWindowClapBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bottom,
      @NonNull TextView btnLeft, @NonNull TextView btnRight, @NonNull IconFontTextView closeView,
      @NonNull TextView contentText, @NonNull ViewUserAvatarBinding emptyHeaderImage,
      @NonNull LinearLayout emptyLayout, @NonNull TextView emptySend,
      @NonNull ViewUserAvatarBinding headerImage, @NonNull ImageView iconHeart,
      @NonNull ImageView imageView4, @NonNull ConstraintLayout layoutMine,
      @NonNull FrameLayout listTitle, @NonNull TextView loginText,
      @NonNull ConstraintLayout mineLayout, @NonNull FrameLayout numberLayout,
      @NonNull PagingView pagingView, @NonNull ImageView sendClapImage,
      @NonNull TextView textNumber, @NonNull TextView textView7, @NonNull View view) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.closeView = closeView;
    this.contentText = contentText;
    this.emptyHeaderImage = emptyHeaderImage;
    this.emptyLayout = emptyLayout;
    this.emptySend = emptySend;
    this.headerImage = headerImage;
    this.iconHeart = iconHeart;
    this.imageView4 = imageView4;
    this.layoutMine = layoutMine;
    this.listTitle = listTitle;
    this.loginText = loginText;
    this.mineLayout = mineLayout;
    this.numberLayout = numberLayout;
    this.pagingView = pagingView;
    this.sendClapImage = sendClapImage;
    this.textNumber = textNumber;
    this.textView7 = textView7;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowClapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowClapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, because the view is added by
    // addView below; parent layout params are still applied during inflation. A null parent with
    // attachToParent set fails at addView.
    View root = inflater.inflate(R.layout.popup_window_clap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowClapBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; when a lookup fails, the break leaves it naming the
    // missing view for the error message.
    int id;
    // Labeled block: each failed lookup breaks out of it to the throw below, and only a complete
    // walk reaches the return inside.
    missingId: {
      id = R.id.bottom;
      FrameLayout bottom = (FrameLayout) rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_left;
      TextView btnLeft = (TextView) rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = (TextView) rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.close_view;
      IconFontTextView closeView = (IconFontTextView) rootView.findViewById(id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = (TextView) rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.empty_header_image;
      // Looked up as a plain View because the included layout is wrapped by its own binding class
      // rather than stored directly.
      View emptyHeaderImage = rootView.findViewById(id);
      if (emptyHeaderImage == null) {
        break missingId;
      }
      // Built immediately from the found view; if a later ID is missing, this nested binding is
      // discarded along with the partial lookups.
      ViewUserAvatarBinding binding_emptyHeaderImage = ViewUserAvatarBinding.bind(emptyHeaderImage);

      id = R.id.empty_layout;
      LinearLayout emptyLayout = (LinearLayout) rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.empty_send;
      TextView emptySend = (TextView) rootView.findViewById(id);
      if (emptySend == null) {
        break missingId;
      }

      id = R.id.header_image;
      View headerImage = rootView.findViewById(id);
      if (headerImage == null) {
        break missingId;
      }
      ViewUserAvatarBinding binding_headerImage = ViewUserAvatarBinding.bind(headerImage);

      id = R.id.icon_heart;
      ImageView iconHeart = (ImageView) rootView.findViewById(id);
      if (iconHeart == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = (ImageView) rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.layout_mine;
      ConstraintLayout layoutMine = (ConstraintLayout) rootView.findViewById(id);
      if (layoutMine == null) {
        break missingId;
      }

      id = R.id.list_title;
      FrameLayout listTitle = (FrameLayout) rootView.findViewById(id);
      if (listTitle == null) {
        break missingId;
      }

      id = R.id.login_text;
      TextView loginText = (TextView) rootView.findViewById(id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.mine_layout;
      ConstraintLayout mineLayout = (ConstraintLayout) rootView.findViewById(id);
      if (mineLayout == null) {
        break missingId;
      }

      id = R.id.number_layout;
      FrameLayout numberLayout = (FrameLayout) rootView.findViewById(id);
      if (numberLayout == null) {
        break missingId;
      }

      id = R.id.paging_view;
      PagingView pagingView = (PagingView) rootView.findViewById(id);
      if (pagingView == null) {
        break missingId;
      }

      id = R.id.send_clap_image;
      ImageView sendClapImage = (ImageView) rootView.findViewById(id);
      if (sendClapImage == null) {
        break missingId;
      }

      id = R.id.text_number;
      TextView textNumber = (TextView) rootView.findViewById(id);
      if (textNumber == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = (TextView) rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      // The last required view is a plain View, so no cast is applied and any view type with this
      // ID passes.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Every lookup succeeded; the root is cast to ConstraintLayout, so binding a tree whose root
      // is another type throws ClassCastException here.
      return new PopupWindowClapBinding((ConstraintLayout) rootView, bottom, btnLeft, btnRight,
          closeView, contentText, binding_emptyHeaderImage, emptyLayout, emptySend,
          binding_headerImage, iconHeart, imageView4, layoutMine, listTitle, loginText, mineLayout,
          numberLayout, pagingView, sendClapImage, textNumber, textView7, view);
    }
    // Lookups run in the order above, so only the first absent view is reported: if both btn_left
    // and view are missing, the message carries the full resource name of btn_left.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see a missing view as a crash at bind time rather
    // than a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
