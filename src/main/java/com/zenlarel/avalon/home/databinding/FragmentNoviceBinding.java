/*
 * Gives typed access to the views of the novice layout. Its ConstraintLayout root contains image
 * and text views, two cards, two spacers, a constraint Group and a VideoPlayer. The inflate
 * overloads inflate R.layout.fragment_novice and pass the result to bind. bind resolves fourteen
 * child IDs in a fixed order and stops at the first one that is absent. Only a complete lookup
 * produces an instance, and the root is stored twice, as rootView and as videoRootView.
 */
package com.zenlarel.avalon.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.zenlarel.avalon.home.R;
import com.zenlarel.avalon.media.VideoPlayer;

public final class FragmentNoviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonPlus;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ImageView finger;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView noviceCaptionIcon;

  @NonNull
  public final TextView noviceCaptionText;

  @NonNull
  public final TextView noviceClose;

  @NonNull
  public final ImageView noviceImage;

  @NonNull
  public final ImageView noviceImageLine;

  @NonNull
  public final Space spacer;

  @NonNull
  public final Space spacer1;

  /**
   * Changing this Group's visibility or elevation applies to every view it references in the
   * layout, so those views can be shown or hidden together.
   */
  @NonNull
  public final Group videoGroup;

  @NonNull
  public final VideoPlayer videoPlayer;

  /**
   * Is assigned the root view itself in bind rather than a looked-up child, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout videoRootView;

  private FragmentNoviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonPlus, @NonNull CardView cardView, @NonNull CardView cardView2,
      @NonNull ImageView finger, @NonNull ImageView imageView9, @NonNull ImageView noviceCaptionIcon,
      @NonNull TextView noviceCaptionText, @NonNull TextView noviceClose,
      @NonNull ImageView noviceImage, @NonNull ImageView noviceImageLine, @NonNull Space spacer,
      @NonNull Space spacer1, @NonNull Group videoGroup, @NonNull VideoPlayer videoPlayer,
      @NonNull ConstraintLayout videoRootView) {
    this.rootView = rootView;
    this.buttonPlus = buttonPlus;
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.finger = finger;
    this.imageView9 = imageView9;
    this.noviceCaptionIcon = noviceCaptionIcon;
    this.noviceCaptionText = noviceCaptionText;
    this.noviceClose = noviceClose;
    this.noviceImage = noviceImage;
    this.noviceImageLine = noviceImageLine;
    this.spacer = spacer;
    this.spacer1 = spacer1;
    this.videoGroup = videoGroup;
    this.videoPlayer = videoPlayer;
    this.videoRootView = videoRootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so bind always gets the layout root and never the parent.
    // Attaching is done afterwards, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_novice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoviceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves the missing ID for the
    // error path. For example, if novice_close is absent, the first seven lookups succeed, id
    // holds R.id.novice_close, the constructor is skipped and the exception names that resource.
    missingId: {
      id = R.id.button_plus;
      ImageView buttonPlus = rootView.findViewById(id);
      if (buttonPlus == null) {
        break missingId;
      }

      // The IDs mix camel case (cardView, imageView9) and underscores (card_view2), so each
      // constant must match the layout's android:id exactly while the field names are uniform
      // camel case.
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.card_view2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.finger;
      ImageView finger = rootView.findViewById(id);
      if (finger == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.novice_caption_icon;
      ImageView noviceCaptionIcon = rootView.findViewById(id);
      if (noviceCaptionIcon == null) {
        break missingId;
      }

      id = R.id.novice_caption_text;
      TextView noviceCaptionText = rootView.findViewById(id);
      if (noviceCaptionText == null) {
        break missingId;
      }

      id = R.id.novice_close;
      TextView noviceClose = rootView.findViewById(id);
      if (noviceClose == null) {
        break missingId;
      }

      id = R.id.novice_image;
      ImageView noviceImage = rootView.findViewById(id);
      if (noviceImage == null) {
        break missingId;
      }

      id = R.id.novice_image_line;
      ImageView noviceImageLine = rootView.findViewById(id);
      if (noviceImageLine == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = rootView.findViewById(id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.spacer1;
      Space spacer1 = rootView.findViewById(id);
      if (spacer1 == null) {
        break missingId;
      }

      id = R.id.video_group;
      Group videoGroup = rootView.findViewById(id);
      if (videoGroup == null) {
        break missingId;
      }

      // findViewById's result is assigned to VideoPlayer through generic inference, so a view of
      // another type under this ID throws ClassCastException here rather than returning null.
      id = R.id.video_player;
      VideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Uses the root itself instead of a lookup, so this step cannot break out of the block; it
      // does need the bound view to be a ConstraintLayout.
      ConstraintLayout videoRootView = (ConstraintLayout) rootView;

      return new FragmentNoviceBinding((ConstraintLayout) rootView, buttonPlus, cardView, cardView2,
          finger, imageView9, noviceCaptionIcon, noviceCaptionText, noviceClose, noviceImage,
          noviceImageLine, spacer, spacer1, videoGroup, videoPlayer, videoRootView);
    }
    // getResourceName turns the numeric ID into its full package:type/name form, so the exception
    // tells which required view is missing from the inflated layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
