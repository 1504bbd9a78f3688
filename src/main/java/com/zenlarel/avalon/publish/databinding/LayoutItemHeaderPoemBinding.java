/*
 * Gives typed access to the views of layout_item_header_poem: a text view, a constraint layout and
 * an included search bar. The search bar is wrapped in its own IncludePoemSearchBarBinding.
 * inflate creates the layout and delegates to bind. bind checks each required view in order and
 * throws with the resource name of the first missing id. The instance only stores what bind found.
 */
package com.zenlarel.avalon.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlarel.avalon.publish.R;

public final class LayoutItemHeaderPoemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a plain view, so callers reach the search bar's own views through
   * it.
   */
  @NonNull
  public final IncludePoemSearchBarBinding includeSearchPoem;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final ConstraintLayout ugcLayout;

  private LayoutItemHeaderPoemBinding(@NonNull LinearLayout rootView,
      @NonNull IncludePoemSearchBarBinding includeSearchPoem, @NonNull TextView textView5,
      @NonNull ConstraintLayout ugcLayout) {
    this.rootView = rootView;
    this.includeSearchPoem = includeSearchPoem;
    this.textView5 = textView5;
    this.ugcLayout = ugcLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemHeaderPoemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the root and supplies layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemHeaderPoemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so the binding's root stays the inflated layout;
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.layout_item_header_poem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemHeaderPoemBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is updated before every lookup, so after a break it names exactly the view
    // that was not found.
    missingId: {
      id = R.id.include_search_poem;
      View includeSearchPoem = rootView.findViewById(id);
      if (includeSearchPoem == null) {
        break missingId;
      }
      // The included layout is bound as soon as it is found, before the remaining views are
      // checked, so its own required views are validated first and any failure there comes from
      // that nested bind.
      IncludePoemSearchBarBinding binding_includeSearchPoem = IncludePoemSearchBarBinding.bind(includeSearchPoem);

      id = R.id.textView5;
      TextView textView5 = (TextView) rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.ugc_layout;
      ConstraintLayout ugcLayout = (ConstraintLayout) rootView.findViewById(id);
      if (ugcLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws a ClassCastException.
      return new LayoutItemHeaderPoemBinding((LinearLayout) rootView, binding_includeSearchPoem,
          textView5, ugcLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
