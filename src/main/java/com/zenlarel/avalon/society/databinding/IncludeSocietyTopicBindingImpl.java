/*
 * Binds one SocietyTopic to a topic row made of a rounded cover image, a status drawable and two
 * text views for the name and the display time. The constructor locates the views once from a
 * six-slot array built by mapBindings. After that, setTopic stores the topic, sets a dirty bit and
 * requests a rebind, and executeBindings later reads the topic's getters and pushes the values to
 * the views. The dirty-flag word is the only state shared between the setter and the binding pass,
 * and every access to it synchronizes on this.
 */
package com.zenlarel.avalon.society.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlarel.avalon.society.R;

import app.guide.BindingVariables;
import app.ui.binding.ImageBindings;

public class IncludeSocietyTopicBindingImpl extends IncludeSocietyTopicBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The shadow view is registered by id and lands in slot 5 of the bindings array; slots 0
        // to 4 hold the root and the views cast in the constructor below.
        sViewsWithIds.put(R.id.shadow_view, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeSocietyTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncludeSocietyTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.lihang.ShadowLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The tags are cleared once mapping is done, while setRootTag gives the root its own tag
        // so the binding can be found from the view.
        this.coverImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusImage.setTag(null);
        this.topicName.setTag(null);
        this.topicTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags instead of ORing them, because bit 0x2 alone is
                // enough: executeBindings tests the mask 0x3, which covers both this bit and the
                // topic bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.topic == variableId) {
            setTopic((com.zenlarel.avalon.society.model.SocietyTopic) variable);
        }
        else {
            // Unknown variable ids leave the binding untouched and are reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopic(@Nullable com.zenlarel.avalon.society.model.SocietyTopic Topic) {
        this.mTopic = Topic;
        synchronized(this) {
            // The field is assigned before the bit is set, so the next binding pass reads the new
            // topic.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.topic);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count is 0, so nothing triggers
        // a rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setTopic call during this pass
            // sets a fresh bit for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field value
        java.lang.String topicCoverImage = null;
        java.lang.String topicDisplayTime = null;
        android.graphics.drawable.Drawable topicTopicStatusDrawable = null;
        java.lang.String topicName = null;
        com.zenlarel.avalon.society.model.SocietyTopic topic = mTopic;
    
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null topic all four values stay null, and the views are handed null.
            if (topic != null) {
                // read topic.cover_image
                topicCoverImage = topic.getCover_image();
                // read topic.topicStatusDrawable
                topicTopicStatusDrawable = topic.getTopicStatusDrawable();
                // read topic.name
                topicName = topic.getName();
                // read topic.display_time
                topicDisplayTime = topic.getDisplay_time();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setTopic, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so all four
            // views are refreshed together; there is no separate bit for each field.
            ImageBindings.loadRoundedImage(this.coverImage, topicCoverImage, 0);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.statusImage, topicTopicStatusDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicName, topicName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicTime, topicDisplayTime);
        }
    }
// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topic
        flag 1 (0x2L): null
    flag mapping end*/
}
