/*
 * Holds the header layout's root RelativeLayout and three children found by id: the add-music row,
 * the text input and the music name label. inflate inflates detached and optionally adds the view
 * to the parent, then bind looks the children up in a fixed order and builds the holder. If a
 * child is absent, bind throws an exception naming the first id that was not found.
 */
package com.zenlarel.avalon.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlarel.avalon.publish.R;

public final class LayoutPublishHeaderListPictureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutAddMusic;

  @NonNull
  public final EditText publishText;

  @NonNull
  public final TextView textMusicName;

  private LayoutPublishHeaderListPictureBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutAddMusic, @NonNull EditText publishText,
      @NonNull TextView textMusicName) {
    this.rootView = rootView;
    this.layoutAddMusic = layoutAddMusic;
    this.publishText = publishText;
    this.textMusicName = textMusicName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPublishHeaderListPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublishHeaderListPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; the addView below is the only step that attaches the view.
    View root = inflater.inflate(R.layout.layout_publish_header_list_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublishHeaderListPictureBinding bind(@NonNull View rootView) {
    // Every lookup records its id so the error below can name the missing view.
    int id;
    // The labeled block is left by break at the first missing view, so reaching the return means
    // all three lookups succeeded.
    missingId: {
      id = R.id.layout_add_music;
      LinearLayout layoutAddMusic = rootView.findViewById(id);
      if (layoutAddMusic == null) {
        break missingId;
      }

      id = R.id.publish_text;
      EditText publishText = rootView.findViewById(id);
      if (publishText == null) {
        break missingId;
      }

      id = R.id.text_music_name;
      TextView textMusicName = rootView.findViewById(id);
      if (textMusicName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a root of another type throws
      // ClassCastException even when every child exists.
      return new LayoutPublishHeaderListPictureBinding((RelativeLayout) rootView, layoutAddMusic,
          publishText, textMusicName);
    }
    // id still holds the id of the failed lookup; for example, if only the third search returned
    // null it is text_music_name, and getResourceName turns it into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
