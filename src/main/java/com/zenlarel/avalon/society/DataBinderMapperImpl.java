/*
 * Maps this module's layout resources to their data-binding classes, and maps back again. A layout
 * resource id goes through INTERNAL_LAYOUT_ID_LOOKUP to a small local id. The switch in
 * getDataBinder then checks the root view's tag against the one string expected for that layout,
 * and builds the matching binding class only when they match. getLayoutId goes the other way, from
 * a tag string through InnerLayoutIdLookup to the resource id, and convertBrIdToString turns a
 * numeric property id into its name through InnerBrLookup. All tables are static and are filled
 * once, when the class loads.
 */
package com.zenlarel.avalon.society;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.society.databinding.ActivitySocietyApplyBindingImpl;
import com.zenlarel.avalon.society.databinding.ActivitySocietyEventsBindingImpl;
import com.zenlarel.avalon.society.databinding.ActivitySocietyIndexBindingImpl;
import com.zenlarel.avalon.society.databinding.DialogShareContentBindingImpl;
import com.zenlarel.avalon.society.databinding.FragmentSocietyActiveDetailDailyBindingImpl;
import com.zenlarel.avalon.society.databinding.FragmentSocietyActiveDetailShowroomBindingImpl;
import com.zenlarel.avalon.society.databinding.IncludeSocietyItemBindingImpl;
import com.zenlarel.avalon.society.databinding.IncludeSocietyTopicBindingImpl;
import com.zenlarel.avalon.society.databinding.LayoutItemBadgeBindingImpl;
import com.zenlarel.avalon.society.databinding.LayoutItemMasterBindingImpl;
import com.zenlarel.avalon.society.databinding.LayoutItemMemberBindingImpl;
import com.zenlarel.avalon.society.databinding.LayoutItemSocietyGalleryBindingImpl;
import com.zenlarel.avalon.society.databinding.LayoutItemSocietyTopicBindingImpl;
import com.zenlarel.avalon.society.databinding.ViewItemViewpagerShowroomBindingImpl;
import com.zenlarel.avalon.society.databinding.ViewMembersHeaderBindingImpl;
import com.zenlarel.avalon.society.databinding.ViewSocietyHeaderBindingImpl;
import com.zenlarel.avalon.society.databinding.WindowBadgeDetailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the four lookups DataBinderMapper asks for. It also names further mappers in
 * collectDependencies, so their layouts and ids are covered alongside these.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key. A 0
   * result from the lookup therefore always means the layout is not registered here. Each id must
   * stay unique and must match exactly one switch case in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYSOCIETYAPPLY = 1;

  private static final int LAYOUT_ACTIVITYSOCIETYEVENTS = 2;

  private static final int LAYOUT_ACTIVITYSOCIETYINDEX = 3;

  private static final int LAYOUT_DIALOGSHARECONTENT = 4;

  private static final int LAYOUT_FRAGMENTSOCIETYACTIVEDETAILDAILY = 5;

  private static final int LAYOUT_FRAGMENTSOCIETYACTIVEDETAILSHOWROOM = 6;

  private static final int LAYOUT_INCLUDESOCIETYITEM = 7;

  private static final int LAYOUT_INCLUDESOCIETYTOPIC = 8;

  private static final int LAYOUT_LAYOUTITEMBADGE = 9;

  private static final int LAYOUT_LAYOUTITEMMASTER = 10;

  private static final int LAYOUT_LAYOUTITEMMEMBER = 11;

  private static final int LAYOUT_LAYOUTITEMSOCIETYGALLERY = 12;

  private static final int LAYOUT_LAYOUTITEMSOCIETYTOPIC = 13;

  private static final int LAYOUT_VIEWITEMVIEWPAGERSHOWROOM = 14;

  private static final int LAYOUT_VIEWMEMBERSHEADER = 15;

  private static final int LAYOUT_VIEWSOCIETYHEADER = 16;

  private static final int LAYOUT_WINDOWBADGEDETAIL = 17;

  /**
   * Resource-id to local-id table, sized for its 17 entries. A layout added here also needs a
   * constant, a switch case and a tag entry in InnerLayoutIdLookup, or it cannot be bound.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_society_apply, LAYOUT_ACTIVITYSOCIETYAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_society_events, LAYOUT_ACTIVITYSOCIETYEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_society_index, LAYOUT_ACTIVITYSOCIETYINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_content, LAYOUT_DIALOGSHARECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_society_active_detail_daily, LAYOUT_FRAGMENTSOCIETYACTIVEDETAILDAILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_society_active_detail_showroom, LAYOUT_FRAGMENTSOCIETYACTIVEDETAILSHOWROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_society_item, LAYOUT_INCLUDESOCIETYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_society_topic, LAYOUT_INCLUDESOCIETYTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_badge, LAYOUT_LAYOUTITEMBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_master, LAYOUT_LAYOUTITEMMASTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_member, LAYOUT_LAYOUTITEMMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_society_gallery, LAYOUT_LAYOUTITEMSOCIETYGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_society_topic, LAYOUT_LAYOUTITEMSOCIETYTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_viewpager_showroom, LAYOUT_VIEWITEMVIEWPAGERSHOWROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_members_header, LAYOUT_VIEWMEMBERSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_society_header, LAYOUT_VIEWSOCIETYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.window_badge_detail, LAYOUT_WINDOWBADGEDETAIL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Resource ids are large values assigned by R. This turns them into the dense range 1 to 17 so
    // the switch below can use small constants.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any value of 0 or less means the lookup missed, so the method skips straight to returning
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every registered layout is identified by its root view's tag, so a registered layout with
      // no tag is an error rather than a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts a single exact tag string, the layout name with the "_0" suffix. Tag
      // comparison uses equals, so a tag of another type, or a string with any other suffix,
      // counts as invalid.
      switch(localizedLayoutId) {
        // Example: layoutId equal to R.layout.activity_society_apply maps to local id 1. This case
        // then needs the tag "layout/activity_society_apply_0" to return a new
        // ActivitySocietyApplyBindingImpl.
        case  LAYOUT_ACTIVITYSOCIETYAPPLY: {
          if ("layout/activity_society_apply_0".equals(tag)) {
            return new ActivitySocietyApplyBindingImpl(component, view);
          }
          // A registered layout whose tag does not match is reported here with the tag actually
          // received. The method does not fall back to null in this case.
          throw new IllegalArgumentException("The tag for activity_society_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOCIETYEVENTS: {
          if ("layout/activity_society_events_0".equals(tag)) {
            return new ActivitySocietyEventsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_society_events is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOCIETYINDEX: {
          if ("layout/activity_society_index_0".equals(tag)) {
            return new ActivitySocietyIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_society_index is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARECONTENT: {
          if ("layout/dialog_share_content_0".equals(tag)) {
            return new DialogShareContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOCIETYACTIVEDETAILDAILY: {
          if ("layout/fragment_society_active_detail_daily_0".equals(tag)) {
            return new FragmentSocietyActiveDetailDailyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_society_active_detail_daily is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOCIETYACTIVEDETAILSHOWROOM: {
          if ("layout/fragment_society_active_detail_showroom_0".equals(tag)) {
            return new FragmentSocietyActiveDetailShowroomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_society_active_detail_showroom is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESOCIETYITEM: {
          if ("layout/include_society_item_0".equals(tag)) {
            return new IncludeSocietyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_society_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESOCIETYTOPIC: {
          if ("layout/include_society_topic_0".equals(tag)) {
            return new IncludeSocietyTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_society_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMBADGE: {
          if ("layout/layout_item_badge_0".equals(tag)) {
            return new LayoutItemBadgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_badge is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMMASTER: {
          if ("layout/layout_item_master_0".equals(tag)) {
            return new LayoutItemMasterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_master is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMMEMBER: {
          if ("layout/layout_item_member_0".equals(tag)) {
            return new LayoutItemMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_member is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMSOCIETYGALLERY: {
          if ("layout/layout_item_society_gallery_0".equals(tag)) {
            return new LayoutItemSocietyGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_society_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMSOCIETYTOPIC: {
          if ("layout/layout_item_society_topic_0".equals(tag)) {
            return new LayoutItemSocietyTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_society_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMVIEWPAGERSHOWROOM: {
          if ("layout/view_item_viewpager_showroom_0".equals(tag)) {
            return new ViewItemViewpagerShowroomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_viewpager_showroom is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMEMBERSHEADER: {
          if ("layout/view_members_header_0".equals(tag)) {
            return new ViewMembersHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_members_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSOCIETYHEADER: {
          if ("layout/view_society_header_0".equals(tag)) {
            return new ViewSocietyHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_society_header is invalid. Received: " + tag);
        }
        case  LAYOUT_WINDOWBADGEDETAIL: {
          if ("layout/window_badge_detail_0".equals(tag)) {
            return new WindowBadgeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for window_badge_detail is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards views[0] below. A null or empty array yields null before any lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A registered layout whose first view has no tag throws, just as in the single-view
        // method.
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so any registered id with a tagged first view still reaches the
      // null return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0, which keeps the HashMap lookup from running on a null key.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The unboxing is guarded, so an unknown tag such as "layout/other_0" yields 0 rather than a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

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
   * Dense table of property ids and their names. It has 43 entries, keyed 0 to 42 with no gaps and
   * sorted by name. Key 0 is "_all", and the rest are the properties used by this module's
   * layouts.
   */
  public static class InnerBrLookup {
    /**
     * Shared static state, public and mutable. Its keys must stay in step with the numeric ids
     * that the binding classes use when they report a changed property.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(43);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "applicationNotice");
      sKeys.put(3, "applying");
      sKeys.put(4, "badge");
      sKeys.put(5, "comment");
      sKeys.put(6, "cover");
      sKeys.put(7, "coverUrl");
      sKeys.put(8, "darkContent");
      sKeys.put(9, "disableNav");
      sKeys.put(10, "followStatus");
      sKeys.put(11, "headerUrl0");
      sKeys.put(12, "headerUrl1");
      sKeys.put(13, "headerUrl2");
      sKeys.put(14, "headerUrl3");
      sKeys.put(15, "isDarkMode");
      sKeys.put(16, "isMyself");
      sKeys.put(17, "isPlaying");
      sKeys.put(18, "itemPosition");
      sKeys.put(19, "mPosition");
      sKeys.put(20, "marginTop");
      sKeys.put(21, "master");
      sKeys.put(22, "member");
      sKeys.put(23, "needMarginTop");
      sKeys.put(24, "ownerInfo");
      sKeys.put(25, "poster");
      sKeys.put(26, "pushExtras");
      sKeys.put(27, "selected");
      sKeys.put(28, "showBio");
      sKeys.put(29, "showFollowButton");
      sKeys.put(30, "showHot");
      sKeys.put(31, "showMemberCount");
      sKeys.put(32, "showWeekFlag");
      sKeys.put(33, "society");
      sKeys.put(34, "societyDetail");
      sKeys.put(35, "societyHeader");
      sKeys.put(36, "societyId");
      sKeys.put(37, "societyTopic");
      sKeys.put(38, "topic");
      sKeys.put(39, "topicName");
      sKeys.put(40, "userInfo");
      sKeys.put(41, "userProfile");
      sKeys.put(42, "workData");
    }
  }

  /**
   * Tag-to-resource table read by getLayoutId, the reverse of the tag checks in getDataBinder.
   * Each key here must be identical to the string tested in the matching switch case, or a layout
   * found by tag would fail when its binding is built.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 17 matches the number of layouts registered in
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // Each value is the same R.layout id used as a key in INTERNAL_LAYOUT_ID_LOOKUP, so a tag
      // found here leads back to a registered local id.
      sKeys.put("layout/activity_society_apply_0", com.zenlarel.avalon.society.R.layout.activity_society_apply);
      sKeys.put("layout/activity_society_events_0", com.zenlarel.avalon.society.R.layout.activity_society_events);
      sKeys.put("layout/activity_society_index_0", com.zenlarel.avalon.society.R.layout.activity_society_index);
      sKeys.put("layout/dialog_share_content_0", com.zenlarel.avalon.society.R.layout.dialog_share_content);
      sKeys.put("layout/fragment_society_active_detail_daily_0", com.zenlarel.avalon.society.R.layout.fragment_society_active_detail_daily);
      sKeys.put("layout/fragment_society_active_detail_showroom_0", com.zenlarel.avalon.society.R.layout.fragment_society_active_detail_showroom);
      sKeys.put("layout/include_society_item_0", com.zenlarel.avalon.society.R.layout.include_society_item);
      sKeys.put("layout/include_society_topic_0", com.zenlarel.avalon.society.R.layout.include_society_topic);
      sKeys.put("layout/layout_item_badge_0", com.zenlarel.avalon.society.R.layout.layout_item_badge);
      sKeys.put("layout/layout_item_master_0", com.zenlarel.avalon.society.R.layout.layout_item_master);
      sKeys.put("layout/layout_item_member_0", com.zenlarel.avalon.society.R.layout.layout_item_member);
      sKeys.put("layout/layout_item_society_gallery_0", com.zenlarel.avalon.society.R.layout.layout_item_society_gallery);
      sKeys.put("layout/layout_item_society_topic_0", com.zenlarel.avalon.society.R.layout.layout_item_society_topic);
      sKeys.put("layout/view_item_viewpager_showroom_0", com.zenlarel.avalon.society.R.layout.view_item_viewpager_showroom);
      sKeys.put("layout/view_members_header_0", com.zenlarel.avalon.society.R.layout.view_members_header);
      sKeys.put("layout/view_society_header_0", com.zenlarel.avalon.society.R.layout.view_society_header);
      sKeys.put("layout/window_badge_detail_0", com.zenlarel.avalon.society.R.layout.window_badge_detail);
    }
  }
}
