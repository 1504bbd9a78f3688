/*
 * Binds the five LivePlayView tiles of view_live_play_group to typed fields. inflate puts the
 * layout's children straight into the caller's parent and hands that parent to bind, which finds
 * each tile by id anywhere under it. bind can also be called on a container that already holds
 * these children. The binding's root is that container rather than a view from the layout, so no
 * cast of the root is done. A missing tile ends binding with a NullPointerException that names its
 * resource.
 */
package com.zenlarel.avalon.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlarel.avalon.live.common.R;
import com.zenlarel.avalon.live.common.ui.widget.LivePlayView;

/**
 * View binding for view_live_play_group: the main video tile and four anchor tiles, inflated
 * into LivePlayViewGroup itself.
 */
public final class ViewLivePlayGroupBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate or the view given to bind. It is typed as View because any
   * container can serve as root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LivePlayView playViewAnchor1;

  @NonNull
  public final LivePlayView playViewAnchor2;

  @NonNull
  public final LivePlayView playViewAnchor3;

  @NonNull
  public final LivePlayView playViewAnchor4;

  @NonNull
  public final LivePlayView playViewMain;

  private ViewLivePlayGroupBinding(@NonNull View rootView, @NonNull LivePlayView playViewAnchor1,
      @NonNull LivePlayView playViewAnchor2, @NonNull LivePlayView playViewAnchor3,
      @NonNull LivePlayView playViewAnchor4, @NonNull LivePlayView playViewMain) {
    this.rootView = rootView;
    this.playViewAnchor1 = playViewAnchor1;
    this.playViewAnchor2 = playViewAnchor2;
    this.playViewAnchor3 = playViewAnchor3;
    this.playViewAnchor4 = playViewAnchor4;
    this.playViewMain = playViewMain;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout's root is a merge tag, so its views are inflated straight into parent, which
   * becomes the root of this binding.
   */
  @NonNull
  public static ViewLivePlayGroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at runtime, so this check fails early with the
    // argument's name instead of failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent. LayoutInflater can only inflate a merge root
    // into a non-null parent with attaching on, so passing null or detaching here would throw an
    // InflateException.
    inflater.inflate(R.layout.view_live_play_group, parent);
    // findViewById searches the parent's whole subtree in child order. If an earlier inflate
    // already put these ids under the same parent, that earlier copy is the one found.
    return bind(parent);
  }

  /**
   * Looks up views in field order and stops at the first required one missing.
   */
  @NonNull
  public static ViewLivePlayGroupBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so after a break it names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.play_view_anchor1;
      LivePlayView playViewAnchor1 = rootView.findViewById(id);
      if (playViewAnchor1 == null) {
        break missingId;
      }

      id = R.id.play_view_anchor2;
      LivePlayView playViewAnchor2 = rootView.findViewById(id);
      if (playViewAnchor2 == null) {
        break missingId;
      }

      id = R.id.play_view_anchor3;
      LivePlayView playViewAnchor3 = rootView.findViewById(id);
      if (playViewAnchor3 == null) {
        break missingId;
      }

      id = R.id.play_view_anchor4;
      LivePlayView playViewAnchor4 = rootView.findViewById(id);
      if (playViewAnchor4 == null) {
        break missingId;
      }

      id = R.id.play_view_main;
      LivePlayView playViewMain = rootView.findViewById(id);
      if (playViewMain == null) {
        break missingId;
      }

      return new ViewLivePlayGroupBinding(rootView, playViewAnchor1, playViewAnchor2,
          playViewAnchor3, playViewAnchor4, playViewMain);
    }
    // getResourceName gives the "package:id/entry" form, for example ending in "id/play_view_main"
    // when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
