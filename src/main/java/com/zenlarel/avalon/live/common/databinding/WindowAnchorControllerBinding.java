/*
 * Holds typed references to the six views of window_anchor_controller under its LinearLayout root.
 * A caller either inflates the layout, optionally attaching it to a parent, or binds a view that
 * is already inflated. Both paths end in bind, which finds every view by id before the private
 * constructor runs. All fields are final and set once, so a binding never switches to other views.
 * Callers reach the buttons through the public fields and attach their own listeners.
 */
package com.zenlarel.avalon.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlarel.avalon.live.common.R;

/**
 * View binding for window_anchor_controller: the anchor's actions sheet (camera, microphone, end
 * link, cancel) with an optional title row.
 */
public final class WindowAnchorControllerBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCamara;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnCloseLink;

  @NonNull
  public final TextView btnCloseMic;

  @NonNull
  public final TextView textMainTitle;

  @NonNull
  public final FrameLayout textMainTitleLayout;

  private WindowAnchorControllerBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCamara,
      @NonNull TextView btnCancel, @NonNull TextView btnCloseLink, @NonNull TextView btnCloseMic,
      @NonNull TextView textMainTitle, @NonNull FrameLayout textMainTitleLayout) {
    this.rootView = rootView;
    this.btnCamara = btnCamara;
    this.btnCancel = btnCancel;
    this.btnCloseLink = btnCloseLink;
    this.btnCloseMic = btnCloseMic;
    this.textMainTitle = textMainTitle;
    this.textMainTitleLayout = textMainTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowAnchorControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root element are not turned into
    // layout params. The caller has to supply params when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowAnchorControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.window_anchor_controller, parent, false);
    // The view is added before bind runs, so if bind throws, the view stays in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up views in field order and stops at the first required one missing.
   */
  @NonNull
  public static WindowAnchorControllerBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the message after a break names the view that failed.
    int id;
    missingId: {
      // Lookups run in field order. A layout that lacks both btn_close_mic and text_main_title
      // reports btn_close_mic.
      id = R.id.btn_camara;
      TextView btnCamara = rootView.findViewById(id);
      if (btnCamara == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_close_link;
      TextView btnCloseLink = rootView.findViewById(id);
      if (btnCloseLink == null) {
        break missingId;
      }

      id = R.id.btn_close_mic;
      TextView btnCloseMic = rootView.findViewById(id);
      if (btnCloseMic == null) {
        break missingId;
      }

      id = R.id.text_main_title;
      TextView textMainTitle = rootView.findViewById(id);
      if (textMainTitle == null) {
        break missingId;
      }

      // The title container is required like the buttons. If it is missing, the binding fails even
      // when text_main_title was found.
      id = R.id.text_main_title_layout;
      FrameLayout textMainTitleLayout = rootView.findViewById(id);
      if (textMainTitleLayout == null) {
        break missingId;
      }

      // Casting the root throws if the layout's root is not a LinearLayout.
      return new WindowAnchorControllerBinding((LinearLayout) rootView, btnCamara, btnCancel,
          btnCloseLink, btnCloseMic, textMainTitle, textMainTitleLayout);
    }
    // Resolves the numeric id to its "package:id/entry" name, so the exception reads like "Missing
    // required view with ID: …:id/btn_cancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
