/*
 * Exposes the poem record screen's views and its three bindable values: cover, poem and state. The
 * included play, content and action sections are typed as their own bindings, so callers can reach
 * their inner views; iconBack is a plain view. The getters read the public m-fields directly. The
 * setters are abstract so that the implementing class can record a dirty flag and request a rebind
 * when it stores a value, as ActivityPoemRecordBindingImpl does. The static inflate and bind
 * factories resolve R.layout.activity_poem_record through the base class, and the shorter
 * overloads supply DataBindingUtil's default component.
 */
package com.zenlarel.avalon.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.model.Cover;
import com.zenlarel.avalon.model.Poem;
import com.zenlarel.avalon.publish.R;

import tech.obnevik.ui.icfont.IconFontTextView;

public abstract class ActivityPoemRecordBinding extends ViewDataBinding {
  @NonNull
  public final IconFontTextView iconBack;

  @NonNull
  public final IncludePoemRecordActionBinding includeAction;

  @NonNull
  public final IncludePoemRecordContentBinding includeContent;

  @NonNull
  public final IncludePoemRecordPlayBinding includePlay;

  @Bindable
  public Cover mCover;

  @Bindable
  public Poem mPoem;

  /**
   * The implementation reads this as a mode: only the value 2 makes the play section visible, and
   * any other value hides it.
   */
  @Bindable
  public int mState;

  public ActivityPoemRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconFontTextView iconBack, IncludePoemRecordActionBinding includeAction,
      IncludePoemRecordContentBinding includeContent, IncludePoemRecordPlayBinding includePlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBack = iconBack;
    this.includeAction = includeAction;
    this.includeContent = includeContent;
    this.includePlay = includePlay;
  }

  /**
   * Assigning mCover directly changes the value without marking it dirty, so the views keep the
   * old cover until some other change triggers a rebind.
   */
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

  public abstract void setState(int state);

  public int getState() {
    return mState;
  }

  @NonNull
  public static ActivityPoemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPoemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPoemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPoemRecordBinding>inflateInternal(inflater, R.layout.activity_poem_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPoemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ActivityPoemRecordBinding>inflateInternal(inflater, R.layout.activity_poem_record, null, false, component);
  }

  public static ActivityPoemRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPoemRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPoemRecordBinding)bind(component, view, R.layout.activity_poem_record);
  }
}
