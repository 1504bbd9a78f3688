/*
 * Binds the three text edits on the input screen of UgcInputWorksActivity to that activity's
 * title, content and author observable fields in both directions, and enables the next button only
 * when title and content are both non-empty. Setting the activity, a change notification from one
 * of its watched fields, or invalidateAll each sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views each bit affects.
 * Text the user types flows back through three InverseBindingListener fields, which write into the
 * same observable fields and so schedule another rebind.
 */
package com.zenlarel.avalon.publish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenlarel.avalon.publish.R;
import com.zenlarel.avalon.publish.ui.recitation.UgcInputWorksActivity;

import app.guide.BindingVariables;

/**
 * Concrete binding for this layout: the superclass receives the view references and holds
 * mActivity, while this class adds the change tracking and the view updates.
 */
public class ActivityUgcInputWorksBindingImpl extends ActivityUgcInputWorksBinding  {

    /**
     * No layouts are included, so null is handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the close button, title line and author line into slots 5 to 7 of the bindings
        // array by their ids; they carry no expressions and are only passed on to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_close, 5);
        sViewsWithIds.put(R.id.title_line, 6);
        sViewsWithIds.put(R.id.author_line, 7);
    }
    /**
     * Root LinearLayout from slot 0, kept only so its tag can be cleared; no expression writes to
     * it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUgcInputWorksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects eight views (slots 0 to 7) from the inflated tree, then hands them to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityUgcInputWorksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding watches: title, content and author,
        // registered under local ids 0, 1 and 2 in executeBindings.
        super(bindingComponent, root, 3
            , (tech.obnevik.ui.widget.ClearEditText) bindings[3]
            , (android.view.View) bindings[7]
            , (tech.obnevik.ui.icfont.IconFontTextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (tech.obnevik.ui.widget.ClearEditText) bindings[2]
            , (android.view.View) bindings[6]
            );
        // Clears the tags by which mapBindings located the bound views.
        this.authorEdit.setTag(null);
        this.buttonNext.setTag(null);
        this.contentEdit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleEdit.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which is also the one that installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and every mask in executeBindings contains it, so
                // one pass sets all three texts, the button state and the watchers. Assigning it,
                // rather than OR-ing, replaces the all-ones starting value and any pending bits,
                // which 0x10 covers anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, such as one from setActivity or from a field change not yet applied,
            // means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the activity variable belongs to this layout; returning false tells the caller the
        // id was not handled here.
        if (BindingVariables.activity == variableId) {
            setActivity((com.zenlarel.avalon.publish.ui.recitation.UgcInputWorksActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.zenlarel.avalon.publish.ui.recitation.UgcInputWorksActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0x8 lies inside the title, content and author masks, so on the next pass all three
            // fields are fetched again from the new activity and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.activity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 0 title, 1 content, 2
        // author. A true result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityTitleInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeActivityContentInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeActivityAuthorInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityTitleInput(androidx.databinding.ObservableField<java.lang.String> ActivityTitleInput, int fieldId) {
        // Only a whole-object notification (BindingVariables._all), which ObservableField sends
        // when set, marks the title dirty; any other property id is ignored and false is returned.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityContentInput(androidx.databinding.ObservableField<java.lang.String> ActivityContentInput, int fieldId) {
        // Same rule as the title, with bit 0x2 for the content.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityAuthorInput(androidx.databinding.ObservableField<java.lang.String> ActivityAuthorInput, int fieldId) {
        // Same rule again, with bit 0x4 for the author.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change arriving while views are being
        // updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UgcInputWorksActivity activity = mActivity;
        java.lang.String textStringTitleInput = null;
        boolean titleInputNotEmpty = false;
        ObservableField<String> activityContentInput = null;
        java.lang.String textStringContentInput = null;
        java.lang.String textStringAuthorInput = null;
        boolean activityNextButtonEnabled = false;

        // Bits: 0x1 title, 0x2 content, 0x4 author, 0x8 activity, 0x10 full refresh, so 0x1f is
        // any of them. 0x1b is everything the button depends on, 0x1a the content text, 0x1c the
        // author text and 0x19 the title text.
        if ((dirtyFlags & 0x1fL) != 0) {
            // A content-only change (0x2) also enters here, so the title is read again and the
            // button is recomputed from both fields.
            if ((dirtyFlags & 0x1bL) != 0) {
                ObservableField<String> activityTitleInput = null;
                if (activity != null) {
                    // read activity.getTitleField()
                    activityTitleInput = activity.getTitleField();
                }
                // Points registration 0 at the title observable of the current activity, or clears
                // it when there is none, so a later set on that field reaches onFieldChange case
                // 0.
                updateRegistration(0, activityTitleInput);
                if (activityTitleInput != null) {
                    // read activity.getTitleField().get()
                    textStringTitleInput = activityTitleInput.get();
                }
                // A null title counts as length 0: null or "" gives false, "Ode" gives true.
                titleInputNotEmpty = (textStringTitleInput != null ? textStringTitleInput.length() : 0) > 0;
                // 0x40 and 0x20 are bits of the local copy only; 0x40 opens the content check
                // further down.
                if (titleInputNotEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (activity != null) {
                    // read activity.getContentField()
                    activityContentInput = activity.getContentField();
                }
                // Registration 1 follows the content field, so edits to it trigger the button
                // check as well as the text update.
                updateRegistration(1, activityContentInput);
                if (activityContentInput != null) {
                    // read activity.getContentField().get()
                    textStringContentInput = activityContentInput.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<String> activityAuthorInput = null;
                if (activity != null) {
                    // read activity.getAuthorField()
                    activityAuthorInput = activity.getAuthorField();
                }
                // Registration 2 follows the author field; author changes only ever refresh the
                // author text.
                updateRegistration(2, activityAuthorInput);
                if (activityAuthorInput != null) {
                    // read activity.getAuthorField().get()
                    textStringAuthorInput = activityAuthorInput.get();
                }
            }
        }
        // the content is only checked once the title is known to be non-empty
        if ((dirtyFlags & 0x40L) != 0) {
                // A title-only change (0x1) skips the 0x1a block, so the content is fetched and
                // registered here to have a value to test.
                if (activity != null) {
                    activityContentInput = activity.getContentField();
                }
                updateRegistration(1, activityContentInput);
                if (activityContentInput != null) {
                    textStringContentInput = activityContentInput.get();
                }
                // Example: title "Ode" with content "" gives length 0 and the button stays
                // disabled; content "x" gives 1 and enables it.
                activityNextButtonEnabled = (textStringContentInput != null ? textStringContentInput.length() : 0) > 0;
        }

        // the next button is enabled only when both title and content are non-empty
        if ((dirtyFlags & 0x1bL) != 0) {
                if (!titleInputNotEmpty) {
                    activityNextButtonEnabled = false;
                }
                if (activityNextButtonEnabled) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
        }
        else {
                activityNextButtonEnabled = false;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // text the user has just typed, once written back by the inverse listener, does not
            // reset the cursor or go round the watcher again.
            TextViewBindingAdapter.setText(this.authorEdit, textStringAuthorInput);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Watchers are attached only on a full refresh; each passes edits to the matching
            // inverse listener below.
            TextViewBindingAdapter.setTextWatcher(this.authorEdit, null, null, null, authorEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.contentEdit, null, null, null, contentEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.titleEdit, null, null, null, titleEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // Runs for title, content, activity or full-refresh bits, but not for an author
            // change, which cannot alter the button.
            this.buttonNext.setEnabled(activityNextButtonEnabled);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.contentEdit, textStringContentInput);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Title text follows the title, activity and full-refresh bits; a content-only change
            // leaves it untouched.
            TextViewBindingAdapter.setText(this.titleEdit, textStringTitleInput);
        }
    }
    /**
     * Runs from the title edit's watcher on each edit; setting the observable makes it notify,
     * which sets bit 0x1 through onFieldChange and schedules a rebind. With no activity or no
     * title field, the edit is not stored anywhere.
     */
    private InverseBindingListener titleEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // read the edited text of titleEdit back into activity.getTitleField()
            java.lang.String activityTitleInputInverse = TextViewBindingAdapter.getTextString(titleEdit);
            com.zenlarel.avalon.publish.ui.recitation.UgcInputWorksActivity activity = mActivity;
            // activity != null
            boolean activityJavaLangObjectNull = false;
            androidx.databinding.ObservableField<java.lang.String> activityTitleInput = null;

            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {
                    activityTitleInput = activity.getTitleField();

                if (activityTitleInput != null) {
                    activityTitleInput.set(activityTitleInputInverse);
                }
            }
        }
    };
    /**
     * Same flow for the content field and bit 0x2, which also makes the button state be
     * recomputed.
     */
    private InverseBindingListener contentEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // read the edited text of contentEdit back into activity.getContentField()
            java.lang.String activityContentInputInverse = TextViewBindingAdapter.getTextString(contentEdit);
            com.zenlarel.avalon.publish.ui.recitation.UgcInputWorksActivity activity = mActivity;
            // activity != null
            boolean activityJavaLangObjectNull = false;
            androidx.databinding.ObservableField<java.lang.String> activityContentInput = null;

            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {
                    activityContentInput = activity.getContentField();

                if (activityContentInput != null) {
                    activityContentInput.set(activityContentInputInverse);
                }
            }
        }
    };
    /**
     * Same flow for the author field and bit 0x4; author edits never affect the button.
     */
    private InverseBindingListener authorEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // read the edited text of authorEdit back into activity.getAuthorField()
            java.lang.String activityAuthorInputInverse = TextViewBindingAdapter.getTextString(authorEdit);
            com.zenlarel.avalon.publish.ui.recitation.UgcInputWorksActivity activity = mActivity;
            // activity != null
            boolean activityJavaLangObjectNull = false;
            androidx.databinding.ObservableField<java.lang.String> activityAuthorInput = null;

            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {
                    activityAuthorInput = activity.getAuthorField();

                if (activityAuthorInput != null) {
                    activityAuthorInput.set(activityAuthorInputInverse);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
