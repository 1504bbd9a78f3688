/*
 * Keeps a search-word string in step with a search screen. It fills an edit field, shows or hides
 * a paging view, enables or disables a search button, and sets up two included recent-word
 * layouts. Setters and child-layout callbacks only set bits in mDirtyFlags under a lock and
 * request a rebind; executeBindings later takes and clears those bits and updates just the
 * affected views. Text typed into the field comes back through an inverse listener into
 * setSearchWord, which gives two-way binding. invalidateAll sets the one-time setup bit, so the
 * first executeBindings also wires the text watcher and the fixed include titles.
 */
package com.zenlarel.avalon.publish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlarel.avalon.publish.R;

import app.guide.BindingVariables;

public class ActivityPoemSearchBindingImpl extends ActivityPoemSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: 0 is the root, 1 to 3 are bound views, 4 and 5 are the two
        // includes, and 6 and 7 are views that only carry ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Both includes use the same recent-word layout and hang off the root at slot 0, so they
        // differ only by slot (4 or 5) and by the values executeBindings gives them.
        sIncludes.setIncludes(0, 
            new String[] {"include_poem_search_recent_word", "include_poem_search_recent_word"},
            new int[] {4, 5},
            new int[] {R.layout.include_poem_search_recent_word, R.layout.include_poem_search_recent_word});
        // Views that carry ids but no bound values still get slots, 6 and 7, so the constructor
        // can hand them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.detail_toolbar, 6);
        sViewsWithIds.put(R.id.icon_back, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchWordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every edit of etSearchWord and pushes the current text into setSearchWord, which
        // marks the searchWord bit and schedules a rebind.
        @Override
        public void onChange() {
            // Inverse of searchWord
            //         is setSearchWord((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearchWord);
            // localize variables for thread safety
            ActivityPoemSearchBindingImpl binding = ActivityPoemSearchBindingImpl.this;
            // searchWord
            java.lang.String searchWord = binding.mSearchWord;

            if ((binding) != (null)) {
                binding.setSearchWord(((java.lang.String) (text)));
            }
        }
    };

    public ActivityPoemSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 8-entry array indexed by the slot
        // numbers declared in the static tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPoemSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields, matching localFieldId 0 and 1 in
        // onFieldChange; each cast relies on its slot holding the view type the layout declares
        // there.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (tech.obnevik.ui.icfont.IconFontTextView) bindings[7]
            , (com.zenlarel.avalon.publish.databinding.IncludePoemSearchRecentWordBinding) bindings[5]
            , (com.zenlarel.avalon.publish.databinding.IncludePoemSearchRecentWordBinding) bindings[4]
            , (com.zenlarel.avalon.component.PagingView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.etSearchWord.setTag(null);
        // Registering the includes as contained bindings links them to this binding, so their
        // rebind requests go through it.
        setContainedBinding(this.includeSearchWordHot);
        setContainedBinding(this.includeSearchWordLocal);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pageViewPoem.setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        // Starts with the full-invalidation bit set, so the first executeBindings applies the
        // text, visibility, enabled state and one-time setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8 alone is enough, because executeBindings treats
                // it as covering both the searchWord work (mask 0xc) and the one-time setup.
                mDirtyFlags = 0x8L;
        }
        // The includes keep their own dirty state, so they must be invalidated separately to
        // rebind fully.
        includeSearchWordLocal.invalidateAll();
        includeSearchWordHot.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work counts as pending here too, since executeBindings also runs
        // the children's bindings.
        if (includeSearchWordLocal.hasPendingBindings()) {
            return true;
        }
        if (includeSearchWordHot.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than searchWord, so a caller can tell that this
        // layout has no such variable.
        boolean variableSet = true;
        if (BindingVariables.searchWord == variableId) {
            setSearchWord((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchWord(@Nullable java.lang.String searchWord) {
        this.mSearchWord = searchWord;
        synchronized(this) {
            // 0x4 is the searchWord bit; the field itself is written before the lock, and
            // executeBindings reads it after taking the flags.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that searchWord changed, so two-way listeners also see
        // text typed by the user.
        notifyPropertyChanged(BindingVariables.searchWord);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the local include and 1 is the hot include; any other id is not
        // observed and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeSearchWordLocal((com.zenlarel.avalon.publish.databinding.IncludePoemSearchRecentWordBinding) object, fieldId);
            case 1 :
                return onChangeIncludeSearchWordHot((com.zenlarel.avalon.publish.databinding.IncludePoemSearchRecentWordBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSearchWordLocal(com.zenlarel.avalon.publish.databinding.IncludePoemSearchRecentWordBinding IncludeSearchWordLocal, int fieldId) {
        // Only a whole-object change (_all) marks the include dirty; changes to single fields
        // return false and are left to the include's own binding.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeSearchWordHot(com.zenlarel.avalon.publish.databinding.IncludePoemSearchRecentWordBinding IncludeSearchWordHot, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same lifecycle owner is passed to both includes, so they observe under the same
        // owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeSearchWordLocal.setLifecycleOwner(lifecycleOwner);
        includeSearchWordHot.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // searchWord
        java.lang.String searchWord = mSearchWord;
        // searchWord.trim() is empty ? View.GONE : View.VISIBLE
        int searchWordVisibility = 0;
        // searchWord.trim() is not empty
        boolean searchWordNotEmpty = false;

        // 0xc is 0x4 (searchWord) plus 0x8 (full invalidation). Example: a searchWord of two
        // spaces trims to the empty string, so searchWordEmpty is true, the paging view becomes
        // GONE and the search button is disabled. A null searchWord gives the same result, while "
        // a " gives VISIBLE and enabled.
        if ((dirtyFlags & 0xcL) != 0) {
                // read TextUtils.isEmpty(searchWord.trim())
                boolean searchWordEmpty = android.text.TextUtils.isEmpty(searchWord != null ? searchWord.trim() : null);
            if((dirtyFlags & 0xcL) != 0) {
                if(searchWordEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                searchWordNotEmpty = !searchWordEmpty;
                searchWordVisibility = ((searchWordEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when its text already matches,
            // so text that arrived through the inverse listener does not reset the cursor or loop
            // back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearchWord, searchWord);
            this.pageViewPoem.setVisibility(searchWordVisibility);
            this.tvSearch.setEnabled(searchWordNotEmpty);
        }
        // Bit 0x8 is set only by invalidateAll, so this setup runs on the first pass and after any
        // later full invalidation, not on each keystroke.
        if ((dirtyFlags & 0x8L) != 0) {

            // Installs etSearchWordandroidTextAttrChanged as the text-change listener, which is
            // what makes edits flow back into searchWord; the three other callbacks stay null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearchWord, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchWordandroidTextAttrChanged);
            // The hot list gets no delete option and the local list does, and each gets its own
            // title string from resources.
            this.includeSearchWordHot.setCanDelete(java.lang.Boolean.FALSE);
            this.includeSearchWordHot.setSearchTitle(getRoot().getResources().getString(R.string.search_word_hot));
            this.includeSearchWordLocal.setCanDelete(java.lang.Boolean.TRUE);
            this.includeSearchWordLocal.setSearchTitle(getRoot().getResources().getString(R.string.search_word_local));
        }
        // The children bind after this binding has set their canDelete and title values, so they
        // apply the values from this pass.
        executeBindingsOn(includeSearchWordLocal);
        executeBindingsOn(includeSearchWordHot);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeSearchWordLocal
        flag 1 (0x2L): includeSearchWordHot
        flag 2 (0x4L): searchWord
        flag 3 (0x8L): null
        flag 4 (0x10L): searchWord.trim() is not empty
        flag 5 (0x20L): searchWord.trim() is empty
    flag mapping end*/
}
