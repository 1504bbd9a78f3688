/*
 * Gives typed access to the views of the include_feed_guide layout: a FrameLayout root holding an
 * icon-font close control, a finger image and a guide text. Both inflate methods end in bind,
 * which can also take a root inflated elsewhere. bind resolves the three views by ID and builds
 * the instance only when all are present; otherwise it throws with the resource name of the first
 * missing ID.
 */
package com.zenlarel.avalon.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlarel.avalon.home.R;

import tech.obnevik.ui.icfont.IconFontTextView;

public final class IncludeFeedGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IconFontTextView close;

  @NonNull
  public final ImageView ivFinger;

  @NonNull
  public final TextView tvGuideText;

  private IncludeFeedGuideBinding(@NonNull FrameLayout rootView, @NonNull IconFontTextView close,
      @NonNull ImageView ivFinger, @NonNull TextView tvGuideText) {
    this.rootView = rootView;
    this.close = close;
    this.ivFinger = ivFinger;
    this.tvGuideText = tvGuideText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFeedGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFeedGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added afterwards, so bind sees the layout's root rather than
    // the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.include_feed_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFeedGuideBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first view not found, which the
    // message below names.
    missingId: {
      id = R.id.close;
      IconFontTextView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.iv_finger;
      ImageView ivFinger = rootView.findViewById(id);
      if (ivFinger == null) {
        break missingId;
      }

      id = R.id.tv_guide_text;
      TextView tvGuideText = rootView.findViewById(id);
      if (tvGuideText == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's FrameLayout root.
      return new IncludeFeedGuideBinding((FrameLayout) rootView, close, ivFinger, tvGuideText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
