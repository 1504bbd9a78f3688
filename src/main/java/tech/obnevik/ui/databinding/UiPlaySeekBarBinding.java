/*
 * Binds ui_play_seek_bar: a LinearLayout row with an icon, an AppCompatSeekBar and a duration
 * TextView. bind checks the three ids in that order and fails on the first absent one. inflate
 * builds the row, attaches it if asked, and binds it.
 */
package tech.obnevik.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import tech.obnevik.ui.R;

public final class UiPlaySeekBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView tvDuration;

  public UiPlaySeekBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull AppCompatSeekBar seekBar, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.icon = icon;
    this.seekBar = seekBar;
    this.tvDuration = tvDuration;
  }

  @NonNull
  public static UiPlaySeekBarBinding bind(@NonNull View rootView) {
    // id follows each lookup; with the icon found but seek_bar missing, id is left at seek_bar for
    // the error message.
    int id = R.id.icon;
    ImageView icon = rootView.findViewById(id);
    if (icon != null) {
      id = R.id.seek_bar;
      AppCompatSeekBar seekBar = rootView.findViewById(id);
      if (seekBar != null) {
        id = R.id.tv_duration;
        TextView tvDuration = rootView.findViewById(id);
        if (tvDuration != null) {
          // The cast throws ClassCastException if the root is not a LinearLayout.
          return new UiPlaySeekBarBinding((LinearLayout) rootView, icon, seekBar, tvDuration);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static UiPlaySeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params only; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ui_play_seek_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
