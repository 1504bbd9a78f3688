/*
 * Concrete binding for the live playing layout: one mapBindings pass locates every view, the two
 * included layouts are linked as children that report changes back, and mDirtyFlags is a bit set
 * of pending updates. Setters and child callbacks set bits and request a rebind. executeBindings
 * then takes and clears the bits under the object lock, applies the link-mic visibility to one
 * FrameLayout when needed, and runs the included bindings. The bits in use are 0x1 for an anchor
 * layout change, 0x2 for an action layout change, 0x8 for isLinkMic and 0x10 for full
 * invalidation.
 */
package com.zenlarel.avalon.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import common.lib.core.binding.BindingIds;

public class ActivityLivePlayingBindingImpl extends ActivityLivePlayingBinding {

    /**
     * Slot map for mapBindings: of the 11 slots, slots 3 and 4 hold the anchor-info and
     * bottom-action layouts included directly under the root view at index 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"include_anchor_info", "include_live_bottom_action"},
            new int[] {3, 4},
            new int[] {com.zenlarel.avalon.live.R.layout.include_anchor_info, com.zenlarel.avalon.live.R.layout.include_live_bottom_action});
        // Views found by resource id, each with its slot: the wait layout gets 2, and slots 5 to
        // 10 go to the link-mic container, the two video views, the camera and mic buttons and the
        // heart layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenlarel.avalon.live.R.id.wait_layout, 2);
        sViewsWithIds.put(com.zenlarel.avalon.live.R.id.link_mic_container, 5);
        sViewsWithIds.put(com.zenlarel.avalon.live.R.id.video_view, 6);
        sViewsWithIds.put(com.zenlarel.avalon.live.R.id.link_mic_push_view, 7);
        sViewsWithIds.put(com.zenlarel.avalon.live.R.id.iv_switch_camera, 8);
        sViewsWithIds.put(com.zenlarel.avalon.live.R.id.iv_end_mic, 9);
        sViewsWithIds.put(com.zenlarel.avalon.live.R.id.heart_layout, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slot 1 is a FrameLayout with no id. It is the only view that executeBindings changes itself,
     * showing or hiding it from isLinkMic.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityLivePlayingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an Object[11] whose slots follow sIncludes and
        // sViewsWithIds; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLivePlayingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two included bindings that can call
        // onFieldChange, with ids 0 and 1. The wait layout is found by id rather than as an
        // include, so it is bound here from its view and becomes null when slot 2 is empty.
        super(bindingComponent, root, 2
            , (com.zenlarel.avalon.live.databinding.IncludeLiveBottomActionBinding) bindings[4]
            , (com.zenlarel.avalon.live.databinding.IncludeAnchorInfoBinding) bindings[3]
            , (com.zenlarel.avalon.live.view.animator.TCHeartLayout) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[7]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[6]
            , bindings[2] != null ? com.zenlarel.avalon.live.databinding.IncludeWaitLayoutBinding.bind((android.view.View) bindings[2]) : null
            );
        // Linking the included bindings as contained bindings routes their rebind requests through
        // this binding.
        setContainedBinding(this.actionLayout);
        setContainedBinding(this.anchorLayout);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can look it up from that view
        // later.
        setRootTag(root);
        // Runs a full first pass. With no isLinkMic set, the null value unboxes to false and the
        // FrameLayout in slot 1 starts GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bit 0x10 falls in the 0x18 mask, so the next
                // pass recomputes visibility even if isLinkMic never changed. It also replaces the
                // field's all-ones starting value.
                mDirtyFlags = 0x10L;
        }
        // The included bindings keep their own dirty bits, so they must be invalidated separately
        // for their views to refresh.
        anchorLayout.invalidateAll();
        actionLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, because executeBindings runs them
        // too.
        if (anchorLayout.hasPendingBindings()) {
            return true;
        }
        if (actionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than liveStream or isLinkMic, so callers can tell that
        // the variable is not part of this layout. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BindingIds.liveStream == variableId) {
            setLiveStream((com.zenlarel.avalon.model.WorkData) variable);
        }
        else if (BindingIds.isLinkMic == variableId) {
            setIsLinkMic((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveStream(@Nullable com.zenlarel.avalon.model.WorkData LiveStream) {
        this.mLiveStream = LiveStream;
    }
    @Override
    public void setIsLinkMic(@Nullable java.lang.Boolean IsLinkMic) {
        // The field is stored before bit 0x8 is set, so the scheduled pass reads the new value.
        // notifyPropertyChanged informs observers of this binding, and requestRebind schedules
        // executeBindings.
        this.mIsLinkMic = IsLinkMic;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.isLinkMic);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings receive the same owner, so any lifecycle-bound observation in them
        // follows this screen.
        anchorLayout.setLifecycleOwner(lifecycleOwner);
        actionLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids follow the casts: 0 is the anchor-info binding and 1 is the bottom-action
        // binding. Any other id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeAnchorLayout((com.zenlarel.avalon.live.databinding.IncludeAnchorInfoBinding) object, fieldId);
            case 1 :
                return onChangeActionLayout((com.zenlarel.avalon.live.databinding.IncludeLiveBottomActionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAnchorLayout(com.zenlarel.avalon.live.databinding.IncludeAnchorInfoBinding AnchorLayout, int fieldId) {
        // Only a change reported as BindingIds.all marks bit 0x1, and the true return tells the
        // caller that a rebind is needed. Bit 0x1 lies outside the 0x18 mask, so the resulting
        // pass only runs the children.
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionLayout(com.zenlarel.avalon.live.databinding.IncludeLiveBottomActionBinding ActionLayout, int fieldId) {
        // The action layout follows the same rule with bit 0x2, which also lies outside the 0x18
        // mask.
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits in one locked step means a setter called during this
            // pass sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLinkMic = mIsLinkMic;
        int isLinkMicJavaLangObjectNullBooleanViewVISIBLEViewGONE = 0;
        boolean isLinkMicJavaLangObjectNullBoolean = false;

        // Runs when isLinkMic changed (0x8) or everything was invalidated (0x10). For example,
        // setIsLinkMic(Boolean.TRUE) sets 0x8, 0x8 & 0x18 is nonzero, safeUnbox gives true and the
        // FrameLayout becomes VISIBLE. A null value unboxes to false and gives GONE.
        if ((dirtyFlags & 0x18L) != 0) {



                // read isLinkMic.booleanValue()
                isLinkMicJavaLangObjectNullBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isLinkMic);
            if((dirtyFlags & 0x18L) != 0) {
                if(isLinkMicJavaLangObjectNullBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read isLinkMic.booleanValue() ? View.VISIBLE : View.GONE
                isLinkMicJavaLangObjectNullBooleanViewVISIBLEViewGONE = ((isLinkMicJavaLangObjectNullBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Visibility is set only under the same mask, so otherwise the FrameLayout keeps its
            // last state.
            this.mboundView1.setVisibility(isLinkMicJavaLangObjectNullBooleanViewVISIBLEViewGONE);
        }
        // The included bindings run on every pass whatever bits were set, so changes flagged by
        // 0x1 or 0x2 are applied here.
        executeBindingsOn(anchorLayout);
        executeBindingsOn(actionLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
