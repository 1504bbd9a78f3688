/*
 * Maps this module's layout resources to the binding classes that bind them, and maps
 * binding-variable ids to their names. A layout resource id is first turned into a small local
 * constant (1 to 21) through INTERNAL_LAYOUT_ID_LOOKUP. That constant picks a switch case in
 * getDataBinder, which checks the root view's tag string before building the matching binding.
 * getLayoutId goes the other way, from tag string back to resource id, through LayoutIdLookup,
 * while convertBrIdToString reads BrNameLookup. All three tables are filled once in static
 * initializers and only read afterward, and collectDependencies hands back mapper instances from
 * other packages.
 */
package com.zenlarel.avalon.live;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.live.databinding.ActivityLivePosterBindingImpl;
import com.zenlarel.avalon.live.databinding.FragmentFinishLiveBindingImpl;
import com.zenlarel.avalon.live.databinding.FragmentGiftBindingImpl;
import com.zenlarel.avalon.live.databinding.FragmentLivePlayingBindingImpl;
import com.zenlarel.avalon.live.databinding.FragmentLivePreviewBindingImpl;
import com.zenlarel.avalon.live.databinding.FragmentLiveReplayBindingImpl;
import com.zenlarel.avalon.live.databinding.HeaderListLivePreviewBindingImpl;
import com.zenlarel.avalon.live.databinding.IncludeAnchorInfoBindingImpl;
import com.zenlarel.avalon.live.databinding.IncludeLiveBottomActionBindingImpl;
import com.zenlarel.avalon.live.databinding.IncludeOrderLiveUserListBindingImpl;
import com.zenlarel.avalon.live.databinding.ItemLiveChatTextBindingImpl;
import com.zenlarel.avalon.live.databinding.ItemLiveReplayRecommedListBindingImpl;
import com.zenlarel.avalon.live.databinding.ItemRechageSkuBindingImpl;
import com.zenlarel.avalon.live.databinding.ItemRecommedListBindingImpl;
import com.zenlarel.avalon.live.databinding.LiveroomMoreButtonBindingImpl;
import com.zenlarel.avalon.live.databinding.PopupLiveReplayMoreBindingImpl;
import com.zenlarel.avalon.live.databinding.PopupRechargeBindingImpl;
import com.zenlarel.avalon.live.databinding.PopupWindowCourseBindingImpl;
import com.zenlarel.avalon.live.databinding.ViewFollowBindingImpl;
import com.zenlarel.avalon.live.databinding.ViewHomeworkBindingImpl;
import com.zenlarel.avalon.live.databinding.ViewJoinGroupBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup here is answered from static tables, so instances hold no state of their own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout constants run from 1 to 21 with no gaps, and zero is left unused because
   * SparseIntArray.get returns 0 for a missing key, which getDataBinder treats as a layout of
   * another module. Adding a layout needs a fresh constant here, an entry in both lookup tables
   * and a case in the switch.
   */
  private static final int LAYOUT_ACTIVITYLIVEPOSTER = 1;

  private static final int LAYOUT_FRAGMENTFINISHLIVE = 2;

  private static final int LAYOUT_FRAGMENTGIFT = 3;

  private static final int LAYOUT_FRAGMENTLIVEPLAYING = 4;

  private static final int LAYOUT_FRAGMENTLIVEPREVIEW = 5;

  private static final int LAYOUT_FRAGMENTLIVEREPLAY = 6;

  private static final int LAYOUT_HEADERLISTLIVEPREVIEW = 7;

  private static final int LAYOUT_INCLUDEANCHORINFO = 8;

  private static final int LAYOUT_INCLUDELIVEBOTTOMACTION = 9;

  private static final int LAYOUT_INCLUDEORDERLIVEUSERLIST = 10;

  private static final int LAYOUT_ITEMLIVECHATTEXT = 11;

  private static final int LAYOUT_ITEMLIVEREPLAYRECOMMEDLIST = 12;

  private static final int LAYOUT_ITEMRECHAGESKU = 13;

  private static final int LAYOUT_ITEMRECOMMEDLIST = 14;

  private static final int LAYOUT_LIVEROOMMOREBUTTON = 15;

  private static final int LAYOUT_POPUPLIVEREPLAYMORE = 16;

  private static final int LAYOUT_POPUPRECHARGE = 17;

  private static final int LAYOUT_POPUPWINDOWCOURSE = 18;

  private static final int LAYOUT_VIEWFOLLOW = 19;

  private static final int LAYOUT_VIEWHOMEWORK = 20;

  private static final int LAYOUT_VIEWJOINGROUP = 21;

  /**
   * Keys are R.layout resource ids and values are the local constants above. The capacity of 21
   * equals the number of entries put below, so the array does not need to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Each resource id must map to a distinct constant. With a duplicate value, two layouts would
    // share one switch case, and views of the second layout would always fail that case's tag
    // check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_poster, LAYOUT_ACTIVITYLIVEPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_finish_live, LAYOUT_FRAGMENTFINISHLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift, LAYOUT_FRAGMENTGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_playing, LAYOUT_FRAGMENTLIVEPLAYING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_preview, LAYOUT_FRAGMENTLIVEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_replay, LAYOUT_FRAGMENTLIVEREPLAY);
    // The resource name ends in an underscore, so its tag string has a double underscore before
    // the 0, and the two spellings must stay in step.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_list_live_preview_, LAYOUT_HEADERLISTLIVEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_anchor_info, LAYOUT_INCLUDEANCHORINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_live_bottom_action, LAYOUT_INCLUDELIVEBOTTOMACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_order_live_user_list, LAYOUT_INCLUDEORDERLIVEUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_chat_text, LAYOUT_ITEMLIVECHATTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_replay_recommed_list, LAYOUT_ITEMLIVEREPLAYRECOMMEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rechage_sku, LAYOUT_ITEMRECHAGESKU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommed_list, LAYOUT_ITEMRECOMMEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.liveroom_more_button, LAYOUT_LIVEROOMMOREBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_live_replay_more, LAYOUT_POPUPLIVEREPLAYMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_recharge, LAYOUT_POPUPRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_window_course, LAYOUT_POPUPWINDOWCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_follow, LAYOUT_VIEWFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_homework, LAYOUT_VIEWHOMEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_join_group, LAYOUT_VIEWJOINGROUP);
  }

  /**
   * Builds a new list on every call holding six mappers from other packages. The initial capacity
   * of 6 equals the number added, and the list keeps the order they are added in.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Fresh instances are created each time, so callers get no shared mapper objects from this
    // method.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zenlarel.avalon.live.common.DataBinderMapperImpl());
    result.add(new com.zenlarel.avalon.media.DataBinderMapperImpl());
    result.add(new com.zenlarel.avalon.wallet.DataBinderMapperImpl());
    result.add(new tech.obnevik.common.DataBinderMapperImpl());
    result.add(new tech.obnevik.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the binding for a single root view, or null when layoutId is not one of this module's
   * layouts. Example: R.layout.fragment_gift looks up to 3, so a view tagged
   * "layout/fragment_gift_0" yields a FragmentGiftBindingImpl, while the same layout with any
   * other tag throws IllegalArgumentException naming the received tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id gives 0 here, and the check below turns that into a null return
    // rather than an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this module, so this method
      // never demands a tag on views of other layouts.
      final Object tag = view.getTag();
      // A known layout without a tag is a hard RuntimeException rather than a null return.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default case, because every value the table can produce, 1 to 21, has its own
      // case. Each case either returns or throws, so control reaches the final return only for
      // layouts missing from the table.
      switch (localizedLayoutId) {
        case  LAYOUT_ACTIVITYLIVEPOSTER: {
          // equals is called on the string literal, so a tag of another type, such as an Integer,
          // simply fails the comparison and reaches the throw instead of causing a
          // ClassCastException.
          if ("layout/activity_live_poster_0".equals(tag)) {
            return new ActivityLivePosterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_poster is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINISHLIVE: {
          if ("layout/fragment_finish_live_0".equals(tag)) {
            return new FragmentFinishLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_finish_live is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGIFT: {
          if ("layout/fragment_gift_0".equals(tag)) {
            return new FragmentGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEPLAYING: {
          if ("layout/fragment_live_playing_0".equals(tag)) {
            return new FragmentLivePlayingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_playing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEPREVIEW: {
          if ("layout/fragment_live_preview_0".equals(tag)) {
            return new FragmentLivePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEREPLAY: {
          if ("layout/fragment_live_replay_0".equals(tag)) {
            return new FragmentLiveReplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_replay is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERLISTLIVEPREVIEW: {
          if ("layout/header_list_live_preview__0".equals(tag)) {
            return new HeaderListLivePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_list_live_preview_ is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEANCHORINFO: {
          if ("layout/include_anchor_info_0".equals(tag)) {
            return new IncludeAnchorInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_anchor_info is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELIVEBOTTOMACTION: {
          if ("layout/include_live_bottom_action_0".equals(tag)) {
            return new IncludeLiveBottomActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_live_bottom_action is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEORDERLIVEUSERLIST: {
          if ("layout/include_order_live_user_list_0".equals(tag)) {
            return new IncludeOrderLiveUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_order_live_user_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVECHATTEXT: {
          if ("layout/item_live_chat_text_0".equals(tag)) {
            return new ItemLiveChatTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_chat_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEREPLAYRECOMMEDLIST: {
          if ("layout/item_live_replay_recommed_list_0".equals(tag)) {
            return new ItemLiveReplayRecommedListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_replay_recommed_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECHAGESKU: {
          if ("layout/item_rechage_sku_0".equals(tag)) {
            return new ItemRechageSkuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rechage_sku is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMEDLIST: {
          if ("layout/item_recommed_list_0".equals(tag)) {
            return new ItemRecommedListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommed_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEROOMMOREBUTTON: {
          if ("layout/liveroom_more_button_0".equals(tag)) {
            return new LiveroomMoreButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for liveroom_more_button is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPLIVEREPLAYMORE: {
          if ("layout/popup_live_replay_more_0".equals(tag)) {
            return new PopupLiveReplayMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_live_replay_more is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPRECHARGE: {
          if ("layout/popup_recharge_0".equals(tag)) {
            return new PopupRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPWINDOWCOURSE: {
          if ("layout/popup_window_course_0".equals(tag)) {
            return new PopupWindowCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_window_course is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFOLLOW: {
          if ("layout/view_follow_0".equals(tag)) {
            return new ViewFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOMEWORK: {
          if ("layout/view_homework_0".equals(tag)) {
            return new ViewHomeworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_homework is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWJOINGROUP: {
          if ("layout/view_join_group_0".equals(tag)) {
            return new ViewJoinGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_join_group is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning layoutId has no entry in this module's table.
    return null;
  }

  /**
   * Tag-to-resource-id table used by getLayoutId. Its keys must match the exact strings compared
   * in getDataBinder, or a tag could resolve to a layout whose binding case then rejects that same
   * tag.
   */
  public static class LayoutIdLookup {
    /**
     * Public static map filled once when the class loads, with a capacity of 21 matching its entry
     * count.
     */
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<>(21);

    static {
      // Each tag here is the same string that getDataBinder checks for that layout, paired with
      // the same R.layout id used in INTERNAL_LAYOUT_ID_LOOKUP.
      layoutIdsByTag.put("layout/activity_live_poster_0", R.layout.activity_live_poster);
      layoutIdsByTag.put("layout/fragment_finish_live_0", R.layout.fragment_finish_live);
      layoutIdsByTag.put("layout/fragment_gift_0", R.layout.fragment_gift);
      layoutIdsByTag.put("layout/fragment_live_playing_0", R.layout.fragment_live_playing);
      layoutIdsByTag.put("layout/fragment_live_preview_0", R.layout.fragment_live_preview);
      layoutIdsByTag.put("layout/fragment_live_replay_0", R.layout.fragment_live_replay);
      layoutIdsByTag.put("layout/header_list_live_preview__0", R.layout.header_list_live_preview_);
      layoutIdsByTag.put("layout/include_anchor_info_0", R.layout.include_anchor_info);
      layoutIdsByTag.put("layout/include_live_bottom_action_0", R.layout.include_live_bottom_action);
      layoutIdsByTag.put("layout/include_order_live_user_list_0", R.layout.include_order_live_user_list);
      layoutIdsByTag.put("layout/item_live_chat_text_0", R.layout.item_live_chat_text);
      layoutIdsByTag.put("layout/item_live_replay_recommed_list_0", R.layout.item_live_replay_recommed_list);
      layoutIdsByTag.put("layout/item_rechage_sku_0", R.layout.item_rechage_sku);
      layoutIdsByTag.put("layout/item_recommed_list_0", R.layout.item_recommed_list);
      layoutIdsByTag.put("layout/liveroom_more_button_0", R.layout.liveroom_more_button);
      layoutIdsByTag.put("layout/popup_live_replay_more_0", R.layout.popup_live_replay_more);
      layoutIdsByTag.put("layout/popup_recharge_0", R.layout.popup_recharge);
      layoutIdsByTag.put("layout/popup_window_course_0", R.layout.popup_window_course);
      layoutIdsByTag.put("layout/view_follow_0", R.layout.view_follow);
      layoutIdsByTag.put("layout/view_homework_0", R.layout.view_homework);
      layoutIdsByTag.put("layout/view_join_group_0", R.layout.view_join_group);
    }
  }
  /**
   * Multi-root variant. It returns null for a null or empty array, and otherwise still returns
   * null after its tag check, so this mapper builds no binding from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checking the length first protects the views[0] access below from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is examined. For a known layout a missing tag throws, while an
      // unknown layout skips the check entirely.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a tag string back into an R.layout id, returning 0 for both a null tag and an unknown
   * one.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds Integer values, so the null check before unboxing avoids a
    // NullPointerException for unknown tags. Example: "layout/view_follow_0" gives
    // R.layout.view_follow, while "layout/view_follow_1" gives 0.
    Integer tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding-variable id, or null for any id outside 0 to 37, since
   * SparseArray.get yields null for a missing key. Example: 19 gives "isFollowed".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrNameLookup.namesById.get(localId);
    return tmpVal;
  }

  /**
   * Ids run from 0 to 37 with no gaps, 38 entries matching the capacity, and id 0 holds "_all".
   * The remaining names appear in alphabetical order, each one id higher than the one before.
   */
  public static class BrNameLookup {
    public static final SparseArray<String> namesById = new SparseArray<String>(38);

    static {
      namesById.put(0, "_all");
      namesById.put(1, "anchorInfo");
      namesById.put(2, "bill");
      namesById.put(3, "canGift");
      namesById.put(4, "comment");
      namesById.put(5, "cover");
      namesById.put(6, "darkContent");
      namesById.put(7, "data");
      namesById.put(8, "disableNav");
      namesById.put(9, "editFocus");
      namesById.put(10, "groupData");
      namesById.put(11, "groupLink");
      namesById.put(12, "hasCourse");
      namesById.put(13, "hasHomework");
      namesById.put(14, "homework");
      namesById.put(15, "hotness");
      namesById.put(16, "imageUrl");
      namesById.put(17, "isAppOnly");
      namesById.put(18, "isDarkMode");
      namesById.put(19, "isFollowed");
      namesById.put(20, "isLinkMic");
      namesById.put(21, "isPlayStatus");
      namesById.put(22, "likeCount");
      namesById.put(23, "liveStream");
      namesById.put(24, "onClick");
      namesById.put(25, "position");
      namesById.put(26, "poster");
      namesById.put(27, "pushExtras");
      namesById.put(28, "selected");
      namesById.put(29, "shareCount");
      namesById.put(30, "showBio");
      namesById.put(31, "showHomework");
      namesById.put(32, "sku");
      namesById.put(33, "userInfo");
      namesById.put(34, "userProfile");
      namesById.put(35, "view");
      namesById.put(36, "workData");
      namesById.put(37, "workViewModel");
    }
  }
}
