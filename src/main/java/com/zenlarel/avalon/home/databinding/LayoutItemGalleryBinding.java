/*
 * Declares the typed view handles and two bindable variables, a follow-button flag and a WorkData,
 * for the gallery item layout. It also offers static factories that either inflate
 * layout_item_gallery or wrap a view already inflated from it. A concrete subclass implements both
 * setters and the binding pass; the getters only return the last value set. The two included
 * layouts are exposed as their own bindings so callers can reach their views.
 */
package com.zenlarel.avalon.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.home.R;
import com.zenlarel.avalon.model.WorkData;

public abstract class LayoutItemGalleryBinding extends ViewDataBinding {
    @NonNull
    public final CardView flCover;
    @NonNull
    public final IncludeItemBottomShareLikeBinding includeButtons;
    @NonNull
    public final IncludeItemProfileBinding includeProfile;
    @NonNull
    public final ImageView ivCover;
    /**
     * A boxed Boolean, so it can be null until a value is set.
     */
    @Bindable
    public Boolean mHideFollowButton;
    @Bindable
    public WorkData mWorkData;
    /**
     * _localFieldCount tells the base class how many observed fields the subclass tracks.
     */
    public LayoutItemGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView flCover,
            IncludeItemBottomShareLikeBinding includeButtons, IncludeItemProfileBinding includeProfile,
            ImageView ivCover) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flCover = flCover;
        this.includeButtons = includeButtons;
        this.includeProfile = includeProfile;
        this.ivCover = ivCover;
    }

    @Nullable
    public Boolean getHideFollowButton() {
        return mHideFollowButton;
    }

    @Nullable
    public WorkData getWorkData() {
        return mWorkData;
    }

    public abstract void setHideFollowButton(@Nullable Boolean hideFollowButton);

    public abstract void setWorkData(@Nullable WorkData workData);

    /**
     * Uses the app-wide default binding component.
     */
    @NonNull
    public static LayoutItemGalleryBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutItemGalleryBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // inflateInternal inflates the layout into root (attached only when attachToRoot is true)
        // and builds the binding for it.
        return ViewDataBinding.<LayoutItemGalleryBinding>inflateInternal(inflater, R.layout.layout_item_gallery, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutItemGalleryBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutItemGalleryBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<LayoutItemGalleryBinding>inflateInternal(inflater, R.layout.layout_item_gallery, null, false, component);
    }

    /**
     * Wraps an existing view, which must come from layout_item_gallery for the cast below to hold.
     */
    public static LayoutItemGalleryBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutItemGalleryBinding bind(@NonNull final View view, @Nullable final Object component) {
        return (LayoutItemGalleryBinding)bind(component, view, R.layout.layout_item_gallery);
    }
}
