/*
 * Implements the poem list binding for a layout that declares no variables. Construction maps the
 * view tree into a four-slot array, fills the typed fields, binds the included search bar and
 * marks everything dirty. The only state is mDirtyFlags, guarded by synchronized(this).
 * invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and executeBindings
 * clears it without touching any view.
 */
package com.zenlarel.avalon.publish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.publish.R;

public class ActivityPoemListBindingImpl extends ActivityPoemListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only page_view is looked up by id, into slot 3. mapBindings fills slots 0 to 2 from the
        // view tree, and slot 2 holds the root of the included search bar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.page_view, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final com.zenlarel.avalon.publish.databinding.IncludePoemSearchBarBinding mboundView1;

    public ActivityPoemListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPoemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.zenlarel.avalon.component.PagingView) bindings[3]
            );
        this.flTopSearch.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The included search bar is optional: if slot 2 is empty, mboundView1 stays null instead
        // of the bind failing.
        this.mboundView1 = (bindings[2] != null) ? com.zenlarel.avalon.publish.databinding.IncludePoemSearchBarBinding.bind((android.view.View) bindings[2]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any other bits with the single invalidate-all flag.
                // hasPendingBindings then stays true until executeBindings zeroes the word.
                mDirtyFlags = 0x1L;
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
        // No value is stored, and the result is true for whatever id is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
