/*
 * Declares the abstract binding for the fragment_gift layout. It holds final references to nine
 * views of that layout plus a bindable click listener, and offers static inflate and bind entry
 * points. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_gift, and every bind overload ends in ViewDataBinding.bind. The data binding
 * library therefore picks the concrete subclass, which fills the view fields and implements
 * setOnClick. Callers read the views through the public fields and supply the listener through
 * setOnClick.
 */
package com.zenlarel.avalon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlarel.avalon.live.R;

import tech.obnevik.ui.icfont.IconFontTextView;

public abstract class FragmentGiftBinding extends ViewDataBinding {
    @NonNull
    public final IconFontTextView giftClose;
    @NonNull
    public final TextView giftConfirm;
    @NonNull
    public final RecyclerView gridList;
    @NonNull
    public final IconFontTextView iftvRecharge;
    @NonNull
    public final ConstraintLayout linearLayout;
    @NonNull
    public final TextView textNumber;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    /**
     * Backing field for the onClick binding variable; getOnClick returns it as stored, including
     * null, and the subclass assigns it in setOnClick.
     */
    @Bindable
    public android.view.View.OnClickListener mOnClick;

    /**
     * Receives views already located in the inflated hierarchy and stores each one in its final
     * field. _localFieldCount is passed to the base class as the number of observed fields the
     * subclass registers.
     */
    public FragmentGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
        IconFontTextView giftClose, TextView giftConfirm, RecyclerView gridList,
        IconFontTextView iftvRecharge, ConstraintLayout linearLayout, TextView textNumber,
        TextView textView2, TextView textView3, TextView textView4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.giftClose = giftClose;
        this.giftConfirm = giftConfirm;
        this.gridList = gridList;
        this.iftvRecharge = iftvRecharge;
        this.linearLayout = linearLayout;
        this.textNumber = textNumber;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }

    /**
     * Implemented by the subclass; setVariable also routes the onClick variable id here.
     */
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @NonNull
    public static FragmentGiftBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default DataBindingComponent; attachToRoot decides whether the new
        // hierarchy is added to root, or root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGiftBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentGiftBinding>inflateInternal(inflater, R.layout.fragment_gift, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGiftBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentGiftBinding>inflateInternal(inflater, R.layout.fragment_gift, null, false, component);
    }

    public static FragmentGiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGiftBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the base bind returning the binding registered for
        // R.layout.fragment_gift.
        return (FragmentGiftBinding)bind(component, view, R.layout.fragment_gift);
    }
}
