/*
 * Keeps a bottom-of-item row (a like icon with its count, a likers container, a "more likers"
 * image and a like button) in sync with one WorkData object. The setter or invalidateAll sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the object lock, then reads the like count and likers list and pushes them into the views.
 * The "more" image is shown only when there are four or more likers. The likers row itself is
 * drawn by the external ViewUtilsKt.setLikersView helper.
 */
package tech.obnevik.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlarel.avalon.model.WorkData;
import com.zenlarel.avalon.service_providers.model.UserProfile;

import app.ui.binding.ViewUtilsKt;

import app.guide.BindingVariables;

import tech.obnevik.common.R;
import tech.obnevik.ui.icfont.IconFontTextView;

public class IncludeItemBottomBindingImpl extends IncludeItemBottomBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // button_like has no binding expression, so it is found by its resource id and stored in
        // slot 4 of the bindings array.
        sViewsWithIds.put(R.id.button_like, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeItemBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: 0 is the root ConstraintLayout, 1 to 3 are tagged views
        // with expressions, and 4 is the id-only like button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeItemBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable children are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (IconFontTextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
        );
        // Clears the tags that mapBindings used to find these views, so they do not stay on the
        // views afterwards.
        this.iftLike.setTag(null);
        this.ivLikerMore.setTag(null);
        this.llLikesContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Replaces the field's initial all-ones value with 0x2, so the first executeBindings binds
        // every view even if workData was never set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the workData variable belongs to this layout; any other id returns false so the
        // caller knows it was not applied.
        if (BindingVariables.workData == variableId) {
            setWorkData((WorkData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWorkData(@Nullable WorkData WorkData) {
        this.mWorkData = WorkData;
        synchronized(this) {
            // Bit 0x1 marks workData as changed; requestRebind then schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.workData);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x2 alone is enough because executeBindings tests
                // the mask 0x3, which covers both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during binding raises fresh
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String workDataLikeCount = null;
        WorkData workData = mWorkData;
        java.util.ArrayList<UserProfile> workDataLikers = null;
        boolean workDataLikersSizeInt4 = false;
        int workDataLikersSizeInt4Int8 = 0;
        int workDataLikersSize = 0;

        // Runs when workData changed (0x1) or everything was invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null workData the count stays null and the likers stay null, so the size
                // stays 0.
                if (workData != null) {
                    // read workData.likeCount
                    workDataLikeCount = workData.getLikeCount();
                    // read workData.likers
                    workDataLikers = workData.getLikers();
                }

                // Example: 5 likers gives size 5, so 5 >= 4 is true and ivLikerMore becomes
                // VISIBLE; 3 likers or a null list gives GONE.
                if (workDataLikers != null) {
                    // read workData.likers.size
                    workDataLikersSize = workDataLikers.size();
                }

                // read workData.likers.size >= 4
                workDataLikersSizeInt4 = (workDataLikersSize) >= (4);
            if((dirtyFlags & 0x3L) != 0) {
                if(workDataLikersSizeInt4) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read workData.likers.size >= 4 ? View.VISIBLE : View.GONE
                workDataLikersSizeInt4Int8 = ((workDataLikersSizeInt4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iftLike, workDataLikeCount);
            this.ivLikerMore.setVisibility(workDataLikersSizeInt4Int8);
            // Gets the whole WorkData, including null, and builds the likers row itself.
            ViewUtilsKt.setLikersView(this.llLikesContainer, workData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
