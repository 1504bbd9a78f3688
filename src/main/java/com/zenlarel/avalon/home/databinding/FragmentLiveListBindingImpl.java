/*
 * Concrete binding for the live list layout, which has no variables or expressions, so its only
 * work is to locate views once and track a single dirty flag. The public constructor walks the
 * view tree with mapBindings into a four-slot array, and the private one passes slots 1 to 3 to
 * the parent's fields. invalidateAll, hasPendingBindings and executeBindings only set, test and
 * clear mDirtyFlags while holding the instance lock.
 */
package com.zenlarel.avalon.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlarel.avalon.home.R;

public class FragmentLiveListBindingImpl extends FragmentLiveListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view ID to its slot in the array that mapBindings returns; slot 0 holds the
        // root.
        sViewsWithIds.put(R.id.guide_container, 1);
        sViewsWithIds.put(R.id.paging_view, 2);
        sViewsWithIds.put(R.id.recommend_list, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentLiveListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLiveListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the root of the included guide layout, which is wrapped in its own binding;
        // the field is null if that view was not found.
        super(bindingComponent, root, 0
            , bindings[1] != null ? com.zenlarel.avalon.home.databinding.IncludeFeedGuideBinding.bind((android.view.View) bindings[1]) : null
            , (com.zenlarel.avalon.component.PagingView) bindings[2]
            , (com.zenlarel.avalon.component.PagingView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag that mapBindings used to recognise the root, then setRootTag links
        // this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag here, so marking it and requesting a rebind schedules one
                // executeBindings pass, and that pass just clears the flag.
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
        flag 0 (0x1L): null
    flag mapping end*/
}
