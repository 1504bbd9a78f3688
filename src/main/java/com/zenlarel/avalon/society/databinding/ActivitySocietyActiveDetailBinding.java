/*
 * Binds the society activity detail layout by keeping typed references to its root and its eight
 * child views, from the comment and share images and two join buttons to the fragment container
 * and back icon. The inflate overloads inflate that layout and pass the root to bind. bind checks
 * each child id in turn and either constructs the binding or throws, so a caller never holds a
 * binding with a missing view.
 */
package com.zenlarel.avalon.society.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlarel.avalon.society.R;

import tech.obnevik.ui.easyTextView.EasyTextView;
import tech.obnevik.ui.icfont.IconFontTextView;

public final class ActivitySocietyActiveDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView activeComment;

  @NonNull
  public final ImageView activeShare;

  @NonNull
  public final EasyTextView buttonJoin;

  @NonNull
  public final EasyTextView buttonJoinSociety;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final FrameLayout fragmentLayout;

  @NonNull
  public final IconFontTextView iconBack;

  @NonNull
  public final ImageView imageView2;

  /**
   * Only bind calls this, after it has confirmed that all eight views exist; the parameter order
   * matches the order in which bind looks them up.
   */
  private ActivitySocietyActiveDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activeComment, @NonNull ImageView activeShare,
      @NonNull EasyTextView buttonJoin, @NonNull EasyTextView buttonJoinSociety,
      @NonNull ConstraintLayout constraintLayout2, @NonNull FrameLayout fragmentLayout,
      @NonNull IconFontTextView iconBack, @NonNull ImageView imageView2) {
    this.rootView = rootView;
    this.activeComment = activeComment;
    this.activeShare = activeShare;
    this.buttonJoin = buttonJoin;
    this.buttonJoinSociety = buttonJoinSociety;
    this.constraintLayout2 = constraintLayout2;
    this.fragmentLayout = fragmentLayout;
    this.iconBack = iconBack;
    this.imageView2 = imageView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocietyActiveDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no parent-derived layout
    // parameters until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocietyActiveDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here and attachment happens through the explicit addView
    // below. That way bind always receives the layout's own root rather than the parent that
    // inflate would otherwise return.
    View root = inflater.inflate(R.layout.activity_society_active_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocietyActiveDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor straight to the error
    // path. Lookups run in this fixed order, so if both button_join and icon_back were absent,
    // only button_join would be reported.
    missingId: {
      id = R.id.active_comment;
      ImageView activeComment = rootView.findViewById(id);
      if (activeComment == null) {
        break missingId;
      }

      id = R.id.active_share;
      ImageView activeShare = rootView.findViewById(id);
      if (activeShare == null) {
        break missingId;
      }

      id = R.id.button_join;
      EasyTextView buttonJoin = rootView.findViewById(id);
      if (buttonJoin == null) {
        break missingId;
      }

      id = R.id.button_join_society;
      EasyTextView buttonJoinSociety = rootView.findViewById(id);
      if (buttonJoinSociety == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.fragment_layout;
      FrameLayout fragmentLayout = rootView.findViewById(id);
      if (fragmentLayout == null) {
        break missingId;
      }

      id = R.id.icon_back;
      IconFontTextView iconBack = rootView.findViewById(id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      return new ActivitySocietyActiveDetailBinding((ConstraintLayout) rootView, activeComment,
          activeShare, buttonJoin, buttonJoinSociety, constraintLayout2, fragmentLayout, iconBack,
          imageView2);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null;
    // getResourceName turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
