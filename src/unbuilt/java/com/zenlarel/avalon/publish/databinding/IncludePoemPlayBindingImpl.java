/*
 * Binds a WorkData held as poemDetail to a cover ImageView and the tvSelectCover TextView, and
 * exposes four more views found by id. setPoemDetail stores the value, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the bits
 * under the object lock, then walks poemDetail to the cover image URL and the recording state. The
 * views change only inside executeBindings, never in the setter itself.
 */
package com.zenlarel.avalon.publish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlarel.avalon.publish.R;

import lib.core.common.binding.BR;
import lib.core.common.image.ImageLoader;

public class IncludePoemPlayBindingImpl extends IncludePoemPlayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 3 to 6 are mapped by id. Slot 0 is the root, and slots 1 and 2 are the two
        // views that receive bound values, so the array holds 7.
        sViewsWithIds.put(R.id.frameLayout, 3);
        sViewsWithIds.put(R.id.play_icon, 4);
        sViewsWithIds.put(R.id.play_progress, 5);
        sViewsWithIds.put(R.id.content_loading, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public IncludePoemPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IncludePoemPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (tech.obnevik.ui.icfont.IconFontTextView) bindings[4]
            , (com.zenlarel.avalon.ui.PlayProgressBar) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.ivCover.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.tvSelectCover.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.poemDetail == variableId) {
            setPoemDetail((com.zenlarel.avalon.model.WorkData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPoemDetail(@Nullable com.zenlarel.avalon.model.WorkData PoemDetail) {
        this.mPoemDetail = PoemDetail;
        synchronized(this) {
            // Bit 0x1 marks poemDetail as changed. It is ORed in, so a pending 0x2 from
            // invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.poemDetail);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed inside the lock. A setPoemDetail during the rest of the
            // method therefore sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenlarel.avalon.model.WorkData poemDetail = mPoemDetail;
        com.zenlarel.avalon.model.Cover poemDetailPoemContentCover = null;
        boolean poemDetailRecording = false;
        int tvSelectCoverVisibility = 0;
        java.lang.String poemDetailPoemContentCoverImageUrl = null;
        com.zenlarel.avalon.model.PoemContent poemDetailPoemContent = null;

        // Mask 0x3 covers both the poemDetail bit and the full-rebind bit: 0x1 after setPoemDetail
        // and 0x2 after invalidateAll both pass.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null poemDetail leaves poemContent null and recording false, so the cover URL
                // stays null and tvSelectCover becomes GONE.
                if (poemDetail != null) {
                    // read poemDetail.poemContent
                    poemDetailPoemContent = poemDetail.getPoemContent();
                    // read poemDetail.recording
                    poemDetailRecording = poemDetail.isRecording();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(poemDetailRecording) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // Each link of poemDetail.poemContent.cover is null-checked, so a missing content
                // or cover yields a null URL instead of an exception.
                if (poemDetailPoemContent != null) {
                    // read poemDetail.poemContent.cover
                    poemDetailPoemContentCover = poemDetailPoemContent.getCover();
                }


                // read poemDetail.recording ? View.VISIBLE : View.GONE
                tvSelectCoverVisibility = ((poemDetailRecording) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                if (poemDetailPoemContentCover != null) {
                    // read poemDetail.poemContent.cover.imageUrl
                    poemDetailPoemContentCoverImageUrl = poemDetailPoemContentCover.getImage_url();
                }
        }
        // Both views are written whenever bit 0x1 or 0x2 was set, even if the URL is null because
        // part of the chain was missing.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageLoader.loadImage(this.ivCover, poemDetailPoemContentCoverImageUrl, 0);
            // Example: recording true makes tvSelectCover VISIBLE, while false makes it GONE and
            // frees its space in the layout.
            this.tvSelectCover.setVisibility(tvSelectCoverVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
