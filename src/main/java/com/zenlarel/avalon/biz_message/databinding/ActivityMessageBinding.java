package com.zenlarel.avalon.biz_message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlarel.avalon.biz_message.R;

/**
 * View binding for activity_message: a FrameLayout root holding the container the message list
 * fragment is placed in.
 */
public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout messageFragmentContent;

  private ActivityMessageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout messageFragmentContent) {
    this.rootView = rootView;
    this.messageFragmentContent = messageFragmentContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up views in field order and stops at the first required one missing.
   */
  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.message_fragment_content;
      FrameLayout messageFragmentContent = rootView.findViewById(id);
      if (messageFragmentContent == null) {
        break missingId;
      }

      // Casting the root throws if the layout's root is not a FrameLayout.
      return new ActivityMessageBinding((FrameLayout) rootView, messageFragmentContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
