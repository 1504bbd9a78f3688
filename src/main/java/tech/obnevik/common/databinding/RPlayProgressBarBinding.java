/*
 * Holds direct references to the playback progress bar's views inside a LinearLayout root: a play
 * icon, a loading indicator, a seek bar and two time labels. The root is stored twice, as the
 * private rootView_ that getRoot returns and as the public rootView field. Inflation adds the view
 * to the parent only when asked. bind resolves each id in turn and fails with the resource name of
 * the first view it cannot find.
 */
package tech.obnevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import tech.obnevik.common.R;
import tech.obnevik.ui.icfont.IconFontTextView;

public final class RPlayProgressBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final IconFontTextView iconPlay;

  @NonNull
  public final ContentLoadingProgressBar loading;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvMaxTime;

  private RPlayProgressBarBinding(@NonNull LinearLayout rootView_, @NonNull IconFontTextView iconPlay,
      @NonNull ContentLoadingProgressBar loading, @NonNull LinearLayout rootView,
      @NonNull AppCompatSeekBar seekBar, @NonNull TextView tvDuration,
      @NonNull TextView tvMaxTime) {
    this.rootView_ = rootView_;
    this.iconPlay = iconPlay;
    this.loading = loading;
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.tvDuration = tvDuration;
    this.tvMaxTime = tvMaxTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static RPlayProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RPlayProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards means the returned root is always the inflated
    // view, not the parent.
    View root = inflater.inflate(R.layout.r_play_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RPlayProgressBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon_play;
      IconFontTextView iconPlay = rootView.findViewById(id);
      if (iconPlay == null) {
        break missingId;
      }

      id = R.id.loading;
      ContentLoadingProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      // The root is cast midway through the lookups, so a root that is not a LinearLayout throws
      // ClassCastException only after the icon and loading views have been found.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.seek_bar;
      AppCompatSeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_max_time;
      TextView tvMaxTime = rootView.findViewById(id);
      if (tvMaxTime == null) {
        break missingId;
      }

      // rootLayout fills both the first and the fourth argument, so rootView_ and rootView refer
      // to the same object.
      return new RPlayProgressBarBinding(rootLayout, iconPlay, loading, rootLayout,
          seekBar, tvDuration, tvMaxTime);
    }
    // id holds the last id attempted, so the message names the missing view; for example, an
    // absent seek bar reports the seek_bar resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
