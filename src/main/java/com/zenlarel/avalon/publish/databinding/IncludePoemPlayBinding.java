/*
 * Wraps the include_poem_play layout as a data-binding object. It exposes a loading spinner, a
 * frame container, a cover image, a play icon, a play progress bar and a select-cover label as
 * final fields, plus one bindable WorkData. The short inflate and bind overloads look up
 * DataBindingUtil's default component and delegate to the overloads that pass include_poem_play to
 * ViewDataBinding, which builds the matching binding. Subclasses implement setPoemDetail, and
 * getPoemDetail returns the field as stored.
 */
package com.zenlarel.avalon.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.model.WorkData;
import com.zenlarel.avalon.publish.R;
import com.zenlarel.avalon.ui.PlayProgressBar;

import tech.obnevik.ui.icfont.IconFontTextView;

public abstract class IncludePoemPlayBinding extends ViewDataBinding {
    @NonNull
    public final ContentLoadingProgressBar contentLoading;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final IconFontTextView playIcon;
    @NonNull
    public final PlayProgressBar playProgress;
    @NonNull
    public final TextView tvSelectCover;
    /**
     * Null until setPoemDetail or a direct write stores a value.
     */
    @Bindable
    public WorkData mPoemDetail;
    /**
     * All six views arrive already located in the inflated layout; the constructor only keeps the
     * references.
     */
    public IncludePoemPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ContentLoadingProgressBar contentLoading, FrameLayout frameLayout, ImageView ivCover,
            IconFontTextView playIcon, PlayProgressBar playProgress, TextView tvSelectCover) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLoading = contentLoading;
        this.frameLayout = frameLayout;
        this.ivCover = ivCover;
        this.playIcon = playIcon;
        this.playProgress = playProgress;
        this.tvSelectCover = tvSelectCover;
    }
    public abstract void setPoemDetail(@Nullable WorkData poemDetail);
    @Nullable
    public WorkData getPoemDetail() {
        return mPoemDetail;
    }
    @NonNull
    public static IncludePoemPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludePoemPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludePoemPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root, and the method still returns
        // this binding rather than root.
        return ViewDataBinding.<IncludePoemPlayBinding>inflateInternal(inflater, R.layout.include_poem_play, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static IncludePoemPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null root and false, so the returned view has no parent until the caller adds
        // it.
        return ViewDataBinding.<IncludePoemPlayBinding>inflateInternal(inflater, R.layout.include_poem_play, null, false, component);
    }
    public static IncludePoemPlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludePoemPlayBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated include_poem_play layout, since the binding is
        // chosen by that id.
        return (IncludePoemPlayBinding)bind(component, view, R.layout.include_poem_play);
    }
}
