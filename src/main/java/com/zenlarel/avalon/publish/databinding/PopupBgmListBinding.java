/*
 * Abstract binding for the popup_bgm_list popup. It exposes the clear TextView and the PagingView,
 * plus a bindable click listener mOnClick that subclasses store through setOnClick. The inflate
 * and bind overloads all delegate to ViewDataBinding with the popup_bgm_list layout id, using the
 * default DataBindingComponent when none is passed.
 */
package com.zenlarel.avalon.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.component.PagingView;
import com.zenlarel.avalon.publish.R;

public abstract class PopupBgmListBinding extends ViewDataBinding {
    @NonNull
    public final TextView clear;
    @NonNull
    public final PagingView pageView;
    @Bindable
    public View.OnClickListener mOnClick;
    public PopupBgmListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView clear
        , PagingView pageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clear = clear;
        this.pageView = pageView;
    }
    /**
     * Implementations store the listener and schedule a rebind; getOnClick returns the stored
     * value, which is null until one is set.
     */
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);
    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
    @NonNull
    public static PopupBgmListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupBgmListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component from DataBindingUtil is null unless the app has installed one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupBgmListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes popup_bgm_list resolves to a subclass of PopupBgmListBinding.
        return (PopupBgmListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_bgm_list, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static PopupBgmListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PopupBgmListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_bgm_list, null, false, component);
    }
    public static PopupBgmListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupBgmListBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view tree already inflated from popup_bgm_list instead of inflating a new one.
        return (PopupBgmListBinding)bind(component, view, R.layout.popup_bgm_list);
    }
}
