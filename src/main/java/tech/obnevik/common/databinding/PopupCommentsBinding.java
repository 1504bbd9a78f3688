/*
 * Looks up the comment popup's views under the LinearLayout root and holds them as final fields:
 * the comment input, a frame layout and a PagingView. Inflation never attaches directly; the view
 * is added to the parent afterwards only when asked. bind checks each id in turn and stops at the
 * first view it cannot find, reporting that view by resource name.
 */
package tech.obnevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlarel.avalon.component.PagingView;

import tech.obnevik.common.R;

public final class PopupCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final PagingView pageView;

  private PopupCommentsBinding(@NonNull LinearLayout rootView, @NonNull EditText etComment,
      @NonNull FrameLayout frameLayout2, @NonNull PagingView pageView) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.frameLayout2 = frameLayout2;
    this.pageView = pageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCommentsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break id still names the view that
    // was not found.
    missingId: {
      id = R.id.et_comment;
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = rootView.findViewById(id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.pageView;
      PagingView pageView = rootView.findViewById(id);
      if (pageView == null) {
        break missingId;
      }

      // Reaching this line means all three views exist; a root that is not a LinearLayout would
      // fail this cast.
      return new PopupCommentsBinding((LinearLayout) rootView, etComment, frameLayout2, pageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message ends with the resource name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
