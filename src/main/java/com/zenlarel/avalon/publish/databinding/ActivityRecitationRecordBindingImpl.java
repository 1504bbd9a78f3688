/*
 * Binds the recitation-record screen's views to eight variables (pause flag, background music,
 * record state, work data, recorded poem data, anchor flag, status bar height and a from-detail
 * flag) and to one included avatar binding. Each setter stores its value, sets one bit in
 * mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and clears
 * those bits in one step and updates only the views whose inputs changed. Bit 0x200 means
 * everything is stale and is part of every mask that guards a view update, so invalidateAll, which
 * the constructor calls once, forces a full first pass. The included avatar binding is kept in
 * step: invalidation, pending checks, lifecycle owner and execution are all forwarded to it.
 */
package com.zenlarel.avalon.publish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.zenlarel.avalon.model.Bgm;
import com.zenlarel.avalon.model.Poem;
import com.zenlarel.avalon.model.PoemContent;
import com.zenlarel.avalon.model.WorkData;
import com.zenlarel.avalon.publish.R;
import com.zenlarel.avalon.publish.model.RecordPoemData;
import com.zenlarel.avalon.service_providers.model.UserProfile;

import app.ui.binding.ViewUtilsKt;
import app.guide.BindingVariables;

public class ActivityRecitationRecordBindingImpl extends ActivityRecitationRecordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-seven binding slots; slot 0, the root layout, includes the user-avatar layout,
        // whose binding lands in slot 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"view_user_avatar"},
            new int[] {14},
            new int[] {tech.obnevik.common.R.layout.view_user_avatar});
        // Views that have ids but no bound expressions, mapped to slots 15 to 26 so they can be
        // handed to the superclass constructor by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon_back, 15);
        sViewsWithIds.put(R.id.button_change_next, 16);
        sViewsWithIds.put(R.id.nestedScrollView, 17);
        sViewsWithIds.put(R.id.iconFontTextView, 18);
        sViewsWithIds.put(R.id.linearLayout, 19);
        sViewsWithIds.put(R.id.bgn_music, 20);
        sViewsWithIds.put(R.id.iconFontTextView2, 21);
        sViewsWithIds.put(R.id.button_recitation_start, 22);
        sViewsWithIds.put(R.id.text_countdown, 23);
        sViewsWithIds.put(R.id.media_play, 24);
        sViewsWithIds.put(R.id.finger, 25);
        sViewsWithIds.put(R.id.preview_layout, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These two text views have no ids and are reachable only through these fields: slot 4 shows
     * the work or poem content, and slot 5 follows the anchor visibility.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * mapBindings walks the inflated tree once and fills a 27-entry array, which the private
     * constructor then hands out to the view fields.
     */
    public ActivityRecitationRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityRecitationRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the included avatar binding, which
        // onFieldChange matches. Each cast takes the view at a fixed slot; for example, slot 14 is
        // the avatar binding and slot 1 the title layout.
        super(bindingComponent, root, 1
            , (tech.obnevik.ui.icfont.IconFontTextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (tech.obnevik.ui.icfont.IconFontTextView) bindings[7]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (tech.obnevik.ui.icfont.IconFontTextView) bindings[15]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (tech.obnevik.common.databinding.ViewUserAvatarBinding) bindings[14]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (tech.obnevik.ui.icfont.IconFontTextView) bindings[8]
            , (android.view.View) bindings[19]
            , (com.zenlarel.avalon.ui.PlayProgressBar) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Clearing the tags removes the markers that mapping used to find bound views, and
        // setContainedBinding makes the avatar binding a child of this one.
        this.buttonFollow.setTag(null);
        setContainedBinding(this.ivAvatar);
        this.lavPlaying.setTag(null);
        this.lavStart.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.musicLayout.setTag(null);
        this.recitationRecordText.setTag(null);
        this.textMusicName.setTag(null);
        this.textRecordTime.setTag(null);
        this.textView2.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.titleLayout.setTag(null);
        // invalidateAll comes last so that the first full pass is scheduled only after every view
        // field is assigned; it also replaces the all-ones initial flags with 0x200.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are assigned rather than ORed, because 0x200 alone already selects every view
        // update and any other pending bit would add nothing.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // The included binding is invalidated as well, so its own views refresh on the same full
        // pass.
        ivAvatar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if either this binding or the included avatar binding has
            // unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ivAvatar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not use, so the caller can tell the value was
        // ignored. A value of the wrong type throws ClassCastException at the cast, and a null
        // state throws NullPointerException when the Integer is unboxed for setState(int).
        boolean variableSet = true;
        if (BindingVariables.isPause == variableId) {
            setIsPause((java.lang.Boolean) variable);
        }
        else if (BindingVariables.bgm == variableId) {
            setBgm((com.zenlarel.avalon.model.Bgm) variable);
        }
        else if (BindingVariables.state == variableId) {
            setState((java.lang.Integer) variable);
        }
        else if (BindingVariables.workData == variableId) {
            setWorkData((com.zenlarel.avalon.model.WorkData) variable);
        }
        else if (BindingVariables.recordData == variableId) {
            setRecordData((com.zenlarel.avalon.publish.model.RecordPoemData) variable);
        }
        else if (BindingVariables.showPgcAnchor == variableId) {
            setShowPgcAnchor((java.lang.Boolean) variable);
        }
        else if (BindingVariables.statusBarHeight == variableId) {
            setStatusBarHeight((java.lang.Integer) variable);
        }
        else if (BindingVariables.fromDetail == variableId) {
            setFromDetail((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsPause(@Nullable java.lang.Boolean IsPause) {
        // Every setter follows the same order: store the value, set its own bit under the lock
        // that executeBindings uses to take the flags, notify observers of the property, then
        // request a rebind. The bits are isPause 0x2, bgm 0x4, state 0x8, workData 0x10,
        // recordData 0x20, showPgcAnchor 0x40, statusBarHeight 0x80 and fromDetail 0x100.
        this.mIsPause = IsPause;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.isPause);
        super.requestRebind();
    }
    @Override
    public void setBgm(@Nullable com.zenlarel.avalon.model.Bgm Bgm) {
        this.mBgm = Bgm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.bgm);
        super.requestRebind();
    }
    @Override
    public void setState(int State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.state);
        super.requestRebind();
    }
    @Override
    public void setWorkData(@Nullable com.zenlarel.avalon.model.WorkData WorkData) {
        this.mWorkData = WorkData;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.workData);
        super.requestRebind();
    }
    @Override
    public void setRecordData(@Nullable com.zenlarel.avalon.publish.model.RecordPoemData RecordData) {
        this.mRecordData = RecordData;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.recordData);
        super.requestRebind();
    }
    @Override
    public void setShowPgcAnchor(@Nullable java.lang.Boolean ShowPgcAnchor) {
        this.mShowPgcAnchor = ShowPgcAnchor;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingVariables.showPgcAnchor);
        super.requestRebind();
    }
    @Override
    public void setStatusBarHeight(@Nullable java.lang.Integer StatusBarHeight) {
        this.mStatusBarHeight = StatusBarHeight;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingVariables.statusBarHeight);
        super.requestRebind();
    }
    @Override
    public void setFromDetail(@Nullable java.lang.Boolean FromDetail) {
        this.mFromDetail = FromDetail;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BindingVariables.fromDetail);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so the included avatar binding observes with the same lifecycle
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        ivAvatar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only observer slot 0, the included avatar binding, is registered; any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIvAvatar((tech.obnevik.common.databinding.ViewUserAvatarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIvAvatar(tech.obnevik.common.databinding.ViewUserAvatarBinding IvAvatar, int fieldId) {
        // Only a change to all properties (_all) marks bit 0x1, and returning true tells the
        // caller that this binding became dirty. The bit keeps hasPendingBindings true until the
        // next pass clears the flags.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter that runs during this
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields into locals gives the whole pass one consistent snapshot of the
        // variables.
        java.lang.Boolean isPause = mIsPause;
        Bgm bgm = mBgm;
        int state = mState;
        WorkData workData = mWorkData;
        RecordPoemData recordData = mRecordData;
        java.lang.Boolean showPgcAnchor = mShowPgcAnchor;
        java.lang.Integer statusBarHeight = mStatusBarHeight;
        java.lang.Boolean fromDetail = mFromDetail;

        // read safeUnbox(isPause)
        boolean isPauseUnboxed = (dirtyFlags & 0x212L) != 0 ? ViewDataBinding.safeUnbox(isPause) : false;
        // read bgm.name
        java.lang.String bgmName = (dirtyFlags & 0x204L) != 0 && bgm != null ? bgm.getName() : null;
        // authorEmpty starts true and is cleared below. It ends true only when the recorded poem's
        // author text is empty and the work data's poem author is empty or missing.
        boolean authorEmpty = true;

        // Each guard mask ORs 0x200 with the bits of the variables its value depends on. For
        // example, 0x208 is state plus full invalidation, so these three values are recomputed
        // only when state changed or on a full pass.
        int textRecordTimeVisibility = 0;
        java.lang.String recordText = null;
        int musicLayoutVisibility = 0;
        if ((dirtyFlags & 0x208L) != 0) {
            // read state == 0
            boolean state0 = state == 0;
            if ((dirtyFlags & 0x208L) != 0) {
                // The higher bits (0x400 and up) are markers local to this pass. They record which
                // side of a condition was taken, so later guards compute only the values that side
                // uses.
                if (state0) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x800000L;
                } else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x400000L;
                }
            }
            // 8 is View.GONE and 0 is View.VISIBLE. With state 0, the record time is hidden, the
            // music row is shown and the first label is used; any other state, such as 1, reverses
            // all three.
            textRecordTimeVisibility = state0 ? 8 : 0;
            recordText = state0 ? "\u6211\u6765\u8bfb" : "\u70b9\u51fb\u505c\u6b62";
            musicLayoutVisibility = state0 ? 0 : 8;
        }

        boolean workDataNull = false;
        java.lang.String followText = null;
        UserProfile userInfo = null;
        java.lang.String nickName = null;
        int lavStartVisibility = 0;
        int lavPlayingVisibility = 0;
        if ((dirtyFlags & 0x232L) != 0) {
            if ((dirtyFlags & 0x230L) != 0) {
                // read workData == null
                workDataNull = workData == null;
                if ((dirtyFlags & 0x230L) != 0) {
                    // Null work data selects the recorded poem's content and title (0x2000000,
                    // 0x800000000). Otherwise the work's own content, poem author and title are
                    // used (0x1000000, 0x40000000, 0x400000000).
                    if (workDataNull) {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x800000000L;
                    } else {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x210L) != 0) {
                // read workData.user_info
                userInfo = workData != null ? workData.getUser_info() : null;
                java.lang.Boolean followedByMe = null;
                if (userInfo != null) {
                    // read workData.user_info.nick_name
                    nickName = userInfo.getNick_name();
                    // read workData.user_info.followed_by_me
                    followedByMe = userInfo.getFollowed_by_me();
                }
                // safeUnbox turns a missing user or a null followed_by_me into false, so the
                // button then shows the follow text.
                boolean followed = ViewDataBinding.safeUnbox(followedByMe);
                if ((dirtyFlags & 0x210L) != 0) {
                    if (followed) {
                            dirtyFlags |= 0x20000L;
                    } else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                followText = buttonFollow.getResources().getString(followed ? R.string.if_followed_text : R.string.if_follow_text);
            }
            if ((dirtyFlags & 0x212L) != 0) {
                // read workData.id
                java.lang.String workDataId = workData != null ? workData.getId() : null;
                // isCurrentPlay decides from the work id and the pause flag. The playing animation
                // is shown when it returns true and the start animation otherwise, and null work
                // data always shows the start animation.
                boolean currentPlay = workData != null ? workData.isCurrentPlay(workDataId, isPauseUnboxed) : false;
                if ((dirtyFlags & 0x212L) != 0) {
                    if (currentPlay) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x8000000L;
                    } else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }
                lavPlayingVisibility = currentPlay ? 0 : 8;
                lavStartVisibility = currentPlay ? 8 : 0;
            }
        }

        Poem poemData = null;
        java.lang.String authorText = null;
        boolean authorTextEmpty = false;
        if ((dirtyFlags & 0x230L) != 0) {
            // read recordData.mPoemData
            poemData = recordData != null ? recordData.getMPoemData() : null;
            // read recordData.mPoemData.authorText
            authorText = poemData != null ? poemData.getAuthorText() : null;
            // A null or zero-length author text counts as empty and sets 0x800, which makes the
            // work-author lookup below run.
            authorTextEmpty = (authorText != null ? authorText.length() : 0) == 0;
            if ((dirtyFlags & 0x230L) != 0) {
                if (authorTextEmpty) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

        // read safeUnbox(statusBarHeight)
        int statusBarHeightUnboxed = (dirtyFlags & 0x280L) != 0 ? ViewDataBinding.safeUnbox(statusBarHeight) : 0;

        // fromDetail true marks 0x200000000. False or null marks 0x100000000, which is the only
        // case in which showPgcAnchor is read.
        boolean fromDetailUnboxed = false;
        if ((dirtyFlags & 0x340L) != 0) {
            // read safeUnbox(fromDetail)
            fromDetailUnboxed = ViewDataBinding.safeUnbox(fromDetail);
            if ((dirtyFlags & 0x340L) != 0) {
                if (fromDetailUnboxed) {
                        dirtyFlags |= 0x200000000L;
                } else {
                        dirtyFlags |= 0x100000000L;
                }
            }
        }

        // read workData.title
        java.lang.String title = (dirtyFlags & 0x400000000L) != 0 && workData != null ? workData.getTitle() : null;

        java.lang.String author = null;
        // This block is entered when the work's author may be shown (0x40000000) or when the
        // poem's author text is empty (0x800). For example, work data with author "" and an empty
        // author text keeps authorEmpty true, while author "A" clears it.
        if ((dirtyFlags & 0x40000800L) != 0) {
            // read workData.poemContent
            PoemContent poemContent = workData != null ? workData.getPoemContent() : null;
            // read workData.poemContent.author
            author = poemContent != null ? poemContent.getAuthor() : null;
            if ((dirtyFlags & 0x800L) == 0 || (author != null ? author.length() : 0) != 0) {
                authorEmpty = false;
            }
        } else {
            // Neither case applies, so the author is treated as present.
            authorEmpty = false;
        }

        // read workData.workContent
        java.lang.String workContent = (dirtyFlags & 0x1000000L) != 0 && workData != null ? workData.getWorkContent() : null;

        int pgcAnchorVisibility = 0;
        if ((dirtyFlags & 0x100000000L) != 0) {
            // read safeUnbox(showPgcAnchor)
            boolean showPgcAnchorUnboxed = ViewDataBinding.safeUnbox(showPgcAnchor);
            if ((dirtyFlags & 0x100000000L) != 0) {
                if (showPgcAnchorUnboxed) {
                        dirtyFlags |= 0x80000L;
                } else {
                        dirtyFlags |= 0x40000L;
                }
            }
            pgcAnchorVisibility = showPgcAnchorUnboxed ? 0 : 8;
        }

        // read recordData.mPoemData.title
        java.lang.String poemTitle = (dirtyFlags & 0x800000000L) != 0 && poemData != null ? poemData.getTitle() : null;
        // read recordData.mPoemData.content
        java.lang.String poemContentText = (dirtyFlags & 0x2000000L) != 0 && poemData != null ? poemData.getContent() : null;

        int authorVisibility = 0;
        java.lang.String contentText = null;
        if ((dirtyFlags & 0x230L) != 0) {
            // Worked case: with null work data and author text "B", 0x400 is set and the block
            // above is skipped, so authorEmpty is false, author becomes "B" and the view is
            // visible. With work data present, a non-empty poem author text keeps the view visible
            // even when the work author is empty.
            if (!authorTextEmpty) {
                authorEmpty = false;
            }
            // without work data the recorded poem's texts are shown
            contentText = workDataNull ? poemContentText : workContent;
            if (workDataNull) {
                author = authorText;
            }
            if (workDataNull) {
                title = poemTitle;
            }
            if ((dirtyFlags & 0x230L) != 0) {
                if (authorEmpty) {
                        dirtyFlags |= 0x20000000L;
                } else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            authorVisibility = authorEmpty ? 8 : 0;
        } else {
            // Outside a 0x230 pass these values are never applied, since the three text views are
            // only set under that mask.
            title = null;
            author = null;
        }

        // From-detail always hides the anchor group; otherwise, showPgcAnchor true shows it, and
        // false or null hides it.
        int anchorVisibility = 0;
        if ((dirtyFlags & 0x340L) != 0) {
            // read fromDetail ? View.GONE : showPgcAnchor visibility
            anchorVisibility = fromDetailUnboxed ? 8 : pgcAnchorVisibility;
        }

        if ((dirtyFlags & 0x340L) != 0) {
            // One visibility value drives the follow button, the avatar, the slot-5 text and the
            // nickname together.
            this.buttonFollow.setVisibility(anchorVisibility);
            this.ivAvatar.getRoot().setVisibility(anchorVisibility);
            this.mboundView5.setVisibility(anchorVisibility);
            this.textView2.setVisibility(anchorVisibility);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            TextViewBindingAdapter.setText(this.buttonFollow, followText);
            this.ivAvatar.setUserProfile(userInfo);
            TextViewBindingAdapter.setText(this.textView2, nickName);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // This is set only on a full invalidation, because no variable feeds it.
            this.ivAvatar.setDisableNav(java.lang.Boolean.TRUE);
        }
        if ((dirtyFlags & 0x212L) != 0) {
            this.lavPlaying.setVisibility(lavPlayingVisibility);
            this.lavStart.setVisibility(lavStartVisibility);
        }
        if ((dirtyFlags & 0x230L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, contentText);
            TextViewBindingAdapter.setText(this.textView5, title);
            TextViewBindingAdapter.setText(this.textView6, author);
            this.textView6.setVisibility(authorVisibility);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            this.musicLayout.setVisibility(musicLayoutVisibility);
            TextViewBindingAdapter.setText(this.recitationRecordText, recordText);
            this.textRecordTime.setVisibility(textRecordTimeVisibility);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            TextViewBindingAdapter.setText(this.textMusicName, bgmName);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // A null status bar height unboxes to 0, which gives no top margin.
            ViewUtilsKt.setMarginTop(this.titleLayout, statusBarHeightUnboxed);
        }
        // The avatar binding's pending work runs last, after setUserProfile above has given it new
        // data in the same pass.
        executeBindingsOn(ivAvatar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
