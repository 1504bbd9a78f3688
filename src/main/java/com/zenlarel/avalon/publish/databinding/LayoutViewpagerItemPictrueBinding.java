/*
 * Abstract binding for the viewpager picture page, exposing its single PhotoView as image. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the layout id layout_viewpager_item_pictrue. The overloads that take no component fill in the
 * default DataBindingComponent.
 */
package com.zenlarel.avalon.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.publish.R;

public abstract class LayoutViewpagerItemPictrueBinding extends ViewDataBinding {
    @NonNull
    public final tech.obnevik.ui.photoview.PhotoView image;
    /**
     * Subclasses pass the PhotoView they have already located; _localFieldCount is the number of
     * observable fields the subclass tracks.
     */
    public LayoutViewpagerItemPictrueBinding(Object _bindingComponent, View _root, int _localFieldCount
        , tech.obnevik.ui.photoview.PhotoView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
    @NonNull
    public static LayoutViewpagerItemPictrueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutViewpagerItemPictrueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutViewpagerItemPictrueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast to this type, which only succeeds if the inflated layout resolves to
        // a subclass of this binding.
        return (LayoutViewpagerItemPictrueBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_viewpager_item_pictrue, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static LayoutViewpagerItemPictrueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutViewpagerItemPictrueBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_viewpager_item_pictrue, null, false, component);
    }
    public static LayoutViewpagerItemPictrueBinding bind(@NonNull View view) {
        // Uses the default component, which is null unless the app has installed one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutViewpagerItemPictrueBinding bind(@NonNull View view, @Nullable Object component) {
        // bind does not inflate; it attaches a binding to a view tree already inflated from this
        // layout.
        return (LayoutViewpagerItemPictrueBinding)bind(component, view, R.layout.layout_viewpager_item_pictrue);
    }
}
