/*
 * Shows or hides the recording action views according to an int state and gives the six clickable
 * TextViews one shared OnClickListener. setState and setClickListener store the value, set a dirty
 * bit (0x1 for state, 0x2 for the listener) and request a rebind, and invalidateAll sets 0x4 for a
 * full refresh. executeBindings then recomputes the visibilities when the state or full-refresh
 * bit is set and reassigns the listener when the listener or full-refresh bit is set. No
 * observable fields are watched.
 */
package com.zenlarel.avalon.publish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.publish.R;

import app.guide.BindingVariables;

/**
 * Concrete binding: the superclass receives the TextViews and holds mState and mClickListener,
 * while this class turns them into visibility and listener updates.
 */
public class IncludePoemRecordActionBindingImpl extends IncludePoemRecordActionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the timer is found by id; it fills slot 8 and no expression here ever changes it.
        sViewsWithIds.put(R.id.tv_timer, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container in slot 4 whose visibility follows the finish state together with tvFinish.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public IncludePoemRecordActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects nine views (slots 0 to 8) from the inflated tree before calling the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private IncludePoemRecordActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvAudition.setTag(null);
        this.tvBgmMusic.setTag(null);
        this.tvFinish.setTag(null);
        this.tvPublish.setTag(null);
        this.tvReRecord.setTag(null);
        this.tvStartRecord.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, contained in both masks used by executeBindings.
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
        if (BindingVariables.state == variableId) {
            // The value arrives as Object and is unboxed here, so it has to be an Integer.
            setState((int) variable);
        }
        else if (BindingVariables.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(int State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x1 makes the next pass recompute every visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.state);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 makes the next pass reassign the listener on all six views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.clickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a setter called during the update causes
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int state = mState;
        android.view.View.OnClickListener clickListener = mClickListener;
        int startRecordVisibility = 0;
        int finishVisibility = 0;
        int reRecordVisibility = 0;
        int publishVisibility = 0;

        // 0x5 is state or full refresh. State 0 shows tvStartRecord and tvBgmMusic only; 1 shows
        // tvFinish, its LinearLayout and tvReRecord; 2 shows tvPublish, tvAudition and tvReRecord;
        // any other non-zero value shows tvReRecord alone.
        if ((dirtyFlags & 0x5L) != 0) {

                // read state == 0
                boolean stateEquals0 = (state) == (0);
                // read state == 1
                boolean stateEquals1 = (state) == (1);
                // read state != 0
                boolean stateNotEquals0 = (state) != (0);
                // read state == 2
                boolean stateEquals2 = (state) == (2);
            if ((dirtyFlags & 0x5L) != 0) {
                if(stateEquals0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if(stateEquals1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if(stateNotEquals0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if(stateEquals2) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // Example: with state 2, start record and finish are GONE while re-record and
                // publish are VISIBLE.
                startRecordVisibility = stateEquals0 ? View.VISIBLE : View.GONE;
                finishVisibility = stateEquals1 ? View.VISIBLE : View.GONE;
                reRecordVisibility = stateNotEquals0 ? View.VISIBLE : View.GONE;
                publishVisibility = stateEquals2 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Several views share one value: mboundView4 follows finish, tvAudition follows
            // publish and tvBgmMusic follows start record.
            this.mboundView4.setVisibility(finishVisibility);
            this.tvAudition.setVisibility(publishVisibility);
            this.tvBgmMusic.setVisibility(startRecordVisibility);
            this.tvFinish.setVisibility(finishVisibility);
            this.tvPublish.setVisibility(publishVisibility);
            this.tvReRecord.setVisibility(reRecordVisibility);
            this.tvStartRecord.setVisibility(startRecordVisibility);
        }
        // 0x6 is listener or full refresh; one listener serves all six views, and tvTimer gets
        // none.
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvAudition.setOnClickListener(clickListener);
            this.tvBgmMusic.setOnClickListener(clickListener);
            this.tvFinish.setOnClickListener(clickListener);
            this.tvPublish.setOnClickListener(clickListener);
            this.tvReRecord.setOnClickListener(clickListener);
            this.tvStartRecord.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
