/*
 * Declares the abstract binding for the fragment_live_playing layout. Its final fields expose the
 * plain views and three included-layout bindings, alongside two bindable variables, isLinkMic and
 * liveStream. The static inflate and bind overloads all resolve to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.fragment_live_playing, so the library supplies the
 * concrete subclass. That subclass implements setIsLinkMic and setLiveStream and pushes values
 * from the WorkData into the included bindings and the homework view.
 */
package com.zenlarel.avalon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zenlarel.avalon.gift.GiftItemView;
import com.zenlarel.avalon.live.R;
import com.zenlarel.avalon.live.common.ui.view.LivePlayViewGroup;
import com.zenlarel.avalon.live.view.animator.TCHeartLayout;
import com.zenlarel.avalon.live.ui.view.HomeworkView;
import com.zenlarel.avalon.model.WorkData;

public abstract class FragmentLivePlayingBinding extends ViewDataBinding {
    /**
     * Binding object of the included bottom action layout, not a View; values reach it through its
     * own setters.
     */
    @NonNull
    public final IncludeLiveBottomActionBinding actionLayout;
    /**
     * Binding object of the included anchor info layout, which sits inside headLayout.
     */
    @NonNull
    public final IncludeAnchorInfoBinding anchorLayout;
    @NonNull
    public final ImageView btnClapList;
    @NonNull
    public final ImageView buttonClap;
    @NonNull
    public final TextView clapToastText;
    @NonNull
    public final LinearLayout emojiLayout;
    @NonNull
    public final ConstraintLayout headLayout;
    @NonNull
    public final TCHeartLayout heartLayout;
    @NonNull
    public final HomeworkView homeworkView;
    @NonNull
    public final ConstraintLayout inputLayout;
    @NonNull
    public final FrameLayout inputParentLayout;
    @NonNull
    public final EditText inputText;
    @NonNull
    public final LivePlayViewGroup livePlayViewGroup;
    @NonNull
    public final GiftItemView lottieAnimation;
    @NonNull
    public final MaterialButton sendView;
    @NonNull
    public final View viewClear;
    /**
     * Binding of the wait layout include. The subclass passes null here when no view with the
     * wait_layout id was found in the inflated tree.
     */
    @NonNull
    public final IncludeWaitLayoutBinding waitLayout;
    /**
     * Holds the isLinkMic variable; getIsLinkMic returns it as set, including null.
     */
    @Bindable
    public Boolean mIsLinkMic;
    /**
     * Holds the WorkData whose share count, group link and live content populate the included
     * bindings and the homework view.
     */
    @Bindable
    public WorkData mLiveStream;

    /**
     * Takes the views and included bindings already resolved from the layout and stores them.
     * _localFieldCount tells the base class how many observed fields the subclass registers.
     */
    public FragmentLivePlayingBinding(Object _bindingComponent, View _root,
        int _localFieldCount, IncludeLiveBottomActionBinding actionLayout,
        IncludeAnchorInfoBinding anchorLayout, ImageView btnClapList, ImageView buttonClap,
        TextView clapToastText, LinearLayout emojiLayout, ConstraintLayout headLayout,
        TCHeartLayout heartLayout, HomeworkView homeworkView, ConstraintLayout inputLayout,
        FrameLayout inputParentLayout, EditText inputText, LivePlayViewGroup livePlayViewGroup,
        GiftItemView lottieAnimation, MaterialButton sendView, View viewClear,
        IncludeWaitLayoutBinding waitLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionLayout = actionLayout;
        this.anchorLayout = anchorLayout;
        this.btnClapList = btnClapList;
        this.buttonClap = buttonClap;
        this.clapToastText = clapToastText;
        this.emojiLayout = emojiLayout;
        this.headLayout = headLayout;
        this.heartLayout = heartLayout;
        this.homeworkView = homeworkView;
        this.inputLayout = inputLayout;
        this.inputParentLayout = inputParentLayout;
        this.inputText = inputText;
        this.livePlayViewGroup = livePlayViewGroup;
        this.lottieAnimation = lottieAnimation;
        this.sendView = sendView;
        this.viewClear = viewClear;
        this.waitLayout = waitLayout;
    }

    /**
     * Implemented by the subclass; setVariable routes the isLinkMic variable id here.
     */
    public abstract void setIsLinkMic(@Nullable Boolean IsLinkMic);

    @Nullable
    public Boolean getIsLinkMic() {
        return mIsLinkMic;
    }

    /**
     * Implemented by the subclass; setVariable routes the liveStream variable id here.
     */
    public abstract void setLiveStream(@Nullable WorkData LiveStream);

    @Nullable
    public WorkData getLiveStream() {
        return mLiveStream;
    }

    @NonNull
    public static FragmentLivePlayingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; when attachToRoot is false, root only supplies layout
        // parameters for the new hierarchy.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLivePlayingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLivePlayingBinding>inflateInternal(inflater, R.layout.fragment_live_playing, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLivePlayingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the caller attaches getRoot() to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLivePlayingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentLivePlayingBinding>inflateInternal(inflater, R.layout.fragment_live_playing, null, false, component);
    }

    public static FragmentLivePlayingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLivePlayingBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that the base class finds or creates for a view inflated from
        // fragment_live_playing.
        return (FragmentLivePlayingBinding)bind(component, view, R.layout.fragment_live_playing);
    }
}
