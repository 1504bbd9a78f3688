/*
 * Holds direct references to the views of the activity_bill layout, so callers need no
 * findViewById calls of their own. inflate builds the view tree and hands it to bind, which looks
 * up each required view by id and constructs the holder only when all four are found. getRoot then
 * returns the layout's root.
 */
package com.zenlarel.avalon.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlarel.avalon.component.PagingView;
import com.zenlarel.avalon.wallet.R;

import tech.obnevik.ui.icfont.IconFontTextView;

public final class ActivityBillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PagingView billList;

  @NonNull
  public final IconFontTextView iconBack;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final View view4;

  private ActivityBillBinding(@NonNull ConstraintLayout rootView, @NonNull PagingView billList,
      @NonNull IconFontTextView iconBack, @NonNull TextView textView2, @NonNull View view4) {
    this.rootView = rootView;
    this.billList = billList;
    this.iconBack = iconBack;
    this.textView2 = textView2;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching is done
    // by hand below, and only when asked.
    View root = inflater.inflate(R.layout.activity_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before testing. The first missing view breaks out of the
    // labeled block with that id still set, so the error message names it.
    missingId: {
      id = R.id.bill_list;
      PagingView billList = rootView.findViewById(id);
      if (billList == null) {
        break missingId;
      }

      id = R.id.icon_back;
      IconFontTextView iconBack = rootView.findViewById(id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a view whose root is of another type fails here
      // with a ClassCastException.
      return new ActivityBillBinding((ConstraintLayout) rootView, billList, iconBack, textView2,
          view4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
