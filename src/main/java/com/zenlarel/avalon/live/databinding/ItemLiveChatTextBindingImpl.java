/*
 * Concrete binding for item_live_chat_text. mapBindings fills a two-slot array: slot 0 is the root
 * LinearLayout and slot 1 is the tv_message view, which the constructor hands to the base class.
 * setIsFollowed only stores its value; it sets no dirty bit and requests no rebind.
 * executeBindings writes to no view and only clears the dirty flags.
 */
package com.zenlarel.avalon.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.live.R;

import app.guide.BindingVariables;

public class ItemLiveChatTextBindingImpl extends ItemLiveChatTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Registers tv_message so mapBindings places it in slot 1 of the two-slot array that the
        // constructor casts to TextView.
        sViewsWithIds.put(R.id.tv_message, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings is true even before invalidateAll in the
     * constructor narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemLiveChatTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemLiveChatTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Stores this binding on the root view, which is how the library later finds the binding
        // for that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.isFollowed == variableId) {
            setIsFollowed((java.lang.Boolean) variable);
        }
        else {
            // Any id other than isFollowed is left alone and reported as false, so the caller can
            // tell it was not consumed.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFollowed(@Nullable java.lang.Boolean IsFollowed) {
        this.mIsFollowed = IsFollowed;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
