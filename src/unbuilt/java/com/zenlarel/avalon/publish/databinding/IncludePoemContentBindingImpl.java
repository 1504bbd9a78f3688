/*
 * Concrete binding for the poem content block. It shows the bound WorkData's poem text, loads its
 * cover image into the background and hides the profile info while recording. setPoemDetail stores
 * the object, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x4.
 * executeBindings takes and clears the bits under the instance lock. If either bit is set, it
 * walks from WorkData to PoemContent to Poem and Cover, stopping at the first null and keeping
 * defaults. Views are found once and held in a five-slot array.
 */
package com.zenlarel.avalon.publish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.publish.R;

import app.common.core.binding.BR;

public class IncludePoemContentBindingImpl extends IncludePoemContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only if_music is mapped by id, to slot 4. Slots 0 to 3 are the root, background, profile
        // info and poem text, all found by binding tag.
        sViewsWithIds.put(R.id.if_music, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public IncludePoemContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array length, for slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludePoemContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (tech.obnevik.ui.icfont.IconFontTextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.zenlarel.avalon.ui.ProfileInfoView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivBg.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profileInfo.setTag(null);
        this.tvPoemContent.setTag(null);
        setRootTag(root);
        // Queues the first pass so visibility, text and image are set before any detail arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the invalidate bit. Together with 0x1 it forms the 0x5 mask checked
                // in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Two variables are accepted; any other id returns false.
        if (BR.poemDetail == variableId) {
            setPoemDetail((com.zenlarel.avalon.model.WorkData) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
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
            // Bit 0x1 marks the poem detail dirty before the rebind request, so the queued pass
            // sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.poemDetail);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setter call during the pass sets a fresh bit and
            // queues another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenlarel.avalon.model.WorkData poemDetail = mPoemDetail;
        com.zenlarel.avalon.model.Cover poemContentCover = null;
        boolean poemDetailIsRecording = false;
        java.lang.String poemAllContentContent = null;
        // Holds a View visibility constant. 0 is View.VISIBLE, the value used when no detail is
        // set.
        int javaLangBooleanProfileInfoAndroidVisibilityVISIBLEProfileInfoAndroidVisibilityGONE = 0;
        com.zenlarel.avalon.model.Poem poemPoem = null;
        com.zenlarel.avalon.model.PoemContent poemContent = null;

        if ((dirtyFlags & 0x5L) != 0) {
            if (poemDetail != null) {
                // read poemDetail.getPoemContent()
                poemContent = poemDetail.getPoemContent();
                // read poemDetail.isRecording()
                poemDetailIsRecording = poemDetail.isRecording();
            }
            // Example: isRecording true yields 8, View.GONE, so the profile info is hidden; false
            // or a null detail yields 0, View.VISIBLE. Bits 0x8 and 0x10 record that branch in the
            // local copy only.
            if ((dirtyFlags & 0x5L) != 0) {
                // record which visibility branch was taken
                dirtyFlags |= poemDetailIsRecording ? 0x10L : 0x8L;
            }

            // read !poemDetail.isRecording()
            javaLangBooleanProfileInfoAndroidVisibilityVISIBLEProfileInfoAndroidVisibilityGONE = (poemDetailIsRecording) ? (8) : (0);
            // A null PoemContent leaves both poem and cover null, so the text is cleared and the
            // image loader gets a null URL.
            if (poemContent != null) {
                // read poemDetail.getPoemContent().getPoem()
                poemPoem = poemContent.getPoem();
                // read poemDetail.getPoemContent().getCover()
                poemContentCover = poemContent.getCover();
            }

            // With no Poem, the text stays null and the text view is emptied.
            if (poemPoem != null) {
                // read poemDetail.getPoemContent().getPoem().getAllContent()
                poemAllContentContent = poemPoem.getAllContent();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs on every pass with bit 0x1 or 0x4 set, so a changed detail always reloads the
            // background, with a null URL when the cover is missing.
            app.common.core.image.ImageLoader.load(this.ivBg, 
                    // poemDetail.getPoemContent().getCover().getImage_url()
                    poemContentCover != null ? poemContentCover.getImage_url() : null, 
                    0,
                    0);
            this.profileInfo.setVisibility(javaLangBooleanProfileInfoAndroidVisibilityVISIBLEProfileInfoAndroidVisibilityGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPoemContent, poemAllContentContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
