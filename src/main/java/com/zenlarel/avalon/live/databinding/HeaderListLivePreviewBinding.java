/*
 * Declares the view references and the bindable WorkData for the header_list_live_preview_ layout,
 * and leaves setWorkData to HeaderListLivePreviewBindingImpl, which supplies the view slots and
 * the update logic. The static inflate and bind methods forward to ViewDataBinding, using either
 * DataBindingUtil's default binding component or one the caller passes in.
 */
package com.zenlarel.avalon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.model.WorkData;
import com.zenlarel.avalon.ui.ProfileInfoView;

import tech.obnevik.ui.icfont.IconFontTextView;

public abstract class HeaderListLivePreviewBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout contentView;

    @NonNull
    public final TextView coursewareText;

    @NonNull
    public final TextView headerRecommendTitle;

    @NonNull
    public final IconFontTextView iconFontTextView;

    @NonNull
    public final IconFontTextView liveType;

    /**
     * A nested binding for an included layout rather than a plain view; the subclass hands the
     * whole WorkData on to it.
     */
    @NonNull
    public final IncludeOrderLiveUserListBinding orderUserList;

    @NonNull
    public final ProfileInfoView profileInfo;

    @Bindable
    public WorkData mWorkData;

    /**
     * _localFieldCount is the number of observed local fields; the subclass passes 1, for the
     * included user list.
     */
    public HeaderListLivePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout contentView, TextView coursewareText, TextView headerRecommendTitle
        , IconFontTextView iconFontTextView, IconFontTextView liveType
        , IncludeOrderLiveUserListBinding orderUserList, ProfileInfoView profileInfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.coursewareText = coursewareText;
        this.headerRecommendTitle = headerRecommendTitle;
        this.iconFontTextView = iconFontTextView;
        this.liveType = liveType;
        this.orderUserList = orderUserList;
        this.profileInfo = profileInfo;
    }

    /**
     * In the subclass this stores the value, sets dirty bit 0x2 and requests a rebind, so the
     * views change on the next executeBindings and not during the call.
     */
    public abstract void setWorkData(@Nullable WorkData workData);

    @Nullable
    public WorkData getWorkData() {
        return mWorkData;
    }

    @NonNull
    public static HeaderListLivePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderListLivePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the overload below that passes a
        // null root and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderListLivePreviewBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HeaderListLivePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HeaderListLivePreviewBinding>inflateInternal(inflater, com.zenlarel.avalon.live.R.layout.header_list_live_preview_, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static HeaderListLivePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HeaderListLivePreviewBinding>inflateInternal(inflater, com.zenlarel.avalon.live.R.layout.header_list_live_preview_, null, false, component);
    }

    @Deprecated
    @NonNull
    public static HeaderListLivePreviewBinding bind(@NonNull View view, @Nullable Object component) {
        return (HeaderListLivePreviewBinding)bind(component, view, com.zenlarel.avalon.live.R.layout.header_list_live_preview_);
    }
}
