/*
 * Gives typed access to the poem-record content layout: three view fields (a music icon font view,
 * a background image and a poem text view) and three bindable values (click listener, cover,
 * poem). Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind for
 * R.layout.include_poem_record_content and casts the result to this type. The setters are abstract
 * so a subclass can store each value and schedule the rebind, while the getters return whatever
 * was stored last.
 */
package com.zenlarel.avalon.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.model.Cover;
import com.zenlarel.avalon.model.Poem;
import com.zenlarel.avalon.publish.R;

import tech.obnevik.ui.icfont.IconFontTextView;

public abstract class IncludePoemRecordContentBinding extends ViewDataBinding {
  @NonNull
  public final IconFontTextView ifMusic;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvPoemContent;

  @Bindable
  public View.OnClickListener mClickListener;

  @Bindable
  public Cover mCover;

  @Bindable
  public Poem mPoem;

  /**
   * Receives the three views already looked up and cast by the subclass, and passes the component,
   * root and count straight on to ViewDataBinding.
   */
  public IncludePoemRecordContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconFontTextView ifMusic, ImageView ivBg, TextView tvPoemContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ifMusic = ifMusic;
    this.ivBg = ivBg;
    this.tvPoemContent = tvPoemContent;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setCover(@Nullable Cover cover);

  @Nullable
  public Cover getCover() {
    return mCover;
  }

  public abstract void setPoem(@Nullable Poem poem);

  @Nullable
  public Poem getPoem() {
    return mPoem;
  }

  /**
   * Uses the default component; with attachToParent true the root is added to parent, with false
   * parent only supplies the layout parameters.
   */
  @NonNull
  public static IncludePoemRecordContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the returned root is detached and the caller
   * must place it in a hierarchy.
   */
  @NonNull
  public static IncludePoemRecordContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludePoemRecordContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<IncludePoemRecordContentBinding>inflateInternal(inflater, R.layout.include_poem_record_content, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static IncludePoemRecordContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludePoemRecordContentBinding>inflateInternal(inflater, R.layout.include_poem_record_content, null, false, component);
  }

  /**
   * Wraps a view already inflated from include_poem_record_content, using the default component.
   */
  public static IncludePoemRecordContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludePoemRecordContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludePoemRecordContentBinding)bind(component, view, R.layout.include_poem_record_content);
  }
}
