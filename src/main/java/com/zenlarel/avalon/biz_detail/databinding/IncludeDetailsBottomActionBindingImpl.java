/*
 * Binds a WorkData to the bottom action bar. One text view gets the like count and colour, another
 * the comment count, and a third a share label that shows the share count when it is positive.
 * Setters and invalidateAll set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings later takes and clears those bits in one synchronized step, reads detail once,
 * and writes the text views only when the detail bit or the initial-bind bit is set. The remaining
 * views are only looked up by id and exposed as fields.
 */
package com.zenlarel.avalon.biz_detail.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.zenlarel.avalon.biz_detail.R;

import app.guide.BindingVariables;

public class IncludeDetailsBottomActionBindingImpl extends IncludeDetailsBottomActionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 4 to 9 of the bindings array, the views exposed as public fields.
        // Slots 0 to 3 are not in this map and hold the root and the three bound text views read
        // in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_like, 4);
        sViewsWithIds.put(R.id.iv_flower, 5);
        sViewsWithIds.put(R.id.ll_comment, 6);
        sViewsWithIds.put(R.id.iv_comment, 7);
        sViewsWithIds.put(R.id.ll_share, 8);
        sViewsWithIds.put(R.id.send_view, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public IncludeDetailsBottomActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, one slot for each index 0 through 9 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private IncludeDetailsBottomActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable is tracked, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the views are filled even before setDetail is called. With
        // no detail yet, the like and comment views get null text, the like text gets colour 0,
        // and the share view shows the share string resource.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, with the initial-bind bit 0x2, which
                // executeBindings treats like a detail change through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the detail variable id is accepted; any other id returns false, so the caller can
        // tell the variable does not belong to this layout.
        if (BindingVariables.detail == variableId) {
            setDetail((com.zenlarel.avalon.model.WorkData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetail(@Nullable com.zenlarel.avalon.model.WorkData Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            // Bit 0x1 marks detail dirty. It is set under the lock because executeBindings reads
            // and clears the flags under the same lock.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's own detail property before scheduling the rebind.
        notifyPropertyChanged(BindingVariables.detail);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen together, so a setter running during this bind sets bits
            // that survive for the next pass.
            mDirtyFlags = 0;
        }
        com.zenlarel.avalon.model.WorkData detail = mDetail;
        java.lang.String detailShowCommentCount = null;
        java.lang.String detailLikeCount = null;
        int detailLikeColor = 0;
        java.lang.String detailShareCountText = null;
        java.lang.String mboundView3Text = null;
        int detailShareCount = 0;
        boolean detailShareCountMDetailGetShareCount00 = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null detail every local keeps its default, so a share count of 0 leads to
                // the share-label branch.
                if (detail != null) {
                    // read detail.likeCount()
                    detailLikeCount = detail.likeCount();
                    // read detail.showCommentCount()
                    detailShowCommentCount = detail.showCommentCount();
                    // read detail.likeColor()
                    detailLikeColor = detail.likeColor();
                    // read detail.getShare_count()
                    detailShareCount = detail.getShare_count();
                }

                // read detail.share_count > 0
                detailShareCountMDetailGetShareCount00 = (detailShareCount) > (0);
            // Records which side of share_count > 0 applies, as bit 0x8 or 0x4, so the count
            // string below is built only when it will be shown.
            if((dirtyFlags & 0x3L) != 0) {
                if(detailShareCountMDetailGetShareCount00) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Example: share_count 12 sets 0x8 and yields the text "12"; a share_count of 0 or below
        // leaves the text null and unused.
        if ((dirtyFlags & 0x8L) != 0) {

                // read String.valueOf(detail.share_count)
                detailShareCountText = java.lang.String.valueOf(detailShareCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // the share count when there is one, else the "share" label
                mboundView3Text = ((detailShareCountMDetailGetShareCount00) ? (detailShareCountText) : (mboundView3.getResources().getString(R.string.share)));
        }

        // All four view writes happen together, and only after a detail change or the initial
        // bind. The likeColor int goes to setTextColor unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, detailLikeCount);
            this.mboundView1.setTextColor(detailLikeColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, detailShowCommentCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3Text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): null
        flag 2 (0x4L): detail.share_count > 0 is false
        flag 3 (0x8L): detail.share_count > 0 is true
    flag mapping end*/
}
