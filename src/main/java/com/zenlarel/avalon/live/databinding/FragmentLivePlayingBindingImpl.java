/*
 * Concrete binding for fragment_live_playing. The public constructor maps the view tree into 18
 * slots, two of which hold included-layout bindings and the rest views. It then makes both
 * includes contained bindings and calls invalidateAll. Setting liveStream marks bit 0x4 and
 * schedules a rebind. executeBindings then reads the share count, group link and live content from
 * the WorkData, null-checking each step, pushes them into the action and anchor bindings and the
 * homework view, and finally runs both included bindings. Dirty bits: 0x1 action include, 0x2
 * anchor include, 0x4 liveStream, 0x10 full invalidation.
 */
package com.zenlarel.avalon.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.live.R;
import com.zenlarel.avalon.model.WorkData;

import app.guide.BindingVariables;

public class FragmentLivePlayingBindingImpl extends FragmentLivePlayingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 18 binding slots. Each setIncludes entry names the parent slot, the slot
        // that receives the include's binding, and the include's layout. The bottom action binding
        // goes in slot 5 under the root in slot 0, and anchor info goes in slot 4 under headLayout
        // in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"include_live_bottom_action"},
            new int[] {5},
            new int[] {R.layout.include_live_bottom_action});
        sIncludes.setIncludes(1, 
            new String[] {"include_anchor_info"},
            new int[] {4},
            new int[] {R.layout.include_anchor_info});
        // Slots 3 and 6 to 17 are found by id. Slots 0, 1 and 2 (root, headLayout, homeworkView)
        // are not in this table; mapBindings locates them through layout tags, the same tags the
        // constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wait_layout, 3);
        sViewsWithIds.put(R.id.view_clear, 6);
        sViewsWithIds.put(R.id.live_play_view_group, 7);
        sViewsWithIds.put(R.id.button_clap, 8);
        sViewsWithIds.put(R.id.btn_clap_list, 9);
        sViewsWithIds.put(R.id.clap_toast_text, 10);
        sViewsWithIds.put(R.id.heart_layout, 11);
        sViewsWithIds.put(R.id.input_parent_layout, 12);
        sViewsWithIds.put(R.id.input_layout, 13);
        sViewsWithIds.put(R.id.input_text, 14);
        sViewsWithIds.put(R.id.send_view, 15);
        sViewsWithIds.put(R.id.emoji_layout, 16);
        sViewsWithIds.put(R.id.lottie_animation, 17);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentLivePlayingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentLivePlayingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves field 0 for actionLayout and field 1 for anchorLayout,
        // the ids onFieldChange switches on. The wait layout is bound with
        // IncludeWaitLayoutBinding.bind only when its slot holds a view. It is never made a
        // contained binding, so invalidateAll, hasPendingBindings and executeBindings do not reach
        // it.
        super(bindingComponent, root, 2
            , (com.zenlarel.avalon.live.databinding.IncludeLiveBottomActionBinding) bindings[5]
            , (com.zenlarel.avalon.live.databinding.IncludeAnchorInfoBinding) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.zenlarel.avalon.live.view.animator.TCHeartLayout) bindings[11]
            , (com.zenlarel.avalon.live.ui.view.HomeworkView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.EditText) bindings[14]
            , (com.zenlarel.avalon.live.common.ui.view.LivePlayViewGroup) bindings[7]
            , (com.zenlarel.avalon.gift.GiftItemView) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (android.view.View) bindings[6]
            , (bindings[3] != null) ? IncludeWaitLayoutBinding.bind((android.view.View) bindings[3]) : null
            );
        // Makes this binding the container of both includes, tying their changes and rebinds to
        // this binding.
        setContainedBinding(this.actionLayout);
        setContainedBinding(this.anchorLayout);
        // Clears the layout tags through which mapBindings found headLayout, homeworkView and the
        // root; setRootTag then stores this binding on the root.
        this.headLayout.setTag(null);
        this.homeworkView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit 0x10. executeBindings tests it alone for the
                // constant setters and as part of 0x14 for the liveStream values, so every section
                // runs on the next pass.
                mDirtyFlags = 0x10L;
        }
        // Invalidating the includes as well makes them recompute when executeBindingsOn runs them
        // at the end of the pass.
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
        // Pending work in either include counts as pending here, so the result covers the whole
        // tree of bindings.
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
        // An unknown id leaves variableSet false. A value of the wrong type for a known id throws
        // ClassCastException at the cast.
        if (BindingVariables.liveStream == variableId) {
            setLiveStream((WorkData) variable);
        }
        else if (BindingVariables.isLinkMic == variableId) {
            setIsLinkMic((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLinkMic(@Nullable Boolean IsLinkMic) {
        // Only stores the value. Unlike setLiveStream, it sets no dirty bit and requests no
        // rebind, and executeBindings does not read it.
        this.mIsLinkMic = IsLinkMic;
    }
    @Override
    public void setLiveStream(@Nullable WorkData LiveStream) {
        this.mLiveStream = LiveStream;
        synchronized(this) {
            // Bit 0x4 marks liveStream; notifyPropertyChanged informs observers of this binding,
            // and requestRebind schedules executeBindings. Example: starting from flags 0, this
            // gives 0x4, which passes the 0x14 test but not the 0x10 test.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.liveStream);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the action include and field 1 is the anchor include, as reserved by
        // the constructor's count of 2; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeActionLayout((com.zenlarel.avalon.live.databinding.IncludeLiveBottomActionBinding) object, fieldId);
            case 1 :
                return onChangeAnchorLayout((com.zenlarel.avalon.live.databinding.IncludeAnchorInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionLayout(com.zenlarel.avalon.live.databinding.IncludeLiveBottomActionBinding ActionLayout, int fieldId) {
        // Only a whole-binding change, signalled by the _all id, is accepted. It sets bit 0x1,
        // which makes hasPendingBindings true, although executeBindings tests only 0x10 and 0x14.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnchorLayout(com.zenlarel.avalon.live.databinding.IncludeAnchorInfoBinding AnchorLayout, int fieldId) {
        // Same rule for the anchor include, recorded in bit 0x2.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both includes get the same lifecycle owner, so whatever they observe follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        anchorLayout.setLifecycleOwner(lifecycleOwner);
        actionLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A setter that fires while this pass runs then sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WorkData liveStream = mLiveStream;
        int anchorLayoutHotness = 0;
        boolean anchorLayoutHasHomework = false;
        com.zenlarel.avalon.model.Stats anchorLayoutStats = null;
        java.lang.String anchorLayoutStatsLikeCount = null;
        boolean anchorLayoutHasCourse = false;
        int liveStreamShareCount = 0;
        java.lang.String liveStreamWxgroupRedirectUrl = null;
        com.zenlarel.avalon.model.LiveContent liveStreamLiveContent = null;
        com.zenlarel.avalon.service_providers.model.UserProfile anchorLayoutAnchor = null;

        // 0x14 means liveStream (0x4) or full invalidation (0x10). Each read is guarded by a null
        // check on its parent, so a null liveStream, live content or stats keeps the defaults: 0
        // for hotness and share count, false for both flags, and null for the strings and the
        // anchor.
        if ((dirtyFlags & 0x14L) != 0) {



                if (liveStream != null) {
                    // read liveStream.wxgroupRedirectUrl
                    liveStreamWxgroupRedirectUrl = liveStream.getWxgroup_redirect_url();
                    // read liveStream.shareCount
                    liveStreamShareCount = liveStream.getShare_count();
                    // read liveStream.liveContent
                    liveStreamLiveContent = liveStream.getLiveContent();
                }


                if (liveStreamLiveContent != null) {
                    // read liveStream.liveContent.hasCourse
                    anchorLayoutHasCourse = liveStreamLiveContent.hasCourse();
                    // read liveStream.liveContent.stats
                    anchorLayoutStats = liveStreamLiveContent.getStats();
                    // read liveStream.liveContent.anchor
                    anchorLayoutAnchor = liveStreamLiveContent.getAnchor();
                    // read liveStream.liveContent.hasHomework
                    anchorLayoutHasHomework = liveStreamLiveContent.hasHomework();
                    // read liveStream.liveContent.hotness
                    anchorLayoutHotness = liveStreamLiveContent.getHotness();
                }


                if (anchorLayoutStats != null) {
                    // read liveStream.liveContent.stats.likeCount
                    anchorLayoutStatsLikeCount = anchorLayoutStats.getLikeCount();
                }
        }
        // These constant values are pushed only on full invalidation, since nothing changes them
        // between passes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.actionLayout.setCanGift(true);
            this.homeworkView.setFullScreen(true);
        }
        // Uses the same mask as the read block, so the values pushed here are exactly those just
        // read. When liveStream is null, the includes receive the defaults and
        // homeworkView.setWorkData gets null.
        if ((dirtyFlags & 0x14L) != 0) {

            this.actionLayout.setHasHomework(anchorLayoutHasHomework);
            this.actionLayout.setGroupLink(liveStreamWxgroupRedirectUrl);
            this.actionLayout.setHasCourse(anchorLayoutHasCourse);
            this.actionLayout.setLikeCount(anchorLayoutStatsLikeCount);
            this.actionLayout.setShareCount(liveStreamShareCount);
            this.anchorLayout.setAnchorInfo(anchorLayoutAnchor);
            this.anchorLayout.setHotness(anchorLayoutHotness);
            this.homeworkView.setWorkData(liveStream);
        }
        // Runs the included bindings after their variables were set above, so they display this
        // pass's values.
        executeBindingsOn(anchorLayout);
        executeBindingsOn(actionLayout);
    }
    /**
     * Starts with every bit set until the constructor body calls invalidateAll, which replaces the
     * value with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
