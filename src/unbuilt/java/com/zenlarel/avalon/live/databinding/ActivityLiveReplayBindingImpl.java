/*
 * Concrete binding for the live replay layout. It maps the views once, tracks pending work in a
 * dirty-flag bit set, and pushes the play-status value into both included bindings. Setters and
 * included-binding change callbacks set bits while holding this object's lock. executeBindings
 * takes and clears the bits together, forwards isPlayStatus when its bit or the full-rebind bit is
 * set, then runs the included bindings' own pending work. The lifecycle owner and invalidation are
 * passed down to both includes.
 */
package com.zenlarel.avalon.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zenlarel.avalon.live.R$id;
import com.zenlarel.avalon.live.R$layout;
import com.zenlarel.avalon.model.WorkData;

import f.j.a.j.BR;

public class ActivityLiveReplayBindingImpl extends ActivityLiveReplayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: 0 is the root FrameLayout, 1 and 2 are the anchor-info and
        // bottom-action includes, 3 is the video view and 4 the heart layout. The constructor
        // reads the mapped array by these same indexes.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_anchor_info", "include_live_bottom_action"},
            new int[] {1, 2},
            new int[] {R$layout.include_anchor_info, R$layout.include_live_bottom_action});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R$id.video_view, 3);
        sViewsWithIds.put(R$id.heart_layout, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityLiveReplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityLiveReplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count; onFieldChange uses id 0 for actionLayout and id 1 for
        // anchorLayout.
        super(bindingComponent, root, 2
            , (com.zenlarel.avalon.live.databinding.IncludeLiveBottomActionBinding) bindings[2]
            , (com.zenlarel.avalon.live.databinding.IncludeAnchorInfoBinding) bindings[1]
            , (com.zenlarel.avalon.live.view.animator.TCHeartLayout) bindings[4]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[3]
            );
        // Makes each included binding report to this one, so their rebind requests are routed
        // through this binding.
        setContainedBinding(this.actionLayout);
        setContainedBinding(this.anchorLayout);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with only the full-rebind bit and schedules the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        anchorLayout.invalidateAll();
        actionLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first; pending work in either included binding
            // also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        boolean variableSet = true;
        // Any variable id this layout does not declare returns false, so callers can tell that
        // nothing was set.
        if (BR.playStatus == variableId) {
            setIsPlayStatus((Boolean) variable);
        }
        else if (BR.liveStream == variableId) {
            setLiveStream((com.zenlarel.avalon.model.WorkData) variable);
        }
        else if (BR.linkMic == variableId) {
            setIsLinkMic((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLinkMic(@Nullable Boolean IsLinkMic) {
        // Stores the value only; no dirty bit is set and no rebind is requested.
        this.mIsLinkMic = IsLinkMic;
    }

    @Override
    public void setIsPlayStatus(@Nullable Boolean IsPlayStatus) {
        this.mIsPlayStatus = IsPlayStatus;
        synchronized(this) {
            // Bit 0x4 marks play status, so the next executeBindings forwards the value.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.playStatus);
        super.requestRebind();
    }

    @Override
    public void setLiveStream(@Nullable WorkData LiveStream) {
        this.mLiveStream = LiveStream;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        anchorLayout.setLifecycleOwner(lifecycleOwner);
        actionLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionLayout((com.zenlarel.avalon.live.databinding.IncludeLiveBottomActionBinding) object, fieldId);
            case 1 :
                return onChangeAnchorLayout((com.zenlarel.avalon.live.databinding.IncludeAnchorInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionLayout(com.zenlarel.avalon.live.databinding.IncludeLiveBottomActionBinding ActionLayout, int fieldId) {
        // Only a whole-object change (BR._all) on the included binding sets its bit; any other
        // field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnchorLayout(com.zenlarel.avalon.live.databinding.IncludeAnchorInfoBinding AnchorLayout, int fieldId) {
        if (fieldId == BR._all) {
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
            // Copying and zeroing the flags under the lock means bits set by setters during the
            // pass are kept for a later pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isPlayStatus = mIsPlayStatus;

        // 0x24 combines the play-status bit 0x4 and the full-rebind bit 0x20. For example, after
        // invalidateAll the flags are 0x20, so the value is forwarded even if it was never set.
        if ((dirtyFlags & 0x24L) != 0) {
                actionLayout.setIsPlayStatus(isPlayStatus);
                anchorLayout.setIsPlayStatus(isPlayStatus);
        }
        // Runs any pending bindings in the includes, which covers the play-status value just
        // pushed into them.
        executeBindingsOn(anchorLayout);
        executeBindingsOn(actionLayout);
    }
    // dirty flags: 0x1 actionLayout, 0x2 anchorLayout, 0x4 playStatus, 0x20 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
