/*
 * Wraps the picture preview layout, whose root is a ViewPager2Wrapper containing one required
 * ViewPager2. bind finds the pager by id and returns the binding, or throws a NullPointerException
 * naming the missing view. inflate adds only the inflate step and optional attaching.
 */
package com.zenlarel.avalon.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zenlarel.avalon.publish.R;
import com.zenlarel.avalon.view.ViewPager2Wrapper;

public final class ActivityPublishPicturePreviewBinding implements ViewBinding {
  @NonNull
  private final ViewPager2Wrapper rootView;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityPublishPicturePreviewBinding(@NonNull ViewPager2Wrapper rootView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ViewPager2Wrapper getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishPicturePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching, so the layout params come from the parent;
    // attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_publish_picture_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishPicturePreviewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.view_pager;
      // findViewById searches the root and its descendants, so the pager may sit at any depth
      // under the wrapper.
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be of the ViewPager2Wrapper type; any other root fails this cast.
      return new ActivityPublishPicturePreviewBinding((ViewPager2Wrapper) rootView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
