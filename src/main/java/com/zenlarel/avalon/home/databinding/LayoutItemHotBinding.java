/*
 * Holds the view handles and two bindable variables, a list position and a WorkData, for the
 * hot-list item layout. Static factories either inflate layout_item_hot or wrap a view already
 * inflated from it. A concrete subclass implements setPosition and setWorkData and runs the
 * binding pass. The getters only return the last stored values, which stay null until a setter
 * runs.
 */
package com.zenlarel.avalon.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.home.R;
import com.zenlarel.avalon.model.WorkData;

import tech.obnevik.common.databinding.ViewUserAvatarBinding;
import tech.obnevik.ui.icfont.IconFontTextView;

public abstract class LayoutItemHotBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvContainer;
    @NonNull
    public final TextView iconFontTextView;
    @NonNull
    public final IconFontTextView ifLike;
    @NonNull
    public final ImageView imageView3;
    /**
     * Despite its name, this is the nested user-avatar binding, not a plain view; reach its views
     * through it.
     */
    @NonNull
    public final ViewUserAvatarBinding imageView4;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;
    /**
     * A boxed Integer, so it can be null until setPosition is called.
     */
    @Bindable
    public Integer mPosition;
    @Bindable
    public WorkData mWorkData;
    /**
     * The handles are final and assigned once here from the views the subclass mapped;
     * _localFieldCount is the number of observed fields the subclass tracks.
     */
    public LayoutItemHotBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvContainer,
            TextView iconFontTextView, IconFontTextView ifLike, ImageView imageView3,
            ViewUserAvatarBinding imageView4, LinearLayout linearLayout2, TextView textView5, TextView textView6,
            TextView textView7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvContainer = cvContainer;
        this.iconFontTextView = iconFontTextView;
        this.ifLike = ifLike;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.linearLayout2 = linearLayout2;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
    }

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    @Nullable
    public WorkData getWorkData() {
        return mWorkData;
    }

    public abstract void setPosition(@Nullable Integer position);

    public abstract void setWorkData(@Nullable WorkData workData);

    /**
     * Uses the app-wide default binding component.
     */
    @NonNull
    public static LayoutItemHotBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutItemHotBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // Inflates layout_item_hot into root, attaching it only when attachToRoot is true, and
        // builds the binding for it.
        return ViewDataBinding.<LayoutItemHotBinding>inflateInternal(inflater, R.layout.layout_item_hot, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutItemHotBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutItemHotBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object component) {
        // Passes a null parent and false, so the new view is not attached anywhere.
        return ViewDataBinding.<LayoutItemHotBinding>inflateInternal(inflater, R.layout.layout_item_hot, null, false, component);
    }

    /**
     * Wraps an existing view with the default component; the view must come from layout_item_hot.
     */
    public static LayoutItemHotBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutItemHotBinding bind(@NonNull final View view, @Nullable final Object component) {
        // The cast assumes the binding created for this layout id is a LayoutItemHotBinding.
        return (LayoutItemHotBinding)bind(component, view, R.layout.layout_item_hot);
    }
}
