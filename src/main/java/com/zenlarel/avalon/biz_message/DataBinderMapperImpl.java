/*
 * Maps this module's five data-bound layouts to their binding classes and translates layout tags
 * and variable ids for the data binding runtime. getDataBinder turns a resource layout id into a
 * private index from 1 to 5, checks the root view's tag against the expected layout tag and then
 * constructs the matching binding. Layouts it does not know yield null or 0. collectDependencies
 * supplies the mappers of the modules and libraries this one depends on, so those lookups can be
 * answered there. The two inner classes hold the name tables that getLayoutId and
 * convertBrIdToString read.
 */
package com.zenlarel.avalon.biz_message;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.biz_message.databinding.FragmentMessageBindingImpl;
import com.zenlarel.avalon.biz_message.databinding.LayoutHeaderItemMessageBindingImpl;
import com.zenlarel.avalon.biz_message.databinding.LayoutHeaderMessageBindingImpl;
import com.zenlarel.avalon.biz_message.databinding.LayoutItemMessageBindingImpl;
import com.zenlarel.avalon.biz_message.databinding.LayoutItemMessageDetailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, so the private indices start at 1 and 0 means
   * the layout is not one of these five.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  private static final int LAYOUT_FRAGMENTMESSAGE = 1;

  private static final int LAYOUT_LAYOUTHEADERITEMMESSAGE = 2;

  private static final int LAYOUT_LAYOUTHEADERMESSAGE = 3;

  private static final int LAYOUT_LAYOUTITEMMESSAGE = 4;

  private static final int LAYOUT_LAYOUTITEMMESSAGEDETAIL = 5;

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlarel.avalon.biz_message.R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlarel.avalon.biz_message.R.layout.layout_header_item_message, LAYOUT_LAYOUTHEADERITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlarel.avalon.biz_message.R.layout.layout_header_message, LAYOUT_LAYOUTHEADERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlarel.avalon.biz_message.R.layout.layout_item_message, LAYOUT_LAYOUTITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlarel.avalon.biz_message.R.layout.layout_item_message_detail, LAYOUT_LAYOUTITEMMESSAGEDETAIL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id from another module is absent here, so get gives 0, the branch is
    // skipped and null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root inflated from a data binding layout carries its layout tag; without one, the view
      // cannot be matched to a binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTMESSAGE: {
          // Only this exact tag string is accepted for this layout, and any other tag on its root
          // throws.
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHEADERITEMMESSAGE: {
          if ("layout/layout_header_item_message_0".equals(tag)) {
            return new LayoutHeaderItemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_header_item_message is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHEADERMESSAGE: {
          if ("layout/layout_header_message_0".equals(tag)) {
            return new LayoutHeaderMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_header_message is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMMESSAGE: {
          if ("layout/layout_item_message_0".equals(tag)) {
            return new LayoutItemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_message is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMMESSAGEDETAIL: {
          if ("layout/layout_item_message_detail_0".equals(tag)) {
            return new LayoutItemMessageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_message_detail is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no root to inspect.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for this module's layouts; after that check
      // every path returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0.
    if (tag == null) {
      return 0;
    }
    // The keys are the same tag strings getDataBinder accepts, so a tag found here maps back to
    // its R.layout id.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This returns null for any id outside 0 to 45.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below, each from another module or library.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zenlarel.avalon.media.DataBinderMapperImpl());
    result.add(new com.zenlarel.avalon.society.DataBinderMapperImpl());
    result.add(new tech.obnevik.common.DataBinderMapperImpl());
    result.add(new tech.obnevik.ui.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Index 0, _all, is the id that stands for every property; the others are variable names keyed
     * by id and listed in alphabetical order.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(46);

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
      sKeys.put(10, "eventData");
      sKeys.put(11, "eventMap");
      sKeys.put(12, "followStatus");
      sKeys.put(13, "headerUrl0");
      sKeys.put(14, "headerUrl1");
      sKeys.put(15, "headerUrl2");
      sKeys.put(16, "headerUrl3");
      sKeys.put(17, "isDarkMode");
      sKeys.put(18, "isMyself");
      sKeys.put(19, "isPlaying");
      sKeys.put(20, "itemPosition");
      sKeys.put(21, "mPosition");
      sKeys.put(22, "marginTop");
      sKeys.put(23, "master");
      sKeys.put(24, "member");
      sKeys.put(25, "needMarginTop");
      sKeys.put(26, "ownerInfo");
      sKeys.put(27, "poster");
      sKeys.put(28, "pushExtras");
      sKeys.put(29, "selected");
      sKeys.put(30, "showBio");
      sKeys.put(31, "showFollowButton");
      sKeys.put(32, "showHot");
      sKeys.put(33, "showMemberCount");
      sKeys.put(34, "showWeekFlag");
      sKeys.put(35, "society");
      sKeys.put(36, "societyDetail");
      sKeys.put(37, "societyHeader");
      sKeys.put(38, "societyId");
      sKeys.put(39, "societyTopic");
      sKeys.put(40, "topic");
      sKeys.put(41, "topicName");
      sKeys.put(42, "unreadData");
      sKeys.put(43, "userInfo");
      sKeys.put(44, "userProfile");
      sKeys.put(45, "workData");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * This is the inverse of the tag checks in getDataBinder: each tag string maps to its R.layout
     * id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/fragment_message_0", com.zenlarel.avalon.biz_message.R.layout.fragment_message);
      sKeys.put("layout/layout_header_item_message_0", com.zenlarel.avalon.biz_message.R.layout.layout_header_item_message);
      sKeys.put("layout/layout_header_message_0", com.zenlarel.avalon.biz_message.R.layout.layout_header_message);
      sKeys.put("layout/layout_item_message_0", com.zenlarel.avalon.biz_message.R.layout.layout_item_message);
      sKeys.put("layout/layout_item_message_detail_0", com.zenlarel.avalon.biz_message.R.layout.layout_item_message_detail);
    }
  }
}
