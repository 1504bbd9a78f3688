/*
 * View binding for live_replay_exo_seekbar. It has a LinearLayout root holding two time texts,
 * play and pause icon views, and a DefaultTimeBar. inflate adds the root to the parent itself when
 * asked, then calls bind. bind looks up the five ids in a fixed order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.zenlarel.avalon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.zenlarel.avalon.live.R;

import tech.obnevik.ui.icfont.IconFontTextView;

public final class LiveReplayExoSeekbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final IconFontTextView exoPause;

  @NonNull
  public final IconFontTextView exoPlay;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  private LiveReplayExoSeekbarBinding(@NonNull LinearLayout rootView, @NonNull TextView exoDuration,
      @NonNull IconFontTextView exoPause, @NonNull IconFontTextView exoPlay,
      @NonNull TextView exoPosition, @NonNull DefaultTimeBar exoProgress) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveReplayExoSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, attributes that need parent LayoutParams are not applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveReplayExoSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root, which bind expects; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.live_replay_exo_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveReplayExoSeekbarBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the error path can report it.
    int id;
    missingId: {
      // Lookups run in this order, so if several views are missing, exo_duration is reported
      // first.
      id = R.id.exo_duration;
      TextView exoDuration = rootView.findViewById(id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      IconFontTextView exoPause = rootView.findViewById(id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      IconFontTextView exoPlay = rootView.findViewById(id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = rootView.findViewById(id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = rootView.findViewById(id);
      if (exoProgress == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout.
      return new LiveReplayExoSeekbarBinding((LinearLayout) rootView, exoDuration, exoPause,
          exoPlay, exoPosition, exoProgress);
    }
    // Builds the message from the full resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
