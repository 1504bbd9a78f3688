/*
 * Implements DialogShareContentBinding by mapping the inflated dialog_share_content views into a
 * 29-slot array and keeping a bit set of pending changes. setSocietyDetail and invalidateAll only
 * set bits and request a rebind. The view writes happen later in executeBindings, which takes and
 * clears the bits under the object's lock. When bit 0x1 or 0x2 is set, that pass copies name, bio,
 * logo, a province-plus-city line and the address into the views. It also derives visibility for
 * the location text, the address text, the view between them and the whole location row. No field
 * inside SocietyDetail is observed, so changes to the same object show only after setSocietyDetail
 * or invalidateAll is called again.
 */
package com.zenlarel.avalon.society.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenlarel.avalon.service_providers.model.Location;
import com.zenlarel.avalon.society.R;
import com.zenlarel.avalon.society.model.SocietyDetail;

import app.guide.BindingVariables;
import app.ui.binding.ImageBindings;

public class DialogShareContentBindingImpl extends DialogShareContentBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has only plain views to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 8 to 28 to views looked up by id. Slots 0 to 7 have no entry here: they
        // hold the root and the views that receive bound values, which are found by their binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 8);
        sViewsWithIds.put(R.id.header_image, 9);
        sViewsWithIds.put(R.id.space2, 10);
        sViewsWithIds.put(R.id.linearLayout2, 11);
        sViewsWithIds.put(R.id.modal_layout_1, 12);
        sViewsWithIds.put(R.id.modal_image_1, 13);
        sViewsWithIds.put(R.id.modal_name_1, 14);
        sViewsWithIds.put(R.id.modal_layout_2, 15);
        sViewsWithIds.put(R.id.modal_image_2, 16);
        sViewsWithIds.put(R.id.modal_name_2, 17);
        sViewsWithIds.put(R.id.modal_layout_3, 18);
        sViewsWithIds.put(R.id.modal_image_3, 19);
        sViewsWithIds.put(R.id.modal_name_3, 20);
        sViewsWithIds.put(R.id.image_QR, 21);
        sViewsWithIds.put(R.id.text_QR, 22);
        sViewsWithIds.put(R.id.icon_close, 23);
        sViewsWithIds.put(R.id.linearLayout, 24);
        sViewsWithIds.put(R.id.tv_share_timeline, 25);
        sViewsWithIds.put(R.id.tv_share_wechat, 26);
        sViewsWithIds.put(R.id.tv_save_poster, 27);
        sViewsWithIds.put(R.id.download_image, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These three views have no public field. executeBindings sets the location text on view 3,
     * the visibility of view 4 and the address text on view 5.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public DialogShareContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the slot count, the highest index used (28) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private DialogShareContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing inside SocietyDetail is observed. Each cast feeds one
        // base-constructor parameter in order, so the slot numbers must stay in step with that
        // parameter list.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[9]
            , (tech.obnevik.ui.icfont.IconFontTextView) bindings[23]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (androidx.legacy.widget.Space) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            );
        // Tags on the bound views were only needed to find them during mapBindings and are
        // cleared. setRootTag then marks the root so the binding can later be recovered from it.
        this.imageBg.setTag(null);
        this.locationLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.textView2.setTag(null);
        this.textView5.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings write every view even if no detail is ever set. With a
        // null detail, that pass clears the texts and hides the location text, the address text
        // and the whole location row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone makes executeBindings refresh every
                // view. This also replaces the all-ones initial value.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false and changes nothing. A value of the wrong type for
        // societyDetail fails at the cast.
        boolean variableSet = true;
        if (BindingVariables.societyDetail == variableId) {
            setSocietyDetail((com.zenlarel.avalon.society.model.SocietyDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSocietyDetail(@Nullable com.zenlarel.avalon.society.model.SocietyDetail SocietyDetail) {
        // The field is written before the flag, so the pass that later sees bit 0x1 reads the new
        // value. requestRebind schedules executeBindings rather than running it here.
        this.mSocietyDetail = SocietyDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.societyDetail);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the constructor registered no observed fields that could call back
        // here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits together means a setter called during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SocietyDetail societyDetail = mSocietyDetail;
        String societyDetailAddressTrim = null;
        String societyDetailName;
        String societyDetailAddress;
        boolean societyDetailAddressNull;
        boolean societyDetailLocationNull;
        String societyDetailLocationText;
        String societyDetailBio;
        String societyDetailLogo;
        int societyDetailLocationVisibility;

        // Bits 0x1 (setSocietyDetail) and 0x2 (invalidateAll) are the only triggers. Without
        // either, every derived value falls to its default and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            Location societyDetailLocation;
            if (societyDetail != null) {
                societyDetailName = societyDetail.getName();
                societyDetailAddress = societyDetail.getAddress();
                societyDetailBio = societyDetail.getBio();
                societyDetailLocation = societyDetail.getLocation();
                societyDetailLogo = societyDetail.getLogo();
            } else {
                societyDetailName = null;
                societyDetailAddress = null;
                societyDetailBio = null;
                societyDetailLocation = null;
                societyDetailLogo = null;
            }
            societyDetailAddressNull = societyDetailAddress == null;
            societyDetailLocationNull = societyDetailLocation == null;
            // Bit 0x10 records that the address exists, and it gates the trim check further down.
            if ((dirtyFlags & 0x20003L) != 0) {
                if (societyDetailAddressNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (societyDetailLocationNull) {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                }
            }
            String societyDetailLocationProvince;
            String societyDetailLocationCity;
            if (societyDetailLocation != null) {
                societyDetailLocationProvince = societyDetailLocation.getProvince();
                societyDetailLocationCity = societyDetailLocation.getCity();
            } else {
                societyDetailLocationProvince = null;
                societyDetailLocationCity = null;
            }
            // The location text is shown whenever a Location object exists, whatever its province
            // or city contain.
            societyDetailLocationVisibility = societyDetailLocationNull ? View.GONE : View.VISIBLE;
            // Joined with no separator: for example, province "A" and city "B" give "AB".
            societyDetailLocationText = societyDetailLocationProvince + societyDetailLocationCity;
        } else {
            societyDetailName = null;
            societyDetailAddress = null;
            societyDetailLocationText = null;
            societyDetailBio = null;
            societyDetailLogo = null;
            societyDetailLocationVisibility = 0;
            societyDetailAddressNull = false;
            societyDetailLocationNull = false;
        }

        // address present: check whether it is blank after trimming
        boolean societyDetailAddressBlank;
        if ((dirtyFlags & 0x10L) != 0) {
            if (societyDetail != null) {
                societyDetailAddress = societyDetail.getAddress();
            }
            if (societyDetailAddress != null) {
                societyDetailAddressTrim = societyDetailAddress.trim();
            }
            // Blank means nothing is left after trimming. For example, "  " trims to "" and counts
            // as blank, while " x " does not.
            societyDetailAddressBlank = (societyDetailAddressTrim != null ? societyDetailAddressTrim.length() : 0) == 0;
        } else {
            societyDetailAddressBlank = false;
        }

        boolean locationOrAddressNull;
        if ((dirtyFlags & 0x3L) != 0) {
            // True when either the location or the address is null. Only when both are present is
            // bit 0x4 set, which the middle-view check below relies on.
            locationOrAddressNull = societyDetailLocationNull ? true : societyDetailAddressNull;
            if ((dirtyFlags & 0x3L) != 0) {
                if (locationOrAddressNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        } else {
            locationOrAddressNull = false;
        }

        int locationLayoutVisibility;
        int societyDetailAddressVisibility;
        if ((dirtyFlags & 0x20003L) != 0) {
            // A null address never reached the trim check, so it is counted as blank here. The
            // address view then hides for both null and whitespace-only values.
            if (societyDetailAddressNull) {
                societyDetailAddressBlank = true;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= societyDetailAddressBlank ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                societyDetailAddressVisibility = societyDetailAddressBlank ? View.GONE : View.VISIBLE;
                // the whole location row hides only when both location and address are missing
                boolean locationAndAddressMissing = societyDetailLocationNull && societyDetailAddressBlank;
                dirtyFlags |= locationAndAddressMissing ? 0x80L : 0x40L;
                // For example, no Location with address "  " hides the row. A Location with a null
                // address keeps the row visible, showing only the location text.
                locationLayoutVisibility = locationAndAddressMissing ? View.GONE : View.VISIBLE;
            } else {
                locationLayoutVisibility = 0;
                societyDetailAddressVisibility = 0;
            }
        } else {
            locationLayoutVisibility = 0;
            societyDetailAddressVisibility = 0;
        }

        // Non-zero length is tested only when 0x4 confirms both location and address exist. For
        // example, a Location with address "Main" leaves the middle view visible.
        boolean separatorHidden = (dirtyFlags & 0x4L) != 0
                && (societyDetailAddress != null ? societyDetailAddress.length() : 0) == 0;
        int separatorVisibility;
        if ((dirtyFlags & 0x3L) != 0) {
            // Any null piece forces the view hidden, because 0x4 was not set in that case and the
            // test above gave false.
            if (locationOrAddressNull) {
                separatorHidden = true;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= separatorHidden ? 0x800L : 0x400L;
            }
            separatorVisibility = separatorHidden ? View.GONE : View.VISIBLE;
        } else {
            separatorVisibility = 0;
        }

        // The writes sit under the same 0x3 test as the derivations, so they always use computed
        // values, never the defaults from the else branches.
        if ((dirtyFlags & 0x3L) != 0) {
            // The logo, which may be null, is handed to ImageBindings.loadBlurImage to fill the
            // background image.
            ImageBindings.loadBlurImage(this.imageBg, societyDetailLogo, 0, 0);
            this.locationLayout.setVisibility(locationLayoutVisibility);
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one, so repeated passes with unchanged data avoid relayout.
            TextViewBindingAdapter.setText(this.mboundView3, societyDetailLocationText);
            this.mboundView3.setVisibility(societyDetailLocationVisibility);
            this.mboundView4.setVisibility(separatorVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, societyDetailAddress);
            this.mboundView5.setVisibility(societyDetailAddressVisibility);
            TextViewBindingAdapter.setText(this.textView2, societyDetailBio);
            TextViewBindingAdapter.setText(this.textView5, societyDetailName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
