/*
 * Declares the binding contract for the finished daily-card screen. It keeps the share container,
 * the included daily-card binding, two LinearLayouts and three action text views, along with
 * bindable theme color, card and user profile values. Subclasses implement the setters so that
 * each change schedules a rebind, while the getters return the stored fields. The static inflate
 * and bind helpers resolve layout fragment_daily_card_finish through ViewDataBinding, falling back
 * to DataBindingUtil's default component.
 */
package com.zenlarel.avalon.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.home.R;
import com.zenlarel.avalon.home.model.DailyCard;
import com.zenlarel.avalon.service_providers.model.UserProfile;

public abstract class FragmentDailyCardFinishBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flShareDailyCard;
    @NonNull
    public final com.zenlarel.avalon.home.databinding.IncludeDailyCardBinding includeDailyCard;
    @NonNull
    public final LinearLayout llClose;
    @NonNull
    public final LinearLayout llDailyContainer;
    @NonNull
    public final TextView tvSavePoster;
    @NonNull
    public final TextView tvShareTimeline;
    @NonNull
    public final TextView tvShareWecaht;
    @Bindable
    public String mThemeColor;
    @Bindable
    public DailyCard mDailyCard;
    @Bindable
    public UserProfile mUserProfile;

    /**
     * Views arrive already located by the subclass; _localFieldCount sizes the table of observed
     * local fields kept by ViewDataBinding.
     */
    public FragmentDailyCardFinishBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flShareDailyCard, IncludeDailyCardBinding includeDailyCard, LinearLayout llClose, LinearLayout llDailyContainer, TextView tvSavePoster, TextView tvShareTimeline, TextView tvShareWecaht) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flShareDailyCard = flShareDailyCard;
        this.includeDailyCard = includeDailyCard;
        this.llClose = llClose;
        this.llDailyContainer = llDailyContainer;
        this.tvSavePoster = tvSavePoster;
        this.tvShareTimeline = tvShareTimeline;
        this.tvShareWecaht = tvShareWecaht;
    }

    /**
     * Abstract so the implementation can mark the value dirty and trigger a rebind rather than
     * just keep the reference.
     */
    public abstract void setThemeColor(@Nullable String themeColor);

    @Nullable
    public String getThemeColor() {
        return mThemeColor;
    }

    /**
     * A null card is accepted and is passed on as null during the next binding pass.
     */
    public abstract void setDailyCard(@Nullable DailyCard dailyCard);

    @Nullable
    public DailyCard getDailyCard() {
        return mDailyCard;
    }

    public abstract void setUserProfile(@Nullable UserProfile userProfile);

    @Nullable
    public UserProfile getUserProfile() {
        return mUserProfile;
    }

    @NonNull
    public static FragmentDailyCardFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component to the four-argument form so globally
        // installed binding adapters are used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDailyCardFinishBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout params until it is added to a
        // view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDailyCardFinishBinding bind(@NonNull View view) {
        // The given view must come from fragment_daily_card_finish, since that layout id drives
        // the lookup.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDailyCardFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and creates the concrete binding for that id, adding
        // the view to root when attachToRoot is true.
        return ViewDataBinding.<FragmentDailyCardFinishBinding>inflateInternal(inflater, R.layout.fragment_daily_card_finish, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentDailyCardFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the variant above with root null and attachToRoot false.
        return ViewDataBinding.<FragmentDailyCardFinishBinding>inflateInternal(inflater, R.layout.fragment_daily_card_finish, null, false, component);
    }

    @Deprecated
    public static FragmentDailyCardFinishBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only if the view's layout maps to this binding class.
        return (FragmentDailyCardFinishBinding)bind(component, view, R.layout.fragment_daily_card_finish);
    }
}
