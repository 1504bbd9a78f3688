/*
 * Concrete binding that fills the avatar widget item from one AvatarWidget: a circular avatar
 * image, a rounded widget image, the name, a worn-state marker, a root border and a conditionally
 * shown text view. setAvatarWidget and invalidateAll set bits in mDirtyFlags under the object's
 * lock and request a rebind. executeBindings takes and clears those bits, reads each property
 * once, derives a drawable and two visibilities, and writes every view. Whether the widget is worn
 * decides between the red and the transparent border and sets the marker's visibility, while a
 * null id hides tvShowDialog.
 */
package com.zenlarel.avalon.user.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zenlarel.avalon.user.R;
import com.zenlarel.avalon.user.model.AvatarWidget;

import app.guide.BindingVariables;
import app.ui.binding.ImageBindings;

public class LayoutItemAvatarWidgetBindingImpl extends LayoutItemAvatarWidgetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_avatar, 6);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final tech.obnevik.ui.icfont.IconFontTextView mboundView1;

  /**
   * 0x1 is a variable change and 0x2 a full invalidate; bits 0x4 to 0x80 record branch choices
   * made inside executeBindings.
   */
  private long mDirtyFlags = -1L;

  public LayoutItemAvatarWidgetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 slots: six tagged views plus fl_avatar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private LayoutItemAvatarWidgetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 6 is flAvatar from the id map, and slots 2 to 5 are the tagged images and texts. The 0
    // means no observable fields are tracked.
    super(bindingComponent, root, 0
      , (android.widget.FrameLayout) bindings[6]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[5]
      );
    // flAvatar is not listed because it carries no binding tag to clear.
    this.ivAvatar.setTag(null);
    this.ivAvatarWidget.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (tech.obnevik.ui.icfont.IconFontTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.textView8.setTag(null);
    this.tvShowDialog.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 is enough, since the view updates check only the 0x3 mask.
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
    // Any id other than avatarWidget returns false.
    if (BindingVariables.avatarWidget == variableId) {
      setAvatarWidget((AvatarWidget) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAvatarWidget(@Nullable AvatarWidget AvatarWidget) {
    this.mAvatarWidget = AvatarWidget;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding are notified before the refresh is scheduled; the views change on
    // the later pass.
    notifyPropertyChanged(BindingVariables.avatarWidget);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once after the lock, so the whole pass sees a single AvatarWidget.
    AvatarWidget avatarWidget = mAvatarWidget;
    String avatarWidgetId = null;
    String avatarWidgetWidgetImageUrl = null;
    Drawable mboundView0AvatarWidgetWearOnJavaLangObjectNullTypeDrawableShapeBorderCorner8RedAvatarWidgetWearOnJavaLangObjectNullTypeDrawableShapeBorderCorner8Transparent = null;
    String avatarWidgetName = null;
    int avatarWidgetWearOnJavaLangObjectNullTypeVISIBLEAvatarWidgetWearOnJavaLangObjectNullTypeGONE = 0;
    boolean avatarWidgetIdJavaLangObjectNull = false;
    int avatarWidgetIdJavaLangObjectNullINVISIBLEVISIBLE = 0;
    String avatarWidgetAvatarImageUrl = null;
    boolean avatarWidgetWearOn = false;

    long dirtyFlagsAndBranch0 = dirtyFlags & 0x3L;
    if (dirtyFlagsAndBranch0 != 0) {
      // With a null avatarWidget, wear_on stays false and id stays null. This gives a transparent
      // border, a GONE marker and an INVISIBLE tvShowDialog.
      if (avatarWidget != null) {
        // read avatarWidget.id
        avatarWidgetId = avatarWidget.getId();
        // read avatarWidget.wear_on
        avatarWidgetWearOn = avatarWidget.getWear_on();
        // read avatarWidget.avatar_image_url
        avatarWidgetAvatarImageUrl = avatarWidget.getAvatar_image_url();
        // read avatarWidget.name
        avatarWidgetName = avatarWidget.getName();
        // read avatarWidget.widget_image_url
        avatarWidgetWidgetImageUrl = avatarWidget.getWidget_image_url();
      }
      // Branch bits for wear_on; the drawable and visibility just below use the same boolean
      // directly.
      if (dirtyFlagsAndBranch0 != 0) {
        if (avatarWidgetWearOn) {
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x40L;
        }
      }
      // read avatarWidget.id == null
      avatarWidgetIdJavaLangObjectNull = avatarWidgetId == null;
      // read avatarWidget.wear_on?VISIBLE:GONE
      avatarWidgetWearOnJavaLangObjectNullTypeVISIBLEAvatarWidgetWearOnJavaLangObjectNullTypeGONE = ((avatarWidgetWearOn) ? (View.VISIBLE) : (View.GONE));
      // read avatarWidget.wear_on?@drawable/shape_border_corner8_red:@drawable/shape_border_corner8_transparent
      mboundView0AvatarWidgetWearOnJavaLangObjectNullTypeDrawableShapeBorderCorner8RedAvatarWidgetWearOnJavaLangObjectNullTypeDrawableShapeBorderCorner8Transparent = AppCompatResources.getDrawable(mboundView0.getContext(), ((avatarWidgetWearOn) ? (R.drawable.shape_border_corner8_red) : (R.drawable.shape_border_corner8_transparent)));
      // Branch bits for the null-id test.
      if ((dirtyFlags & 0x3L) != 0) {
        if (avatarWidgetIdJavaLangObjectNull) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
      // read avatarWidget.id == null?INVISIBLE:VISIBLE
      avatarWidgetIdJavaLangObjectNullINVISIBLEVISIBLE = ((avatarWidgetIdJavaLangObjectNull) ? (View.INVISIBLE) : (View.VISIBLE));
    }

    // Example: wear_on true with a non-null id gives the red border, a VISIBLE marker and a
    // VISIBLE tvShowDialog. Every view is rewritten whenever either low bit is set.
    if ((dirtyFlags & 0x3L) != 0) {
      ImageBindings.loadCircleImage(this.ivAvatar, avatarWidgetAvatarImageUrl, 0.0f);
      ImageBindings.loadRoundedImage(this.ivAvatarWidget, avatarWidgetWidgetImageUrl, 0);
      ViewBindingAdapter.setBackground(this.mboundView0, mboundView0AvatarWidgetWearOnJavaLangObjectNullTypeDrawableShapeBorderCorner8RedAvatarWidgetWearOnJavaLangObjectNullTypeDrawableShapeBorderCorner8Transparent);
      this.mboundView1.setVisibility(avatarWidgetWearOnJavaLangObjectNullTypeVISIBLEAvatarWidgetWearOnJavaLangObjectNullTypeGONE);
      TextViewBindingAdapter.setText(this.textView8, avatarWidgetName);
      // INVISIBLE, unlike GONE, keeps the view's space in the layout, so its neighbours do not
      // shift when the id is missing.
      this.tvShowDialog.setVisibility(avatarWidgetIdJavaLangObjectNullINVISIBLEVISIBLE);
    }
  }
}
