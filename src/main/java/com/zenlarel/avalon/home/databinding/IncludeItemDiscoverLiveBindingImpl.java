/*
 * Binds a live-item card to one WorkData variable named itemData. The setter stores the item, sets
 * bit 0x1 and requests a rebind. executeBindings reads the cover URL, the category text and the
 * live content's type name, guarding each read against null. It decides whether the category label
 * is visible, then applies everything in one step. The cover goes through
 * ImageBindings.loadRoundedImage, and the type name goes to an icon-font text view.
 */
package com.zenlarel.avalon.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.home.R;

import app.ui.binding.ImageBindings;
import app.guide.BindingVariables;

public class IncludeItemDiscoverLiveBindingImpl extends IncludeItemDiscoverLiveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 7 are found by view id; slots 0 to 3 (the root, the cover image, the
        // icon-font text and the category text) are found through their layout tags.
        sViewsWithIds.put(R.id.fl_cover, 4);
        sViewsWithIds.put(R.id.video_view, 5);
        sViewsWithIds.put(R.id.title_text_1, 6);
        sViewsWithIds.put(R.id.title_text_2, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final tech.obnevik.ui.icfont.IconFontTextView mboundView2;

    public IncludeItemDiscoverLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: four tagged views plus four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IncludeItemDiscoverLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, for example slot 3 to
        // categoryText and slot 1 to ivCover; a mismatch binds the wrong view or throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.zenlarel.avalon.media.VideoPlayer) bindings[5]
            );
        this.categoryText.setTag(null);
        this.ivCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (tech.obnevik.ui.icfont.IconFontTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit for bindings with no variable; it falls inside the mask 0x3, so
                // the first pass runs before any item is set.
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
        if (BindingVariables.itemData == variableId) {
            setItemData((com.zenlarel.avalon.model.WorkData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable com.zenlarel.avalon.model.WorkData ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.itemData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock keeps a setter call made during binding for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenlarel.avalon.model.WorkData itemData = mItemData;
        java.lang.String coverCompress = null;
        java.lang.String workCategoryText = null;
        java.lang.String typeName = null;
        com.zenlarel.avalon.model.LiveContent liveContent = null;
        int categoryTextVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null itemData leaves liveContent, coverCompress and workCategoryText null, so
                // the category label ends up GONE and the type name is cleared.
                if (itemData != null) {
                    // read itemData.getLiveContent()
                    liveContent = itemData.getLiveContent();
                    // read itemData.getCoverCompress()
                    coverCompress = itemData.getCoverCompress();
                    // read itemData.getWorkCategoryText()
                    workCategoryText = itemData.getWorkCategoryText();
                }


                // The type name is read only when live content exists; otherwise it stays null and
                // the icon-font text is emptied.
                if (liveContent != null) {
                    // read liveContent.getTypeName()
                    typeName = liveContent.getTypeName();
                }

                // the category label is only shown when there is category text
                boolean hasCategoryText = (workCategoryText != null ? workCategoryText.length() : 0) > 0;
                if ((dirtyFlags & 0x3L) != 0) {
                    // Marks which visibility branch was chosen, as 0x8 for text present and 0x4
                    // for none, in the local copy only; mDirtyFlags is not changed.
                    dirtyFlags |= hasCategoryText ? 0x8L : 0x4L;
                }
                // Example: an empty or null category gives length 0, so the label is GONE; a
                // four-character category gives 4 > 0, so it is VISIBLE. GONE also frees the
                // label's space in the layout.
                categoryTextVisibility = hasCategoryText ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, workCategoryText);
            this.categoryText.setVisibility(categoryTextVisibility);
            // coverCompress may be null here when there is no item; it is passed to
            // loadRoundedImage unchanged, together with the literal 0.
            ImageBindings.loadRoundedImage(this.ivCover, coverCompress, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, typeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): null
    flag mapping end*/
}
