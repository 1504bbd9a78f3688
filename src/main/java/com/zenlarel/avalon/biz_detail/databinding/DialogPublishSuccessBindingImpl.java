/*
 * Fills the publish-success dialog from a WorkData. setWordData or invalidateAll sets a dirty bit
 * under a lock and requests a rebind. executeBindings later snapshots and clears the bits, reads
 * the cover, the title, the publish-success title and the user's avatar, and pushes them into two
 * image views and two text views. The close, share and title views are only located by id and get
 * no values here. The constructor ends with invalidateAll, so a first pass runs with a null work.
 */
package com.zenlarel.avalon.biz_detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.biz_detail.R;

import app.guide.BindingVariables;
import app.ui.binding.ImageBindings;

public class DialogPublishSuccessBindingImpl extends DialogPublishSuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes. title, share and close are found by id and take slots 5, 6 and 7
        // of the 8-slot array, while slots 0 to 4 hold the tagged root, the two images and the two
        // texts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.share, 6);
        sViewsWithIds.put(R.id.close, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1 shows the compressed cover and slot 2 the author's avatar; slots 3 and 4 show the
     * publish-success title and the work title.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    private long mDirtyFlags = -1L;

    public DialogPublishSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogPublishSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (tech.obnevik.ui.icfont.IconFontTextView) bindings[7]
            , (tech.obnevik.ui.icfont.IconFontTextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 outright is enough, since that bit alone triggers the full
                // refresh.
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
        // BindingVariables.workData is not accepted here and returns false; only BindingVariables.wordData is.
        if (BindingVariables.wordData == variableId) {
            setWordData((com.zenlarel.avalon.model.WorkData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWordData(@Nullable com.zenlarel.avalon.model.WorkData WordData) {
        // The value is stored before the bit is set and the rebind requested, so the later pass
        // reads it; the notification uses the wordData id, matching setVariable.
        this.mWordData = WordData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.wordData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits in one locked step means a setWordData during this pass
        // leaves a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenlarel.avalon.model.WorkData wordData = mWordData;
        java.lang.String workDataTitle = null;
        java.lang.String workDataCoverCompress = null;
        com.zenlarel.avalon.service_providers.model.UserProfile workDataUser_info = null;
        java.lang.String workDataUser_infoAvatar = null;
        java.lang.String workDataPublishSuccessTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null wordData leaves all four strings null, and those nulls go on to the image
                // loaders and text setters below.
                if (wordData != null) {
                    // read wordData.title
                    workDataTitle = wordData.getTitle();
                    // read wordData.coverCompress
                    workDataCoverCompress = wordData.getCoverCompress();
                    // read wordData.user_info
                    workDataUser_info = wordData.getUser_info();
                    // read wordData.publishSuccessTitle
                    workDataPublishSuccessTitle = wordData.getPublishSuccessTitle();
                }


                // The avatar is read only when user_info is present; a work without a user yields
                // a null avatar rather than an exception.
                if (workDataUser_info != null) {
                    // read wordData.user_info.avatar
                    workDataUser_infoAvatar = workDataUser_info.getAvatar();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindings.loadRoundedImage(this.mboundView1, workDataCoverCompress, 0);
            ImageBindings.loadCircleImage(this.mboundView2, workDataUser_infoAvatar, 0.0f);
            // mboundView3 gets the publish-success title, and mboundView4, not the title field,
            // gets the work title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, workDataPublishSuccessTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, workDataTitle);
        }
    }
}
