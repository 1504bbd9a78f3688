/*
 * Gives typed access to the poem search screen. It holds a toolbar with a back icon, a search
 * field and a search button, a PagingView for poem results, and two sections built from the same
 * recent-word include layout. The hot and local word sections share the
 * IncludePoemSearchRecentWordBinding type, so code that fills one list can also fill the other by
 * taking either field. The only bindable value is the search word, held in mSearchWord: the getter
 * returns the field, and the abstract setter is left to the implementing class. The static
 * factories resolve R.layout.activity_poem_search, and the shorter overloads pass
 * DataBindingUtil's default component.
 */
package com.zenlarel.avalon.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.component.PagingView;
import com.zenlarel.avalon.publish.R;

import tech.obnevik.ui.icfont.IconFontTextView;

public abstract class ActivityPoemSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout detailToolbar;

  @NonNull
  public final EditText etSearchWord;

  @NonNull
  public final IconFontTextView iconBack;

  @NonNull
  public final IncludePoemSearchRecentWordBinding includeSearchWordHot;

  @NonNull
  public final IncludePoemSearchRecentWordBinding includeSearchWordLocal;

  @NonNull
  public final PagingView pageViewPoem;

  @NonNull
  public final TextView tvSearch;

  @Bindable
  public String mSearchWord;

  /**
   * Each view reference is assigned once here, and _localFieldCount tells the base class how many
   * observed fields the subclass tracks.
   */
  public ActivityPoemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout detailToolbar, EditText etSearchWord, IconFontTextView iconBack,
      IncludePoemSearchRecentWordBinding includeSearchWordHot,
      IncludePoemSearchRecentWordBinding includeSearchWordLocal, PagingView pageViewPoem,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailToolbar = detailToolbar;
    this.etSearchWord = etSearchWord;
    this.iconBack = iconBack;
    this.includeSearchWordHot = includeSearchWordHot;
    this.includeSearchWordLocal = includeSearchWordLocal;
    this.pageViewPoem = pageViewPoem;
    this.tvSearch = tvSearch;
  }

  /**
   * Abstract so that the implementing class can pair storing the value with its own change
   * handling.
   */
  public abstract void setSearchWord(@Nullable String searchWord);

  @Nullable
  public String getSearchWord() {
    return mSearchWord;
  }

  @NonNull
  public static ActivityPoemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPoemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPoemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the parentless variant below, and both are keyed to
    // R.layout.activity_poem_search.
    return ViewDataBinding.<ActivityPoemSearchBinding>inflateInternal(inflater, R.layout.activity_poem_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPoemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPoemSearchBinding>inflateInternal(inflater, R.layout.activity_poem_search, null, false, component);
  }

  public static ActivityPoemSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPoemSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the binding mapped to activity_poem_search for this view, and the cast
    // expects that binding to be an ActivityPoemSearchBinding.
    return (ActivityPoemSearchBinding)bind(component, view, R.layout.activity_poem_search);
  }
}
