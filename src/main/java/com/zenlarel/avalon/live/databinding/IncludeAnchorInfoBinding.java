/*
 * Declares the views of the include_anchor_info layout (a follow icon, a nested avatar binding, a
 * close image and the anchor row) and two bindable values: the anchor's UserProfile and a hotness
 * number. Their setters are left to a subclass. FragmentLiveReplayBindingImpl sets both from the
 * stream's live content on each rebind and then runs this binding's pending updates. The static
 * inflate and bind methods forward to ViewDataBinding with either the default binding component or
 * one the caller passes in.
 */
package com.zenlarel.avalon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.service_providers.model.UserProfile;

import tech.obnevik.common.databinding.ViewUserAvatarBinding;
import tech.obnevik.ui.icfont.IconFontTextView;

public abstract class IncludeAnchorInfoBinding extends ViewDataBinding {

    @NonNull
    public final IconFontTextView ifFollow;

    /**
     * A binding for a nested layout, not a plain view, so its own views are reached through this
     * field.
     */
    @NonNull
    public final ViewUserAvatarBinding ivAvatar;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llAnchorLayout;

    /**
     * Set by setAnchorInfo and returned by getAnchorInfo; the replay fragment passes null when the
     * stream or its live content is missing.
     */
    @Bindable
    public UserProfile mAnchorInfo;

    /**
     * An Integer, so it may be null; the replay fragment passes a boxed int, which is 0 when live
     * content is missing.
     */
    @Bindable
    public Integer mHotness;

    public IncludeAnchorInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IconFontTextView ifFollow, ViewUserAvatarBinding ivAvatar, ImageView ivClose
        , LinearLayout llAnchorLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ifFollow = ifFollow;
        this.ivAvatar = ivAvatar;
        this.ivClose = ivClose;
        this.llAnchorLayout = llAnchorLayout;
    }

    /**
     * Like setHotness below, this only records the value; the views change when this binding next
     * executes its bindings, which the replay fragment triggers through executeBindingsOn.
     */
    public abstract void setAnchorInfo(@Nullable UserProfile anchorInfo);

    @Nullable
    public UserProfile getAnchorInfo() {
        return mAnchorInfo;
    }

    public abstract void setHotness(@Nullable Integer hotness);

    @Nullable
    public Integer getHotness() {
        return mHotness;
    }

    @NonNull
    public static IncludeAnchorInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the overloads further down accept one from the
        // caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeAnchorInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeAnchorInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeAnchorInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeAnchorInfoBinding>inflateInternal(inflater, com.zenlarel.avalon.live.R.layout.include_anchor_info, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static IncludeAnchorInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IncludeAnchorInfoBinding>inflateInternal(inflater, com.zenlarel.avalon.live.R.layout.include_anchor_info, null, false, component);
    }

    @Deprecated
    @NonNull
    public static IncludeAnchorInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from include_anchor_info and casts the result to this
        // type.
        return (IncludeAnchorInfoBinding)bind(component, view, com.zenlarel.avalon.live.R.layout.include_anchor_info);
    }
}
