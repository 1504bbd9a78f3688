/*
 * Declares the typed holder for the showroom layout. It exposes the pager, its wrapper, previous
 * and next buttons, slide view, video background and web view as final fields, plus one bindable
 * top margin. Static factories inflate this layout or bind to an existing view from it.
 * setMarginTop is abstract, so the subclass decides how the margin reaches the views; getMarginTop
 * returns the stored field.
 */
package com.zenlarel.avalon.society.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zenlarel.avalon.society.R;
import com.zenlarel.avalon.society.view.SocietyActiveDetailView;
import com.zenlarel.avalon.view.AWebView;
import com.zenlarel.avalon.view.ViewPager2Wrapper;

public abstract class FragmentSocietyActiveDetailShowroomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonNext;

  @NonNull
  public final ImageView buttonPre;

  @NonNull
  public final ViewPager2 showroomViewPager;

  @NonNull
  public final ViewPager2Wrapper showroomViewPagerWrapper;

  @NonNull
  public final SocietyActiveDetailView slideView;

  @NonNull
  public final ImageView videoBg;

  @NonNull
  public final AWebView webView;

  /**
   * Top margin as a pixel count; the subclass unboxes null to 0 and applies the result to
   * slideView and videoBg.
   */
  @Bindable
  public Integer mMarginTop;

  /**
   * Subclasses must pass views in this parameter order, and each is stored in the field of the
   * same name.
   */
  public FragmentSocietyActiveDetailShowroomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView buttonNext, ImageView buttonPre, ViewPager2 showroomViewPager,
      ViewPager2Wrapper showroomViewPagerWrapper, SocietyActiveDetailView slideView,
      ImageView videoBg, AWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.buttonPre = buttonPre;
    this.showroomViewPager = showroomViewPager;
    this.showroomViewPagerWrapper = showroomViewPagerWrapper;
    this.slideView = slideView;
    this.videoBg = videoBg;
    this.webView = webView;
  }

  /**
   * Implementations record the value and request a rebind instead of touching views directly.
   */
  public abstract void setMarginTop(@Nullable Integer marginTop);

  @Nullable
  public Integer getMarginTop() {
    return mMarginTop;
  }

  /**
   * Delegates with the default binding component.
   */
  @NonNull
  public static FragmentSocietyActiveDetailShowroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSocietyActiveDetailShowroomBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSocietyActiveDetailShowroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout's resource and returns its binding; attachToRoot has
    // the usual LayoutInflater meaning.
    return ViewDataBinding.<FragmentSocietyActiveDetailShowroomBinding>inflateInternal(inflater, R.layout.fragment_society_active_detail_showroom, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSocietyActiveDetailShowroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root is returned detached and no parent layout params
    // apply.
    return ViewDataBinding.<FragmentSocietyActiveDetailShowroomBinding>inflateInternal(inflater, R.layout.fragment_society_active_detail_showroom, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from this layout.
   */
  public static FragmentSocietyActiveDetailShowroomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSocietyActiveDetailShowroomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from this layout.
    return (FragmentSocietyActiveDetailShowroomBinding)bind(component, view, R.layout.fragment_society_active_detail_showroom);
  }
}
