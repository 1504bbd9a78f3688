/*
 * Holds typed references to the views of the fragment_live_preview layout and one bindable
 * WorkData variable. It also offers static factories that inflate that layout or wrap a view
 * already inflated from it. A concrete subclass passes each view into the constructor and
 * implements setWorkData. The inflate and bind overloads that take no component call the ones that
 * pass DataBindingUtil's default component, and those hand R.layout.fragment_live_preview to
 * ViewDataBinding.
 */
package com.zenlarel.avalon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.component.PagingView;
import com.zenlarel.avalon.live.R;
import com.zenlarel.avalon.live.ui.view.JoinGroupView;
import com.zenlarel.avalon.model.WorkData;

import tech.obnevik.ui.icfont.IconFontTextView;

public abstract class FragmentLivePreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView anchorStart;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final IconFontTextView iconBack;

  @NonNull
  public final FrameLayout iconBackLayout;

  @NonNull
  public final TextView iconBackText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final JoinGroupView joinGroupView;

  @NonNull
  public final PagingView pagingView;

  @NonNull
  public final ImageView share;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final FrameLayout tvOrder;

  /**
   * Holds the last value given to setWorkData, and getWorkData returns it; null until first set.
   * The subclass reads it when it rebinds.
   */
  @Bindable
  public WorkData mWorkData;

  /**
   * The local field count goes to ViewDataBinding as the number of observable fields the subclass
   * tracks. Each view argument is stored unchanged in the matching final field, so the fields can
   * be no more than the references the caller supplies.
   */
  public FragmentLivePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView anchorStart, LinearLayout cardView, CardView cardView3, IconFontTextView iconBack,
      FrameLayout iconBackLayout, TextView iconBackText, ImageView imageView,
      JoinGroupView joinGroupView, PagingView pagingView, ImageView share,
      FrameLayout titleLayout, FrameLayout tvOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorStart = anchorStart;
    this.cardView = cardView;
    this.cardView3 = cardView3;
    this.iconBack = iconBack;
    this.iconBackLayout = iconBackLayout;
    this.iconBackText = iconBackText;
    this.imageView = imageView;
    this.joinGroupView = joinGroupView;
    this.pagingView = pagingView;
    this.share = share;
    this.titleLayout = titleLayout;
    this.tvOrder = tvOrder;
  }

  /**
   * The subclass stores the value and schedules a rebind; passing null is allowed and resets the
   * bound views to their defaults.
   */
  public abstract void setWorkData(@Nullable WorkData workData);

  @Nullable
  public WorkData getWorkData() {
    return mWorkData;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot false, root only supplies layout
   * parameters for the inflated view.
   */
  @NonNull
  public static FragmentLivePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, through the default component.
   */
  @NonNull
  public static FragmentLivePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from fragment_live_preview, because the layout id passed on to
   * ViewDataBinding.bind decides which binding is built.
   */
  public static FragmentLivePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here, so the layout id is fixed in this one place.
   */
  @NonNull
  @Deprecated
  public static FragmentLivePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLivePreviewBinding>inflateInternal(inflater, R.layout.fragment_live_preview, root, attachToRoot, component);
  }

  /**
   * Calls inflateInternal with a null parent and attachToRoot false, so the new root is returned
   * detached.
   */
  @NonNull
  @Deprecated
  public static FragmentLivePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLivePreviewBinding>inflateInternal(inflater, R.layout.fragment_live_preview, null, false, component);
  }

  @Deprecated
  public static FragmentLivePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id matching this binding's layout.
    return (FragmentLivePreviewBinding)bind(component, view, R.layout.fragment_live_preview);
  }
}
