/*
 * Binds a society's detail, its current topic and a SocietyHeader handler onto the society header
 * view. Each of the three setters stores its value, sets its own dirty bit under the object lock
 * and requests a rebind. executeBindings takes and clears the bits and runs only the blocks tied
 * to them, so a new topic refreshes just the topic card and a new handler just the members click.
 * The invalidateAll call at the end of construction makes the first pass run every block. Views
 * with no expression are only located and handed to the superclass.
 */
package com.zenlarel.avalon.society.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.guide.BindingVariables;
import app.ui.binding.ImageBindings;
import com.lihang.ShadowLayout;
import com.nex3z.flowlayout.FlowLayout;
import com.zenlarel.avalon.society.R;
import com.zenlarel.avalon.society.model.SocietyDetail;
import com.zenlarel.avalon.society.model.SocietyTopic;
import society.header.SocietyHeader;

/**
 * Dirty bits: 0x1 societyHeader, 0x2 societyDetail, 0x4 societyTopic, 0x8 full rebind. Bound here:
 * name (1), member and follower counts (2, 3), the location row (9, text 10), the members label
 * that opens the member list (4), and the topic card (5) with its name (6), cover (7) and time
 * (8). SocietyHeader fills the rest, which is found by id.
 */
public class ViewSocietyHeaderBindingImpl extends ViewSocietyHeaderBinding {

  /**
   * null because the layout includes no sub-layouts for mapBindings to map.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Id-only views take slots 11 to 37; the bound views use slots 0 to 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.activity_member_layout, 11);
    sViewsWithIds.put(R.id.hexagon_image, 12);
    sViewsWithIds.put(R.id.hexagon_image_invisible, 13);
    sViewsWithIds.put(R.id.image_view3, 14);
    sViewsWithIds.put(R.id.introduction_text, 15);
    sViewsWithIds.put(R.id.introduction_text_layout, 16);
    sViewsWithIds.put(R.id.introduction_text_look, 17);
    sViewsWithIds.put(R.id.label_layout, 18);
    sViewsWithIds.put(R.id.list_empty_image, 19);
    sViewsWithIds.put(R.id.master_list, 20);
    sViewsWithIds.put(R.id.master_list_bg, 21);
    sViewsWithIds.put(R.id.master_text, 22);
    sViewsWithIds.put(R.id.modal_image_left, 23);
    sViewsWithIds.put(R.id.modal_image_middle, 24);
    sViewsWithIds.put(R.id.modal_image_right, 25);
    sViewsWithIds.put(R.id.shadow1, 26);
    sViewsWithIds.put(R.id.tabs_text, 27);
    sViewsWithIds.put(R.id.text_view10, 28);
    sViewsWithIds.put(R.id.text_view11, 29);
    sViewsWithIds.put(R.id.text_view5, 30);
    sViewsWithIds.put(R.id.text_view6, 31);
    sViewsWithIds.put(R.id.text_view7, 32);
    sViewsWithIds.put(R.id.text_view8, 33);
    sViewsWithIds.put(R.id.text_view9, 34);
    sViewsWithIds.put(R.id.topic_more, 35);
    sViewsWithIds.put(R.id.topic_start, 36);
    sViewsWithIds.put(R.id.view, 37);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * These are views that are bound here but have no public field: the name, the two counts, the
   * topic cover, the topic time and the address text. Slot 0 is the root.
   */
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final ImageView mboundView7;
  @NonNull
  private final TextView mboundView8;
  @NonNull
  private final TextView mboundView10;

