/*
 * Binds the video info layout to its views and keeps the layout's NestedScrollView root in
 * rootLayout. That is separate from the inherited rootView field, which points to an inner
 * LinearLayout. The private constructor receives the views from mapBindings, clears the root tag
 * and calls invalidateAll. mDirtyFlags, guarded by the object lock, is what invalidateAll sets,
 * hasPendingBindings tests and executeBindings clears.
 */
package com.zenlarel.avalon.publish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlarel.avalon.publish.R;

import app.guide.BindingVariables;

public class LayoutDetailVideoInfoBindingImpl extends LayoutDetailVideoInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the NestedScrollView root, so the three id-mapped views take slots 1 to 3 and
        // mapBindings is told 4.
        sViewsWithIds.put(R.id.root_view, 1);
        sViewsWithIds.put(R.id.profile_info, 2);
        sViewsWithIds.put(R.id.text, 3);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootLayout;

    public LayoutDetailVideoInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutDetailVideoInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zenlarel.avalon.ui.ProfileInfoView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The root is not a constructor argument of the parent class, so it is cast from slot 0
        // here before its tag is cleared.
        this.rootLayout = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x2, so hasPendingBindings stays true until
                // requestRebind leads to executeBindings.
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
        // Only the workData id is accepted; a value of another type fails the cast, and other ids
        // return false.
        if (BindingVariables.workData == variableId) {
            setWorkData((com.zenlarel.avalon.model.WorkData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWorkData(@Nullable com.zenlarel.avalon.model.WorkData WorkData) {
        // Only the field changes: no flag is set and no rebind is requested, so hasPendingBindings
        // is unaffected.
        this.mWorkData = WorkData;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // nothing is bound from the variables, only the pending flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
