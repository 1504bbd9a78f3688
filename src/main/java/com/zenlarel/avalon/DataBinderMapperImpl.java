/*
 * Lets data binding find binding classes for this module and lists the binding mappers of the
 * other modules it depends on. getLayoutId turns a root view's tag string into a layout resource
 * id through InnerLayoutIdLookup. getDataBinder turns that resource id into a local code through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the view's tag and then builds the matching binding.
 * convertBrIdToString turns a numeric binding property id into its name through InnerBrLookup.
 * Only activity_web_view is known here, so either getDataBinder method returns null for any other
 * layout id.
 */
package com.zenlarel.avalon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.databinding.ActivityWebViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local code for activity_web_view. It must be above 0 because getDataBinder treats 0, which
   * SparseIntArray.get returns for a missing key, as "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYWEBVIEW = 1;

  /**
   * Maps R.layout ids to the local codes used in the switch below. Its capacity of 1 matches the
   * single entry added in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlarel.avalon.R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 14 matches the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zenlarel.avalon.biz_anchor.DataBinderMapperImpl());
    result.add(new com.zenlarel.avalon.biz_detail.DataBinderMapperImpl());
    result.add(new com.zenlarel.avalon.biz_message.DataBinderMapperImpl());
    result.add(new com.zenlarel.avalon.debugtools.DataBinderMapperImpl());
    result.add(new com.zenlarel.avalon.home.DataBinderMapperImpl());
    result.add(new com.zenlarel.avalon.live.DataBinderMapperImpl());
    result.add(new com.zenlarel.avalon.login.DataBinderMapperImpl());
    result.add(new com.zenlarel.avalon.media.DataBinderMapperImpl());
    result.add(new com.zenlarel.avalon.publish.DataBinderMapperImpl());
    result.add(new com.zenlarel.avalon.society.DataBinderMapperImpl());
    result.add(new com.zenlarel.avalon.user.DataBinderMapperImpl());
    result.add(new tech.obnevik.common.DataBinderMapperImpl());
    result.add(new tech.obnevik.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is not in the table. For example, 1 gives
    // "activity" and 200 gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unmapped layout id gives 0, which skips the tag check and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is what selects the layout variant, so an untagged view cannot be matched and
      // fails loudly instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYWEBVIEW: {
          // Only the exact tag "layout/activity_web_view_0" is accepted. Any other tag on a view
          // of this layout throws instead of returning null.
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0, the same "no layout" value that getDataBinder ignores.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // With no views there is no root to read a tag from.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked. No multi-root layout is mapped here, so this method
    // either throws on a missing tag or returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class InnerBrLookup {
    /**
     * Property ids run from 0 to 114, with "_all" at 0. The capacity of 115 equals the number of
     * entries.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(115);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "anchorInfo");
      sKeys.put(3, "applicationNotice");
      sKeys.put(4, "applying");
      sKeys.put(5, "avatarWidget");
      sKeys.put(6, "avatarWidgetUrl");
      sKeys.put(7, "badge");
      sKeys.put(8, "bgm");
      sKeys.put(9, "bill");
      sKeys.put(10, "bioAllShow");
      sKeys.put(11, "canDelete");
      sKeys.put(12, "canGift");
      sKeys.put(13, "clickListener");
      sKeys.put(14, "comment");
      sKeys.put(15, "contentMarginHeight");
      sKeys.put(16, "cover");
      sKeys.put(17, "coverUrl");
      sKeys.put(18, "dailyCard");
      sKeys.put(19, "dailyTheme");
      sKeys.put(20, "darkContent");
      sKeys.put(21, "data");
      sKeys.put(22, "detail");
      sKeys.put(23, "disableNav");
      sKeys.put(24, "discoverData");
      sKeys.put(25, "editFocus");
      sKeys.put(26, "eventData");
      sKeys.put(27, "eventMap");
      sKeys.put(28, "expired");
      sKeys.put(29, "followStatus");
      sKeys.put(30, "followed");
      sKeys.put(31, "fromDetail");
      sKeys.put(32, "groupData");
      sKeys.put(33, "groupLink");
      sKeys.put(34, "hasCourse");
      sKeys.put(35, "hasHomework");
      sKeys.put(36, "headerUrl0");
      sKeys.put(37, "headerUrl1");
      sKeys.put(38, "headerUrl2");
      sKeys.put(39, "headerUrl3");
      sKeys.put(40, "hideFollowButton");
      sKeys.put(41, "homework");
      sKeys.put(42, "hotness");
      sKeys.put(43, "imageUrl");
      sKeys.put(44, "isAppOnly");
      sKeys.put(45, "isDarkMode");
      sKeys.put(46, "isFollowed");
      sKeys.put(47, "isLinkMic");
      sKeys.put(48, "isMyself");
      sKeys.put(49, "isNovice");
      sKeys.put(50, "isPause");
      sKeys.put(51, "isPgc");
      sKeys.put(52, "isPlayStatus");
      sKeys.put(53, "isPlaying");
      sKeys.put(54, "isPublish");
      sKeys.put(55, "isSelf");
      sKeys.put(56, "isTest");
      sKeys.put(57, "item");
      sKeys.put(58, "itemData");
      sKeys.put(59, "itemPosition");
      sKeys.put(60, "lastComment");
      sKeys.put(61, "likeCount");
      sKeys.put(62, "liveStream");
      sKeys.put(63, "mPosition");
      sKeys.put(64, "marginHeight");
      sKeys.put(65, "marginTop");
      sKeys.put(66, "master");
      sKeys.put(67, "member");
      sKeys.put(68, "name");
      sKeys.put(69, "needMarginTop");
      sKeys.put(70, "onClick");
      sKeys.put(71, "ownerInfo");
      sKeys.put(72, "playWorkId");
      sKeys.put(73, "playing");
      sKeys.put(74, "poem");
      sKeys.put(75, "poemData");
      sKeys.put(76, "position");
      sKeys.put(77, "poster");
      sKeys.put(78, "profile");
      sKeys.put(79, "pushExtras");
      sKeys.put(80, "recordData");
      sKeys.put(81, "searchTitle");
      sKeys.put(82, "searchWord");
      sKeys.put(83, "selected");
      sKeys.put(84, "shareCount");
      sKeys.put(85, "showBio");
      sKeys.put(86, "showFollowButton");
      sKeys.put(87, "showHomework");
      sKeys.put(88, "showHot");
      sKeys.put(89, "showMemberCount");
      sKeys.put(90, "showPgcAnchor");
      sKeys.put(91, "showWeekFlag");
      sKeys.put(92, "sku");
      sKeys.put(93, "society");
      sKeys.put(94, "societyDetail");
      sKeys.put(95, "societyHeader");
      sKeys.put(96, "societyId");
      sKeys.put(97, "societyTopic");
      sKeys.put(98, "state");
      sKeys.put(99, "statusBarHeight");
      sKeys.put(100, "tabType");
      sKeys.put(101, "text");
      sKeys.put(102, "themeColor");
      sKeys.put(103, "time");
      sKeys.put(104, "topic");
      sKeys.put(105, "topicName");
      sKeys.put(106, "unreadData");
      sKeys.put(107, "url");
      sKeys.put(108, "userInfo");
      sKeys.put(109, "userProfile");
      sKeys.put(110, "view");
      sKeys.put(111, "visitorCount");
      sKeys.put(112, "wordData");
      sKeys.put(113, "workData");
      sKeys.put(114, "workViewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * This is the reverse direction of getDataBinder's tag check: a tag string maps to an R.layout
     * id, which getDataBinder can then be given.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_web_view_0", com.zenlarel.avalon.R.layout.activity_web_view);
    }
  }
}
