/*
 * Binds the poem record screen: a root FrameLayout wrapping a LinearLayout that holds the included
 * play, content and action sections, plus a back icon. Each setter stores poem, state or cover,
 * sets that value's bit in mDirtyFlags and requests a rebind. executeBindings later snapshots and
 * clears the bits, pushes only the affected values into the included bindings, and then runs each
 * include's own pending bindings. Include changes reported through onFieldChange, and the
 * invalidate-all bit, feed the same flag word. invalidateAll, hasPendingBindings and
 * setLifecycleOwner are also forwarded to all three includes.
 */
package com.zenlarel.avalon.publish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.publish.R;

import app.guide.BindingVariables;

public class ActivityPoemRecordBindingImpl extends ActivityPoemRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The three includes sit inside slot 1, the LinearLayout, and occupy slots 2, 3 and 4. The
        // constructor casts those slots to the play, content and action bindings.
        sIncludes.setIncludes(1, 
            new String[] {"include_poem_record_play", "include_poem_record_content", "include_poem_record_action"},
            new int[] {2, 3, 4},
            new int[] {com.zenlarel.avalon.publish.R.layout.include_poem_record_play,
                com.zenlarel.avalon.publish.R.layout.include_poem_record_content,
                com.zenlarel.avalon.publish.R.layout.include_poem_record_action});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_back, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityPoemRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPoemRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field ids are declared, and onFieldChange maps 0, 1 and 2 to the action,
        // content and play includes.
        super(bindingComponent, root, 3
            , (tech.obnevik.ui.icfont.IconFontTextView) bindings[5]
            , (com.zenlarel.avalon.publish.databinding.IncludePoemRecordActionBinding) bindings[4]
            , (com.zenlarel.avalon.publish.databinding.IncludePoemRecordContentBinding) bindings[3]
            , (com.zenlarel.avalon.publish.databinding.IncludePoemRecordPlayBinding) bindings[2]
            );
        setContainedBinding(this.includeAction);
        setContainedBinding(this.includeContent);
        setContainedBinding(this.includePlay);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the word with only the invalidate-all bit, 0x40. Every mask in
                // executeBindings (0x50, 0x60, 0x48) contains that bit, so the next pass pushes
                // state, visibility, cover and poem.
                mDirtyFlags = 0x40L;
        }
        includePlay.invalidateAll();
        includeContent.invalidateAll();
        includeAction.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked after this binding's own flags, so a pending change in a child
        // reports true even when this binding itself is clean.
        if (includePlay.hasPendingBindings()) {
            return true;
        }
        if (includeContent.hasPendingBindings()) {
            return true;
        }
        if (includeAction.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.poem == variableId) {
            setPoem((com.zenlarel.avalon.model.Poem) variable);
        }
        else if (BindingVariables.state == variableId) {
            // The int cast unboxes the value, so a null or non-Integer value throws instead of the
            // method returning false.
            setState((int) variable);
        }
        else if (BindingVariables.cover == variableId) {
            setCover((com.zenlarel.avalon.model.Cover) variable);
        }
        else {
            // Unknown ids return false, which tells the caller that the variable does not belong
            // to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPoem(@Nullable com.zenlarel.avalon.model.Poem Poem) {
        this.mPoem = Poem;
        synchronized(this) {
            // Bit 0x8 selects the poem branch (mask 0x48) in executeBindings. Repeated calls
            // before a rebind leave the bit set, so only the latest stored poem is pushed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.poem);
        super.requestRebind();
    }
    @Override
    public void setState(int State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged informs observers of this binding, and requestRebind schedules
        // executeBindings instead of updating the views immediately.
        notifyPropertyChanged(BindingVariables.state);
        super.requestRebind();
    }
    @Override
    public void setCover(@Nullable com.zenlarel.avalon.model.Cover Cover) {
        this.mCover = Cover;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.cover);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includePlay.setLifecycleOwner(lifecycleOwner);
        includeContent.setLifecycleOwner(lifecycleOwner);
        includeAction.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeAction((com.zenlarel.avalon.publish.databinding.IncludePoemRecordActionBinding) object, fieldId);
            case 1 :
                return onChangeIncludeContent((com.zenlarel.avalon.publish.databinding.IncludePoemRecordContentBinding) object, fieldId);
            case 2 :
                return onChangeIncludePlay((com.zenlarel.avalon.publish.databinding.IncludePoemRecordPlayBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeAction(com.zenlarel.avalon.publish.databinding.IncludePoemRecordActionBinding IncludeAction, int fieldId) {
        // Only a whole-binding change (BindingVariables.all) of the include sets its flag; any other field id
        // returns false.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                // Bit 0x1, like 0x2 and 0x4 in the two methods below, is not tested by any mask in
                // executeBindings. It only keeps hasPendingBindings true until the next pass
                // clears it.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeContent(com.zenlarel.avalon.publish.databinding.IncludePoemRecordContentBinding IncludeContent, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludePlay(com.zenlarel.avalon.publish.databinding.IncludePoemRecordPlayBinding IncludePlay, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setter called during the pass sets
        // fresh bits for the next rebind instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenlarel.avalon.model.Poem poem = mPoem;
        int state = mState;
        com.zenlarel.avalon.model.Cover cover = mCover;
        boolean poemTagFirst = false;
        int poemTagFirstVISIBLEGONE = 0;

        // 0x50 covers state (0x10) and invalidate-all (0x40). For example, setState(2) sets 0x10,
        // so this branch runs, poemTagFirst is true and the play root becomes VISIBLE; setState(1)
        // makes it GONE.
        if ((dirtyFlags & 0x50L) != 0) {
                // read state == 2
                poemTagFirst = (state) == 2;
            if((dirtyFlags & 0x50L) != 0) {
                if(poemTagFirst) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // play controls are shown only while state == 2
                poemTagFirstVISIBLEGONE = poemTagFirst ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.includeAction.setState(state);
            this.includePlay.getRoot().setVisibility(poemTagFirstVISIBLEGONE);
        }
        // 0x60 covers cover (0x20) and invalidate-all. The same cover goes to both the content and
        // play sections, and a change to state alone leaves them untouched.
        if ((dirtyFlags & 0x60L) != 0) {
            this.includeContent.setCover(cover);
            this.includePlay.setCover(cover);
        }
        // 0x48 covers poem (0x8) and invalidate-all; only the content section receives the poem.
        if ((dirtyFlags & 0x48L) != 0) {
            this.includeContent.setPoem(poem);
        }
        // The child passes run after the values are pushed, so each include applies the new state,
        // cover or poem within this same pass. They run whether or not any bit was set.
        executeBindingsOn(includePlay);
        executeBindingsOn(includeContent);
        executeBindingsOn(includeAction);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeAction
        flag 1 (0x2L): includeContent
        flag 2 (0x4L): includePlay
        flag 3 (0x8L): poem
        flag 4 (0x10L): state
        flag 5 (0x20L): cover
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): state != 2
        flag 8 (0x100L): state == 2
    flag mapping end*/
}
