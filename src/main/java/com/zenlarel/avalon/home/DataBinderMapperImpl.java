/*
 * Turns the home module's layout ids into generated binding objects, and answers the reverse
 * lookup and the id-to-name lookup that the data binding library asks for. getDataBinder maps an
 * R.layout id to a local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag
 * against the expected string, and constructs the matching Impl. InnerLayoutIdLookup runs the
 * other way, from tag to layout id, and InnerBrLookup names the binding ids. The lookup, the
 * switch and InnerLayoutIdLookup all list the same 22 layouts with the same tag strings, and a
 * layout missing from one of them resolves in only one direction.
 */
package com.zenlarel.avalon.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.home.databinding.ActivityDayCardBindingImpl;
import com.zenlarel.avalon.home.databinding.FragmentDailyCardFinishBindingImpl;
import com.zenlarel.avalon.home.databinding.FragmentLiveListBindingImpl;
import com.zenlarel.avalon.home.databinding.FragmentSocietyTabBindingImpl;
import com.zenlarel.avalon.home.databinding.IncludeDailyCardBindingImpl;
import com.zenlarel.avalon.home.databinding.IncludeHomeItemCommentBindingImpl;
import com.zenlarel.avalon.home.databinding.IncludeItemBottomShareLikeBindingImpl;
import com.zenlarel.avalon.home.databinding.IncludeItemProfileBindingImpl;
import com.zenlarel.avalon.home.databinding.LayoutDiscoverPopupItemBindingImpl;
import com.zenlarel.avalon.home.databinding.LayoutItemDayCardThemeBindingImpl;
import com.zenlarel.avalon.home.databinding.LayoutItemDiscoverHotLiveBindingImpl;
import com.zenlarel.avalon.home.databinding.LayoutItemDiscoverUserOrSocietyBindingImpl;
import com.zenlarel.avalon.home.databinding.LayoutItemDiscovrTrendingBindingImpl;
import com.zenlarel.avalon.home.databinding.LayoutItemGalleryBindingImpl;
import com.zenlarel.avalon.home.databinding.LayoutItemHotBindingImpl;
import com.zenlarel.avalon.home.databinding.LayoutItemLiveStreamBindingImpl;
import com.zenlarel.avalon.home.databinding.LayoutItemLivingBindingImpl;
import com.zenlarel.avalon.home.databinding.LayoutItemRecitationBindingImpl;
import com.zenlarel.avalon.home.databinding.LayoutItemRecommendUserOrSocietyBindingImpl;
import com.zenlarel.avalon.home.databinding.LayoutItemShortVideoBindingImpl;
import com.zenlarel.avalon.home.databinding.LayoutItemSocietyTabBindingImpl;
import com.zenlarel.avalon.home.databinding.PopupDiscoverListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves the home module's data-binding layouts (feed, discover, live list, daily card and society
 * tab items) to their binding classes. Any other layout returns null here and is left to the
 * mappers from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local ids run from 1 to 22 with no gaps and follow the order of the lookup puts and the
   * switch cases. A new layout needs a new number here, a put in the static block, a case in
   * getDataBinder and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYDAYCARD = 1;

  private static final int LAYOUT_FRAGMENTDAILYCARDFINISH = 2;

  private static final int LAYOUT_FRAGMENTLIVELIST = 3;

  private static final int LAYOUT_FRAGMENTSOCIETYTAB = 4;

  private static final int LAYOUT_INCLUDEDAILYCARD = 5;

  private static final int LAYOUT_INCLUDEHOMEITEMCOMMENT = 6;

  private static final int LAYOUT_INCLUDEITEMBOTTOMSHARELIKE = 7;

  private static final int LAYOUT_INCLUDEITEMPROFILE = 8;

  private static final int LAYOUT_LAYOUTDISCOVERPOPUPITEM = 9;

  private static final int LAYOUT_LAYOUTITEMDAYCARDTHEME = 10;

  private static final int LAYOUT_LAYOUTITEMDISCOVERHOTLIVE = 11;

  private static final int LAYOUT_LAYOUTITEMDISCOVERUSERORSOCIETY = 12;

  private static final int LAYOUT_LAYOUTITEMDISCOVRTRENDING = 13;

  private static final int LAYOUT_LAYOUTITEMGALLERY = 14;

  private static final int LAYOUT_LAYOUTITEMHOT = 15;

  private static final int LAYOUT_LAYOUTITEMLIVESTREAM = 16;

  private static final int LAYOUT_LAYOUTITEMLIVING = 17;

  private static final int LAYOUT_LAYOUTITEMRECITATION = 18;

  private static final int LAYOUT_LAYOUTITEMRECOMMENDUSERORSOCIETY = 19;

  private static final int LAYOUT_LAYOUTITEMSHORTVIDEO = 20;

  private static final int LAYOUT_LAYOUTITEMSOCIETYTAB = 21;

  private static final int LAYOUT_POPUPDISCOVERLIST = 22;

  /**
   * Maps R.layout ids to the local constants above. Those start at 1 because SparseIntArray.get
   * returns 0 for a missing key.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Example: R.layout.layout_item_hot is stored with value 15, so getDataBinder for that id
    // reaches the LAYOUT_LAYOUTITEMHOT case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_day_card, LAYOUT_ACTIVITYDAYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daily_card_finish, LAYOUT_FRAGMENTDAILYCARDFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_list, LAYOUT_FRAGMENTLIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_society_tab, LAYOUT_FRAGMENTSOCIETYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_daily_card, LAYOUT_INCLUDEDAILYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_home_item_comment, LAYOUT_INCLUDEHOMEITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_item_bottom_share_like, LAYOUT_INCLUDEITEMBOTTOMSHARELIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_item_profile, LAYOUT_INCLUDEITEMPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_discover_popup_item, LAYOUT_LAYOUTDISCOVERPOPUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_day_card_theme, LAYOUT_LAYOUTITEMDAYCARDTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_discover_hot_live, LAYOUT_LAYOUTITEMDISCOVERHOTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_discover_user_or_society, LAYOUT_LAYOUTITEMDISCOVERUSERORSOCIETY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_discovr_trending, LAYOUT_LAYOUTITEMDISCOVRTRENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_gallery, LAYOUT_LAYOUTITEMGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_hot, LAYOUT_LAYOUTITEMHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_live_stream, LAYOUT_LAYOUTITEMLIVESTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_living, LAYOUT_LAYOUTITEMLIVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_recitation, LAYOUT_LAYOUTITEMRECITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_recommend_user_or_society, LAYOUT_LAYOUTITEMRECOMMENDUSERORSOCIETY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_short_video, LAYOUT_LAYOUTITEMSHORTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_society_tab, LAYOUT_LAYOUTITEMSOCIETYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_discover_list, LAYOUT_POPUPDISCOVERLIST);
  }

  /**
   * Each successful call constructs a new Impl; nothing is cached here, so binding the same view
   * twice gives two objects.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 means the layout is not from this module, so null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every value above 0 is one of the 22 constants and each has a case that returns or throws,
    // so the final return null is reached only for layouts that are not in the lookup.
    if(localizedLayoutId > 0) {
      // The root tag must equal the expected "_0" string exactly. A missing tag throws
      // RuntimeException and a different one throws IllegalArgumentException.
      final Object tag = view.getTag();
      // The tag is checked once before the switch, so a missing tag fails in the same way for
      // every layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDAYCARD: {
          // Calling equals on the literal means a tag that is not a String simply fails the match
          // and falls through to the IllegalArgumentException, instead of failing on a cast.
          if("layout/activity_day_card_0".equals(tag)) {
            return new ActivityDayCardBindingImpl(component, view);
          }
          // String concatenation prints the received tag through its toString, whatever its type.
          throw new IllegalArgumentException("The tag for activity_day_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDAILYCARDFINISH: {
          if("layout/fragment_daily_card_finish_0".equals(tag)) {
            return new FragmentDailyCardFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_daily_card_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVELIST: {
          if("layout/fragment_live_list_0".equals(tag)) {
            return new FragmentLiveListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOCIETYTAB: {
          if("layout/fragment_society_tab_0".equals(tag)) {
            return new FragmentSocietyTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_society_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEDAILYCARD: {
          if("layout/include_daily_card_0".equals(tag)) {
            return new IncludeDailyCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_daily_card is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEHOMEITEMCOMMENT: {
          if("layout/include_home_item_comment_0".equals(tag)) {
            return new IncludeHomeItemCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_home_item_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEITEMBOTTOMSHARELIKE: {
          if("layout/include_item_bottom_share_like_0".equals(tag)) {
            return new IncludeItemBottomShareLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_item_bottom_share_like is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEITEMPROFILE: {
          if("layout/include_item_profile_0".equals(tag)) {
            return new IncludeItemProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_item_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDISCOVERPOPUPITEM: {
          if("layout/layout_discover_popup_item_0".equals(tag)) {
            return new LayoutDiscoverPopupItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_discover_popup_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMDAYCARDTHEME: {
          if("layout/layout_item_day_card_theme_0".equals(tag)) {
            return new LayoutItemDayCardThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_day_card_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMDISCOVERHOTLIVE: {
          if("layout/layout_item_discover_hot_live_0".equals(tag)) {
            return new LayoutItemDiscoverHotLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_discover_hot_live is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMDISCOVERUSERORSOCIETY: {
          if("layout/layout_item_discover_user_or_society_0".equals(tag)) {
            return new LayoutItemDiscoverUserOrSocietyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_discover_user_or_society is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMDISCOVRTRENDING: {
          if("layout/layout_item_discovr_trending_0".equals(tag)) {
            return new LayoutItemDiscovrTrendingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_discovr_trending is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMGALLERY: {
          if("layout/layout_item_gallery_0".equals(tag)) {
            return new LayoutItemGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMHOT: {
          if("layout/layout_item_hot_0".equals(tag)) {
            return new LayoutItemHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMLIVESTREAM: {
          if("layout/layout_item_live_stream_0".equals(tag)) {
            return new LayoutItemLiveStreamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_live_stream is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMLIVING: {
          if("layout/layout_item_living_0".equals(tag)) {
            return new LayoutItemLivingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_living is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMRECITATION: {
          if("layout/layout_item_recitation_0".equals(tag)) {
            return new LayoutItemRecitationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_recitation is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMRECOMMENDUSERORSOCIETY: {
          if("layout/layout_item_recommend_user_or_society_0".equals(tag)) {
            return new LayoutItemRecommendUserOrSocietyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_recommend_user_or_society is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMSHORTVIDEO: {
          if("layout/layout_item_short_video_0".equals(tag)) {
            return new LayoutItemShortVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_short_video is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMSOCIETYTAB: {
          if("layout/layout_item_society_tab_0".equals(tag)) {
            return new LayoutItemSocietyTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_society_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPDISCOVERLIST: {
          if("layout/popup_discover_list_0".equals(tag)) {
            return new PopupDiscoverListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_discover_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that the lookup does not hold. Such a view is left untouched and
    // its tag is not read.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here is handled as multi-root, so this returns null unless a known layout's
    // first view has no tag.
    if(views == null || views.length == 0) {
      return null;
    }
    // Reached only with at least one view, so views[0] below is in range.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and the value is dropped once it is known to be
      // non-null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // A known layout whose first view has a tag also ends here, because no multi-view case builds
    // a binding.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/layout_item_gallery_0" gives R.layout.layout_item_gallery, while a tag with
    // another suffix such as "_1" is not a key and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, because an unknown key yields a null Integer.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for any id outside 0 to 52.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The id is passed in without a range check. Example: 22 gives "itemData" and 0 gives "_all".
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Mappers of the modules this one depends on, so their layouts and binding ids resolve as
    // well.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The capacity of 5 matches the five mappers added here, and the list keeps them in this
    // order. The first is the library's base adapters mapper and the rest belong to other app
    // modules.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zenlarel.avalon.media.DataBinderMapperImpl());
    result.add(new com.zenlarel.avalon.society.DataBinderMapperImpl());
    result.add(new tech.obnevik.common.DataBinderMapperImpl());
    result.add(new tech.obnevik.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding id to property name. Id 0, "_all", stands for every property.
   */
  public static class InnerBrLookup {
    /**
     * A capacity of 53 holds ids 0 to 52 without growing. Because the ids are put in ascending
     * order, each put appends at the end of the SparseArray.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(53);

    static {
      // After "_all" the names follow character-code order, which is why "mPosition", with its
      // capital P, comes before "marginHeight".
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "applicationNotice");
      sKeys.put(3, "applying");
      sKeys.put(4, "badge");
      sKeys.put(5, "comment");
      sKeys.put(6, "cover");
      sKeys.put(7, "coverUrl");
      sKeys.put(8, "dailyCard");
      sKeys.put(9, "dailyTheme");
      sKeys.put(10, "darkContent");
      sKeys.put(11, "disableNav");
      // This is the name of the bindable property that LayoutDiscoverPopupItemBinding backs with
      // mDiscoverData.
      sKeys.put(12, "discoverData");
      sKeys.put(13, "followStatus");
      sKeys.put(14, "headerUrl0");
      sKeys.put(15, "headerUrl1");
      sKeys.put(16, "headerUrl2");
      sKeys.put(17, "headerUrl3");
      sKeys.put(18, "hideFollowButton");
      sKeys.put(19, "isDarkMode");
      sKeys.put(20, "isMyself");
      sKeys.put(21, "isPlaying");
      sKeys.put(22, "itemData");
      sKeys.put(23, "itemPosition");
      sKeys.put(24, "lastComment");
      sKeys.put(25, "mPosition");
      sKeys.put(26, "marginHeight");
      sKeys.put(27, "marginTop");
      sKeys.put(28, "master");
      sKeys.put(29, "member");
      sKeys.put(30, "needMarginTop");
      sKeys.put(31, "ownerInfo");
      sKeys.put(32, "position");
      sKeys.put(33, "poster");
      sKeys.put(34, "pushExtras");
      sKeys.put(35, "selected");
      sKeys.put(36, "showBio");
      sKeys.put(37, "showFollowButton");
      sKeys.put(38, "showHot");
      sKeys.put(39, "showMemberCount");
      sKeys.put(40, "showWeekFlag");
      sKeys.put(41, "society");
      sKeys.put(42, "societyDetail");
      sKeys.put(43, "societyHeader");
      sKeys.put(44, "societyId");
      sKeys.put(45, "societyTopic");
      sKeys.put(46, "themeColor");
      sKeys.put(47, "time");
      sKeys.put(48, "topic");
      sKeys.put(49, "topicName");
      sKeys.put(50, "userInfo");
      sKeys.put(51, "userProfile");
      sKeys.put(52, "workData");
    }
  }

  /**
   * The reverse of the layout lookup: maps a root tag string to its R.layout id.
   */
  public static class InnerLayoutIdLookup {
    /**
     * A capacity of 22 rounds up to a 32-slot table in java.util.HashMap, so all 22 entries fit
     * without a resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // Each key is the layout name written as "layout/<name>_0", the same literal that
      // getDataBinder compares the root tag against, so the two must change together.
      sKeys.put("layout/activity_day_card_0", R.layout.activity_day_card);
      sKeys.put("layout/fragment_daily_card_finish_0", R.layout.fragment_daily_card_finish);
      sKeys.put("layout/fragment_live_list_0", R.layout.fragment_live_list);
      sKeys.put("layout/fragment_society_tab_0", R.layout.fragment_society_tab);
      sKeys.put("layout/include_daily_card_0", R.layout.include_daily_card);
      sKeys.put("layout/include_home_item_comment_0", R.layout.include_home_item_comment);
      sKeys.put("layout/include_item_bottom_share_like_0", R.layout.include_item_bottom_share_like);
      sKeys.put("layout/include_item_profile_0", R.layout.include_item_profile);
      sKeys.put("layout/layout_discover_popup_item_0", R.layout.layout_discover_popup_item);
      sKeys.put("layout/layout_item_day_card_theme_0", R.layout.layout_item_day_card_theme);
      sKeys.put("layout/layout_item_discover_hot_live_0", R.layout.layout_item_discover_hot_live);
      sKeys.put("layout/layout_item_discover_user_or_society_0", R.layout.layout_item_discover_user_or_society);
      sKeys.put("layout/layout_item_discovr_trending_0", R.layout.layout_item_discovr_trending);
      sKeys.put("layout/layout_item_gallery_0", R.layout.layout_item_gallery);
      sKeys.put("layout/layout_item_hot_0", R.layout.layout_item_hot);
      sKeys.put("layout/layout_item_live_stream_0", R.layout.layout_item_live_stream);
      sKeys.put("layout/layout_item_living_0", R.layout.layout_item_living);
      sKeys.put("layout/layout_item_recitation_0", R.layout.layout_item_recitation);
      sKeys.put("layout/layout_item_recommend_user_or_society_0", R.layout.layout_item_recommend_user_or_society);
      sKeys.put("layout/layout_item_short_video_0", R.layout.layout_item_short_video);
      sKeys.put("layout/layout_item_society_tab_0", R.layout.layout_item_society_tab);
      sKeys.put("layout/popup_discover_list_0", R.layout.popup_discover_list);
    }
  }
}
