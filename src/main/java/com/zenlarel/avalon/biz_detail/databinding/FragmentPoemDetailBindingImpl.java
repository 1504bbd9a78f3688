/*
 * Drives the poem detail screen from four inputs: the pause state, the isPgc flag, the id of the
 * playing work and the WorkData. Each setter ORs its own bit into mDirtyFlags and requests a
 * rebind. executeBindings then reads and clears that mask, recomputes only the values whose inputs
 * are dirty, and applies them to the views. Play state chooses whether the animation or the icon
 * font view is visible. The WorkData fills the texts, cover image, tag row and play icon
 * background, and isPgc toggles one text view. The masks in executeBindings are what connect each
 * input to the views it affects.
 */
package com.zenlarel.avalon.biz_detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlarel.avalon.biz_detail.R;

import app.guide.BindingVariables;
import detail.binding.RelatedTagBindings;
import app.ui.binding.ImageBindings;

public class FragmentPoemDetailBindingImpl extends FragmentPoemDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views resolved by id take slots 10 to 21. Slots 0 to 9 come from binding tags on the
        // root and the bound views, so 22 slots are allocated.
        sViewsWithIds.put(R.id.frameLayout3, 10);
        sViewsWithIds.put(R.id.textView7, 11);
        sViewsWithIds.put(R.id.tv_other_count, 12);
        sViewsWithIds.put(R.id.hs_other_work, 13);
        sViewsWithIds.put(R.id.space, 14);
        sViewsWithIds.put(R.id.window_pgc_1, 15);
        sViewsWithIds.put(R.id.window_pgc_1_close, 16);
        sViewsWithIds.put(R.id.group_other, 17);
        sViewsWithIds.put(R.id.play_progress, 18);
        sViewsWithIds.put(R.id.window_pgc_2, 19);
        sViewsWithIds.put(R.id.image_pgc_2, 20);
        sViewsWithIds.put(R.id.window_pgc_2_close, 21);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final tech.obnevik.ui.icfont.IconFontTextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView9;

    public FragmentPoemDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentPoemDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers here must match the table above. A slot that holds a different view
        // type fails its cast at this point.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (android.widget.HorizontalScrollView) bindings[8]
            , (com.zenlarel.avalon.component.PagingView) bindings[13]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (com.zenlarel.avalon.ui.PlayProgressBar) bindings[18]
            , (androidx.legacy.widget.Space) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.view.View) bindings[21]
            );
        // Only views from the tagged slots 0 to 9 have their tag cleared; views from the id table
        // keep their tags.
        this.horizontalScrollView.setTag(null);
        this.iftPlay.setTag(null);
        this.imageView2.setTag(null);
        this.lavPlay.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (tech.obnevik.ui.icfont.IconFontTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the first pass computes every value, including false for a
        // null isPause or isPgc.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask used by executeBindings, so this bit alone reaches every
                // bound view.
                mDirtyFlags = 0x10L;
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
        // Dispatches on the id across the four variables and returns false for any other id. A
        // value of the wrong type fails its cast.
        boolean variableSet = true;
        if (BindingVariables.isPause == variableId) {
            setIsPause((java.lang.Boolean) variable);
        }
        else if (BindingVariables.isPgc == variableId) {
            setIsPgc((java.lang.Boolean) variable);
        }
        else if (BindingVariables.playWorkId == variableId) {
            setPlayWorkId((java.lang.String) variable);
        }
        else if (BindingVariables.workData == variableId) {
            setWorkData((com.zenlarel.avalon.model.WorkData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsPause(@Nullable Boolean isPause) {
        this.mIsPause = isPause;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.isPause);
        super.requestRebind();
    }
    @Override
    public void setIsPgc(@Nullable Boolean isPgc) {
        this.mIsPgc = isPgc;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.isPgc);
        super.requestRebind();
    }
    @Override
    public void setPlayWorkId(@Nullable java.lang.String playWorkId) {
        this.mPlayWorkId = playWorkId;
        synchronized(this) {
            // playWorkId feeds both the current-play check and the icon background, so its bit 0x4
            // is in masks 0x1d and 0x1c but not in 0x18. Changing it alone never rewrites the
            // title, author, content or cover.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.playWorkId);
        super.requestRebind();
    }
    @Override
    public void setWorkData(@Nullable com.zenlarel.avalon.model.WorkData workData) {
        this.mWorkData = workData;
        synchronized(this) {
            // Bit 0x8 appears in 0x1d, 0x18 and 0x1c, so a new WorkData refreshes the texts,
            // cover, tags, play visibility and background in one pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.workData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers zero observable fields, so there is never a field change to act
        // on.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter that runs during this pass
            // sets a new bit and triggers a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isPause = mIsPause;
        java.lang.Boolean isPgc = mIsPgc;
        java.lang.String playWorkId = mPlayWorkId;
        com.zenlarel.avalon.model.WorkData workData = mWorkData;
        android.graphics.drawable.Drawable workDataGetPlayIconBackgroundPlayWorkId = null;
        int currentPlayVisibility = 0;
        int notCurrentPlayVisibility = 0;
        java.lang.String workDataPoemContentAuthor = null;
        java.lang.String workDataTitle = null;
        com.zenlarel.avalon.model.PoemContent workDataPoemContent = null;
        java.lang.String workDataGetCoverParams108108 = null;
        int isPgcVisibility = 0;
        java.lang.String workDataWorkContent = null;

        // 0x1d covers isPause, playWorkId, workData and invalidate, which are the inputs of
        // isCurrentPlay. Example: setIsPause alone gives 0x1, which enters this block but skips
        // both the 0x18 and 0x1c blocks nested below.
        if ((dirtyFlags & 0x1dL) != 0) {
            boolean isPauseUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isPause);
            boolean workDataIsCurrentPlay = false;
            // With no WorkData, the work counts as not current, so the icon font view is shown and
            // the animation is hidden.
            if (workData != null) {
                workDataIsCurrentPlay = workData.isCurrentPlay(playWorkId, isPauseUnboxed);
            }
            if ((dirtyFlags & 0x1dL) != 0) {
                if (workDataIsCurrentPlay) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }
            // the play icon is hidden while the animation is shown, and vice versa
            notCurrentPlayVisibility = workDataIsCurrentPlay ? View.GONE : View.VISIBLE;
            currentPlayVisibility = workDataIsCurrentPlay ? View.VISIBLE : View.GONE;

            // Nesting this check inside the 0x1d block works because 0x18 is a subset of 0x1d: any
            // pass where workData or invalidate is dirty reaches it.
            if ((dirtyFlags & 0x18L) != 0) {
                if (workData != null) {
                    workDataPoemContent = workData.getPoemContent();
                    workDataWorkContent = workData.getWorkContent();
                    workDataTitle = workData.getTitle();
                    workDataGetCoverParams108108 = workData.getCoverParams(108, 108);
                }
                // Author is read only when getPoemContent returned non-null. Otherwise it stays
                // null and textView6 receives null text.
                if (workDataPoemContent != null) {
                    workDataPoemContentAuthor = workDataPoemContent.getAuthor();
                }
            }
            // 0x1c is playWorkId, workData and invalidate. isPause is excluded, so a pause change
            // alone keeps the current background.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (workData != null) {
                    workDataGetPlayIconBackgroundPlayWorkId = workData.getPlayIconBackground(playWorkId);
                }
            }
        }
        // 0x12 is isPgc plus invalidate. Example: setIsPgc(null) sets 0x2, safeUnbox yields false,
        // and mboundView4 becomes GONE.
        if ((dirtyFlags & 0x12L) != 0) {
            boolean isPgcUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isPgc);
            if ((dirtyFlags & 0x12L) != 0) {
                if (isPgcUnboxed) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            isPgcVisibility = isPgcUnboxed ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The tag row is rebuilt from the whole WorkData, even when it is null, on every pass
            // where workData or invalidate is dirty.
            RelatedTagBindings.bindTagChildren(this.horizontalScrollView, workData);
            ImageBindings.loadRoundedImage(this.imageView2, workDataGetCoverParams108108, 8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, workDataWorkContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, workDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, workDataPoemContentAuthor);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // 0x1c is a subset of 0x1d, so whenever this runs, the drawable was computed in this
            // same pass.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.iftPlay, workDataGetPlayIconBackgroundPlayWorkId);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // Applied only when an input of isCurrentPlay changed; a pass where only isPgc changed
            // leaves both views as they were.
            this.lavPlay.setVisibility(currentPlayVisibility);
            this.mboundView6.setVisibility(notCurrentPlayVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // mboundView4 is the only view in this binding that depends on isPgc.
            this.mboundView4.setVisibility(isPgcVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isPause
        flag 1 (0x2L): isPgc
        flag 2 (0x4L): playWorkId
        flag 3 (0x8L): workData
        flag 4 (0x10L): null
        flags 5-8 (0x20L-0x100L): workData.isCurrentPlay(playWorkId, isPause) branches
        flags 9-10 (0x200L, 0x400L): isPgc branches
    flag mapping end*/
}
