/*
 * Abstract binding for the popup_cover_list popup, holding four child views: the select-photo
 * image, the close icon text view, the PagingView and the confirm text. It declares no variables,
 * so callers use it only to reach these views. Every inflate and bind overload delegates to
 * ViewDataBinding with the popup_cover_list layout id, using the default DataBindingComponent when
 * none is passed.
 */
package com.zenlarel.avalon.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.component.PagingView;
import com.zenlarel.avalon.publish.R;

import tech.obnevik.ui.icfont.IconFontTextView;

public abstract class PopupCoverListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView buttonSelectPhoto;
    @NonNull
    public final IconFontTextView close;
    @NonNull
    public final PagingView pageView;
    @NonNull
    public final TextView tvConfirm;
    /**
     * The parameter order here (photo button, close, paging view, confirm) differs from the slot
     * numbers, so the subclass passes bindings[3], [1], [2] and [4] in that order.
     */
    public PopupCoverListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView buttonSelectPhoto
        , IconFontTextView close
        , PagingView pageView
        , TextView tvConfirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSelectPhoto = buttonSelectPhoto;
        this.close = close;
        this.pageView = pageView;
        this.tvConfirm = tvConfirm;
    }
    @NonNull
    public static PopupCoverListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupCoverListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless the app has installed one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupCoverListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes popup_cover_list resolves to a subclass of PopupCoverListBinding.
        return (PopupCoverListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_cover_list, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static PopupCoverListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root's layout_ attributes are not resolved against any
        // container.
        return (PopupCoverListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_cover_list, null, false, component);
    }
    public static PopupCoverListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupCoverListBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view tree already inflated from popup_cover_list instead of inflating a new one.
        return (PopupCoverListBinding)bind(component, view, R.layout.popup_cover_list);
    }
}
