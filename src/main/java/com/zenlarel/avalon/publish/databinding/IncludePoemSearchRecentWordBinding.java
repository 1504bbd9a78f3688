/*
 * Gives typed access to the recent-search-words layout: a flow layout, a title text view and a
 * delete text view, plus two bindable values, a nullable Boolean canDelete and a search title
 * string. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind for
 * R.layout.include_poem_search_recent_word, and the abstract setters are left to the subclass,
 * which turns the values into text and visibility on the views.
 */
package com.zenlarel.avalon.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nex3z.flowlayout.FlowLayout;
import com.zenlarel.avalon.publish.R;

public abstract class IncludePoemSearchRecentWordBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvDelete;

  /**
   * Boxed so it can be null; the subclass treats null as false.
   */
  @Bindable
  public Boolean mCanDelete;

  @Bindable
  public String mSearchTitle;

  /**
   * Receives the three views already cast by the subclass and hands the component, root and count
   * to ViewDataBinding.
   */
  public IncludePoemSearchRecentWordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlowLayout flowLayout, TextView textView3, TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
    this.textView3 = textView3;
    this.tvDelete = tvDelete;
  }

  public abstract void setCanDelete(@Nullable Boolean canDelete);

  @Nullable
  public Boolean getCanDelete() {
    return mCanDelete;
  }

  public abstract void setSearchTitle(@Nullable String searchTitle);

  @Nullable
  public String getSearchTitle() {
    return mSearchTitle;
  }

  /**
   * Default component; attachToParent decides whether the root is added to parent or parent only
   * gives layout parameters.
   */
  @NonNull
  public static IncludePoemSearchRecentWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attachment, so the returned root is detached.
   */
  @NonNull
  public static IncludePoemSearchRecentWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludePoemSearchRecentWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<IncludePoemSearchRecentWordBinding>inflateInternal(inflater, R.layout.include_poem_search_recent_word, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static IncludePoemSearchRecentWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludePoemSearchRecentWordBinding>inflateInternal(inflater, R.layout.include_poem_search_recent_word, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static IncludePoemSearchRecentWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludePoemSearchRecentWordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludePoemSearchRecentWordBinding)bind(component, view, R.layout.include_poem_search_recent_word);
  }
}
