/*
 * Defines the typed binding for a short-video list item. Public final fields expose the cover
 * card, cover image, video player and two included bindings, while mHideFollowButton and mWorkData
 * hold the two bound variables. The inflate and bind methods without a component use
 * DataBindingUtil's default component and delegate to deprecated overloads, which inflate or bind
 * R.layout.layout_item_short_video. Subclasses implement both setters to store a value and
 * schedule the view update.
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
import com.zenlarel.avalon.media.VideoPlayer;
import com.zenlarel.avalon.model.WorkData;

public abstract class LayoutItemShortVideoBinding extends ViewDataBinding {

    @NonNull
    public final CardView flCover;

    /**
     * These are bindings of included layouts, not views; the subclass passes data down to them and
     * runs them within its own pass.
     */
    @NonNull
    public final IncludeItemBottomShareLikeBinding includeButtons;

    @NonNull
    public final IncludeItemProfileBinding includeProfile;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final VideoPlayer videoView;

    /**
     * Boxed, so it can be null as well as true or false; the subclass forwards it unchanged to
     * includeProfile.
     */
    @Bindable
    public Boolean mHideFollowButton;

    @Bindable
    public WorkData mWorkData;

    /**
     * _localFieldCount is the number of observed fields; the implementation passes 2, one for each
     * included binding whose changes it watches.
     */
    public LayoutItemShortVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView flCover, IncludeItemBottomShareLikeBinding includeButtons, IncludeItemProfileBinding includeProfile, ImageView ivCover, VideoPlayer videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flCover = flCover;
        this.includeButtons = includeButtons;
        this.includeProfile = includeProfile;
        this.ivCover = ivCover;
        this.videoView = videoView;
    }

    public abstract void setHideFollowButton(@Nullable Boolean hideFollowButton);

    @Nullable
    public Boolean getHideFollowButton() {
        return mHideFollowButton;
    }

    public abstract void setWorkData(@Nullable WorkData workData);

    @Nullable
    public WorkData getWorkData() {
        return mWorkData;
    }

    @NonNull
    public static LayoutItemShortVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutItemShortVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutItemShortVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutItemShortVideoBinding>inflateInternal(inflater, R.layout.layout_item_short_video, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutItemShortVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent and attachToRoot false, so the caller adds the
        // returned root to a container.
        return ViewDataBinding.<LayoutItemShortVideoBinding>inflateInternal(inflater, R.layout.layout_item_short_video, null, false, component);
    }

    @Deprecated
    public static LayoutItemShortVideoBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutItemShortVideoBinding)bind(component, view, R.layout.layout_item_short_video);
    }
}