  public ViewSocietyHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 38 slots, indices 0 to 37, matching the highest index in the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
  }

  private ViewSocietyHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass's parameter order, not slot order, so bound slots such
    // as 9, 4, 5 and 6 appear among the id-only ones. Each cast must match the layout's view type
    // at that slot, or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[11]
        , (ImageView) bindings[12]
        , (ImageView) bindings[13]
        , (ImageView) bindings[14]
        , (TextView) bindings[15]
        , (ConstraintLayout) bindings[16]
        , (TextView) bindings[17]
        , (FlowLayout) bindings[18]
        , (ImageView) bindings[19]
        , (LinearLayout) bindings[9]
        , (RecyclerView) bindings[20]
        , (ImageView) bindings[21]
        , (TextView) bindings[22]
        , (TextView) bindings[4]
        , (ImageView) bindings[23]
        , (ImageView) bindings[24]
        , (ImageView) bindings[25]
        , (ShadowLayout) bindings[26]
        , (TextView) bindings[27]
        , (TextView) bindings[28]
        , (TextView) bindings[29]
        , (TextView) bindings[30]
        , (TextView) bindings[31]
        , (TextView) bindings[32]
        , (TextView) bindings[33]
        , (TextView) bindings[34]
        , (CardView) bindings[5]
        , (TextView) bindings[35]
        , (ImageView) bindings[36]
        , (TextView) bindings[6]
        , (View) bindings[37]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    // membersText, topicLayout, topicText and locationLayout are bound views exposed through
    // superclass fields, so their mapping tags are cleared through those fields.
    this.membersText.setTag(null);
    this.topicLayout.setTag(null);
    this.topicText.setTag(null);
    this.mboundView7 = (ImageView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.locationLayout.setTag(null);
    this.mboundView10 = (TextView) bindings[10];
    this.mboundView10.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit 0x8, overwriting the all-ones field initialiser, and schedules the
    // first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 alone passes every mask in executeBindings: 0xa, 0xc and 0x9.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true after construction until the first pass runs, and again after any setter.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Unknown ids return false and leave all state untouched; a value of the wrong type throws
    // ClassCastException in the cast.
    boolean variableSet = true;
    if (BindingVariables.societyHeader == variableId) {
      setSocietyHeader((SocietyHeader) variable);
    }
    else if (BindingVariables.societyDetail == variableId) {
      setSocietyDetail((SocietyDetail) variable);
    }
    else if (BindingVariables.societyTopic == variableId) {
      setSocietyTopic((SocietyTopic) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSocietyHeader(@Nullable SocietyHeader SocietyHeader) {
    this.mSocietyHeader = SocietyHeader;
    synchronized(this) {
      // Each setter owns one bit, so several setter calls before a pass merge into a single pass
      // that runs every affected block once.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.societyHeader);
    super.requestRebind();
  }

  @Override
  public void setSocietyDetail(@Nullable SocietyDetail SocietyDetail) {
    this.mSocietyDetail = SocietyDetail;
    synchronized(this) {
      // Only the name, count and location block (mask 0xa) reacts to this bit.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.societyDetail);
    super.requestRebind();
  }

  @Override
  public void setSocietyTopic(@Nullable SocietyTopic SocietyTopic) {
    this.mSocietyTopic = SocietyTopic;
    synchronized(this) {
      // Only the topic blocks (mask 0xc) react to this bit.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingVariables.societyTopic);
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
      // The flags are taken and cleared under the lock the setters use, so a setter running during
      // this pass marks its bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SocietyHeader societyHeader = mSocietyHeader;
    SocietyDetail societyDetail = mSocietyDetail;
    SocietyTopic societyTopic = mSocietyTopic;
    java.lang.String societyDetailName = null;
    java.lang.String societyDetailMemberCount = null;
    java.lang.String societyDetailFollowerCount = null;
    java.lang.String societyDetailAddress = null;
    // Starts true, so a missing detail or a missing address both count as no address.
    boolean societyDetailAddressEmpty = true;
    java.lang.String societyTopicName = null;
    java.lang.String societyTopicCoverImage = null;
    java.lang.String societyTopicTime = null;

    // 0xa is the societyDetail bit or full rebind.
    if ((dirtyFlags & 0xaL) != 0) {
        // Without a detail every text stays null and the location row hides.
        if (societyDetail != null) {
            // read societyDetail.name
            societyDetailName = societyDetail.getName();
            // read String.valueOf(societyDetail.member_count)
            societyDetailMemberCount = java.lang.String.valueOf(societyDetail.getMember_count());
            // read String.valueOf(societyDetail.follower_count)
            societyDetailFollowerCount = java.lang.String.valueOf(societyDetail.getFollower_count());
            // read societyDetail.address
            societyDetailAddress = societyDetail.getAddress();
        }
        // Both null and "" count as empty. For example, an address of "" still hides the row,
        // while any non-empty text shows it.
        societyDetailAddressEmpty = societyDetailAddress == null || societyDetailAddress.isEmpty();
    }
    // 0xc is the societyTopic bit or full rebind. A topic change alone gives dirty 0x4, which
    // passes only this mask and the matching view block below.
    if ((dirtyFlags & 0xcL) != 0) {
        // A null topic leaves the name, cover and time null, and the card is hidden below.
        if (societyTopic != null) {
            // read societyTopic.name
            societyTopicName = societyTopic.getName();
            // read societyTopic.cover_image
            societyTopicCoverImage = societyTopic.getCover_image();
            // read societyTopic.getTime()
            societyTopicTime = societyTopic.getTime();
        }
    }
    // 0x9 is the societyHeader bit or full rebind. The lambda captures this pass's local
    // societyHeader, so a later setSocietyHeader takes effect only after it sets 0x1 and the next
    // pass runs. A null handler removes the click listener.
    if ((dirtyFlags & 0x9L) != 0) {
        // android:onClick="@{() -> societyHeader.openMembers()}"
        this.membersText.setOnClickListener(societyHeader == null ? null : v -> societyHeader.openMembers());
    }
    if ((dirtyFlags & 0xaL) != 0) {
        // The counts arrive already turned into text by String.valueOf; for example, a member
        // count of 12 shows as "12".
        TextViewBindingAdapter.setText(this.mboundView1, societyDetailName);
        TextViewBindingAdapter.setText(this.mboundView2, societyDetailMemberCount);
        TextViewBindingAdapter.setText(this.mboundView3, societyDetailFollowerCount);
        // The address text is written even when the row below is hidden.
        TextViewBindingAdapter.setText(this.mboundView10, societyDetailAddress);
        // the location row only for a society with an address
        this.locationLayout.setVisibility(societyDetailAddressEmpty ? View.GONE : View.VISIBLE);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        // the topic card only while the society has a current topic
        this.topicLayout.setVisibility(societyTopic == null ? View.GONE : View.VISIBLE);
        // Text and cover are still written when the card is hidden, with null values for a null
        // topic.
        TextViewBindingAdapter.setText(this.topicText, societyTopicName);
        // The cover comes from the topic's cover_image, which is null when there is no topic.
        ImageBindings.loadRoundedImage(this.mboundView7, societyTopicCoverImage, 0);
        // The time is whatever SocietyTopic.getTime returns; no formatting happens here.
        TextViewBindingAdapter.setText(this.mboundView8, societyTopicTime);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): societyHeader
      flag 1 (0x2L): societyDetail
      flag 2 (0x4L): societyTopic
      flag 3 (0x8L): null
    flag mapping end*/
}
