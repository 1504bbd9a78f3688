/*
 * Holds references to the dialog_society layout's root, join button, close text and image, found
 * by id rather than through bound variables. inflate builds the view tree and passes it to bind,
 * which looks up the three views once. If any of them is absent, bind throws instead of returning
 * a partial holder.
 */
package com.zenlarel.avalon.society.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlarel.avalon.society.R;

import tech.obnevik.ui.easyTextView.EasyTextView;

public final class DialogSocietyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EasyTextView buttonJoin;

  @NonNull
  public final TextView dialogClose;

  @NonNull
  public final ImageView imageView14;

  private DialogSocietyBinding(@NonNull ConstraintLayout rootView,
      @NonNull EasyTextView buttonJoin, @NonNull TextView dialogClose,
      @NonNull ImageView imageView14) {
    this.rootView = rootView;
    this.buttonJoin = buttonJoin;
    this.dialogClose = dialogClose;
    this.imageView14 = imageView14;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSocietyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSocietyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so that bind receives the layout's own root, then attaches
    // by hand. The parent is still passed so that the layout params are generated from it.
    View root = inflater.inflate(R.layout.dialog_society, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSocietyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.button_join;
      EasyTextView buttonJoin = rootView.findViewById(id);
      if (buttonJoin == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      TextView dialogClose = rootView.findViewById(id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = rootView.findViewById(id);
      if (imageView14 == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout, matching the type of rootView.
      return new DialogSocietyBinding((ConstraintLayout) rootView, buttonJoin, dialogClose,
          imageView14);
    }
    // id still holds the last id tried. For example, if the button exists but the close view does
    // not, the message names dialog_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
