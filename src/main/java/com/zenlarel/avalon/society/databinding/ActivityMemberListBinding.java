/*
 * Holds typed references to the member-list layout's views so callers need not look them up again.
 * Callers get an instance from an inflate overload, which inflates the layout and passes the root
 * to bind, or they call bind on a view they already inflated. bind finds each required child by id
 * and either builds the binding or throws, naming the first id it could not find.
 */
package com.zenlarel.avalon.society.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlarel.avalon.component.PagingView;
import com.zenlarel.avalon.society.R;

import tech.obnevik.ui.icfont.IconFontTextView;

public final class ActivityMemberListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final IconFontTextView iconBack;

  @NonNull
  public final PagingView memberList;

  /**
   * Private so that every instance comes from bind, which has already checked that each view is
   * non-null.
   */
  private ActivityMemberListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull IconFontTextView iconBack,
      @NonNull PagingView memberList) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.iconBack = iconBack;
    this.memberList = memberList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The parent only supplies layout parameters, and the view
    // is added afterwards, so passing attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.icon_back;
      IconFontTextView iconBack = rootView.findViewById(id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.member_list;
      PagingView memberList = rootView.findViewById(id);
      if (memberList == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new ActivityMemberListBinding((ConstraintLayout) rootView, constraintLayout, iconBack,
          memberList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
