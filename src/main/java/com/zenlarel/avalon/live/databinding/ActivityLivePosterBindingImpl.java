/*
 * Maps the poster layout's views into a fixed-index array and keeps a long of dirty bits. In
 * executeBindings it copies the work data's live content cover and title into an image view and a
 * text view. Setting workData sets a dirty bit, notifies observers and requests a rebind, while
 * setting userProfile only stores the field. invalidateAll marks the whole binding dirty, and
 * executeBindings reads and clears the bits under the object lock before touching any view.
 */
package com.zenlarel.avalon.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.live.R;
import com.zenlarel.avalon.service_providers.model.UserProfile;

import app.guide.BindingVariables;
import app.ui.binding.ImageBindings;

public class ActivityLivePosterBindingImpl extends ActivityLivePosterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_close, 3);
        sViewsWithIds.put(R.id.ll_pic_container, 4);
        sViewsWithIds.put(R.id.layout_pic, 5);
        sViewsWithIds.put(R.id.time_text, 6);
        sViewsWithIds.put(R.id.imageView5, 7);
        sViewsWithIds.put(R.id.textView11, 8);
        sViewsWithIds.put(R.id.qrcode_image, 9);
        sViewsWithIds.put(R.id.textView12, 10);
        sViewsWithIds.put(R.id.tv_share_timeline, 11);
        sViewsWithIds.put(R.id.tv_share_wechat, 12);
        sViewsWithIds.put(R.id.tv_save_poster, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityLivePosterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 14-slot array, one slot for each index 0 to 13
        // used by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityLivePosterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, which matches
        // onFieldChange always returning false. Each cast takes the slot that the id map above
        // assigns to that view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // setRootTag stores this binding on the root so that a later bind on the same view can
        // find it. invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag with no variable ("null" in the mapping). executeBindings tests
                // the mask 0x6, so this bit alone still makes it bind the cover and title.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending whenever any dirty bit is set; this binding has no nested bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id this layout does not know returns false, so the caller can tell that the variable
        // was not applied.
        if (BindingVariables.userProfile == variableId) {
            setUserProfile((com.zenlarel.avalon.service_providers.model.UserProfile) variable);
        }
        else if (BindingVariables.workData == variableId) {
            setWorkData((com.zenlarel.avalon.model.WorkData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserProfile(@Nullable UserProfile UserProfile) {
        // Only stores the value: no dirty bit, no notification and no rebind request.
        this.mUserProfile = UserProfile;
    }
    @Override
    public void setWorkData(@Nullable com.zenlarel.avalon.model.WorkData WorkData) {
        this.mWorkData = WorkData;
        synchronized(this) {
            // 0x2 is the workData flag and lies inside the 0x6 mask that executeBindings checks.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.workData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and zeroing them under the lock means a setter that runs during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // workData
        com.zenlarel.avalon.model.WorkData workData = mWorkData;
        java.lang.String workDataLiveContentTitle = null;
        java.lang.String workDataLiveContentCover = null;
        com.zenlarel.avalon.model.LiveContent workDataLiveContent = null;

        // Example: after setWorkData alone, dirtyFlags is 0x2, and 0x2 & 0x6 is nonzero, so the
        // values are read. A null workData or a null liveContent leaves both the title and the
        // cover null, and those nulls are still written below.
        if ((dirtyFlags & 0x6L) != 0) {

                // read workData.liveContent
                workDataLiveContent = (workData != null) ? workData.getLiveContent(): null;

                if (workDataLiveContent != null) {
                    // read workData.liveContent.title
                    workDataLiveContentTitle = workDataLiveContent.getTitle();
                    // read workData.liveContent.cover
                    workDataLiveContentCover = workDataLiveContent.getCover();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null cover from the branch above is handed to loadRoundedImage as is; what the
            // view then shows depends on that method.
            ImageBindings.loadRoundedImage(this.imageView, workDataLiveContentCover, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, workDataLiveContentTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): workData
        flag 2 (0x4L): null
    flag mapping end*/
}
