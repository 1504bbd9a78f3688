/*
 * Wraps the activity_blank layout, a LinearLayout root holding a back icon and an empty-state
 * view, and exposes those views as final fields. Both inflate overloads end in bind, which looks
 * each child up by id once; after that the binding only holds the views, so callers read
 * actionBack and emptyView directly instead of calling findViewById again.
 */
package com.zenlarel.avalon.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlarel.avalon.home.R;

import tech.obnevik.ui.empty.EmptyView;
import tech.obnevik.ui.icfont.IconFontTextView;

public final class ActivityBlankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontTextView actionBack;

  @NonNull
  public final EmptyView emptyView;

  private ActivityBlankBinding(@NonNull LinearLayout rootView,
      @NonNull IconFontTextView actionBack, @NonNull EmptyView emptyView) {
    this.rootView = rootView;
    this.actionBack = actionBack;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and the caller must add it
    // or set it as the content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; when attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.action_back;
      IconFontTextView actionBack = rootView.findViewById(id);
      if (actionBack == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      return new ActivityBlankBinding((LinearLayout) rootView, actionBack, emptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
