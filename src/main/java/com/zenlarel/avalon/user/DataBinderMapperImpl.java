/*
 * Resolves data-binding objects for this module's layouts and turns property ids into names. A
 * layout resource id is first mapped by INTERNAL_LAYOUT_ID_LOOKUP to a local id from 1 to 20. The
 * switch in getDataBinder uses that local id and checks the root view's tag string before building
 * the matching binding class. getLayoutId goes the other way, from a tag string to a resource id,
 * through InnerLayoutIdLookup. convertBrIdToString reads BrIdNames. collectDependencies lists
 * mappers for other modules and libraries, so their layouts and ids can be resolved alongside
 * these.
 */
package com.zenlarel.avalon.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.user.databinding.ActivityAvatarWidgetBindingImpl;
import com.zenlarel.avalon.user.databinding.ActivityBioEditBindingImpl;
import com.zenlarel.avalon.user.databinding.ActivityEditProfileBindingImpl;
import com.zenlarel.avalon.user.databinding.ActivityNicknameEditBindingImpl;
import com.zenlarel.avalon.user.databinding.ActivitySettingBindingImpl;
import com.zenlarel.avalon.user.databinding.FragmentProfileBindingImpl;
import com.zenlarel.avalon.user.databinding.HeaderProfileBindingImpl;
import com.zenlarel.avalon.user.databinding.ItemSocietyBindingImpl;
import com.zenlarel.avalon.user.databinding.ItemVisitorBindingImpl;
import com.zenlarel.avalon.user.databinding.LayoutDecorationAvatarWidgetBindingImpl;
import com.zenlarel.avalon.user.databinding.LayoutEditProfileRadiogroupBindingImpl;
import com.zenlarel.avalon.user.databinding.LayoutGridItemRecitationBindingImpl;
import com.zenlarel.avalon.user.databinding.LayoutItemAvatarWidgetBindingImpl;
import com.zenlarel.avalon.user.databinding.LayoutItemFollowingBindingImpl;
import com.zenlarel.avalon.user.databinding.LayoutItemProfileTimelineBindingImpl;
import com.zenlarel.avalon.user.databinding.LayoutItemProfileTimelineJoinBindingImpl;
import com.zenlarel.avalon.user.databinding.LayoutProfileCoverItemBindingImpl;
import com.zenlarel.avalon.user.databinding.LayoutSettingItemBindingImpl;
import com.zenlarel.avalon.user.databinding.PopupChangeAvatarBindingImpl;
import com.zenlarel.avalon.user.databinding.PopupProfileCoverListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup here reads only static tables that are filled once in static initializers, so
 * instances carry no state of their own. Adding a layout needs four matching edits: a local id
 * constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case with its tag string, and an
 * InnerLayoutIdLookup entry.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key. The value 0
   * therefore has to stay free to mean that this mapper does not know the layout.
   */
  private static final int LAYOUT_ACTIVITYAVATARWIDGET = 1;

  private static final int LAYOUT_ACTIVITYBIOEDIT = 2;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 3;

  private static final int LAYOUT_ACTIVITYNICKNAMEEDIT = 4;

  private static final int LAYOUT_ACTIVITYSETTING = 5;

  private static final int LAYOUT_FRAGMENTPROFILE = 6;

  private static final int LAYOUT_HEADERPROFILE = 7;

  private static final int LAYOUT_ITEMSOCIETY = 8;

  private static final int LAYOUT_ITEMVISITOR = 9;

  private static final int LAYOUT_LAYOUTDECORATIONAVATARWIDGET = 10;

  private static final int LAYOUT_LAYOUTEDITPROFILERADIOGROUP = 11;

  private static final int LAYOUT_LAYOUTGRIDITEMRECITATION = 12;

  private static final int LAYOUT_LAYOUTITEMAVATARWIDGET = 13;

  private static final int LAYOUT_LAYOUTITEMFOLLOWING = 14;

  private static final int LAYOUT_LAYOUTITEMPROFILETIMELINE = 15;

  private static final int LAYOUT_LAYOUTITEMPROFILETIMELINEJOIN = 16;

  private static final int LAYOUT_LAYOUTPROFILECOVERITEM = 17;

  private static final int LAYOUT_LAYOUTSETTINGITEM = 18;

  private static final int LAYOUT_POPUPCHANGEAVATAR = 19;

  private static final int LAYOUT_POPUPPROFILECOVERLIST = 20;

  /**
   * Keys are layout resource ids and values are the local ids above. The initial capacity of 20
   * matches the 20 entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Each resource id must map to a distinct local id. If two layouts shared one, the switch
    // would check the wrong tag and throw for one of them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_avatar_widget, LAYOUT_ACTIVITYAVATARWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bio_edit, LAYOUT_ACTIVITYBIOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nickname_edit, LAYOUT_ACTIVITYNICKNAMEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_profile, LAYOUT_HEADERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_society, LAYOUT_ITEMSOCIETY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_visitor, LAYOUT_ITEMVISITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_decoration_avatar_widget, LAYOUT_LAYOUTDECORATIONAVATARWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_edit_profile_radiogroup, LAYOUT_LAYOUTEDITPROFILERADIOGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_grid_item_recitation, LAYOUT_LAYOUTGRIDITEMRECITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_avatar_widget, LAYOUT_LAYOUTITEMAVATARWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_following, LAYOUT_LAYOUTITEMFOLLOWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_profile_timeline, LAYOUT_LAYOUTITEMPROFILETIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_profile_timeline_join, LAYOUT_LAYOUTITEMPROFILETIMELINEJOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_profile_cover_item, LAYOUT_LAYOUTPROFILECOVERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_setting_item, LAYOUT_LAYOUTSETTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_change_avatar, LAYOUT_POPUPCHANGEAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_profile_cover_list, LAYOUT_POPUPPROFILECOVERLIST);
  }

  /**
   * Each call builds new instances of the six dependency mappers. Layouts and property ids owned
   * by the media, society and wallet modules, the shared common and ui modules, and the base
   * adapters library are then resolved by those mappers rather than by this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zenlarel.avalon.media.DataBinderMapperImpl());
    result.add(new com.zenlarel.avalon.society.DataBinderMapperImpl());
    result.add(new com.zenlarel.avalon.wallet.DataBinderMapperImpl());
    result.add(new tech.obnevik.common.DataBinderMapperImpl());
    result.add(new tech.obnevik.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the id up directly in BrIdNames, so an id outside 0 to 56 yields null, because
   * SparseArray.get returns null for a missing key. For example, 26 gives "item".
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrIdNames.brIdToName.get(localId);
  }

  /**
   * Builds a binding for a single root view. Trace for item_visitor: R.layout.item_visitor maps to
   * local id 9, the tag must equal "layout/item_visitor_0", and an ItemVisitorBindingImpl is
   * returned. A layout that is not in the table gives local id 0, so the method falls through to
   * return null instead of throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key returns 0 here. The check below relies on that to skip all tag work for
    // layouts from other modules.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is only read once the layout is known to belong to this mapper. Views from other
      // modules therefore never reach the null-tag exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws. Control can only leave the switch without a
      // result if a local id had no case, and each of the 20 constants has one.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAVATARWIDGET: {
          // The tag must match the layout name plus the "_0" suffix exactly, the same string
          // stored in InnerLayoutIdLookup. Calling equals on the literal also makes a tag that is
          // not a String compare as false rather than fail.
          if("layout/activity_avatar_widget_0".equals(tag)) {
            return new ActivityAvatarWidgetBindingImpl(component, view);
          }
          // A view that has a tag, but the wrong one, is treated as a caller error, not as an
          // unknown layout. The message includes the received tag so the mismatched layout can be
          // identified.
          throw new IllegalArgumentException("The tag for activity_avatar_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBIOEDIT: {
          if("layout/activity_bio_edit_0".equals(tag)) {
            return new ActivityBioEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bio_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if("layout/activity_edit_profile_0".equals(tag)) {
            return new ActivityEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNICKNAMEEDIT: {
          if("layout/activity_nickname_edit_0".equals(tag)) {
            return new ActivityNicknameEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nickname_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERPROFILE: {
          if("layout/header_profile_0".equals(tag)) {
            return new HeaderProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSOCIETY: {
          if("layout/item_society_0".equals(tag)) {
            return new ItemSocietyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_society is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVISITOR: {
          if("layout/item_visitor_0".equals(tag)) {
            return new ItemVisitorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_visitor is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDECORATIONAVATARWIDGET: {
          if("layout/layout_decoration_avatar_widget_0".equals(tag)) {
            return new LayoutDecorationAvatarWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_decoration_avatar_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEDITPROFILERADIOGROUP: {
          if("layout/layout_edit_profile_radiogroup_0".equals(tag)) {
            return new LayoutEditProfileRadiogroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_edit_profile_radiogroup is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGRIDITEMRECITATION: {
          if("layout/layout_grid_item_recitation_0".equals(tag)) {
            return new LayoutGridItemRecitationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_grid_item_recitation is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMAVATARWIDGET: {
          if("layout/layout_item_avatar_widget_0".equals(tag)) {
            return new LayoutItemAvatarWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_avatar_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMFOLLOWING: {
          if("layout/layout_item_following_0".equals(tag)) {
            return new LayoutItemFollowingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_following is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMPROFILETIMELINE: {
          if("layout/layout_item_profile_timeline_0".equals(tag)) {
            return new LayoutItemProfileTimelineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_profile_timeline is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMPROFILETIMELINEJOIN: {
          if("layout/layout_item_profile_timeline_join_0".equals(tag)) {
            return new LayoutItemProfileTimelineJoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_profile_timeline_join is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROFILECOVERITEM: {
          if("layout/layout_profile_cover_item_0".equals(tag)) {
            return new LayoutProfileCoverItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_profile_cover_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSETTINGITEM: {
          if("layout/layout_setting_item_0".equals(tag)) {
            return new LayoutSettingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_setting_item is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPCHANGEAVATAR: {
          if("layout/popup_change_avatar_0".equals(tag)) {
            return new PopupChangeAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_change_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPPROFILECOVERLIST: {
          if("layout/popup_profile_cover_list_0".equals(tag)) {
            return new PopupProfileCoverListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_profile_cover_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. Returning null, rather than
    // throwing, lets another mapper handle the id.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its layout resource id. For example,
   * "layout/header_profile_0" gives R.layout.header_profile.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map lookup. A tag string with no entry, including one that
    // belongs to another module, also returns 0.
    if (tag == null) {
      return 0;
    }
    // The value is held as an Integer so that a missing key can be told apart before unboxing.
    // Unboxing a null result would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for layouts whose root is several views. Only the tag of views[0] is checked for a
   * layout this mapper knows. No case here builds a binding, so whenever the method does not
   * throw, its result is null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns at once, before any table lookup, so views[0] below is always
    // present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected. The other views in the array are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Ids run from 0 to 56 with no gaps, matching the capacity of 57. Index 0 is "_all", and the
   * rest are in alphabetical order. The table is public and static, so convertBrIdToString and any
   * other reader share one copy, filled when the class first loads.
   */
  public static class BrIdNames {
    public static final SparseArray<String> brIdToName = new SparseArray<String>(57);

    static {
      brIdToName.put(0, "_all");
      brIdToName.put(1, "activity");
      brIdToName.put(2, "applicationNotice");
      brIdToName.put(3, "applying");
      brIdToName.put(4, "avatarWidget");
      brIdToName.put(5, "avatarWidgetUrl");
      brIdToName.put(6, "badge");
      brIdToName.put(7, "bill");
      brIdToName.put(8, "bioAllShow");
      brIdToName.put(9, "comment");
      brIdToName.put(10, "contentMarginHeight");
      brIdToName.put(11, "cover");
      brIdToName.put(12, "coverUrl");
      brIdToName.put(13, "darkContent");
      brIdToName.put(14, "disableNav");
      brIdToName.put(15, "expired");
      brIdToName.put(16, "followStatus");
      brIdToName.put(17, "followed");
      brIdToName.put(18, "headerUrl0");
      brIdToName.put(19, "headerUrl1");
      brIdToName.put(20, "headerUrl2");
      brIdToName.put(21, "headerUrl3");
      brIdToName.put(22, "isDarkMode");
      brIdToName.put(23, "isMyself");
      brIdToName.put(24, "isPlaying");
      brIdToName.put(25, "isSelf");
      brIdToName.put(26, "item");
      brIdToName.put(27, "itemPosition");
      brIdToName.put(28, "mPosition");
      brIdToName.put(29, "marginTop");
      brIdToName.put(30, "master");
      brIdToName.put(31, "member");
      brIdToName.put(32, "needMarginTop");
      brIdToName.put(33, "ownerInfo");
      brIdToName.put(34, "poster");
      brIdToName.put(35, "profile");
      brIdToName.put(36, "pushExtras");
      brIdToName.put(37, "selected");
      brIdToName.put(38, "showBio");
      brIdToName.put(39, "showFollowButton");
      brIdToName.put(40, "showHot");
      brIdToName.put(41, "showMemberCount");
      brIdToName.put(42, "showWeekFlag");
      brIdToName.put(43, "sku");
      brIdToName.put(44, "society");
      brIdToName.put(45, "societyDetail");
      brIdToName.put(46, "societyHeader");
      brIdToName.put(47, "societyId");
      brIdToName.put(48, "societyTopic");
      brIdToName.put(49, "statusBarHeight");
      brIdToName.put(50, "tabType");
      brIdToName.put(51, "topic");
      brIdToName.put(52, "topicName");
      brIdToName.put(53, "userInfo");
      brIdToName.put(54, "userProfile");
      brIdToName.put(55, "visitorCount");
      brIdToName.put(56, "workData");
    }
  }

  /**
   * Holds the reverse of the switch in getDataBinder: each key is the exact tag string that a case
   * checks, and each value is the layout resource id. A key that differs from its case string
   * would make getLayoutId and getDataBinder disagree about the same view.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Holds 20 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP. HashMap lookups by
     * String key are exact and case-sensitive.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      sKeys.put("layout/activity_avatar_widget_0", R.layout.activity_avatar_widget);
      sKeys.put("layout/activity_bio_edit_0", R.layout.activity_bio_edit);
      sKeys.put("layout/activity_edit_profile_0", R.layout.activity_edit_profile);
      sKeys.put("layout/activity_nickname_edit_0", R.layout.activity_nickname_edit);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/header_profile_0", R.layout.header_profile);
      sKeys.put("layout/item_society_0", R.layout.item_society);
      sKeys.put("layout/item_visitor_0", R.layout.item_visitor);
      sKeys.put("layout/layout_decoration_avatar_widget_0", R.layout.layout_decoration_avatar_widget);
      sKeys.put("layout/layout_edit_profile_radiogroup_0", R.layout.layout_edit_profile_radiogroup);
      sKeys.put("layout/layout_grid_item_recitation_0", R.layout.layout_grid_item_recitation);
      sKeys.put("layout/layout_item_avatar_widget_0", R.layout.layout_item_avatar_widget);
      sKeys.put("layout/layout_item_following_0", R.layout.layout_item_following);
      sKeys.put("layout/layout_item_profile_timeline_0", R.layout.layout_item_profile_timeline);
      sKeys.put("layout/layout_item_profile_timeline_join_0", R.layout.layout_item_profile_timeline_join);
      sKeys.put("layout/layout_profile_cover_item_0", R.layout.layout_profile_cover_item);
      sKeys.put("layout/layout_setting_item_0", R.layout.layout_setting_item);
      sKeys.put("layout/popup_change_avatar_0", R.layout.popup_change_avatar);
      sKeys.put("layout/popup_profile_cover_list_0", R.layout.popup_profile_cover_list);
    }
  }
}
