/*
 * Fills a six-view card from one RecitationPosterModel: the root frame, a cover image, a round
 * avatar and three text views for title, nickname and content. setPoster or setVariable stores the
 * model, raises a dirty bit and requests a rebind. executeBindings later takes and clears the bits
 * under the object lock, reads the model's fields and pushes them to the views. The constructor
 * marks a full rebind, so the first pass fills the views even if no poster is ever set.
 * mDirtyFlags is the state shared between the setters and the binding pass.
 */
package tech.obnevik.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.guide.BindingVariables;
import app.ui.binding.ImageBindings;
import com.zenlarel.avalon.model.RecitationPosterModel;

/**
 * Dirty bits: 0x1 poster, 0x2 full rebind. Slots: 1 cover, 2 avatar, 3 title, 4 nickname, 5
 * text.
 */
public class ViewRecitationCardBindingImpl extends ViewRecitationCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Both tables are null because the layout has no included layouts and no views bound only by
    // id.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final ImageView mboundView1;
  @NonNull
  private final ImageView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;
  @NonNull
  private final TextView mboundView5;

  public ViewRecitationCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns the six bound views indexed by slot, with slot 0 the root, matching the
    // casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ViewRecitationCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observable local fields, which is why onFieldChange has nothing to track and
    // returns false.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clearing each tag frees the view's tag once it has been mapped to its slot.
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    // setRootTag links the root view to this binding so DataBindingUtil can find the binding from
    // the view later.
    setRootTag(root);
    // Raises the full-rebind bit so the first pass fills every view even when no poster has been
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so a pending poster bit is replaced; the 0x3 tests in
      // executeBindings still cover bit 0x2.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the initial all-ones value, means executeBindings still has work to
      // do.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the poster id is known here; any other id returns false and nothing is stored.
    if (BindingVariables.poster == variableId) {
      setPoster((RecitationPosterModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPoster(@Nullable RecitationPosterModel Poster) {
    // The model is stored before the bit is raised, so the next executeBindings reads the new
    // value.
    this.mPoster = Poster;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.poster);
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
      // Copying and clearing inside the lock means a setter that runs during this pass leaves its
      // bit for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RecitationPosterModel poster = mPoster;
    java.lang.String posterCover = null;
    java.lang.String posterAvatar = null;
    java.lang.String posterTitle = null;
    java.lang.String posterNickName = null;
    java.lang.String posterContent = null;

    // Either bit (poster changed or full rebind) triggers the reads; with a null poster all five
    // strings stay null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (poster != null) {
            // read poster.cover
            posterCover = poster.getCover();
            // read poster.avatar
            posterAvatar = poster.getAvatar();
            // read poster.title
            posterTitle = poster.getTitle();
            // read poster.nickName
            posterNickName = poster.getNickName();
            // read poster.content
            posterContent = poster.getContent();
        }
    }
    // Null strings are passed on unchanged, so a null poster clears the three texts and hands null
    // to both image loaders.
    if ((dirtyFlags & 0x3L) != 0) {
        ImageBindings.loadImage(this.mboundView1, posterCover);
        ImageBindings.loadCircleImage(this.mboundView2, posterAvatar, 0.0f);
        TextViewBindingAdapter.setText(this.mboundView3, posterTitle);
        TextViewBindingAdapter.setText(this.mboundView4, posterNickName);
        TextViewBindingAdapter.setText(this.mboundView5, posterContent);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): poster
      flag 1 (0x2L): null
    flag mapping end*/
}
