/*
 * Turns a view inflated from one of this module's layouts into its typed binding object, and
 * answers the reverse lookups the data binding library asks of a mapper. A layout resource id is
 * first narrowed to a small local number through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that
 * number then checks the root view's tag and builds the matching binding class, and any id outside
 * the table yields null. getLayoutId goes the other way, from a tag string to a resource id, and
 * convertBrIdToString turns a bindable property number into its name. All state lives in static
 * tables that are filled once at class load and only read afterwards.
 */
package com.zenlarel.avalon.biz_detail;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.biz_detail.databinding.ActivityWorkDetailsBindingImpl;
import com.zenlarel.avalon.biz_detail.databinding.DialogPublishSuccessBindingImpl;
import com.zenlarel.avalon.biz_detail.databinding.DialogPublishSuccessRecitationBindingImpl;
import com.zenlarel.avalon.biz_detail.databinding.FragmentDetailImageBindingImpl;
import com.zenlarel.avalon.biz_detail.databinding.FragmentDetailShortVideoBindingImpl;
import com.zenlarel.avalon.biz_detail.databinding.FragmentPoemDetailBindingImpl;
import com.zenlarel.avalon.biz_detail.databinding.IncludeDetailsBottomActionBindingImpl;
import com.zenlarel.avalon.biz_detail.databinding.IncludeLayoutItemOtherPoemBindingImpl;
import com.zenlarel.avalon.biz_detail.databinding.IncludeLayoutItemRelatedLivesBindingImpl;
import com.zenlarel.avalon.biz_detail.databinding.IncludeUserProfileToolbarBindingImpl;
import com.zenlarel.avalon.publish.databinding.LayoutDetailImageHeaderBindingImpl;
import com.zenlarel.avalon.publish.databinding.LayoutDetailVideoInfoBindingImpl;
import com.zenlarel.avalon.biz_detail.databinding.LayoutItemRecommendationBindingImpl;
import com.zenlarel.avalon.biz_detail.databinding.LayoutItemRelatePoemBindingImpl;
import com.zenlarel.avalon.biz_detail.databinding.PopupDetailActionsBindingImpl;
import com.zenlarel.avalon.biz_detail.databinding.PopupDetailSaveImageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 16 with no gaps. Each must stay above zero, because
   * INTERNAL_LAYOUT_ID_LOOKUP reports a missing key as 0 and getDataBinder reads 0 as a layout
   * this mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYWORKDETAILS = 1;

  private static final int LAYOUT_DIALOGPUBLISHSUCCESS = 2;

  private static final int LAYOUT_DIALOGPUBLISHSUCCESSRECITATION = 3;

  private static final int LAYOUT_FRAGMENTDETAILIMAGE = 4;

  private static final int LAYOUT_FRAGMENTDETAILSHORTVIDEO = 5;

  private static final int LAYOUT_FRAGMENTPOEMDETAIL = 6;

  private static final int LAYOUT_INCLUDEDETAILSBOTTOMACTION = 7;

  private static final int LAYOUT_INCLUDELAYOUTITEMOTHERPOEM = 8;

  private static final int LAYOUT_INCLUDELAYOUTITEMRELATEDLIVES = 9;

  private static final int LAYOUT_INCLUDEUSERPROFILETOOLBAR = 10;

  private static final int LAYOUT_LAYOUTDETAILIMAGEHEADER = 11;

  private static final int LAYOUT_LAYOUTDETAILVIDEOINFO = 12;

  private static final int LAYOUT_LAYOUTITEMRECOMMENDATION = 13;

  private static final int LAYOUT_LAYOUTITEMRELATEPOEM = 14;

  private static final int LAYOUT_POPUPDETAILACTIONS = 15;

  private static final int LAYOUT_POPUPDETAILSAVEIMAGE = 16;

  /**
   * Keys are R.layout ids and values are the local numbers above, sized for its 16 entries. Adding
   * a layout takes a put here, a case in the switch of getDataBinder, and a tag entry in
   * InnerLayoutIdLookup; otherwise the three tables disagree.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_details, LAYOUT_ACTIVITYWORKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_publish_success, LAYOUT_DIALOGPUBLISHSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_publish_success_recitation, LAYOUT_DIALOGPUBLISHSUCCESSRECITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_image, LAYOUT_FRAGMENTDETAILIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_short_video, LAYOUT_FRAGMENTDETAILSHORTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_poem_detail, LAYOUT_FRAGMENTPOEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_details_bottom_action, LAYOUT_INCLUDEDETAILSBOTTOMACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_layout_item_other_poem, LAYOUT_INCLUDELAYOUTITEMOTHERPOEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_layout_item_related_lives, LAYOUT_INCLUDELAYOUTITEMRELATEDLIVES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_user_profile_toolbar, LAYOUT_INCLUDEUSERPROFILETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_detail_image_header, LAYOUT_LAYOUTDETAILIMAGEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_detail_video_info, LAYOUT_LAYOUTDETAILVIDEOINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_recommendation, LAYOUT_LAYOUTITEMRECOMMENDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_relate_poem, LAYOUT_LAYOUTITEMRELATEPOEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_detail_actions, LAYOUT_POPUPDETAILACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_detail_save_image, LAYOUT_POPUPDETAILSAVEIMAGE);
  }

  /**
   * Builds a new list on every call. It holds the mapper of the base adapters library and those of
   * three other modules, the mappers this one depends on for layouts it does not handle itself.
   * The initial capacity of 4 matches the four adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zenlarel.avalon.media.DataBinderMapperImpl());
    result.add(new tech.obnevik.common.DataBinderMapperImpl());
    result.add(new tech.obnevik.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Example: for layoutId R.layout.fragment_poem_detail the lookup gives 6, which selects
   * LAYOUT_FRAGMENTPOEMDETAIL. With the tag layout/fragment_poem_detail_0 the result is a new
   * FragmentPoemDetailBindingImpl over the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so a layout id from another module gives 0
    // and skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout plus a _0 suffix. A view with no tag at all throws a
      // RuntimeException here rather than returning null, and this check runs only for layouts
      // this mapper owns.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts exactly one tag string. A view whose tag names a different layout than
        // layoutId throws IllegalArgumentException, with the received tag in the message.
        case  LAYOUT_ACTIVITYWORKDETAILS: {
          if("layout/activity_work_details_0".equals(tag)) {
            return new ActivityWorkDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_work_details is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPUBLISHSUCCESS: {
          if("layout/dialog_publish_success_0".equals(tag)) {
            return new DialogPublishSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_publish_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPUBLISHSUCCESSRECITATION: {
          if("layout/dialog_publish_success_recitation_0".equals(tag)) {
            return new DialogPublishSuccessRecitationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_publish_success_recitation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILIMAGE: {
          if("layout/fragment_detail_image_0".equals(tag)) {
            return new FragmentDetailImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILSHORTVIDEO: {
          if("layout/fragment_detail_short_video_0".equals(tag)) {
            return new FragmentDetailShortVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_short_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOEMDETAIL: {
          if("layout/fragment_poem_detail_0".equals(tag)) {
            return new FragmentPoemDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_poem_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEDETAILSBOTTOMACTION: {
          if("layout/include_details_bottom_action_0".equals(tag)) {
            return new IncludeDetailsBottomActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_details_bottom_action is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELAYOUTITEMOTHERPOEM: {
          if("layout/include_layout_item_other_poem_0".equals(tag)) {
            return new IncludeLayoutItemOtherPoemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_layout_item_other_poem is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELAYOUTITEMRELATEDLIVES: {
          if("layout/include_layout_item_related_lives_0".equals(tag)) {
            return new IncludeLayoutItemRelatedLivesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_layout_item_related_lives is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEUSERPROFILETOOLBAR: {
          if("layout/include_user_profile_toolbar_0".equals(tag)) {
            return new IncludeUserProfileToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_user_profile_toolbar is invalid. Received: " + tag);
        }
        // This binding class and the one in the next case are imported from the publish module's
        // databinding package, while the layout ids they are matched against come from this
        // module's R.
        case  LAYOUT_LAYOUTDETAILIMAGEHEADER: {
          if("layout/layout_detail_image_header_0".equals(tag)) {
            return new LayoutDetailImageHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_detail_image_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDETAILVIDEOINFO: {
          if("layout/layout_detail_video_info_0".equals(tag)) {
            return new LayoutDetailVideoInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_detail_video_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMRECOMMENDATION: {
          if("layout/layout_item_recommendation_0".equals(tag)) {
            return new LayoutItemRecommendationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_recommendation is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMRELATEPOEM: {
          if("layout/layout_item_relate_poem_0".equals(tag)) {
            return new LayoutItemRelatePoemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_relate_poem is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPDETAILACTIONS: {
          if("layout/popup_detail_actions_0".equals(tag)) {
            return new PopupDetailActionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_detail_actions is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPDETAILSAVEIMAGE: {
          if("layout/popup_detail_save_image_0".equals(tag)) {
            return new PopupDetailSaveImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_detail_save_image is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is missing from INTERNAL_LAYOUT_ID_LOOKUP, since every case in
    // the switch either returns or throws.
    return null;
  }

  /**
   * Overload for a layout whose inflation yields several root views rather than one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so the views[0] access below never sees
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a null tag throws just as in the single-view
      // overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known layout with a tagged first view falls through to
      // the null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag checks in getDataBinder. For example, layout/fragment_poem_detail_0 maps to
   * R.layout.fragment_poem_detail.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before touching the map, and 0 is also the answer for an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Testing for null before returning avoids unboxing a missing entry, which would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Numbers 0 through 18 give their property names; for example, 15 gives userInfo.
   * SparseArray.get returns null for an unregistered number, and that null is passed back as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Dense table from bindable property number to property name, with 19 entries numbered 0 through
   * 18 in alphabetical order of name.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      // Entry 0, _all, is the data binding library's number meaning every property at once, so
      // every other name starts at 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "comment");
      sKeys.put(2, "cover");
      sKeys.put(3, "darkContent");
      sKeys.put(4, "detail");
      sKeys.put(5, "disableNav");
      sKeys.put(6, "isDarkMode");
      sKeys.put(7, "isNovice");
      sKeys.put(8, "isPause");
      sKeys.put(9, "isPgc");
      sKeys.put(10, "playWorkId");
      sKeys.put(11, "poster");
      sKeys.put(12, "pushExtras");
      sKeys.put(13, "selected");
      sKeys.put(14, "showBio");
      sKeys.put(15, "userInfo");
      sKeys.put(16, "userProfile");
      sKeys.put(17, "wordData");
      sKeys.put(18, "workData");
    }
  }

  /**
   * Lookup table for getLayoutId, filled with the same 16 layouts as INTERNAL_LAYOUT_ID_LOOKUP.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Each key must match the string compared in getDataBinder character for character, _0 suffix
     * included. Otherwise getLayoutId and getDataBinder would disagree about which tags belong to
     * which layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/activity_work_details_0", R.layout.activity_work_details);
      sKeys.put("layout/dialog_publish_success_0", R.layout.dialog_publish_success);
      sKeys.put("layout/dialog_publish_success_recitation_0", R.layout.dialog_publish_success_recitation);
      sKeys.put("layout/fragment_detail_image_0", R.layout.fragment_detail_image);
      sKeys.put("layout/fragment_detail_short_video_0", R.layout.fragment_detail_short_video);
      sKeys.put("layout/fragment_poem_detail_0", R.layout.fragment_poem_detail);
      sKeys.put("layout/include_details_bottom_action_0", R.layout.include_details_bottom_action);
      sKeys.put("layout/include_layout_item_other_poem_0", R.layout.include_layout_item_other_poem);
      sKeys.put("layout/include_layout_item_related_lives_0", R.layout.include_layout_item_related_lives);
      sKeys.put("layout/include_user_profile_toolbar_0", R.layout.include_user_profile_toolbar);
      sKeys.put("layout/layout_detail_image_header_0", R.layout.layout_detail_image_header);
      sKeys.put("layout/layout_detail_video_info_0", R.layout.layout_detail_video_info);
      sKeys.put("layout/layout_item_recommendation_0", R.layout.layout_item_recommendation);
      sKeys.put("layout/layout_item_relate_poem_0", R.layout.layout_item_relate_poem);
      sKeys.put("layout/popup_detail_actions_0", R.layout.popup_detail_actions);
      sKeys.put("layout/popup_detail_save_image_0", R.layout.popup_detail_save_image);
    }
  }
}
