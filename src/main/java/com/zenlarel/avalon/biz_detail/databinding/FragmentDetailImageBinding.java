/*
 * Gives typed access to the two views of the fragment_detail_image layout, an ImageView and a
 * RecyclerView, and holds one bindable WorkData whose setter a subclass implements. Instances come
 * from the static inflate overloads, which inflate the layout, or from bind, which wraps a view
 * already inflated from it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.zenlarel.avalon.biz_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlarel.avalon.biz_detail.R;
import com.zenlarel.avalon.model.WorkData;

public abstract class FragmentDetailImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageMusic;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * May be null; it is read back through getDetail.
     */
    @Bindable
    public WorkData mDetail;

    /**
     * Copies the two views the subclass resolved, so the order imageMusic then recyclerView must
     * match what the subclass passes.
     */
    public FragmentDetailImageBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView imageMusic, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageMusic = imageMusic;
        this.recyclerView = recyclerView;
    }

    public abstract void setDetail(@Nullable WorkData detail);

    /**
     * Returns the last value given to setDetail, or null when none has been set.
     */
    @Nullable
    public WorkData getDetail() {
        return mDetail;
    }

    @NonNull
    public static FragmentDetailImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and with attachToRoot false, by way of the component overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDetailImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDetailImageBinding>inflateInternal(inflater, R.layout.fragment_detail_image, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentDetailImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentDetailImageBinding>inflateInternal(inflater, R.layout.fragment_detail_image, null, false, component);
    }

    public static FragmentDetailImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDetailImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of fragment_detail_image, because the base bind looks the
        // binding up by that layout id before the cast.
        return (FragmentDetailImageBinding)bind(component, view, R.layout.fragment_detail_image);
    }
}
