/*
 * View binding for a published-item row whose root is a ConstraintLayout. inflate creates the row
 * detached, optionally adds it to a parent, and passes it to bind. bind looks up four required
 * child views by id and builds the binding only if all of them are found.
 */
package com.zenlarel.avalon.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlarel.avalon.user.R;

public final class ProfilePublishItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomMargin;

  @NonNull
  public final ImageView ivTypeImage;

  @NonNull
  public final ImageView publishMedia;

  @NonNull
  public final TextView tvTime;

  private ProfilePublishItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomMargin, @NonNull ImageView ivTypeImage, @NonNull ImageView publishMedia,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bottomMargin = bottomMargin;
    this.ivTypeImage = ivTypeImage;
    this.publishMedia = publishMedia;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilePublishItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilePublishItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so bind gets the row root; attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.profile_publish_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilePublishItemBinding bind(@NonNull View rootView) {
    // Holds the id looked up most recently, so after a failed lookup it names the view that is
    // missing.
    int id;
    // The labeled block acts as an early exit: any null lookup breaks to the error path below the
    // block, and only the full set reaches the return.
    missingId: {
      id = R.id.bottom_margin;
      View bottomMargin = rootView.findViewById(id);
      if (bottomMargin == null) {
        break missingId;
      }

      id = R.id.iv_type_image;
      ImageView ivTypeImage = (ImageView) rootView.findViewById(id);
      if (ivTypeImage == null) {
        break missingId;
      }

      id = R.id.publish_media;
      ImageView publishMedia = (ImageView) rootView.findViewById(id);
      if (publishMedia == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ProfilePublishItemBinding((ConstraintLayout) rootView, bottomMargin, ivTypeImage,
          publishMedia, tvTime);
    }
    // The message uses the resource name of the missing id, for example the name of tv_time if
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
