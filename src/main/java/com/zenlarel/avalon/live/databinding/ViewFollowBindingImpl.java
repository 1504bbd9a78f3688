/*
 * Loads the anchor avatar of a WorkData, read through workData.liveContent.anchor, into the image
 * view with a rounded loader. The workViewModel variable is stored but drives no view in this
 * class. setWorkData stores its value, ORs in bit 0x1 and requests a rebind. executeBindings then
 * takes and clears the flags under the lock, follows the getter chain with a null check at each
 * step, and hands the avatar to ImageBindings.loadRoundedImage.
 */
package com.zenlarel.avalon.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.live.R;

import app.ui.binding.ImageBindings;
import app.guide.BindingVariables;

public class ViewFollowBindingImpl extends ViewFollowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The follow text and the close icon have ids but no expressions, so they get slots 2 and
        // 3. Slot 0 is the root and slot 1 is the image view.
        sViewsWithIds.put(R.id.follow_text, 2);
        sViewsWithIds.put(R.id.if_close, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewFollowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array: the root, the image view, and the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (tech.obnevik.ui.icfont.IconFontTextView) bindings[2]
            , (tech.obnevik.ui.icfont.IconFontTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.imageView3.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 matches the mask 0x5 in executeBindings, so a full invalidation reloads
                // the avatar.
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
        // Unknown variable ids return false. Either known id casts the value, so a value of the
        // wrong type throws ClassCastException.
        if (BindingVariables.workData == variableId) {
            setWorkData((com.zenlarel.avalon.model.WorkData) variable);
        }
        else if (BindingVariables.workViewModel == variableId) {
            setWorkViewModel((com.zenlarel.avalon.live.viewModel.LiveDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWorkData(@Nullable com.zenlarel.avalon.model.WorkData WorkData) {
        this.mWorkData = WorkData;
        synchronized(this) {
            // Bit 0x1 is the only variable bit that executeBindings tests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.workData);
        super.requestRebind();
    }
    @Override
    public void setWorkViewModel(@Nullable com.zenlarel.avalon.live.viewModel.LiveDetailViewModel WorkViewModel) {
        // This setter only stores the value: it sets no dirty bit, sends no change notification
        // and requests no rebind, so assigning it refreshes no view.
        this.mWorkViewModel = WorkViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared together under the lock, so bits set by a
            // concurrent setter carry over to the next pass.
            mDirtyFlags = 0;
        }
        com.zenlarel.avalon.model.WorkData workData = mWorkData;
        java.lang.String workDataLiveContentAnchorAvatar = null;
        com.zenlarel.avalon.model.LiveContent workDataLiveContent = null;
        com.zenlarel.avalon.service_providers.model.UserProfile workDataLiveContentAnchor = null;

        // 0x5 is the workData bit plus the invalidate bit.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null at any link leaves every later value null. For example, a workData whose
                // liveContent is null leaves both the anchor and the avatar null.
                if (workData != null) {
                    // read workData.liveContent
                    workDataLiveContent = workData.getLiveContent();
                }


                if (workDataLiveContent != null) {
                    // read workData.liveContent.anchor
                    workDataLiveContentAnchor = workDataLiveContent.getAnchor();
                }


                if (workDataLiveContentAnchor != null) {
                    // read workData.liveContent.anchor.avatar
                    workDataLiveContentAnchorAvatar = workDataLiveContentAnchor.getAvatar();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // The avatar, which may be null, is passed with 10 as the last argument. Whatever
            // happens with a null URL is decided inside ImageBindings.
            ImageBindings.loadRoundedImage(this.imageView3, workDataLiveContentAnchorAvatar, 10);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): workData
        flag 2 (0x4L): null
    flag mapping end*/
}
