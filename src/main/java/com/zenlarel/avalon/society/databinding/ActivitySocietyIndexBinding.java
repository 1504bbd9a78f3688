/*
 * Declares the typed view references and two bindable variables, a SocietyDetail and a Boolean,
 * for the activity_society_index layout, plus static factories that inflate that layout or bind an
 * existing view. The constructor fixes the view references once. The variables change only through
 * abstract setters that a concrete subclass implements, and the getters return the last stored
 * value. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or the base bind
 * with the same layout resource. They differ only in parent, attach flag and binding component,
 * which defaults to DataBindingUtil's default component.
 */
package com.zenlarel.avalon.society.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.component.PagingView;
import com.zenlarel.avalon.society.R;
import com.zenlarel.avalon.society.model.SocietyDetail;

import tech.obnevik.ui.easyTextView.EasyTextView;
import tech.obnevik.ui.icfont.IconFontTextView;

public abstract class ActivitySocietyIndexBinding extends ViewDataBinding {
  @NonNull
  public final EasyTextView buttonCreateWork;

  @NonNull
  public final EasyTextView buttonFollow;

  @NonNull
  public final EasyTextView buttonJoin;

  @NonNull
  public final ImageView buttonJoinGroup;

  @NonNull
  public final EasyTextView buttonShare;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final IconFontTextView iconBack;

  @NonNull
  public final IconFontTextView iconShare;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final PagingView listView;

  @NonNull
  public final View viewBackground;

  /**
   * getSocietyDetail returns this unchanged, so callers must allow for null before anything
   * assigns it.
   */
  @Bindable
  public SocietyDetail mSocietyDetail;

  /**
   * Boxed, so it has three states: null as well as true and false. getApplying hands back
   * whichever is stored.
   */
  @Bindable
  public Boolean mApplying;

  public ActivitySocietyIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EasyTextView buttonCreateWork, EasyTextView buttonFollow, EasyTextView buttonJoin,
      ImageView buttonJoinGroup, EasyTextView buttonShare, ConstraintLayout constraintLayout2,
      IconFontTextView iconBack, IconFontTextView iconShare, ImageView imageView,
      ImageView imageView2, LinearLayout linearLayout4, PagingView listView, View viewBackground) {
    // _localFieldCount sizes the base class's table of observed fields. The view arguments are
    // stored as given, so callers must pass non-null views to keep the @NonNull fields true.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCreateWork = buttonCreateWork;
    this.buttonFollow = buttonFollow;
    this.buttonJoin = buttonJoin;
    this.buttonJoinGroup = buttonJoinGroup;
    this.buttonShare = buttonShare;
    this.constraintLayout2 = constraintLayout2;
    this.iconBack = iconBack;
    this.iconShare = iconShare;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.linearLayout4 = linearLayout4;
    this.listView = listView;
    this.viewBackground = viewBackground;
  }

  public abstract void setSocietyDetail(@Nullable SocietyDetail societyDetail);

  @Nullable
  public SocietyDetail getSocietyDetail() {
    return mSocietyDetail;
  }

  public abstract void setApplying(@Nullable Boolean applying);

  @Nullable
  public Boolean getApplying() {
    return mApplying;
  }

  @NonNull
  public static ActivitySocietyIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing DataBindingUtil's default component means that callers who supply none all share the
    // same component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySocietyIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySocietyIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding typed through its generic return.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_society_index, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySocietyIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach false, the returned root view is detached, so the caller must add
    // it to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_society_index, null, false, component);
  }

  public static ActivitySocietyIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySocietyIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from activity_society_index. For a view from another
    // layout, the base bind yields a different binding type.
    return (ActivitySocietyIndexBinding)bind(component, view, R.layout.activity_society_index);
  }
}
