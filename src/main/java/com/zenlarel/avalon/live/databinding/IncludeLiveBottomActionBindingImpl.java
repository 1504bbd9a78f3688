/*
 * Keeps the bottom action bar of a live screen in step with nine bindable inputs. Seven of the
 * nine setters store their value, set a bit in dirtyFlags under the object lock and request a
 * rebind. executeBindings later turns the collected bits into visibility changes and the
 * like-count text. Bits 0x1 to 0x100 mark single inputs and 0x200 marks a full refresh, so every
 * mask tested in executeBindings includes 0x200. Higher bits are set during the pass itself to
 * record which branch of a condition was taken, and later steps test them to decide whether a
 * dependent input must be read at all.
 */
package com.zenlarel.avalon.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlarel.avalon.live.R;

import app.guide.BindingVariables;

public class IncludeLiveBottomActionBindingImpl extends IncludeLiveBottomActionBinding {

    /**
     * No included sub-layouts are declared, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the resource ids of views that have no binding expression to slots 12 to 19 of the
        // bindings array, so mapBindings can find them by id rather than by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 12);
        sViewsWithIds.put(R.id.iv_anchor_avatar, 13);
        sViewsWithIds.put(R.id.tv_join, 14);
        sViewsWithIds.put(R.id.mic_image_bg, 15);
        sViewsWithIds.put(R.id.mic_image, 16);
        sViewsWithIds.put(R.id.mic_text, 17);
        sViewsWithIds.put(R.id.join_group_view, 18);
        sViewsWithIds.put(R.id.window_follow, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    public IncludeLiveBottomActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots are needed because slot indices run from 0 to 19: the root, the tagged
        // views in 1 to 11, and the id-mapped views in 12 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private IncludeLiveBottomActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives each view by its slot index; slot 0, the root, is kept in
        // rootLayout below instead.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (com.zenlarel.avalon.live.ui.view.JoinGroupView) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (tech.obnevik.ui.progress.PlaySeekBar) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.zenlarel.avalon.live.ui.view.WindowFollowView) bindings[19]
            );
        // Removes the layout tags by which mapBindings located slots 0 to 11, so these views' tags
        // no longer hold binding markers.
        this.etMessage.setTag(null);
        this.llJoinGroup.setTag(null);
        this.llMic.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlContainer.setTag(null);
        this.seekBar.setTag(null);
        this.tvCourseware.setTag(null);
        this.tvGift.setTag(null);
        this.tvHomework.setTag(null);
        this.tvLike.setTag(null);
        this.tvMore.setTag(null);
        this.tvShare.setTag(null);
        // Associates this binding with the root view so later lookups on that view return this
        // instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving only the full-refresh bit, which matches
                // every mask in executeBindings.
                dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.isPlayStatus == variableId) {
            setIsPlayStatus((java.lang.Boolean) variable);
        }
        else if (BindingVariables.hasCourse == variableId) {
            setHasCourse((java.lang.Boolean) variable);
        }
        else if (BindingVariables.shareCount == variableId) {
            setShareCount((java.lang.Integer) variable);
        }
        else if (BindingVariables.groupLink == variableId) {
            setGroupLink((java.lang.String) variable);
        }
        else if (BindingVariables.hasHomework == variableId) {
            setHasHomework((java.lang.Boolean) variable);
        }
        else if (BindingVariables.canGift == variableId) {
            setCanGift((java.lang.Boolean) variable);
        }
        else if (BindingVariables.editFocus == variableId) {
            setEditFocus((java.lang.Boolean) variable);
        }
        else if (BindingVariables.isAppOnly == variableId) {
            setIsAppOnly((java.lang.Boolean) variable);
        }
        else if (BindingVariables.likeCount == variableId) {
            setLikeCount((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsPlayStatus(@Nullable java.lang.Boolean IsPlayStatus) {
        // Setters follow one order: store the field, set the input's bit under the lock, notify
        // property observers, then schedule a rebind.
        this.mIsPlayStatus = IsPlayStatus;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.isPlayStatus);
        super.requestRebind();
    }
    @Override
    public void setHasCourse(@Nullable java.lang.Boolean HasCourse) {
        this.mHasCourse = HasCourse;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.hasCourse);
        super.requestRebind();
    }
    @Override
    public void setShareCount(@Nullable java.lang.Integer ShareCount) {
        // Stores the value only: no bit is set, no rebind is requested, and executeBindings never
        // reads mShareCount.
        this.mShareCount = ShareCount;
    }
    @Override
    public void setGroupLink(@Nullable java.lang.String GroupLink) {
        this.mGroupLink = GroupLink;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.groupLink);
        super.requestRebind();
    }
    @Override
    public void setHasHomework(@Nullable java.lang.Boolean HasHomework) {
        this.mHasHomework = HasHomework;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.hasHomework);
        super.requestRebind();
    }
    @Override
    public void setCanGift(@Nullable java.lang.Boolean CanGift) {
        this.mCanGift = CanGift;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.canGift);
        super.requestRebind();
    }
    @Override
    public void setEditFocus(@Nullable java.lang.Boolean EditFocus) {
        this.mEditFocus = EditFocus;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingVariables.editFocus);
        super.requestRebind();
    }
    @Override
    public void setIsAppOnly(@Nullable java.lang.Boolean IsAppOnly) {
        // Stores the value only; no bit is set, and executeBindings never reads mIsAppOnly.
        this.mIsAppOnly = IsAppOnly;
    }
    @Override
    public void setLikeCount(@Nullable java.lang.String LikeCount) {
        this.mLikeCount = LikeCount;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BindingVariables.likeCount);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because no observable fields are tracked; the local field count
        // passed to super is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies the flags and clears them inside one lock. A setter that runs during the pass
        // then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Field values are copied to locals so that one pass works from a single set of values.
        java.lang.Boolean isPlayStatus = mIsPlayStatus;
        java.lang.Boolean hasCourse = mHasCourse;
        java.lang.String groupLink = mGroupLink;
        java.lang.Boolean hasHomework = mHasHomework;
        java.lang.Boolean canGift = mCanGift;
        java.lang.Boolean editFocus = mEditFocus;
        java.lang.String likeCount = mLikeCount;

        boolean isPlayStatusBoolean;
        int rlContainerVisibility;
        int etMessageVisibility;
        int seekBarVisibility;
        // 0x241 covers isPlayStatus, editFocus and a full refresh, which are the inputs the mic
        // visibility depends on.
        if ((dirtyFlags & 0x241L) != 0) {
            // read isPlayStatus
            isPlayStatusBoolean = safeUnbox(isPlayStatus);
            if ((dirtyFlags & 0x201L) != 0) {
                if (isPlayStatusBoolean) {
                    dirtyFlags |= 0x20000L | 0x2000000L | 0x80000000L;
                }
                else {
                    dirtyFlags |= 0x10000L | 0x1000000L | 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x241L) != 0) {
                if (isPlayStatusBoolean) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    // 0x40000 records that playback is off. The block further down tests it to
                    // read editFocus, which the mic visibility needs only in that case.
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x201L) != 0) {
                // For example, isPlayStatus true gives rlContainer INVISIBLE (keeping its space),
                // etMessage GONE and seekBar VISIBLE. False gives VISIBLE, VISIBLE and GONE.
                rlContainerVisibility = isPlayStatusBoolean ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                etMessageVisibility = isPlayStatusBoolean ? android.view.View.GONE : android.view.View.VISIBLE;
                seekBarVisibility = isPlayStatusBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            else {
                // These zeros are placeholders: the matching setVisibility calls run under the
                // same 0x201 mask, so the zeros are never applied.
                rlContainerVisibility = 0;
                etMessageVisibility = 0;
                seekBarVisibility = 0;
            }
        }
        else {
            isPlayStatusBoolean = false;
            rlContainerVisibility = 0;
            etMessageVisibility = 0;
            seekBarVisibility = 0;
        }

        int tvCoursewareVisibility;
        if ((dirtyFlags & 0x202L) != 0) {
            // read hasCourse
            boolean hasCourseBoolean = safeUnbox(hasCourse);
            if (hasCourseBoolean) {
                dirtyFlags |= 0x800L;
            }
            else {
                dirtyFlags |= 0x400L;
            }
            // For example, hasCourse true shows the courseware button, while false or null removes
            // it with GONE.
            tvCoursewareVisibility = hasCourseBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        else {
            tvCoursewareVisibility = 0;
        }

        boolean hasHomeworkBoolean;
        // 0x212 covers hasCourse, hasHomework and a full refresh, because homework visibility
        // depends on both inputs. 0x8000000 records that homework exists.
        if ((dirtyFlags & 0x212L) != 0) {
            // read hasHomework
            hasHomeworkBoolean = safeUnbox(hasHomework);
            if (hasHomeworkBoolean) {
                dirtyFlags |= 0x8000000L;
            }
            else {
                dirtyFlags |= 0x4000000L;
            }
        }
        else {
            hasHomeworkBoolean = false;
        }

        boolean editFocusBoolean;
        int likeShareVisibility;
        // 0x268 covers every consumer of editFocus. The sub-masks are 0x260 for gift and more,
        // 0x248 for the join-group row and 0x240 for like and share.
        if ((dirtyFlags & 0x268L) != 0) {
            // read editFocus
            editFocusBoolean = safeUnbox(editFocus);
            if ((dirtyFlags & 0x260L) != 0) {
                if (editFocusBoolean) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    // 0x4000 records that editFocus is false where the gift buttons depend on it.
                    // canGift is read further down only when this bit is set.
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x248L) != 0) {
                if (editFocusBoolean) {
                    dirtyFlags |= 0x800000L;
                }
                else {
                    // 0x400000 records that editFocus is false where the join-group row depends on
                    // it. groupLink is tested further down only when this bit is set.
                    dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x240L) != 0) {
                if (editFocusBoolean) {
                    dirtyFlags |= 0x800000000L;
                }
                else {
                    dirtyFlags |= 0x400000000L;
                }
            }
            if ((dirtyFlags & 0x240L) != 0) {
                // While the edit field has focus, like and share are removed; otherwise they are
                // VISIBLE.
                likeShareVisibility = editFocusBoolean ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            else {
                likeShareVisibility = 0;
            }
        }
        else {
            editFocusBoolean = false;
            likeShareVisibility = 0;
        }

        // Defaults to hidden, so editFocus true hides gift and more without canGift ever being
        // read.
        boolean hideGift = true;
        // read !hasCourse
        boolean showHomework;
        // Computes !hasCourse only when hasHomework was true, since homework can be shown only in
        // that case.
        if ((dirtyFlags & 0x8000000L) != 0) {
            boolean hasCourseValue = safeUnbox(hasCourse);
            if ((dirtyFlags & 0x202L) != 0) {
                if (hasCourseValue) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            showHomework = !hasCourseValue;
        }
        else {
            showHomework = false;
        }

        // Suppose only isPlayStatus changed, so the dirty bits are 0x1. Then the editFocus block
        // above was skipped and editFocusBoolean is still false, but 0x40000 was set while
        // playback is off. Here the real editFocus value is read before the mic decision.
        if ((dirtyFlags & 0x40000L) != 0) {
            // read editFocus
            editFocusBoolean = safeUnbox(editFocus);
            if ((dirtyFlags & 0x260L) != 0) {
                if (editFocusBoolean) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x248L) != 0) {
                if (editFocusBoolean) {
                    dirtyFlags |= 0x800000L;
                }
                else {
                    dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x240L) != 0) {
                if (editFocusBoolean) {
                    dirtyFlags |= 0x800000000L;
                }
                else {
                    dirtyFlags |= 0x400000000L;
                }
            }
        }

        int llMicVisibility;
        if ((dirtyFlags & 0x241L) != 0) {
            // read isPlayStatus ? true : editFocus
            boolean hideMic = isPlayStatusBoolean ? true : editFocusBoolean;
            dirtyFlags |= hideMic ? 0x200000000L : 0x100000000L;
            llMicVisibility = hideMic ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        else {
            llMicVisibility = 0;
        }

        int tvHomeworkVisibility;
        if ((dirtyFlags & 0x212L) != 0) {
            // read hasHomework && !hasCourse
            if (!hasHomeworkBoolean) {
                showHomework = false;
            }
            dirtyFlags |= showHomework ? 0x20000000L : 0x10000000L;
            tvHomeworkVisibility = showHomework ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        else {
            tvHomeworkVisibility = 0;
        }

        int groupLinkVisibility;
        if ((dirtyFlags & 0x400000L) != 0) {
            // read groupLink == null
            boolean groupLinkNull = groupLink == null;
            dirtyFlags |= groupLinkNull ? 0x200000L : 0x100000L;
            groupLinkVisibility = groupLinkNull ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        else {
            groupLinkVisibility = 0;
        }

        // read !canGift
        boolean cannotGift = (dirtyFlags & 0x4000L) != 0 ? !safeUnbox(canGift) : false;
        int giftMoreVisibility;
        if ((dirtyFlags & 0x260L) != 0) {
            // read editFocus || !canGift
            if (!editFocusBoolean) {
                hideGift = cannotGift;
            }
            dirtyFlags |= hideGift ? 0x2000L : 0x1000L;
            giftMoreVisibility = hideGift ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        else {
            giftMoreVisibility = 0;
        }

        // Focus on the edit field removes the join-group row; otherwise the row follows the
        // group-link result, which is GONE when the link is null.
        int llJoinGroupVisibility = (dirtyFlags & 0x248L) != 0
                ? (!editFocusBoolean ? groupLinkVisibility : android.view.View.GONE)
                : 0;

        // Each view write is guarded by the same mask that computed its value, so the placeholder
        // zeros never reach a view.
        if ((dirtyFlags & 0x201L) != 0) {
            this.etMessage.setVisibility(etMessageVisibility);
            this.rlContainer.setVisibility(rlContainerVisibility);
            this.seekBar.setVisibility(seekBarVisibility);
        }
        if ((dirtyFlags & 0x248L) != 0) {
            this.llJoinGroup.setVisibility(llJoinGroupVisibility);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            this.llMic.setVisibility(llMicVisibility);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            this.tvCourseware.setVisibility(tvCoursewareVisibility);
        }
        if ((dirtyFlags & 0x260L) != 0) {
            this.tvGift.setVisibility(giftMoreVisibility);
            this.tvMore.setVisibility(giftMoreVisibility);
        }
        if ((dirtyFlags & 0x212L) != 0) {
            this.tvHomework.setVisibility(tvHomeworkVisibility);
        }
        // 0x300 is the likeCount bit plus full refresh; the text is set from the likeCount string
        // as given.
        if ((dirtyFlags & 0x300L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, likeCount);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.tvLike.setVisibility(likeShareVisibility);
            this.tvShare.setVisibility(likeShareVisibility);
        }
    }
}
