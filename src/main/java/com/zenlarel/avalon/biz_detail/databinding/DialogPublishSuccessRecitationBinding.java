/*
 * Gives typed access to the views of the dialog_publish_success_recitation layout and holds two
 * bindable values, an isNovice flag and a WorkData, whose setters a subclass implements. Callers
 * get an instance from inflate, which inflates the layout, or from bind, which wraps a view
 * already inflated from it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Callers then set the two variables, the subclass maps
 * them onto the views held here, and the getters return whatever was last stored.
 */
package com.zenlarel.avalon.biz_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.biz_detail.R;
import com.zenlarel.avalon.model.WorkData;

import tech.obnevik.ui.icfont.IconFontTextView;

/**
 * Abstract so that a subclass can resolve the views and decide how setting a variable updates
 * them; every view field is final and is filled once in the constructor.
 */
public abstract class DialogPublishSuccessRecitationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cover;
    @NonNull
    public final ConstraintLayout firstContent;
    @NonNull
    public final IconFontTextView iconClose;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final ImageView imageView5;
    @NonNull
    public final ImageView imageView6;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RelativeLayout linearLayout2;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView name1;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final TextView posterContentText;
    @NonNull
    public final ImageView qrImage;
    @NonNull
    public final FrameLayout recitationPosterView;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final TextView textView11;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView51;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView61;
    @NonNull
    public final TextView tvSavePoster;
    @NonNull
    public final TextView tvShareTimeline;
    @NonNull
    public final TextView tvShareWechat;
    /**
     * Boxed, so it stays null until set; the subclass reads it through safeUnbox, which turns null
     * into false.
     */
    @Bindable
    public Boolean mIsNovice;
    /**
     * May be null, in which case the subclass binds null to every text and user profile derived
     * from it.
     */
    @Bindable
    public WorkData mWorkData;

    /**
     * Receives views the subclass has already located and only copies them, so each argument must
     * be the view that matches its field; _localFieldCount goes to the base class unchanged.
     */
    public DialogPublishSuccessRecitationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView cover, ConstraintLayout firstContent,
            IconFontTextView iconClose, ImageView imageView3, ImageView imageView5,
            ImageView imageView6, LinearLayout linearLayout, RelativeLayout linearLayout2,
            TextView name, TextView name1, NestedScrollView nestedScrollView,
            TextView posterContentText, ImageView qrImage, FrameLayout recitationPosterView,
            RelativeLayout relativeLayout, TextView textView11, TextView textView5,
            TextView textView51, TextView textView6, TextView textView61, TextView tvSavePoster,
            TextView tvShareTimeline, TextView tvShareWechat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.firstContent = firstContent;
        this.iconClose = iconClose;
        this.imageView3 = imageView3;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.name = name;
        this.name1 = name1;
        this.nestedScrollView = nestedScrollView;
        this.posterContentText = posterContentText;
        this.qrImage = qrImage;
        this.recitationPosterView = recitationPosterView;
        this.relativeLayout = relativeLayout;
        this.textView11 = textView11;
        this.textView5 = textView5;
        this.textView51 = textView51;
        this.textView6 = textView6;
        this.textView61 = textView61;
        this.tvSavePoster = tvSavePoster;
        this.tvShareTimeline = tvShareTimeline;
        this.tvShareWechat = tvShareWechat;
    }

    public abstract void setIsNovice(@Nullable Boolean isNovice);

    /**
     * Returns the value last written by setIsNovice, or null if nothing has been set.
     */
    @Nullable
    public Boolean getIsNovice() {
        return mIsNovice;
    }

    public abstract void setWorkData(@Nullable WorkData workData);

    /**
     * Returns the value last written by setWorkData, or null if nothing has been set.
     */
    @Nullable
    public WorkData getWorkData() {
        return mWorkData;
    }

    @NonNull
    public static DialogPublishSuccessRecitationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the returned root is not attached to any container.
     */
    @NonNull
    public static DialogPublishSuccessRecitationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPublishSuccessRecitationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout id through inflateInternal, attaching to root only when
        // attachToRoot is true, and returns the binding built for that layout.
        return ViewDataBinding.<DialogPublishSuccessRecitationBinding>inflateInternal(inflater, R.layout.dialog_publish_success_recitation, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogPublishSuccessRecitationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogPublishSuccessRecitationBinding>inflateInternal(inflater, R.layout.dialog_publish_success_recitation, null, false, component);
    }

    /**
     * Wraps an existing view using the default component; the view must be the root inflated from
     * this layout.
     */
    public static DialogPublishSuccessRecitationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPublishSuccessRecitationBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind looks the binding up by this layout id, and the result is cast to this
        // type.
        return (DialogPublishSuccessRecitationBinding)bind(component, view, R.layout.dialog_publish_success_recitation);
    }
}
