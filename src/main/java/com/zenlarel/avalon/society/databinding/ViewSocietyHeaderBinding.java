/*
 * Abstract binding for the view_society_header layout. Its constructor receives each view already
 * located in the inflated tree and keeps it in a public final field. It also holds three nullable
 * @Bindable models (SocietyHeader, SocietyDetail and SocietyTopic) whose getters return the fields
 * as they stand, while the setters are left abstract. Every static inflate and bind overload fixes
 * the layout to R.layout.view_society_header and uses DataBindingUtil's default component when
 * none is passed, ending in ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.zenlarel.avalon.society.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.nex3z.flowlayout.FlowLayout;
import com.zenlarel.avalon.society.R;
import com.zenlarel.avalon.society.model.SocietyDetail;
import com.zenlarel.avalon.society.model.SocietyTopic;

import society.header.SocietyHeader;

public abstract class ViewSocietyHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityMemberLayout;

  @NonNull
  public final ImageView hexagonImage;

  @NonNull
  public final ImageView hexagonImageInvisible;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView introductionText;

  @NonNull
  public final ConstraintLayout introductionTextLayout;

  @NonNull
  public final TextView introductionTextLook;

  @NonNull
  public final FlowLayout labelLayout;

  @NonNull
  public final ImageView listEmptyImage;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final RecyclerView masterList;

  @NonNull
  public final ImageView masterListBg;

  @NonNull
  public final TextView masterText;

  @NonNull
  public final TextView membersText;

  @NonNull
  public final ImageView modalImageLeft;

  @NonNull
  public final ImageView modalImageMiddle;

  @NonNull
  public final ImageView modalImageRight;

  @NonNull
  public final ShadowLayout shadow1;

  @NonNull
  public final TextView tabsText;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final CardView topicLayout;

  @NonNull
  public final TextView topicMore;

  @NonNull
  public final ImageView topicStart;

  @NonNull
  public final TextView topicText;

  @NonNull
  public final View view;

  /**
   * The three model fields are public and not final; they are null until something assigns them,
   * because the constructor leaves them unset.
   */
  @Bindable
  public SocietyHeader mSocietyHeader;

  @Bindable
  public SocietyDetail mSocietyDetail;

  @Bindable
  public SocietyTopic mSocietyTopic;

  /**
   * A subclass must pass the views in exactly this parameter order. _localFieldCount is handed to
   * the base class as the number of observable fields it will track.
   */
  public ViewSocietyHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityMemberLayout, ImageView hexagonImage,
      ImageView hexagonImageInvisible, ImageView imageView3, TextView introductionText,
      ConstraintLayout introductionTextLayout, TextView introductionTextLook,
      FlowLayout labelLayout, ImageView listEmptyImage, LinearLayout locationLayout,
      RecyclerView masterList, ImageView masterListBg, TextView masterText, TextView membersText,
      ImageView modalImageLeft, ImageView modalImageMiddle, ImageView modalImageRight,
      ShadowLayout shadow1, TextView tabsText, TextView textView10, TextView textView11,
      TextView textView5, TextView textView6, TextView textView7, TextView textView8,
      TextView textView9, CardView topicLayout, TextView topicMore, ImageView topicStart,
      TextView topicText, View view) {
    // The view fields are assigned only after super returns, so the base class constructor never
    // sees them.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMemberLayout = activityMemberLayout;
    this.hexagonImage = hexagonImage;
    this.hexagonImageInvisible = hexagonImageInvisible;
    this.imageView3 = imageView3;
    this.introductionText = introductionText;
    this.introductionTextLayout = introductionTextLayout;
    this.introductionTextLook = introductionTextLook;
    this.labelLayout = labelLayout;
    this.listEmptyImage = listEmptyImage;
    this.locationLayout = locationLayout;
    this.masterList = masterList;
    this.masterListBg = masterListBg;
    this.masterText = masterText;
    this.membersText = membersText;
    this.modalImageLeft = modalImageLeft;
    this.modalImageMiddle = modalImageMiddle;
    this.modalImageRight = modalImageRight;
    this.shadow1 = shadow1;
    this.tabsText = tabsText;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.topicLayout = topicLayout;
    this.topicMore = topicMore;
    this.topicStart = topicStart;
    this.topicText = topicText;
    this.view = view;
  }

  /**
   * Left abstract; getSocietyHeader only reads the field, so the subclass decides how the value is
   * stored and whether a rebind follows.
   */
  public abstract void setSocietyHeader(@Nullable SocietyHeader societyHeader);

  @Nullable
  public SocietyHeader getSocietyHeader() {
    return mSocietyHeader;
  }

  public abstract void setSocietyDetail(@Nullable SocietyDetail societyDetail);

  @Nullable
  public SocietyDetail getSocietyDetail() {
    return mSocietyDetail;
  }

  public abstract void setSocietyTopic(@Nullable SocietyTopic societyTopic);

  @Nullable
  public SocietyTopic getSocietyTopic() {
    return mSocietyTopic;
  }

  /**
   * Convenience form that delegates to the four-argument overload with the default component.
   */
  @NonNull
  public static ViewSocietyHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component; the non-deprecated form calls it.
   */
  @NonNull
  @Deprecated
  public static ViewSocietyHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSocietyHeaderBinding>inflateInternal(inflater, R.layout.view_society_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSocietyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSocietyHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot set to false, so the inflated view is not attached
    // anywhere.
    return ViewDataBinding.<ViewSocietyHeaderBinding>inflateInternal(inflater, R.layout.view_society_header, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static ViewSocietyHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSocietyHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from view_society_header, the layout id handed
    // to bind.
    return (ViewSocietyHeaderBinding)bind(component, view, R.layout.view_society_header);
  }
}
