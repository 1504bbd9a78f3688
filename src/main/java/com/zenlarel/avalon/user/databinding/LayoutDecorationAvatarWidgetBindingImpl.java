/*
 * Redraws the decoration avatar widget whenever its expired flag changes: two oval views, two
 * gradient line views and a text view switch between an expired look and a normal one. setExpired
 * sets bit 0x1 and invalidateAll sets 0x2 in mDirtyFlags, and each then requests a rebind.
 * executeBindings takes and clears the bits, and if either was present it unboxes expired, loads
 * every drawable and the label string for that state, and applies them together. The layout has no
 * included layouts and no observed fields, so onFieldChange never reports a change.
 */
package com.zenlarel.avalon.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.user.R;

import app.guide.BindingVariables;

public class LayoutDecorationAvatarWidgetBindingImpl extends LayoutDecorationAvatarWidgetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With neither includes nor id-only views, every bound view is found through its binding
        // tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.view.View mboundView5;

    public LayoutDecorationAvatarWidgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 the root LinearLayout, 1 the left gradient line, 2 and 4 the ovals, 3
        // tvText and 5 the right gradient line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutDecorationAvatarWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) here clears the tag that marked that view for mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.tvText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings applies the full state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone meets the 0x3 mask in executeBindings, so a full pass follows.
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
        // Only the expired id is accepted and any other id returns false; a value that is not a
        // Boolean fails the cast.
        if (BindingVariables.expired == variableId) {
            setExpired((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpired(@Nullable java.lang.Boolean Expired) {
        // Stored before the flag is set, so the next pass reads the new value.
        this.mExpired = Expired;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.expired);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every callback is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step keeps a setter that runs mid-pass
            // from being lost; it sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean expired = mExpired;
        android.graphics.drawable.Drawable expiredBoxingUnboxProtocolMboundView2ContextAppCompatResourcesGetDrawableRDrawableShapeOvalAvatarExpiredRDrawableShapeOvalAvatarAndroidDrawableShapeOvalAvatarExpiredR = null;
        android.graphics.drawable.Drawable expiredBoxingUnboxProtocolMboundView5ContextAppCompatResourcesGetDrawableRDrawableShapeGradientAvatarLineRightExpiredRDrawableShapeGradientAvatarLineRightAndroidDrawableShapeGradientAvatarLineRightExpiredRAndroidDrawableShapeGradientAvatarLineRight = null;
        java.lang.String expiredBoxingUnboxProtocolTvTextResourcesGetStringRStringExpired_widgetRStringSelect_widget = null;
        boolean expiredBoxingUnboxProtocol = false;
        android.graphics.drawable.Drawable expiredBoxingUnboxProtocolMboundView4ContextAppCompatResourcesGetDrawableRDrawableShapeOvalAvatarExpiredRDrawableShapeOvalAvatarAndroidDrawableShapeOvalAvatarExpiredR = null;
        android.graphics.drawable.Drawable expiredBoxingUnboxProtocolMboundView1ContextAppCompatResourcesGetDrawableRDrawableShapeGradientAvatarLineLeftExpiredRDrawableShapeGradientAvatarLineLeftAndroidDrawableShapeGradientAvatarLineLeftExpiredRAndroidDrawableShapeGradientAvatarLineLeft = null;

        // Runs when expired was set (0x1) or on a full invalidation (0x2); a single value drives
        // every view, so both cases recompute everything.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read safeUnbox(expired)
                    expiredBoxingUnboxProtocol = androidx.databinding.ViewDataBinding.safeUnbox(expired);
                    // Each drawable below is loaded through AppCompatResources with the context of
                    // the view that will show it, and the label through tvText's resources;
                    // safeUnbox has already turned a null expired into false.
                    if((dirtyFlags & 0x3L) != 0) {
                        if(expiredBoxingUnboxProtocol) {
                                dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                    }
                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), expired ? R.drawable.shape_oval_avatar_expired : R.drawable.shape_oval_avatar)
                    expiredBoxingUnboxProtocolMboundView2ContextAppCompatResourcesGetDrawableRDrawableShapeOvalAvatarExpiredRDrawableShapeOvalAvatarAndroidDrawableShapeOvalAvatarExpiredR = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), ((expiredBoxingUnboxProtocol) ? (R.drawable.shape_oval_avatar_expired) : (R.drawable.shape_oval_avatar)));
                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), expired ? R.drawable.shape_gradient_avatar_line_left_expired : R.drawable.shape_gradient_avatar_line_left)
                    expiredBoxingUnboxProtocolMboundView1ContextAppCompatResourcesGetDrawableRDrawableShapeGradientAvatarLineLeftExpiredRDrawableShapeGradientAvatarLineLeftAndroidDrawableShapeGradientAvatarLineLeftExpiredRAndroidDrawableShapeGradientAvatarLineLeft = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), ((expiredBoxingUnboxProtocol) ? (R.drawable.shape_gradient_avatar_line_left_expired) : (R.drawable.shape_gradient_avatar_line_left)));
                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), expired ? R.drawable.shape_oval_avatar_expired : R.drawable.shape_oval_avatar)
                    expiredBoxingUnboxProtocolMboundView4ContextAppCompatResourcesGetDrawableRDrawableShapeOvalAvatarExpiredRDrawableShapeOvalAvatarAndroidDrawableShapeOvalAvatarExpiredR = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), ((expiredBoxingUnboxProtocol) ? (R.drawable.shape_oval_avatar_expired) : (R.drawable.shape_oval_avatar)));
                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), expired ? R.drawable.shape_gradient_avatar_line_right_expired : R.drawable.shape_gradient_avatar_line_right)
                    expiredBoxingUnboxProtocolMboundView5ContextAppCompatResourcesGetDrawableRDrawableShapeGradientAvatarLineRightExpiredRDrawableShapeGradientAvatarLineRightAndroidDrawableShapeGradientAvatarLineRightExpiredRAndroidDrawableShapeGradientAvatarLineRight = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), ((expiredBoxingUnboxProtocol) ? (R.drawable.shape_gradient_avatar_line_right_expired) : (R.drawable.shape_gradient_avatar_line_right)));
                    // read tvText.getResources().getString(expired ? R.string.expired_widget : R.string.select_widget)
                    expiredBoxingUnboxProtocolTvTextResourcesGetStringRStringExpired_widgetRStringSelect_widget = tvText.getResources().getString(((expiredBoxingUnboxProtocol) ? (R.string.expired_widget) : (R.string.select_widget)));
            }
        // For example, expired true gives shape_oval_avatar_expired to slots 2 and 4, the _expired
        // line drawables to slots 1 and 5, and expired_widget to tvText; false or null gives the
        // plain drawables and select_widget.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, expiredBoxingUnboxProtocolMboundView1ContextAppCompatResourcesGetDrawableRDrawableShapeGradientAvatarLineLeftExpiredRDrawableShapeGradientAvatarLineLeftAndroidDrawableShapeGradientAvatarLineLeftExpiredRAndroidDrawableShapeGradientAvatarLineLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, expiredBoxingUnboxProtocolMboundView2ContextAppCompatResourcesGetDrawableRDrawableShapeOvalAvatarExpiredRDrawableShapeOvalAvatarAndroidDrawableShapeOvalAvatarExpiredR);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, expiredBoxingUnboxProtocolMboundView4ContextAppCompatResourcesGetDrawableRDrawableShapeOvalAvatarExpiredRDrawableShapeOvalAvatarAndroidDrawableShapeOvalAvatarExpiredR);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, expiredBoxingUnboxProtocolMboundView5ContextAppCompatResourcesGetDrawableRDrawableShapeGradientAvatarLineRightExpiredRDrawableShapeGradientAvatarLineRightAndroidDrawableShapeGradientAvatarLineRightExpiredRAndroidDrawableShapeGradientAvatarLineRight);
            // The label is swapped in the same pass as the backgrounds, so text and shapes always
            // reflect one expired value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, expiredBoxingUnboxProtocolTvTextResourcesGetStringRStringExpired_widgetRStringSelect_widget);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
