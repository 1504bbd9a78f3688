/*
 * Declares the binding contract for the day-card editing screen. It holds references to the
 * included daily-card binding, the paging view and three text views, plus three bindable values:
 * theme color, card and user profile. Subclasses must implement the three setters so that a change
 * schedules a rebind; the getters only return the stored fields. The static inflate and bind
 * methods resolve layout activity_day_card through ViewDataBinding and use DataBindingUtil's
 * default component when none is passed.
 */
package com.zenlarel.avalon.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.component.PagingView;
import com.zenlarel.avalon.home.R;
import com.zenlarel.avalon.home.model.DailyCard;
import com.zenlarel.avalon.service_providers.model.UserProfile;

public abstract class ActivityDayCardBinding extends ViewDataBinding {
    @NonNull
    public final com.zenlarel.avalon.home.databinding.IncludeDailyCardBinding includeDailyCardEdit;
    @NonNull
    public final PagingView pagingView;
    @NonNull
    public final TextView tvChangeCover;
    @NonNull
    public final TextView tvChangeText;
    @NonNull
    public final TextView tvSend;
    @Bindable
    public String mThemeColor;
    @Bindable
    public DailyCard mDailyCard;
    @Bindable
    public UserProfile mUserProfile;

    /**
     * Receives views already located by the subclass; _localFieldCount tells ViewDataBinding how
     * many observable local fields it must track for change callbacks.
     */
    public ActivityDayCardBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeDailyCardBinding includeDailyCardEdit, PagingView pagingView, TextView tvChangeCover, TextView tvChangeText, TextView tvSend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeDailyCardEdit = includeDailyCardEdit;
        this.pagingView = pagingView;
        this.tvChangeCover = tvChangeCover;
        this.tvChangeText = tvChangeText;
        this.tvSend = tvSend;
    }

    /**
     * Abstract so the implementation can mark the value dirty and request a rebind instead of only
     * storing it.
     */
    public abstract void setThemeColor(@Nullable String themeColor);

    @Nullable
    public String getThemeColor() {
        return mThemeColor;
    }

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
    public static ActivityDayCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component, so a
        // component installed globally is applied here too.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDayCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no layout params resolved against a
        // container until it is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDayCardBinding bind(@NonNull View view) {
        // The view must have been inflated from activity_day_card, because the lookup below passes
        // that layout id to ViewDataBinding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDayCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds the concrete binding for that layout id;
        // with attachToRoot true the view is also added to root.
        return ViewDataBinding.<ActivityDayCardBinding>inflateInternal(inflater, R.layout.activity_day_card, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityDayCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityDayCardBinding>inflateInternal(inflater, R.layout.activity_day_card, null, false, component);
    }

    @Deprecated
    public static ActivityDayCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view's layout maps to this binding type; another layout
        // yields a different binding class here.
        return (ActivityDayCardBinding)bind(component, view, R.layout.activity_day_card);
    }
}
