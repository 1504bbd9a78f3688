/*
 * Implements the application-screen binding by tracking changes in a bit set and applying them to
 * the views in a single pass. The setters and the observable-field callback each set a bit in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the bits under the lock
 * and updates only the views that depend on them. The notice controls the visibility and text of
 * two text views, and activity.edit feeds the edit text and enables the send button when it is
 * non-empty. Typed text flows back through an inverse listener into activity.edit, which in turn
 * sets flag 0x1.
 */
package com.zenlarel.avalon.society.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.guide.BindingVariables;

public class ActivitySocietyApplyBindingImpl extends ActivitySocietyApplyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With both null, mapBindings fills the slots from the views' binding tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etApplyStateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activity.edit.get()
            //         is activity.edit.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etApplyState);
            // localize variables for thread safety
            // activity != null
            boolean activityJavaLangObjectNull = false;
            // activity
            com.zenlarel.avalon.society.ui.activity.SocietyApplyActivity activity = mActivity;
            // activity.edit
            androidx.databinding.ObservableField<java.lang.String> activityActivityEdit = null;
            // activity.edit != null
            boolean activityActivityEditJavaLangObjectNull = false;

            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {

                activityActivityEdit = activity.getEdit();

                activityActivityEditJavaLangObjectNull = (activityActivityEdit) != (null);
                if (activityActivityEditJavaLangObjectNull) {

                    activityActivityEdit.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivitySocietyApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root LinearLayout, 1 the edit text, 2 the send button, and 3 and 4
        // the two text views bound to the notice.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySocietyApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, slot 0, which executeBindings points at activity.edit
        // through updateRegistration.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        this.btnSend.setTag(null);
        this.etApplyState.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Starts with only flag 0x8 set, so the first executeBindings applies both masks and also
        // installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x8 stands for a full rebind: it is part of both masks 0xa and 0xd, and it
                // is the only flag that installs the text watcher.
                mDirtyFlags = 0x8L;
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
        // Returns false for any id other than the two variables, so callers can tell whether this
        // layout uses a variable.
        if (BindingVariables.applicationNotice == variableId) {
            setApplicationNotice((java.lang.String) variable);
        }
        else if (BindingVariables.activity == variableId) {
            setActivity((com.zenlarel.avalon.society.ui.activity.SocietyApplyActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setApplicationNotice(@Nullable java.lang.String ApplicationNotice) {
        this.mApplicationNotice = ApplicationNotice;
        synchronized(this) {
            // Bit 0x2 falls in mask 0xa, so a new notice refreshes only the two notice views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.applicationNotice);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.zenlarel.avalon.society.ui.activity.SocietyApplyActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x4 falls in mask 0xd, so a new activity makes the next pass re-read
            // activity.edit, re-register it and refresh the edit text and the button.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.activity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is activity.edit, the only field registered through updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityEditObservableField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityEditObservableField(androidx.databinding.ObservableField<java.lang.String> ActivityEditObservableField, int fieldId) {
        // ObservableField.set reports a whole-object change, which arrives here as BindingVariables._all. Other
        // field ids do not mark anything dirty.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the flags under the lock means changes that arrive during
            // the pass set fresh bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String applicationNotice = mApplicationNotice;
        com.zenlarel.avalon.society.ui.activity.SocietyApplyActivity activity = mActivity;
        int applicationNoticeLengthInt0ViewVISIBLEViewGONE = 0;
        boolean activityEditGetLengthInt0 = false;
        java.lang.String activityActivityEditGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> activityActivityEdit = null;

        // Mask 0xa is the notice bit plus the full-rebind bit. Example: a null or empty notice
        // gives length 0, so both notice views become GONE; "Rules" gives length 5 and makes them
        // VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {

                // read (nullable applicationNotice.length()) > (0)
                boolean applicationNoticeLengthInt0 = ((applicationNotice != null) ? (applicationNotice.length()) : (0)) > (0);
            if((dirtyFlags & 0xaL) != 0) {
                if(applicationNoticeLengthInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read (applicationNotice.length()) > (0) ? View.VISIBLE : View.GONE
                applicationNoticeLengthInt0ViewVISIBLEViewGONE = ((applicationNoticeLengthInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xdL) != 0) {

                if (activity != null) {
                    // read activity.edit
                    activityActivityEdit = activity.getEdit();
                }
                // Called even when the field is null, so the listener on a previous edit field is
                // dropped when the activity or its field changes.
                updateRegistration(0, activityActivityEdit);

                if (activityActivityEdit != null) {
                    // read activity.edit.get()
                    activityActivityEditGetValue = activityActivityEdit.get();
                }

                // read (nullable activity.edit.get().length()) > (0)
                activityEditGetLengthInt0 = ((activityActivityEditGetValue != null) ? (activityActivityEditGetValue.length()) : (0)) > (0);
            if((dirtyFlags & 0xdL) != 0) {
                if(activityEditGetLengthInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: edit holding "hi" has length 2, so send is enabled; null or empty text
            // disables it.
            this.btnSend.setEnabled(activityEditGetLengthInt0);
            // The adapter skips the update when the contents are unchanged, so writing back what
            // the user just typed does not reset the edit text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etApplyState, activityActivityEditGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only on a full rebind, because the listener object never changes; it is
            // what feeds edits back into activity.edit.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etApplyState, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etApplyStateandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView3.setVisibility(applicationNoticeLengthInt0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, applicationNotice);
            this.mboundView4.setVisibility(applicationNoticeLengthInt0ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.edit
        flag 1 (0x2L): applicationNotice
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
        flag 4 (0x10L): applicationNotice.length() > 0 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): applicationNotice.length() > 0 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): activity.edit.get().length() > 0
        flag 7 (0x80L): activity.edit.get().length() > 0
    flag mapping end*/
}
