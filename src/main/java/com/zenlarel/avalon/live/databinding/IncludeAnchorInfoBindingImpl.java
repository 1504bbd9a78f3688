/*
 * Binds an anchor's profile and a hotness number to a small header layout: the nickname text, two
 * follow-state views shown in opposite cases, a hotness label, and an included avatar binding that
 * receives the same profile. Setters store a value, OR a bit into mDirtyFlags under the instance
 * lock and request a rebind. executeBindings later swaps the flags to zero and pushes only the
 * affected values into views. Bit 0x2 tracks the profile, 0x4 the hotness, 0x8 a full invalidate,
 * and 0x1 a change reported by the included avatar binding, which is invalidated, queried for
 * pending work and executed alongside this one.
 */
package com.zenlarel.avalon.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


import app.guide.BindingVariables;


public class IncludeAnchorInfoBindingImpl extends IncludeAnchorInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: index 0 is the root, 1 to 4 are tagged views, 5 is the included
        // avatar layout, and 6 and 7 are the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_user_avatar"},
            new int[] {5},
            new int[] {tech.obnevik.common.R.layout.view_user_avatar});
        sViewsWithIds = new android.util.SparseIntArray();
        // These two ids resolve into slots 6 and 7, which the constructor hands to the base class
        // as the layout container and the close button.
        sViewsWithIds.put(com.zenlarel.avalon.live.R.id.ll_anchor_layout, 6);
        sViewsWithIds.put(com.zenlarel.avalon.live.R.id.iv_close, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public IncludeAnchorInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slots from mapBindings are cast by fixed index, so the indices used here must match the
     * tables built in the static block.
     */
    private IncludeAnchorInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves one observed field, local id 0, which setContainedBinding fills
        // with the avatar binding so its property changes reach onFieldChange.
        super(bindingComponent, root, 1
            , (tech.obnevik.ui.icfont.IconFontTextView) bindings[2]
            , (tech.obnevik.common.databinding.ViewUserAvatarBinding) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.ifFollow.setTag(null);
        setContainedBinding(this.ivAvatar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view, even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone selects both the profile block (mask 0xa) and the hotness block
                // (mask 0xc) in executeBindings.
                mDirtyFlags = 0x8L;
        }
        ivAvatar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ivAvatar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a value by variable id. An id not handled here returns false so callers can tell it
     * was ignored, while a value of the wrong type for a handled id fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.anchorInfo == variableId) {
            setAnchorInfo((com.zenlarel.avalon.service_providers.model.UserProfile) variable);
        }
        else if (BindingVariables.hotness == variableId) {
            setHotness((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnchorInfo(@Nullable com.zenlarel.avalon.service_providers.model.UserProfile AnchorInfo) {
        this.mAnchorInfo = AnchorInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.anchorInfo);
        super.requestRebind();
    }
    @Override
    public void setHotness(@Nullable Integer Hotness) {
        this.mHotness = Hotness;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.hotness);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ivAvatar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIvAvatar((tech.obnevik.common.databinding.ViewUserAvatarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIvAvatar(tech.obnevik.common.databinding.ViewUserAvatarBinding IvAvatar, int fieldId) {
        switch (fieldId) {
            // Only a change to the avatar binding's userAvatar property marks bit 0x1 and returns
            // true; any other property id reports no change.
            case BindingVariables.userAvatar: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter called during this pass marks a
        // fresh rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenlarel.avalon.service_providers.model.UserProfile anchorInfo = mAnchorInfo;
        java.lang.Integer hotness = mHotness;
        java.lang.String anchorInfoNickName = null;
        int followedVisile = 0;
        boolean anchorInfoFollowedByMe = false;
        java.lang.String hotnessRN = null;
        java.lang.Boolean anchorInfoFollowedByMe1 = null;
        int followingVisible1 = 0;

        // Mask 0xa runs on a profile change or a full invalidate. A null profile leaves the
        // nickname null and the follow flag null, and safeUnbox turns that null into false.
        if ((dirtyFlags & 0xaL) != 0) {

                if (anchorInfo != null) {
                    // read anchorInfo.nick_name
                    anchorInfoNickName = anchorInfo.getNick_name();
                    // read anchorInfo.followed_by_me
                    anchorInfoFollowedByMe1 = anchorInfo.getFollowed_by_me();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(anchorInfo.followed_by_me)
                anchorInfoFollowedByMe = androidx.databinding.ViewDataBinding.safeUnbox(anchorInfoFollowedByMe1);
            if((dirtyFlags & 0xaL) != 0) {
                if(anchorInfoFollowedByMe) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read anchorInfoFollowedByMe ? View.GONE : View.VISIBLE
                followedVisile = ((anchorInfoFollowedByMe) ? (8) : (0));
                // read anchorInfoFollowedByMe ? View.VISIBLE : View.GONE
                followingVisible1 = ((anchorInfoFollowedByMe) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // String concatenation turns the Integer into text, so 120 gives "120" followed by
                // the fixed suffix, and a null hotness gives "null" followed by it.
                hotnessRN = ((Object)(hotness)) + "热度";
        }
        // With followed_by_me true, ifFollow gets GONE (8) and mboundView3 gets VISIBLE; with
        // false or null the two swap, so exactly one of them is shown.
        if ((dirtyFlags & 0xaL) != 0) {

            this.ifFollow.setVisibility(followedVisile);
            // The same profile object, null included, is passed into the included avatar binding.
            this.ivAvatar.setUserProfile(anchorInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, anchorInfoNickName);
            this.mboundView3.setVisibility(followingVisible1);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, hotnessRN);
        }
        // Runs the included binding's own pending updates after this binding's views are written.
        executeBindingsOn(ivAvatar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
