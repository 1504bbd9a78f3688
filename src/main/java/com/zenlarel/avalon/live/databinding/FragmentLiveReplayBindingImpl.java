/*
 * Binds the live-replay fragment layout to one WorkData stream and to the included anchor-info
 * binding. The constructor maps the inflated view tree into a 22-slot array, casts each slot to
 * its view, registers the include and marks everything dirty. setLiveStream and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * reads the stream's live content once, and pushes anchor, hotness, like count, work data and
 * visibility values to the views. It then runs the include's own pending bindings; changes
 * reported by the include come in through onFieldChange.
 */
package com.zenlarel.avalon.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.live.R;

import app.guide.BindingVariables;

public class FragmentLiveReplayBindingImpl extends FragmentLiveReplayBinding  {

    /**
     * Tells mapBindings that the view in slot 1 contains one include_anchor_info layout, whose
     * binding goes into slot 7; the size 22 matches the array length passed in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"include_anchor_info"},
            new int[] {7},
            new int[] {com.zenlarel.avalon.live.R.layout.include_anchor_info});
        // Each view found by id goes into a fixed slot from 8 to 21, after the tagged views in
        // slots 0–6 and the include in slot 7; the constructor's casts depend on these slot
        // numbers, so changing one means changing the matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_view, 8);
        sViewsWithIds.put(R.id.button_clap, 9);
        sViewsWithIds.put(R.id.btn_clap_list, 10);
        sViewsWithIds.put(R.id.button_more, 11);
        sViewsWithIds.put(R.id.button_replay_more_big, 12);
        sViewsWithIds.put(R.id.more_text, 13);
        sViewsWithIds.put(R.id.button_replay_more_small, 14);
        sViewsWithIds.put(R.id.clap_toast_text, 15);
        sViewsWithIds.put(R.id.heart_layout, 16);
        sViewsWithIds.put(R.id.iv_anchor_avatar, 17);
        sViewsWithIds.put(R.id.tv_join, 18);
        sViewsWithIds.put(R.id.tv_share, 19);
        sViewsWithIds.put(R.id.window_follow, 20);
        sViewsWithIds.put(R.id.video_play, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * mapBindings walks the root once and fills all 22 slots, and the private constructor then
     * casts each slot to its view type.
     */
    public FragmentLiveReplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentLiveReplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the included anchor binding, which is observed as local
        // field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.zenlarel.avalon.live.databinding.IncludeAnchorInfoBinding) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.zenlarel.avalon.live.view.animator.TCHeartLayout) bindings[16]
            , (com.zenlarel.avalon.live.ui.view.HomeworkView) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (tech.obnevik.ui.icfont.IconFontTextView) bindings[21]
            , (com.zenlarel.avalon.media.VideoPlayer) bindings[8]
            , (com.zenlarel.avalon.live.ui.view.WindowFollowView) bindings[20]
            );
        // Registers the include so its change notifications arrive at onFieldChange with local id
        // 0.
        setContainedBinding(this.anchorLayout);
        // Clears the tags that marked these views for mapBindings in slots 0–6.
        this.homeworkView.setTag(null);
        this.joinGroupLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCourseware.setTag(null);
        this.tvHomework.setTag(null);
        this.tvLike.setTag(null);
        // Links the root view to this binding so a later lookup of the binding from the root finds
        // this object.
        setRootTag(root);
        // Sets bit 0x8 so the first pass applies every value, including the one-time full-screen
        // setting.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8 alone is enough, because every update block in
                // executeBindings tests either 0x8 or the mask 0xa that contains it.
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated too, so its views are rebuilt in the same pass.
        anchorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if any own dirty bit is set or the include has its own pending
        // bindings; the lock matches the one the setters use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (anchorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not use, so the caller learns the variable was
        // not applied; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BindingVariables.liveStream == variableId) {
            setLiveStream((com.zenlarel.avalon.model.WorkData) variable);
        }
        else if (BindingVariables.isLinkMic == variableId) {
            setIsLinkMic((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveStream(@Nullable com.zenlarel.avalon.model.WorkData LiveStream) {
        // Sets bit 0x2, which executeBindings tests together with 0x8 as the mask 0xa;
        // notifyPropertyChanged tells observers of the liveStream property about the new value.
        this.mLiveStream = LiveStream;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.liveStream);
        super.requestRebind();
    }
    @Override
    public void setIsLinkMic(@Nullable java.lang.Boolean IsLinkMic) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads mIsLinkMic.
        this.mIsLinkMic = IsLinkMic;
    }

    private boolean onChangeAnchorLayout(com.zenlarel.avalon.live.databinding.IncludeAnchorInfoBinding AnchorLayout, int fieldId) {
        // Only a whole-binding change (_all) in the include sets bit 0x1, and other field ids
        // return false. Bit 0x1 is outside the mask 0xa, so such a change only leads to
        // executeBindingsOn for the include at the end of the next pass.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the anchor include registered in the constructor; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeAnchorLayout((com.zenlarel.avalon.live.databinding.IncludeAnchorInfoBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the include so both bindings follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        anchorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them under the lock, so a setter that runs during this pass
        // sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.zenlarel.avalon.model.WorkData liveStream
        com.zenlarel.avalon.model.WorkData liveStream = mLiveStream;
        // read liveStream.liveContent.stats.likeCount
        java.lang.String liveStreamLiveContentStatsLikeCount = null;
        // read liveStream.liveContent.hasHomework
        boolean liveStreamLiveContentHasHomework = false;
        // read liveStream.liveContent.hotness
        int liveStreamLiveContentHotness = 0;
        // read liveStream.wxgroup_redirect_url == null ? View.GONE : View.VISIBLE
        int liveStreamWxgroupRedirectUrlNullViewGONEViewVISIBLE = 0;
        // read liveStream.liveContent.hasCourse
        boolean liveStreamLiveContentHasCourse = false;
        // read liveStream.liveContent.anchor
        com.zenlarel.avalon.service_providers.model.UserProfile liveStreamLiveContentAnchor = null;
        // read liveStream.liveContent.hasCourse ? View.VISIBLE : View.GONE
        int liveStreamLiveContentHasCourseViewVISIBLEViewGONE = 0;
        // read !liveStream.liveContent.hasCourse
        boolean liveStreamLiveContentHasCourseNot = false;
        // read liveStream.liveContent.hasHomework ? !liveStream.liveContent.hasCourse : false
        boolean liveStreamLiveContentHasHomeworkLiveStreamLiveContentHasCourseNotBooleanFalse = false;
        // read (hasHomework && !hasCourse) ? View.VISIBLE : View.GONE
        int liveStreamLiveContentHasHomeworkViewVISIBLEViewGONE = 0;

        // The mask 0xa is 0x2 (setLiveStream) or 0x8 (invalidateAll). Each read below is guarded
        // against a null stream or null live content, so the defaults stay: a null url, false
        // flags, hotness 0, a null anchor and a null like count.
        if ((dirtyFlags & 0xaL) != 0) {
                java.lang.String liveStreamWxgroupRedirectUrl = null;
                com.zenlarel.avalon.model.LiveContent liveStreamLiveContent = null;
                com.zenlarel.avalon.model.Stats liveStreamLiveContentStats = null;

                if (liveStream != null) {
                    // read liveStream.wxgroup_redirect_url
                    liveStreamWxgroupRedirectUrl = liveStream.getWxgroup_redirect_url();
                    // read liveStream.liveContent
                    liveStreamLiveContent = liveStream.getLiveContent();
                }

                // read liveStream.wxgroup_redirect_url == null
                boolean liveStreamWxgroupRedirectUrlNull = (liveStreamWxgroupRedirectUrl) == (null);
            // These branch bits are set only in the local copy; of all the branch bits set in this
            // method, only 0x800 (hasHomework true) is tested again, before hasCourse is negated.
            if((dirtyFlags & 0xaL) != 0) {
                if(liveStreamWxgroupRedirectUrlNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                if (liveStreamLiveContent != null) {
                    // read liveContent.hasCourse
                    liveStreamLiveContentHasCourse = liveStreamLiveContent.hasCourse();
                    // read liveContent.stats
                    liveStreamLiveContentStats = liveStreamLiveContent.getStats();
                    // read liveContent.anchor
                    liveStreamLiveContentAnchor = liveStreamLiveContent.getAnchor();
                    // read liveContent.hasHomework
                    liveStreamLiveContentHasHomework = liveStreamLiveContent.hasHomework();
                    // read liveContent.hotness
                    liveStreamLiveContentHotness = liveStreamLiveContent.getHotness();
                }

            if((dirtyFlags & 0xaL) != 0) {
                if(liveStreamLiveContentHasCourse) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(liveStreamLiveContentHasHomework) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read liveStream.wxgroup_redirect_url == null ? View.GONE : View.VISIBLE
                liveStreamWxgroupRedirectUrlNullViewGONEViewVISIBLE = ((liveStreamWxgroupRedirectUrlNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read liveContent.hasCourse ? View.VISIBLE : View.GONE
                liveStreamLiveContentHasCourseViewVISIBLEViewGONE = ((liveStreamLiveContentHasCourse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // The like count is read only when stats exist; otherwise tvLike receives null
                // text.
                if (liveStreamLiveContentStats != null) {
                    // read liveContent.stats.likeCount
                    liveStreamLiveContentStatsLikeCount = liveStreamLiveContentStats.getLikeCount();
                }
        }
        // hasCourse is negated only when hasHomework was true in this pass, because the ternary
        // below does not use the negation otherwise.
        if ((dirtyFlags & 0x800L) != 0) {

                // read !liveContent.hasCourse
                liveStreamLiveContentHasCourseNot = !liveStreamLiveContentHasCourse;
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // homework is shown only for streams with homework and without a course
                liveStreamLiveContentHasHomeworkLiveStreamLiveContentHasCourseNotBooleanFalse = ((liveStreamLiveContentHasHomework) ? (liveStreamLiveContentHasCourseNot) : (false));
            if((dirtyFlags & 0xaL) != 0) {
                if(liveStreamLiveContentHasHomeworkLiveStreamLiveContentHasCourseNotBooleanFalse) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                liveStreamLiveContentHasHomeworkViewVISIBLEViewGONE = ((liveStreamLiveContentHasHomeworkLiveStreamLiveContentHasCourseNotBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All stream-driven view updates share the 0xa mask. A null liveStream hides
        // joinGroupLayout, tvCourseware and tvHomework, sets null like text, and passes a null
        // anchor, hotness 0 and null work data on.
        if ((dirtyFlags & 0xaL) != 0) {

            this.anchorLayout.setAnchorInfo(liveStreamLiveContentAnchor);
            // The int hotness is boxed to the include's Integer setter, so the include receives 0
            // rather than null when live content is missing.
            this.anchorLayout.setHotness(liveStreamLiveContentHotness);
            this.homeworkView.setWorkData(liveStream);
            this.joinGroupLayout.setVisibility(liveStreamWxgroupRedirectUrlNullViewGONEViewVISIBLE);
            this.tvCourseware.setVisibility(liveStreamLiveContentHasCourseViewVISIBLEViewGONE);
            this.tvHomework.setVisibility(liveStreamLiveContentHasHomeworkViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, liveStreamLiveContentStatsLikeCount);
        }
        // Full-screen mode is applied only on full invalidation (bit 0x8), not on each
        // setLiveStream call.
        if ((dirtyFlags & 0x8L) != 0) {

            this.homeworkView.setFullScreen(true);
        }
        // Runs the include's pending bindings after its setters were called above, so the anchor
        // and hotness reach its views in this same pass.
        executeBindingsOn(anchorLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
