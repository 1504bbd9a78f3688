/*
 * Holds the views of the window_share layout: a cancel text, two share rows and a plain view under
 * a ConstraintLayout root. The inflate overloads always inflate without attaching, add the root to
 * the parent only on request, and then pass it to bind. bind looks up each required id in turn and
 * throws a NullPointerException that names the first id it cannot find.
 */
package tech.obnevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tech.obnevik.common.R;

/**
 * A view binding class for the window_share.xml layout file.
 */
public final class WindowShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final LinearLayout tvShareTimeline;

  @NonNull
  public final LinearLayout tvShareWechat;

  @NonNull
  public final View view;

  private WindowShareBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCancel,
      @NonNull LinearLayout tvShareTimeline, @NonNull LinearLayout tvShareWechat,
      @NonNull View view) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvShareTimeline = tvShareTimeline;
    this.tvShareWechat = tvShareWechat;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the layout root the returned view, not the parent;
    // when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.window_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowShareBinding bind(@NonNull View rootView) {
    int id;
    // The id variable keeps the last id tried, so when a lookup breaks out of this labeled block,
    // the message names exactly that view.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_share_timeline;
      LinearLayout tvShareTimeline = (LinearLayout) rootView.findViewById(id);
      if (tvShareTimeline == null) {
        break missingId;
      }

      id = R.id.tv_share_wechat;
      LinearLayout tvShareWechat = (LinearLayout) rootView.findViewById(id);
      if (tvShareWechat == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException.
      return new WindowShareBinding((ConstraintLayout) rootView, tvCancel, tvShareTimeline,
          tvShareWechat, view);
    }
    // getResourceName gives the full package:type/name form of the id that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
