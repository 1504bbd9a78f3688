/*
 * Implements the cover item binding with bit flags that record which variables changed, so that
 * executeBindings pushes only the affected values into the views. Each setter stores its value,
 * sets its bit under the object lock, announces the property change and asks for a rebind.
 * executeBindings snapshots and clears the flags, loads the cover image URL into the ImageView,
 * and shows or hides the icon from the selected flag. Bit 0x1 means selected, 0x2 means cover and
 * 0x4 means a full refresh, so mask 0x5 selects the icon's inputs and mask 0x6 selects the image's
 * inputs.
 */
package tech.obnevik.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.model.CoverData;

import app.ui.binding.ImageBindings;

import app.guide.BindingVariables;

import tech.obnevik.ui.icfont.IconFontTextView;

public class LayoutItemCoverBindingImpl extends LayoutItemCoverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final IconFontTextView mboundView2;

    public LayoutItemCoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves three slots for the root frame, the image and the icon; sIncludes and
        // sViewsWithIds are null, so all three are found by their layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutItemCoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (IconFontTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks every view stale so that the first rebind after construction fills them all in.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, using the full-refresh bit 0x4,
                // which both masks 0x5 and 0x6 include.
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
        if (BindingVariables.selected == variableId) {
            // An argument of the wrong type fails the cast with ClassCastException, and an id
            // matching neither variable returns false.
            setSelected((Boolean) variable);
        }
        else if (BindingVariables.cover == variableId) {
            setCover((CoverData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Bit 0x1 alone rebinds only the icon: 0x1 & 0x5 is 1 but 0x1 & 0x6 is 0, so the image
            // is not reloaded.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.selected);
        super.requestRebind();
    }
    @Override
    public void setCover(@Nullable CoverData Cover) {
        this.mCover = Cover;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.cover);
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
            // Because the flags are read and cleared under the lock, a setter that runs during the
            // view updates sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean selected = mSelected;
        String coverImageUrl = null;
        int selectedIconSelectedAndroidVisibilityGone = 0;
        CoverData cover = mCover;

        // safeUnbox turns a null selected into false, so a null value hides the icon with GONE.
        if ((dirtyFlags & 0x5L) != 0) {
            // read selected
            boolean selectedBoolean = ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x5L) != 0) {
                if(selectedBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read selected ? View.VISIBLE : View.GONE
                selectedIconSelectedAndroidVisibilityGone = ((selectedBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // A null cover leaves coverImageUrl null, and that null is still passed to
                // loadRoundedImage.
                if (cover != null) {
                    // read cover.image_url
                    coverImageUrl = cover.getImage_url();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ImageBindings.loadRoundedImage(this.mboundView1, coverImageUrl, 0);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView2.setVisibility(selectedIconSelectedAndroidVisibilityGone);
        }
    }
    /**
     * Starts with every bit set, but field initializers run right after the super constructor, so
     * invalidateAll in the constructor body replaces this value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
