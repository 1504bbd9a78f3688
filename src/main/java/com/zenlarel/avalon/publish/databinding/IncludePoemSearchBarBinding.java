/*
 * Wraps the inflated search-bar layout as a plain view binding that exposes only its LinearLayout
 * root, with no bindable values and no rebind cycle.
 */
package com.zenlarel.avalon.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlarel.avalon.publish.R;

public final class IncludePoemSearchBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludePoemSearchBarBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePoemSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePoemSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so parent only supplies layout parameters, then adds the
    // root by hand; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.include_poem_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePoemSearchBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast needs the layout's root to be a LinearLayout, otherwise it throws
    // ClassCastException.
    return new IncludePoemSearchBarBinding((LinearLayout) rootView);
  }
}
