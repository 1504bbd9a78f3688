/*
 * Fills a card layout from one poem object. setPoemData stores the poem, sets dirty bit 0x1 and
 * requests a rebind; invalidateAll sets bit 0x2 and also requests one. executeBindings later takes
 * and clears the bits under the object lock, reads title, content, reciters and reciters_desc from
 * the poem, and writes them into three text views and the likers frame. The array from mapBindings
 * holds the card at index 0, the four bound views at 1 through 4, and the id-mapped view at 5,
 * which is handed to the superclass.
 */
package com.zenlarel.avalon.publish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlarel.avalon.publish.R;

import app.ui.binding.ViewUtilsKt;
import app.guide.BindingVariables;

public class LayoutPoemItemBindingImpl extends LayoutPoemItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the ift_read view to slot 5 of the bindings array; slots 0 to 4 hold the card and
        // the four views that receive poem values.
        sViewsWithIds.put(R.id.ift_read, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView contentView;
    @NonNull
    private final android.widget.FrameLayout likersView;
    @NonNull
    private final android.widget.TextView likersDescView;

    public LayoutPoemItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 gives slots 0 to 5, matching the indices cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutPoemItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (tech.obnevik.ui.icfont.IconFontTextView) bindings[5]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        // Each captured view has its tag cleared right after it is stored; setRootTag below then
        // tags the root with this binding.
        this.cardView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.contentView = (android.widget.TextView) bindings[2];
        this.contentView.setTag(null);
        this.likersView = (android.widget.FrameLayout) bindings[3];
        this.likersView.setTag(null);
        this.likersDescView = (android.widget.TextView) bindings[4];
        this.likersDescView.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so the views are written even before any poem is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any earlier bits; because executeBindings tests the
                // mask 0x3, this one bit is enough to run every binding.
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
        if (BindingVariables.poemData == variableId) {
            setPoemData((com.zenlarel.avalon.model.Poem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPoemData(@Nullable com.zenlarel.avalon.model.Poem PoemData) {
        // Null is accepted; the next executeBindings then passes null for all four values.
        this.mPoemData = PoemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.poemData);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenlarel.avalon.model.Poem PoemData = mPoemData;
        java.lang.String poemDataContent = null;
        java.lang.String poemDataTitle = null;
        java.util.ArrayList<com.zenlarel.avalon.service_providers.model.UserProfile> poemDataReciters = null;
        java.lang.String poemDataRecitersDesc = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null poem the four locals stay null, so the text views get null text and
                // setLikersAvatar receives a null list.
                if (PoemData != null) {
                    // read poemData.content
                    poemDataContent = PoemData.getContent();
                    // read poemData.reciters
                    poemDataReciters = PoemData.getReciters();
                    // read poemData.title
                    poemDataTitle = PoemData.getTitle();
                    // read poemData.reciters_desc
                    poemDataRecitersDesc = PoemData.getReciters_desc();
                }
        }
        // Both checks use 0x3, so a poem change (0x1) or a full invalidation (0x2) rewrites all
        // four views; for example, 0x2 & 0x3 = 0x2, which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, poemDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, poemDataContent);
            ViewUtilsKt.setLikersAvatar(this.likersView, poemDataReciters);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likersDescView, poemDataRecitersDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): poemData
        flag 1 (0x2L): null
    flag mapping end*/
}
