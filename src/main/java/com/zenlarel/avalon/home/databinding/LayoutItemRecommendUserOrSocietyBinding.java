/*
 * Defines the typed binding for a list item that recommends either a user or a society. Public
 * final fields expose the item's views and the included avatar binding, and mItemData holds the
 * bound RecommendUserOrSociety. The inflate and bind methods without a component argument fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads, which inflate or
 * bind R.layout.layout_item_recommend_user_or_society. Subclasses implement setItemData to store
 * the item and schedule the view update.
 */
package com.zenlarel.avalon.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.home.R;
import com.zenlarel.avalon.home.model.RecommendUserOrSociety;

import tech.obnevik.common.databinding.ViewUserAvatarBinding;
import tech.obnevik.ui.icfont.IconFontTextView;

public abstract class LayoutItemRecommendUserOrSocietyBinding extends ViewDataBinding {

    @NonNull
    public final IconFontTextView ifFollow;

    /**
     * Binding of the included avatar layout rather than a view; the subclass registers it as a
     * contained binding, so its pending work runs together with this binding's.
     */
    @NonNull
    public final ViewUserAvatarBinding include2;

    @NonNull
    public final ImageView societyHeaderImage;

    @NonNull
    public final TextView textView33;

    @NonNull
    public final TextView textView34;

    @NonNull
    public final TextView textView35;

    /**
     * The item currently shown: null until setItemData runs, and getItemData returns exactly what
     * was last stored here.
     */
    @Bindable
    public RecommendUserOrSociety mItemData;

    /**
     * _localFieldCount is the number of observed fields the base class tracks; the implementation
     * passes 1, for include2.
     */
    public LayoutItemRecommendUserOrSocietyBinding(Object _bindingComponent, View _root, int _localFieldCount, IconFontTextView ifFollow, ViewUserAvatarBinding include2, ImageView societyHeaderImage, TextView textView33, TextView textView34, TextView textView35) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ifFollow = ifFollow;
        this.include2 = include2;
        this.societyHeaderImage = societyHeaderImage;
        this.textView33 = textView33;
        this.textView34 = textView34;
        this.textView35 = textView35;
    }

    public abstract void setItemData(@Nullable RecommendUserOrSociety itemData);

    @Nullable
    public RecommendUserOrSociety getItemData() {
        return mItemData;
    }

    @NonNull
    public static LayoutItemRecommendUserOrSocietyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemRecommendUserOrSocietyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutItemRecommendUserOrSocietyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutItemRecommendUserOrSocietyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutItemRecommendUserOrSocietyBinding>inflateInternal(inflater, R.layout.layout_item_recommend_user_or_society, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutItemRecommendUserOrSocietyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a container itself.
        return ViewDataBinding.<LayoutItemRecommendUserOrSocietyBinding>inflateInternal(inflater, R.layout.layout_item_recommend_user_or_society, null, false, component);
    }

    @Deprecated
    public static LayoutItemRecommendUserOrSocietyBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutItemRecommendUserOrSocietyBinding)bind(component, view, R.layout.layout_item_recommend_user_or_society);
    }
}
