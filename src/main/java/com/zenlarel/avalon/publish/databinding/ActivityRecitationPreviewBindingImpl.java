/*
 * Binds the recitation preview layout: it locates every view once, then keeps a bit mask of
 * changed variables and pushes only the affected values into the views on each executeBindings
 * pass. The setters for recordData, cover, statusBarHeight and workData store the value, set their
 * bit, notify observers and request a rebind, while setIsPause and setState only store the value.
 * executeBindings snapshots and clears the mask under the object lock. It then picks texts from
 * workData or recordData, loads the cover image and offsets the title bar by the status bar
 * height.
 */
package com.zenlarel.avalon.publish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlarel.avalon.publish.R;

import app.ui.binding.ImageBindings;
import app.ui.binding.ViewUtilsKt;
import app.guide.BindingVariables;

public class ActivityRecitationPreviewBindingImpl extends ActivityRecitationPreviewBinding {

    /**
     * No included layouts, so sIncludes stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: slots 0 to 5 are the root and the views
        // that receive expressions, and slots 6 to 14 are found by id, giving the 15 slots
        // requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon_back, 6);
        sViewsWithIds.put(R.id.nestedScrollView, 7);
        sViewsWithIds.put(R.id.linearLayout, 8);
        sViewsWithIds.put(R.id.linearLayout2, 9);
        sViewsWithIds.put(R.id.volume_seek, 10);
        sViewsWithIds.put(R.id.media_player, 11);
        sViewsWithIds.put(R.id.linearLayout3, 12);
        sViewsWithIds.put(R.id.button_record, 13);
        sViewsWithIds.put(R.id.button_publish, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Has no public field in the base class; executeBindings writes the chosen content text into
     * it.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityRecitationPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy once and fills a 15-slot array, so the private
        // constructor can pick views by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityRecitationPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, matching onFieldChange, which tracks no observable
        // fields; if a view's type differs from these casts, construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (tech.obnevik.ui.icfont.IconFontTextView) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (com.zenlarel.avalon.ui.PlayProgressBar) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[10]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.coverChooseView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.titleLayout.setTag(null);
        // Stores this binding on the root so it can later be found from that view.
        setRootTag(root);
        // Runs after every view field is assigned, so the first pass finds them all; it also
        // replaces the all-ones initial mask with the single invalidate bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is included in each of the three top-level mask tests (0x62, 0x44, 0x50),
                // so a full refresh rewrites every bound view.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings instead of running it now, so several setter calls before the
        // next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the value
        // was ignored; a value of the wrong type throws ClassCastException, and a null state
        // throws NullPointerException when unboxed to int.
        boolean variableSet = true;
        if (BindingVariables.isPause == variableId) {
            setIsPause((java.lang.Boolean) variable);
        }
        else if (BindingVariables.recordData == variableId) {
            setRecordData((com.zenlarel.avalon.publish.model.RecordPoemData) variable);
        }
        else if (BindingVariables.cover == variableId) {
            setCover((com.zenlarel.avalon.model.Cover) variable);
        }
        else if (BindingVariables.state == variableId) {
            setState((int) variable);
        }
        else if (BindingVariables.statusBarHeight == variableId) {
            setStatusBarHeight((java.lang.Integer) variable);
        }
        else if (BindingVariables.workData == variableId) {
            setWorkData((com.zenlarel.avalon.model.WorkData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: it sets no dirty bit and requests no rebind, and executeBindings
     * never reads it.
     */
    public void setIsPause(@Nullable java.lang.Boolean IsPause) {
        this.mIsPause = IsPause;
    }
    public void setRecordData(@Nullable com.zenlarel.avalon.publish.model.RecordPoemData RecordData) {
        this.mRecordData = RecordData;
        synchronized(this) {
            // Bit 0x2 marks recordData and falls in the 0x62 group that refreshes the three texts
            // and the author visibility.
            mDirtyFlags |= 0x2L;
        }
        // Informs registered property-change callbacks, then schedules the view update.
        notifyPropertyChanged(BindingVariables.recordData);
        super.requestRebind();
    }
    public void setCover(@Nullable com.zenlarel.avalon.model.Cover Cover) {
        this.mCover = Cover;
        synchronized(this) {
            // Bit 0x4 marks cover and only drives the image reload in the 0x44 branch.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.cover);
        super.requestRebind();
    }
    public void setState(int State) {
        this.mState = State;
    }
    public void setStatusBarHeight(@Nullable java.lang.Integer StatusBarHeight) {
        this.mStatusBarHeight = StatusBarHeight;
        synchronized(this) {
            // Bit 0x10 marks statusBarHeight and only drives the title bar margin update.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.statusBarHeight);
        super.requestRebind();
    }
    public void setWorkData(@Nullable com.zenlarel.avalon.model.WorkData WorkData) {
        this.mWorkData = WorkData;
        synchronized(this) {
            // Bit 0x20 marks workData; it shares the 0x62 group with recordData because whether
            // workData is null decides which source supplies the texts.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.workData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no rebind is ever requested from here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot, then clear under the lock: a setter running during this pass sets a fresh bit
        // and schedules another pass instead of having its bit wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals give the whole pass one consistent set of values, even if a setter replaces a
        // field midway.
        com.zenlarel.avalon.publish.model.RecordPoemData recordData = mRecordData;
        com.zenlarel.avalon.model.Cover cover = mCover;
        java.lang.Integer statusBarHeight = mStatusBarHeight;
        com.zenlarel.avalon.model.WorkData workData = mWorkData;
        // stays true only while the author line is to be hidden
        boolean authorHidden = true;
        com.zenlarel.avalon.model.Poem recordDataPoemData = null;
        boolean workDataBoolean = false;
        java.lang.String recordDataPoemDataAuthorText = null;
        boolean recordDataPoemDataAuthorTextBoolean = false;

        // 0x62 is recordData (0x2), workData (0x20) or invalidate-all (0x40); for example,
        // setCover alone sets 0x4, fails this test and leaves the texts untouched.
        if ((dirtyFlags & 0x62L) != 0) {
                if (recordData != null) {
                    // read recordData.poemData
                    recordDataPoemData = recordData.getMPoemData();
                }

                // read workData == null
                workDataBoolean = (workData) == (null);
            // Derived bits select which fields are read below: with workData null, 0x400 and
            // 0x10000 enable the record poem's content and title; otherwise 0x200 and 0x8000
            // enable the work's content and title, and 0x2000 enables its poem author.
            if((dirtyFlags & 0x62L) != 0) {
                if(workDataBoolean) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }

                if (recordDataPoemData != null) {
                    // read recordData.poemData.authorText
                    recordDataPoemDataAuthorText = recordDataPoemData.getAuthorText();
                }

                // read recordData.poemData.authorText is empty
                recordDataPoemDataAuthorTextBoolean = (recordDataPoemDataAuthorText != null ? recordDataPoemDataAuthorText.length() : 0) == 0;
            // 0x100 marks an empty record author, where null counts as empty because the length
            // falls back to 0; the 0x2100 test below consumes it.
            if((dirtyFlags & 0x62L) != 0) {
                if(recordDataPoemDataAuthorTextBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // read cover.image_url
        java.lang.String coverImage_url = (dirtyFlags & 0x44L) != 0 && cover != null ? cover.getImage_url() : null;
        // read statusBarHeight, unboxed
        int statusBarHeightInt = (dirtyFlags & 0x50L) != 0 ? androidx.databinding.ViewDataBinding.safeUnbox(statusBarHeight) : 0;

        java.lang.String workDataPoemContentAuthor = null;
        // authorHidden stays true only if the record author is empty and the work's poem author is
        // also empty or missing; for example, an empty record author with workData null leaves
        // workDataPoemContentAuthor null with length 0, so the line is hidden.
        if ((dirtyFlags & 0x2100L) != 0) {
                com.zenlarel.avalon.model.PoemContent workDataPoemContent = null;
                if (workData != null) {
                    // read workData.poemContent
                    workDataPoemContent = workData.getPoemContent();
                }
                if (workDataPoemContent != null) {
                    // read workData.poemContent.author
                    workDataPoemContentAuthor = workDataPoemContent.getAuthor();
                }
                if ((dirtyFlags & 0x100L) == 0 || (workDataPoemContentAuthor != null ? workDataPoemContentAuthor.length() : 0) != 0) {
                    authorHidden = false;
                }
        }
        else {
            // Neither 0x2000 nor 0x100 is set: either workData is null and the record author is
            // non-empty, or no text-related variable changed.
            authorHidden = false;
        }

        // read workData.workContent
        java.lang.String workDataWorkContent = (dirtyFlags & 0x200L) != 0 && workData != null ? workData.getWorkContent() : null;
        // read workData.title
        java.lang.String workDataTitle = (dirtyFlags & 0x8000L) != 0 && workData != null ? workData.getTitle() : null;
        // read recordData.poemData.title
        java.lang.String recordDataPoemDataTitle = (dirtyFlags & 0x10000L) != 0 && recordDataPoemData != null ? recordDataPoemData.getTitle() : null;
        // read recordData.poemData.content
        java.lang.String recordDataPoemDataContent = (dirtyFlags & 0x400L) != 0 && recordDataPoemData != null ? recordDataPoemData.getContent() : null;

        java.lang.String contentText = null;
        java.lang.String titleText = null;
        java.lang.String authorText = null;
        int authorVisibility = 0;
        // Each text comes from the work when workData is set and from the record poem otherwise,
        // so setting workData switches every text to the work even if recordData is also set.
        if ((dirtyFlags & 0x62L) != 0) {
                // A non-empty record author makes the line visible, whichever source supplies its
                // text.
                if (!recordDataPoemDataAuthorTextBoolean) {
                    authorHidden = false;
                }
                contentText = workDataBoolean ? recordDataPoemDataContent : workDataWorkContent;
                authorText = workDataBoolean ? recordDataPoemDataAuthorText : workDataPoemContentAuthor;
                titleText = workDataBoolean ? recordDataPoemDataTitle : workDataTitle;
                dirtyFlags |= authorHidden ? 4096L : 2048L;
                // 8 is View.GONE, so a hidden author line takes no space; 0 is View.VISIBLE.
                authorVisibility = authorHidden ? 8 : 0;
        }

        if ((dirtyFlags & 0x44L) != 0) {
            // A null cover yields a null url, which is still passed on.
            ImageBindings.loadRoundedImage(this.coverChooseView, coverImage_url, 0);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // TextViewBindingAdapter.setText skips the call when the text is unchanged; a null
            // text shows as empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, contentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, titleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, authorText);
            this.textView6.setVisibility(authorVisibility);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // safeUnbox turns a null statusBarHeight into 0, so the title bar then gets no top
            // margin.
            ViewUtilsKt.setMarginTop(this.titleLayout, statusBarHeightInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
