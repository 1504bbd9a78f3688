/*
 * Binds a popup layout to two variables: a WorkData that is passed to the HomeworkView, and a
 * Boolean that shows or hides the homework button and the card together. Each setter stores its
 * value, ORs its own bit into mDirtyFlags and requests a rebind. executeBindings later copies and
 * clears those bits under the lock and updates only the views whose inputs changed. mDirtyFlags is
 * the state shared by the setters, invalidateAll, hasPendingBindings and executeBindings, and
 * every access to it synchronizes on this.
 */
package com.zenlarel.avalon.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.live.R;

import app.guide.BindingVariables;

public class PopupWindowCourseBindingImpl extends PopupWindowCourseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no binding expressions get slots 4 to 6 of the bindings array,
        // and the private constructor casts those slots to the close icon, the container and the
        // scroll view.
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.ll_container, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.cardview.widget.CardView cardView;

    public PopupWindowCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 7-slot array: slots 0 to 3 are
        // the views with binding expressions, and slots 4 to 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PopupWindowCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable fields are tracked, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.zenlarel.avalon.live.ui.view.HomeworkView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            );
        // Once mapBindings has found the bound views, their tags are reset to null.
        this.homeworkButton.setTag(null);
        this.homeworkView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[2];
        this.cardView.setTag(null);
        // setRootTag stores this binding on the root view, so a later bind on the same view can
        // look it up.
        setRootTag(root);
        // invalidateAll runs last, so the first executeBindings refreshes every view from the
        // current variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs the value. Bit 0x4 belongs to no variable but falls
                // inside both masks: 0x4 & 0x6 = 0x4 and 0x4 & 0x5 = 0x4, so the next pass runs
                // the visibility binding and the work-data binding.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids this layout does not declare return false, so the caller can tell the value was
        // ignored. A known id with a value of the wrong type fails at the cast with
        // ClassCastException.
        if (BindingVariables.liveStream == variableId) {
            setLiveStream((com.zenlarel.avalon.model.WorkData) variable);
        }
        else if (BindingVariables.showHomework == variableId) {
            setShowHomework((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveStream(@Nullable com.zenlarel.avalon.model.WorkData LiveStream) {
        this.mLiveStream = LiveStream;
        synchronized(this) {
            // Bit 0x1 is tested only by the mask 0x5, so changing liveStream re-sends the work
            // data and leaves visibility untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.liveStream);
        super.requestRebind();
    }
    @Override
    public void setShowHomework(@Nullable java.lang.Boolean ShowHomework) {
        this.mShowHomework = ShowHomework;
        synchronized(this) {
            // Bit 0x2 is tested only by the mask 0x6, so changing showHomework recomputes
            // visibility without re-sending the work data.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.showHomework);
        super.requestRebind();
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
            // The flags are copied and cleared in one locked step, so a setter that runs during
            // this pass sets bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenlarel.avalon.model.WorkData liveStream = mLiveStream;
        java.lang.Boolean showHomework = mShowHomework;
        int showHomeworkAndroidxDatabindingViewDataBindingSafeUnboxShowHomeworkViewVISIBLEViewGONE = 0;
        boolean showHomeworkAndroidxDatabindingViewDataBindingSafeUnboxShowHomework = false;

        // 0x6 is the showHomework bit plus the invalidate bit. For example, after setShowHomework
        // alone the flags are 0x2, and 0x2 & 0x6 is nonzero.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(showHomework)
                    showHomeworkAndroidxDatabindingViewDataBindingSafeUnboxShowHomework = androidx.databinding.ViewDataBinding.safeUnbox(showHomework);
                // safeUnbox turns a null showHomework into false, so null hides the views. The
                // branch bit (0x10 for true, 0x8 for false) is set only in the local copy.
                if((dirtyFlags & 0x6L) != 0) {
                    if(showHomeworkAndroidxDatabindingViewDataBindingSafeUnboxShowHomework) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(showHomework) ? View.VISIBLE : View.GONE
                    showHomeworkAndroidxDatabindingViewDataBindingSafeUnboxShowHomeworkViewVISIBLEViewGONE = ((showHomeworkAndroidxDatabindingViewDataBindingSafeUnboxShowHomework) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The button and the card always get the same value: true gives VISIBLE, while false
            // or null gives GONE, which also removes them from layout.
            this.homeworkButton.setVisibility(showHomeworkAndroidxDatabindingViewDataBindingSafeUnboxShowHomeworkViewVISIBLEViewGONE);
            this.cardView.setVisibility(showHomeworkAndroidxDatabindingViewDataBindingSafeUnboxShowHomeworkViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // This runs after setLiveStream or a full invalidation, and a null liveStream is
            // passed to setWorkData unchanged.
            this.homeworkView.setWorkData(liveStream);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveStream
        flag 1 (0x2L): showHomework
        flag 2 (0x4L): null
        flag 3 (0x8L): safeUnbox(showHomework) ? View.VISIBLE : View.GONE, false branch
        flag 4 (0x10L): safeUnbox(showHomework) ? View.VISIBLE : View.GONE, true branch
    flag mapping end*/
}
