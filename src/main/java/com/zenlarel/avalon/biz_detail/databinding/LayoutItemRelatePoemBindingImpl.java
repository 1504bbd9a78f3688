/*
 * Binds a WorkData item to the related-poem card, filling in the title, the poem text, the likers'
 * avatars and the views description. setWorkData and invalidateAll only set bits in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits under the instance lock,
 * and if either bit is set it reads the item once and writes all four values. The layout includes
 * no other layouts and observes no fields.
 */
package com.zenlarel.avalon.biz_detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.biz_detail.R;

import app.ui.binding.ViewUtilsKt;
import app.guide.BindingVariables;

public class LayoutItemRelatePoemBindingImpl extends LayoutItemRelatePoemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included; only ift_read is located by id, into slot 5 of the six mapped
        // slots.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ift_read, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public LayoutItemRelatePoemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutItemRelatePoemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has nothing to handle. iftRead
        // gets no data in this class.
        super(bindingComponent, root, 0
            , (tech.obnevik.ui.icfont.IconFontTextView) bindings[5]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass writes the views from the item, which starts
        // out null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit; it lies inside the 0x3 mask along with the item bit
                // 0x1.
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
        // Only workData is accepted. Any other id returns false, and a value of any other type
        // fails the cast.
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
        this.mWorkData = WorkData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear about the new item at once; the views change when the requested rebind
        // runs.
        notifyPropertyChanged(BindingVariables.workData);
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared inside the lock, so a setWorkData during this pass
            // sets bits for the next pass.
            mDirtyFlags = 0;
        }
        java.util.ArrayList<com.zenlarel.avalon.service_providers.model.UserProfile> workDataLikers = null;
        com.zenlarel.avalon.model.Poem workDataPoem = null;
        java.lang.String workDataTitle = null;
        java.lang.String workDataViewsDesc = null;
        com.zenlarel.avalon.model.PoemContent workDataPoemContent = null;
        java.lang.String workDataPoemText = null;
        com.zenlarel.avalon.model.WorkData workData = mWorkData;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item every value stays null, so all three texts are set to null and
                // setLikersAvatar receives a null list.
                if (workData != null) {
                    // read workData.title
                    workDataTitle = workData.getTitle();
                    // read workData.likers
                    workDataLikers = workData.getLikers();
                    // read workData.poemContent
                    workDataPoemContent = workData.getPoemContent();
                    // read workData.viewsDesc
                    workDataViewsDesc = workData.getViews_desc();
                }


                    // read workData.poemContent != null ? workData.poemContent.poem : null
                    workDataPoem = ((workDataPoemContent) != (null)) ? workDataPoemContent.getPoem() : null;
                    // read workData.poemContent.poem != null ? workData.poemContent.poem.content : null
                    workDataPoemText = ((workDataPoem) != (null)) ? workDataPoem.getContent() : null;
        }
        // The poem text is reached through poemContent and then poem, each checked for null. For
        // example, a poemContent whose poem is null gives null poem text, while the title and
        // views description are still written.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, workDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, workDataPoemText);
            // The likers list, which may be null, is handed to setLikersAvatar, which works on the
            // FrameLayout.
            ViewUtilsKt.setLikersAvatar(this.mboundView3, workDataLikers);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, workDataViewsDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
