/*
 * Wraps a layout whose root view is itself the title TextView. inflate builds the view detached,
 * optionally adds it to a parent, and hands it to bind, so rootView and tvTitle always refer to
 * the same object.
 */
package com.zenlarel.avalon.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlarel.avalon.user.R;

public final class LayoutTopTabFollowTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  private LayoutTopTabFollowTextBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopTabFollowTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not apply the root's layout_ attributes as layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopTabFollowTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added by hand, so bind receives the
    // layout's root and not the parent. Passing attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_top_tab_follow_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopTabFollowTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup by id is done; if the root is not a TextView, the cast throws ClassCastException.
    TextView tvTitle = (TextView) rootView;

    return new LayoutTopTabFollowTextBinding((TextView) rootView, tvTitle);
  }
}
