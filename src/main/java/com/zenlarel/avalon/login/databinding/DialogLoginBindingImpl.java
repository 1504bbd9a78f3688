/*
 * Concrete binding for the login dialog, which wires the eight views found in the inflated tree to
 * the parent fields and keeps two of them in step with isPublish. setIsPublish, or setVariable
 * with the isPublish id, stores the value, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2 instead. executeBindings later takes and clears the flags under the
 * lock. If either bit was set, it shows or hides buttonHome and picks the title text from
 * isPublish. hasPendingBindings reports any bit not yet cleared.
 */
package com.zenlarel.avalon.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.login.R;

import app.guide.BindingVariables;

public class DialogLoginBindingImpl extends DialogLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 3 to 7 are matched by id. Slots 1 and 2, title and buttonHome, are absent
        // from this table, and the constructor clears their tags along with the root's.
        sViewsWithIds.put(R.id.tv_wechat_login, 3);
        sViewsWithIds.put(R.id.linearLayout, 4);
        sViewsWithIds.put(R.id.tv_other_login, 5);
        sViewsWithIds.put(R.id.phone_login, 6);
        sViewsWithIds.put(R.id.close, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots are the root in slot 0, then title, buttonHome and the five views matched by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (tech.obnevik.ui.icfont.IconFontTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (tech.obnevik.ui.icfont.IconFontTextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            );
        this.buttonHome.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full pass whether or not isPublish changed.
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
        // Only BindingVariables.isPublish is accepted; any other id returns false. A value that is not a Boolean
        // makes the cast throw, while null passes.
        if (BindingVariables.isPublish == variableId) {
            setIsPublish((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsPublish(@Nullable Boolean IsPublish) {
        this.mIsPublish = IsPublish;
        synchronized(this) {
            // Bit 0x1 records that isPublish changed. notifyPropertyChanged then tells listeners
            // on this binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.isPublish);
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
            // Taking and zeroing the flags under the lock means a setter running during the pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isPublish = mIsPublish;
        java.lang.String stringValueOfIsPublish = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsPublish = false;

        // Either bit 0x1 or bit 0x2 triggers the update. safeUnbox turns null into false, so
        // setIsPublish(null) behaves exactly like false.
        if ((dirtyFlags & 0x3L) != 0) {



                // read ViewDataBinding.safeUnbox(isPublish)
                androidxDatabindingViewDataBindingSafeUnboxIsPublish = ViewDataBinding.safeUnbox(isPublish);
            if((dirtyFlags & 0x3L) != 0) {
                // True selects the first title string and false or null the second, and the same
                // boolean later sets the button's visibility.
                if(androidxDatabindingViewDataBindingSafeUnboxIsPublish) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read ViewDataBinding.safeUnbox(isPublish) ? "\u767b\u5f55\u540e\u53d1\u5e03\u4f5c\u54c1" : "\u767b\u5f55\u5373\u4eab\u66f4\u591a\u7cbe\u5f69"
                stringValueOfIsPublish = ((androidxDatabindingViewDataBindingSafeUnboxIsPublish) ? "登录后发布作品" : "登录即享更多精彩");
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // With isPublish true the home button is VISIBLE. False or null makes it GONE, so it
            // takes no layout space.
            this.buttonHome.setVisibility(((androidxDatabindingViewDataBindingSafeUnboxIsPublish) ? android.view.View.VISIBLE : android.view.View.GONE));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, stringValueOfIsPublish);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isPublish
        flag 1 (0x2L): null
    flag mapping end*/
}
