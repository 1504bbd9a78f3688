/*
 * Wraps the include_details_bottom_action layout as a data-binding object. It exposes the like
 * row, the share row and the send image as final view fields, and holds one bindable WorkData. The
 * short inflate and bind overloads fetch DataBindingUtil's default binding component and forward
 * to the overloads that take a component. Those overloads hand the layout id to ViewDataBinding,
 * which builds the matching binding. Subclasses implement setDetail, which is where the stored
 * WorkData is turned into view updates.
 */
package com.zenlarel.avalon.publish.databinding;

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

import com.zenlarel.avalon.model.WorkData;
import com.zenlarel.avalon.publish.R;

public abstract class IncludeDetailsBottomActionBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llLike;
    @NonNull
    public final LinearLayout llShare;
    /**
     * Read back by getDetail; it is null until setDetail stores a value.
     */
    @Bindable
    public WorkData mDetail;
    @NonNull
    public final ImageView sendView;
    /**
     * _localFieldCount is how many observable fields the subclass watches. The three views arrive
     * already found in the inflated layout.
     */
    public IncludeDetailsBottomActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llLike, LinearLayout llShare, ImageView sendView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llLike = llLike;
        this.llShare = llShare;
        this.sendView = sendView;
    }
    public abstract void setDetail(@Nullable WorkData detail);
    @Nullable
    public WorkData getDetail() {
        return mDetail;
    }
    @NonNull
    public static IncludeDetailsBottomActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeDetailsBottomActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeDetailsBottomActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root. A null root gives the tree
        // no parent layout params.
        return ViewDataBinding.<IncludeDetailsBottomActionBinding>inflateInternal(inflater, R.layout.include_details_bottom_action, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static IncludeDetailsBottomActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null root and false, so the returned view is not attached and the caller must
        // add it to a parent itself.
        return ViewDataBinding.<IncludeDetailsBottomActionBinding>inflateInternal(inflater, R.layout.include_details_bottom_action, null, false, component);
    }
    public static IncludeDetailsBottomActionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeDetailsBottomActionBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated include_details_bottom_action layout, because the
        // binding is looked up by that layout id.
        return (IncludeDetailsBottomActionBinding)bind(component, view, R.layout.include_details_bottom_action);
    }
}
