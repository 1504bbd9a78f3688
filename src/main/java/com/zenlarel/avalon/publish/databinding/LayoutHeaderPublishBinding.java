/*
 * Gives typed access to the close button and card view of layout_header_publish without any
 * bindable variables. The static inflate methods create the layout and hand its root to bind. bind
 * looks up each required view by id and fails fast with the resource name of the first one that is
 * absent. The instance itself only holds the found views and returns the root.
 */
package com.zenlarel.avalon.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zenlarel.avalon.publish.R;

public final class LayoutHeaderPublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView publishClose;

  @NonNull
  public final CardView publishView;

  private LayoutHeaderPublishBinding(@NonNull LinearLayout rootView, @NonNull ImageView publishClose,
      @NonNull CardView publishView) {
    this.rootView = rootView;
    this.publishClose = publishClose;
    this.publishView = publishView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout parameters until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added manually below, so the
    // returned binding's root is the inflated layout rather than the parent. With attachToParent
    // true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_header_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderPublishBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, and a miss breaks out of the block, so the id
    // left in that variable is always the one that was missing.
    missingId: {
      id = R.id.publish_close;
      ImageView publishClose = (ImageView) rootView.findViewById(id);
      if (publishClose == null) {
        break missingId;
      }

      id = R.id.publish_view;
      CardView publishView = (CardView) rootView.findViewById(id);
      if (publishView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root is another type throws a
      // ClassCastException.
      return new LayoutHeaderPublishBinding((LinearLayout) rootView, publishClose, publishView);
    }
    // The resource name turns the numeric id into a readable one for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
