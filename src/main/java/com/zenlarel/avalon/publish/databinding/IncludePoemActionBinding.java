/*
 * Wraps the include_poem_action layout as a data-binding object. It has a read icon, a like row
 * and a share row as final view fields, and one bindable WorkData named poemDetail. The short
 * inflate and bind overloads add DataBindingUtil's default component and forward to the overloads
 * that pass the layout id to ViewDataBinding. Subclasses implement setPoemDetail to push the
 * stored WorkData into the views.
 */
package com.zenlarel.avalon.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.model.WorkData;
import com.zenlarel.avalon.publish.R;

import tech.obnevik.ui.icfont.IconFontTextView;

public abstract class IncludePoemActionBinding extends ViewDataBinding {
    @NonNull
    public final IconFontTextView ifRead;
    @NonNull
    public final LinearLayout llLike;
    @NonNull
    public final LinearLayout llShare;
    /**
     * Returned by getPoemDetail; it is null until setPoemDetail stores a value.
     */
    @Bindable
    public WorkData mPoemDetail;
    /**
     * The views arrive already resolved from the inflated layout. _localFieldCount is the number
     * of observables the subclass watches.
     */
    public IncludePoemActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            IconFontTextView ifRead, LinearLayout llLike, LinearLayout llShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ifRead = ifRead;
        this.llLike = llLike;
        this.llShare = llShare;
    }
    public abstract void setPoemDetail(@Nullable WorkData poemDetail);
    @Nullable
    public WorkData getPoemDetail() {
        return mPoemDetail;
    }
    @NonNull
    public static IncludePoemActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludePoemActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludePoemActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root, and this binding is still
        // what gets returned.
        return ViewDataBinding.<IncludePoemActionBinding>inflateInternal(inflater, R.layout.include_poem_action, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static IncludePoemActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null root and false, so the caller must attach the returned view to a parent.
        return ViewDataBinding.<IncludePoemActionBinding>inflateInternal(inflater, R.layout.include_poem_action, null, false, component);
    }
    public static IncludePoemActionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludePoemActionBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated include_poem_action layout, because the binding is
        // chosen by that layout id.
        return (IncludePoemActionBinding)bind(component, view, R.layout.include_poem_action);
    }
}
