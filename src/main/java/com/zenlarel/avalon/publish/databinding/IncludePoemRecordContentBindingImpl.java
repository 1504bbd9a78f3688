/*
 * Implements the poem-record content binding with dirty bits: setPoem and setCover store their
 * value, set a bit in mDirtyFlags under the object lock and request a rebind, and executeBindings
 * later takes and clears the bits and pushes only the affected values into the views. The poem's
 * full text goes to tvPoemContent and the cover's image URL is loaded blurred into ivBg. The
 * constructor maps the inflated views into a four-slot array and ends in invalidateAll, so the
 * first pass fills both views.
 */
package com.zenlarel.avalon.publish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.publish.R;

import app.ui.binding.ImageBindings;
import app.guide.BindingVariables;

public class IncludePoemRecordContentBindingImpl extends IncludePoemRecordContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without a binding expression are looked up by id here; if_music takes slot 3,
        // after the root (0), ivBg (1) and tvPoemContent (2).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.if_music, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public IncludePoemRecordContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludePoemRecordContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (tech.obnevik.ui.icfont.IconFontTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared only on the views driven by expressions and the root; the id-mapped
        // ifMusic is not touched.
        this.ivBg.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPoemContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: the single full-rebind bit 0x8 falls inside both the
                // poem mask 0xa and the cover mask 0xc in executeBindings, so both views refresh.
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout; a value of the wrong type fails its cast with ClassCastException.
        if (BindingVariables.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BindingVariables.poem == variableId) {
            setPoem((com.zenlarel.avalon.model.Poem) variable);
        }
        else if (BindingVariables.cover == variableId) {
            setCover((com.zenlarel.avalon.model.Cover) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }

    @Override
    public void setCover(@Nullable com.zenlarel.avalon.model.Cover Cover) {
        this.mCover = Cover;
        synchronized(this) {
            // The lock pairs with the take-and-clear in executeBindings, so a bit set while a pass
            // is running survives for the next pass.
            mDirtyFlags |= 0x4L;
        }
            notifyPropertyChanged(BindingVariables.cover);
            super.requestRebind();
    }

    @Override
    public void setPoem(@Nullable com.zenlarel.avalon.model.Poem Poem) {
        this.mPoem = Poem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
            notifyPropertyChanged(BindingVariables.poem);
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
            // Copy and reset under the lock, then work on the local copy; e.g. after setPoem alone
            // dirtyFlags is 0x2, so 0x2 & 0xa is non-zero and the text is set, while 0x2 & 0xc is
            // zero and the image is left untouched.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenlarel.avalon.model.Poem poem = mPoem;
        com.zenlarel.avalon.model.Cover cover = mCover;
        java.lang.String poemAllContent = null;
        java.lang.String coverImage_url = null;

        if ((dirtyFlags & 0xaL) != 0) {
                // A null poem leaves poemAllContent null, and that null still reaches setText.
                if (poem != null) {
                    // read poem.allContent
                    poemAllContent = poem.getAllContent();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
                if (cover != null) {
                    // read cover.image_url
                    coverImage_url = cover.getImage_url();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ImageBindings.loadBlurImage(this.ivBg, coverImage_url, 0, 0);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPoemContent, poemAllContent);
        }
    }
    // dirty bits: 0x2 poem, 0x4 cover, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
