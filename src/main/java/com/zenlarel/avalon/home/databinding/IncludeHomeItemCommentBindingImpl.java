/*
 * Binds a comment item layout: a shadow-layout root, a linear layout holding an included
 * user-avatar layout, and a text view for the last comment. The two variables, lastComment and
 * userProfile, are stored by their setters (or through setVariable), and each setter ORs its own
 * bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the instance lock. It then pushes only the affected values into the text view and the
 * nested avatar binding, and finally runs that nested binding's own pending work.
 */
package com.zenlarel.avalon.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.guide.BindingVariables;

import tech.obnevik.common.R;

public class IncludeHomeItemCommentBindingImpl extends IncludeHomeItemCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity 4 matches the four binding slots; the include entry says the view in slot 1
        // (the linear layout) holds the included view_user_avatar layout, whose binding goes into
        // slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"view_user_avatar"},
            new int[] {3},
            new int[] {R.layout.view_user_avatar});
        sViewsWithIds = null;
    }
    @NonNull
    private final com.lihang.ShadowLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final tech.obnevik.common.databinding.ViewUserAvatarBinding mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;

    public IncludeHomeItemCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 4-element array: slot 0 is the ShadowLayout root,
        // 1 the linear layout, 2 the text view, and 3 the avatar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeHomeItemCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.lihang.ShadowLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, so it no longer sits on the
        // view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (tech.obnevik.common.databinding.ViewUserAvatarBinding) bindings[3];
        // Links the avatar binding to this one so that its rebind requests are routed through this
        // binding.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so the views are set up even before any variable is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit for the constant binding setDisableNav(true); because the later
                // masks 0x6 and 0x5 both contain 0x4, a full invalidation also rebinds the avatar
                // profile and the comment text.
                mDirtyFlags = 0x4L;
        }
        // The avatar binding keeps its own flags, so it must be invalidated separately.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested avatar binding counts as pending work for this binding.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids make this return false; a value of the wrong type throws ClassCastException
        // at the cast.
        if (BindingVariables.lastComment == variableId) {
            setLastComment((java.lang.String) variable);
        }
        else if (BindingVariables.userProfile == variableId) {
            setUserProfile((com.zenlarel.avalon.service_providers.model.UserProfile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLastComment(@Nullable java.lang.String LastComment) {
        this.mLastComment = LastComment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the lastComment property changed; the view itself
        // is only updated later, in executeBindings.
        notifyPropertyChanged(BindingVariables.lastComment);
        super.requestRebind();
    }
    @Override
    public void setUserProfile(@Nullable com.zenlarel.avalon.service_providers.model.UserProfile userProfile) {
        this.mUserProfile = userProfile;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.userProfile);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding receives the same lifecycle owner as this one.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside one lock means a setter called during binding
            // leaves a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String lastComment = mLastComment;
        com.zenlarel.avalon.service_providers.model.UserProfile userProfile = mUserProfile;

        // Example: after only setUserProfile, dirtyFlags is 0x2; 0x2 & 0x6 is non-zero, so the
        // avatar gets the profile, while 0x2 & 0x5 is zero, so the comment text is left alone.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView11.setDisableNav(true);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView11.setUserProfile(userProfile);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, lastComment);
        }
        // Forces the avatar binding to apply its pending changes now, within this same pass.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lastComment
        flag 1 (0x2L): userProfile
        flag 2 (0x4L): null
    flag mapping end*/
}
