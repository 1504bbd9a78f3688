/*
 * Concrete binding for layout_list_item_theme that loads url into themeImage through
 * ImageBindings.loadImage and writes name into themeText. setUrl, setName and setVariable each set
 * a per-variable bit in mDirtyFlags and request a rebind. executeBindings snapshots and clears the
 * flags under the lock, then updates each view only when its own bit or the full-rebind bit is
 * set, so changing one value leaves the other view alone. The bits are 0x1 url, 0x2 name and 0x4
 * full rebind.
 */
package com.zenlarel.avalon.publish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.binding.ImageBindings;
import app.guide.BindingVariables;

public class LayoutListItemThemeBindingImpl extends LayoutListItemThemeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutListItemThemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is null, so all three slots are found through the layout's tags: the root
        // at 0, themeText at 1 and themeImage at 2, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutListItemThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags used to locate these views once they are held in fields.
        this.themeImage.setTag(null);
        this.themeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // The url and name ids are tested in turn; any other id changes nothing and returns
            // false. A value that is not a String throws ClassCastException at the cast.
            if (BindingVariables.url == variableId) {
                setUrl((String) variable);
            }
            else if (BindingVariables.name == variableId) {
                setName((String) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            // OR keeps a pending url bit or full-rebind bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.name);
        super.requestRebind();
    }
    @Override
    public void setUrl(@Nullable String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.url);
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
            // Copying and clearing under the lock lets a setter that runs during this pass set its
            // bit again for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String url = mUrl;
        java.lang.String name = mName;
        // 0x5 is url plus full rebind: after setName alone the flags are 0x2, and 0x2 & 0x5 = 0,
        // so the image is not reloaded.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageBindings.loadImage(this.themeImage, url);
        }
        // 0x6 is name plus full rebind: 0x2 & 0x6 = 0x2, so the new name is written; after
        // invalidateAll the flags are 0x4 and both checks pass.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.themeText, name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): url
        flag 1 (0x2L): name
        flag 2 (0x4L): null
    flag mapping end*/
}
