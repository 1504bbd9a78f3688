/*
 * Colors the row's start dot according to whether the bound UserProfile has a hobby.
 * setUserProfile sets bit 0x1 and invalidateAll sets bit 0x2 in mDirtyFlags. executeBindings takes
 * and clears those bits and, when either is present, picks the dot's background drawable. The
 * container, key label and list are only exposed through their fields; this binding never changes
 * them.
 */
package com.zenlarel.avalon.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.user.R;

import app.guide.BindingVariables;

public class LayoutEditProfileRadiogroupBindingImpl extends LayoutEditProfileRadiogroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Container, key label and list are located by id and fill slots 2, 3 and 4; the start
        // dot, found by its binding tag, takes slot 1 and the root takes slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_container, 2);
        sViewsWithIds.put(R.id.tv_key, 3);
        sViewsWithIds.put(R.id.content_list, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutEditProfileRadiogroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, matching the highest index 4 used in the map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutEditProfileRadiogroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.zenlarel.avalon.component.PagingView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only views found by tag have that mapping tag cleared; views found by id keep theirs.
        this.mboundView0.setTag(null);
        this.startDot.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass sets the dot.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone meets the 0x3 mask in executeBindings, so a full pass follows.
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
        // Only the userProfile id is accepted and any other id returns false; a value of another
        // type fails the cast.
        if (BindingVariables.userProfile == variableId) {
            setUserProfile((com.zenlarel.avalon.service_providers.model.UserProfile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserProfile(@Nullable com.zenlarel.avalon.service_providers.model.UserProfile UserProfile) {
        // Stored before the flag is set, so the next pass reads the new profile.
        this.mUserProfile = UserProfile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.userProfile);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every callback is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step keeps a setter that runs mid-pass
            // from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable startDotBoxingUnboxProtocolStartDotContextAppCompatResourcesGetDrawableRDrawableShapeCircleDbdbdbRDrawableShapeCircleBgRedAndroidDrawableShapeCircleDbdbdbRAndroidDrawableShapeCircleBgRed = null;
        com.zenlarel.avalon.service_providers.model.UserProfile UserProfile = mUserProfile;
        boolean UserProfileHasHobby = false;

        if ((dirtyFlags & 0x3L) != 0) {

                    // read UserProfile.hasHobby
                    boolean UserProfileHasHobby1 = false;
                    // A null profile counts as having no hobby.
                    if(UserProfile != null) { UserProfileHasHobby1 = UserProfile.hasHobby(); }
                    UserProfileHasHobby = UserProfileHasHobby1;
                    if((dirtyFlags & 0x3L) != 0) {
                        if(UserProfileHasHobby) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                    }
                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(startDot.getContext(), UserProfile.hasHobby ? R.drawable.shape_circle_dbdbdb : R.drawable.shape_circle_bg_red)
                    startDotBoxingUnboxProtocolStartDotContextAppCompatResourcesGetDrawableRDrawableShapeCircleDbdbdbRDrawableShapeCircleBgRedAndroidDrawableShapeCircleDbdbdbRAndroidDrawableShapeCircleBgRed = androidx.appcompat.content.res.AppCompatResources.getDrawable(startDot.getContext(), ((UserProfileHasHobby) ? (R.drawable.shape_circle_dbdbdb) : (R.drawable.shape_circle_bg_red)));
            }
        // For example, hasHobby true gives shape_circle_dbdbdb, while false or a null profile
        // gives shape_circle_bg_red.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.startDot, startDotBoxingUnboxProtocolStartDotContextAppCompatResourcesGetDrawableRDrawableShapeCircleDbdbdbRDrawableShapeCircleBgRedAndroidDrawableShapeCircleDbdbdbRAndroidDrawableShapeCircleBgRed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
