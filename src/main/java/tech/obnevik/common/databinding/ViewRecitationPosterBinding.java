/*
 * Holds typed references to the poster layout's views: the LinearLayout root, the card, three
 * images and six text views. inflate creates the layout and passes its root to bind, which looks
 * up each view by id and builds the holder through the private constructor. Every field is final
 * and set once, so a holder always points at the views of one inflated layout. Nothing is bound
 * from a model here; callers fill and wire the views themselves.
 */
package tech.obnevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import tech.obnevik.common.R;

/**
 * View binding for view_recitation_poster: the poster card (cover, avatar, title, nickname, text
 * and mini-program code) and the share and save buttons below it.
 */
public final class ViewRecitationPosterBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot for the ViewBinding interface.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every view field is non-null once bind returns, because bind throws before construction if any
   * id is absent.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivMiniQr;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSavePoster;

  @NonNull
  public final TextView tvSendFriend;

  @NonNull
  public final TextView tvSendTimeline;

  @NonNull
  public final TextView tvTitle;

  private ViewRecitationPosterBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivCover, @NonNull ImageView ivMiniQr,
      @NonNull TextView tvContent, @NonNull TextView tvNickName, @NonNull TextView tvSavePoster,
      @NonNull TextView tvSendFriend, @NonNull TextView tvSendTimeline, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.ivMiniQr = ivMiniQr;
    this.tvContent = tvContent;
    this.tvNickName = tvNickName;
    this.tvSavePoster = tvSavePoster;
    this.tvSendFriend = tvSendFriend;
    this.tvSendTimeline = tvSendTimeline;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecitationPosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecitationPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.view_recitation_poster, parent, false);
    // Adding after inflating gives the same tree as attaching during inflation, but keeps the
    // inflated root itself for bind, since inflating with attach returns the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up views in field order and stops at the first required one missing.
   */
  @NonNull
  public static ViewRecitationPosterBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the code after the block can name the view that was not
    // found.
    int id;
    // Each missing view breaks out of this labelled block; leaving the block without returning
    // means a lookup failed.
    missingId: {
      id = R.id.card_view;
      // findViewById searches the whole subtree, so a view may sit at any depth under the root,
      // for example inside the card.
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_mini_qr;
      ImageView ivMiniQr = rootView.findViewById(id);
      if (ivMiniQr == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_save_poster;
      TextView tvSavePoster = rootView.findViewById(id);
      if (tvSavePoster == null) {
        break missingId;
      }

      id = R.id.tv_send_friend;
      TextView tvSendFriend = rootView.findViewById(id);
      if (tvSendFriend == null) {
        break missingId;
      }

      id = R.id.tv_send_timeline;
      TextView tvSendTimeline = rootView.findViewById(id);
      if (tvSendTimeline == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root throws if the layout's root is not a LinearLayout.
      return new ViewRecitationPosterBinding((LinearLayout) rootView, cardView, ivAvatar, ivCover,
          ivMiniQr, tvContent, tvNickName, tvSavePoster, tvSendFriend, tvSendTimeline, tvTitle);
    }
    // Turns the numeric id of the first missing view into its resource name, such as one ending in
    // id/card_view, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lost a required view therefore fails at bind time rather than when the view is
    // first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
