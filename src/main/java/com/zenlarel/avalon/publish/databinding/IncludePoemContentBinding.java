/*
 * Wraps the include_poem_content layout as a data-binding object. It exposes a music icon, a
 * background image, a profile info view and a poem text view as final fields. It also holds two
 * bindable values: a click listener and a WorkData. The short inflate and bind overloads supply
 * DataBindingUtil's default component and forward to the overloads that pass the layout id to
 * ViewDataBinding. Subclasses implement both setters, and the getters return whatever is currently
 * stored in the fields.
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

import com.zenlarel.avalon.model.WorkData;
import com.zenlarel.avalon.publish.R;
import com.zenlarel.avalon.ui.ProfileInfoView;

import tech.obnevik.ui.icfont.IconFontTextView;

public abstract class IncludePoemContentBinding extends ViewDataBinding {
    @NonNull
    public final IconFontTextView ifMusic;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ProfileInfoView profileInfo;
    @NonNull
    public final TextView tvPoemContent;
    /**
     * Returned by getClickListener; it is null until set.
     */
    @Bindable
    public View.OnClickListener mClickListener;
    /**
     * Returned by getPoemDetail; the implementation's setPoemDetail writes it and marks it dirty.
     */
    @Bindable
    public WorkData mPoemDetail;
    /**
     * The four views are passed already resolved from the inflated layout, in the order the fields
     * are declared.
     */
    public IncludePoemContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            IconFontTextView ifMusic, ImageView ivBg, ProfileInfoView profileInfo,
            TextView tvPoemContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ifMusic = ifMusic;
        this.ivBg = ivBg;
        this.profileInfo = profileInfo;
        this.tvPoemContent = tvPoemContent;
    }
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Abstract so the implementation can mark its state dirty and request a rebind when the
     * WorkData changes.
     */
    public abstract void setPoemDetail(@Nullable WorkData poemDetail);
    @Nullable
    public WorkData getPoemDetail() {
        return mPoemDetail;
    }
    @NonNull
    public static IncludePoemContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludePoemContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludePoemContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the tree is added to root. A null root gives it no parent layout
        // params.
        return ViewDataBinding.<IncludePoemContentBinding>inflateInternal(inflater, R.layout.include_poem_content, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static IncludePoemContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null root and false, so the caller must attach the returned view.
        return ViewDataBinding.<IncludePoemContentBinding>inflateInternal(inflater, R.layout.include_poem_content, null, false, component);
    }
    public static IncludePoemContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludePoemContentBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated include_poem_content layout.
        return (IncludePoemContentBinding)bind(component, view, R.layout.include_poem_content);
    }
}
