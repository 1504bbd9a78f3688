/*
 * Resolves, for the AndroidX data binding runtime, which binding class to build for each of this
 * module's layouts, and translates its layout tags and bindable-property ids. A layout resource id
 * is first turned into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. The root view's
 * tag is then checked against the expected tag string before the matching binding class is built.
 * InnerLayoutIdLookup runs the other way, from tag string back to resource id, and InnerBrLookup
 * turns property ids into names. All three tables are filled in static initializers, so they are
 * complete on first use.
 */
package com.zenlarel.avalon.publish;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.publish.databinding.ActivityPoemListBindingImpl;
import com.zenlarel.avalon.publish.databinding.ActivityPoemRecordBindingImpl;
import com.zenlarel.avalon.publish.databinding.ActivityPoemSearchBindingImpl;
import com.zenlarel.avalon.publish.databinding.ActivityRecitationPreviewBindingImpl;
import com.zenlarel.avalon.publish.databinding.ActivityRecitationRecordBindingImpl;
import com.zenlarel.avalon.publish.databinding.ActivityUgcInputWorksBindingImpl;
import com.zenlarel.avalon.publish.databinding.IncludePoemRecordActionBindingImpl;
import com.zenlarel.avalon.publish.databinding.IncludePoemRecordContentBindingImpl;
import com.zenlarel.avalon.publish.databinding.IncludePoemRecordPlayBindingImpl;
import com.zenlarel.avalon.publish.databinding.IncludePoemSearchRecentWordBindingImpl;
import com.zenlarel.avalon.publish.databinding.LayoutBgmItemBindingImpl;
import com.zenlarel.avalon.publish.databinding.LayoutCoverItemBindingImpl;
import com.zenlarel.avalon.publish.databinding.LayoutItemPublishBindingImpl;
import com.zenlarel.avalon.publish.databinding.LayoutItemRecommendWordBindingImpl;
import com.zenlarel.avalon.publish.databinding.LayoutItemSearchWordBindingImpl;
import com.zenlarel.avalon.publish.databinding.LayoutListItemPictrueBindingImpl;
import com.zenlarel.avalon.publish.databinding.LayoutListItemThemeBindingImpl;
import com.zenlarel.avalon.publish.databinding.LayoutPoemItemBindingImpl;
import com.zenlarel.avalon.publish.databinding.LayoutViewpagerItemPictrueBindingImpl;
import com.zenlarel.avalon.publish.databinding.PopupBgmListBindingImpl;
import com.zenlarel.avalon.publish.databinding.PopupCoverListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers lookups only for the 21 layouts listed below. For any other layout id the binder methods
 * return null and getLayoutId returns 0, rather than throwing, which signals that this mapper has
 * no binding for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout keys run from 1 to 21 with no gaps. 0 is kept free because SparseIntArray.get
   * returns 0 for a key it lacks, and getDataBinder reads any value above 0 as a hit, so a new
   * layout must take the next unused positive number.
   */
  private static final int LAYOUT_ACTIVITYPOEMLIST = 1;

  private static final int LAYOUT_ACTIVITYPOEMRECORD = 2;

  private static final int LAYOUT_ACTIVITYPOEMSEARCH = 3;

  private static final int LAYOUT_ACTIVITYRECITATIONPREVIEW = 4;

  private static final int LAYOUT_ACTIVITYRECITATIONRECORD = 5;

  private static final int LAYOUT_ACTIVITYUGCINPUTWORKS = 6;

  private static final int LAYOUT_INCLUDEPOEMRECORDACTION = 7;

  private static final int LAYOUT_INCLUDEPOEMRECORDCONTENT = 8;

  private static final int LAYOUT_INCLUDEPOEMRECORDPLAY = 9;

  private static final int LAYOUT_INCLUDEPOEMSEARCHRECENTWORD = 10;

  private static final int LAYOUT_LAYOUTBGMITEM = 11;

  private static final int LAYOUT_LAYOUTCOVERITEM = 12;

  private static final int LAYOUT_LAYOUTITEMPUBLISH = 13;

  private static final int LAYOUT_LAYOUTITEMRECOMMENDWORD = 14;

  private static final int LAYOUT_LAYOUTITEMSEARCHWORD = 15;

  private static final int LAYOUT_LAYOUTLISTITEMPICTRUE = 16;

  private static final int LAYOUT_LAYOUTLISTITEMTHEME = 17;

  private static final int LAYOUT_LAYOUTPOEMITEM = 18;

  private static final int LAYOUT_LAYOUTVIEWPAGERITEMPICTRUE = 19;

  private static final int LAYOUT_POPUPBGMLIST = 20;

  private static final int LAYOUT_POPUPCOVERLIST = 21;

  /**
   * Keyed by R.layout resource id and valued by the LAYOUT_ constants; the initial capacity of 21
   * matches the entries put below. Adding a layout means keeping three places in step: an entry
   * here, a case in the single-view getDataBinder switch, and the same tag string in
   * InnerLayoutIdLookup. A layout in this table without a case falls through the switch and gets
   * null.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Resource ids come from R and are not written here as literals; filling the table at class
    // load turns them into the dense 1 to 21 keys that the switch cases use.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poem_list, LAYOUT_ACTIVITYPOEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poem_record, LAYOUT_ACTIVITYPOEMRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poem_search, LAYOUT_ACTIVITYPOEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recitation_preview, LAYOUT_ACTIVITYRECITATIONPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recitation_record, LAYOUT_ACTIVITYRECITATIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ugc_input_works, LAYOUT_ACTIVITYUGCINPUTWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_poem_record_action, LAYOUT_INCLUDEPOEMRECORDACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_poem_record_content, LAYOUT_INCLUDEPOEMRECORDCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_poem_record_play, LAYOUT_INCLUDEPOEMRECORDPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_poem_search_recent_word, LAYOUT_INCLUDEPOEMSEARCHRECENTWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bgm_item, LAYOUT_LAYOUTBGMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cover_item, LAYOUT_LAYOUTCOVERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_publish, LAYOUT_LAYOUTITEMPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_recommend_word, LAYOUT_LAYOUTITEMRECOMMENDWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_search_word, LAYOUT_LAYOUTITEMSEARCHWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list_item_pictrue, LAYOUT_LAYOUTLISTITEMPICTRUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list_item_theme, LAYOUT_LAYOUTLISTITEMTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_poem_item, LAYOUT_LAYOUTPOEMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_viewpager_item_pictrue, LAYOUT_LAYOUTVIEWPAGERITEMPICTRUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_bgm_list, LAYOUT_POPUPBGMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_cover_list, LAYOUT_POPUPCOVERLIST);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added. Each call builds new mapper instances rather than
    // reusing earlier ones. The first is the AndroidX base-adapters mapper; the other three come
    // from other modules of the app, whose layouts this mapper does not list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zenlarel.avalon.media.DataBinderMapperImpl());
    result.add(new tech.obnevik.common.DataBinderMapperImpl());
    result.add(new tech.obnevik.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Uses the id as a key into InnerBrLookup, so 0 gives "_all", 16 gives "poem" and 32 gives
    // "workData". Ids outside 0 to 32 are absent, and SparseArray.get returns null for them.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds the binding for a single root view. Example: layoutId R.layout.layout_bgm_item maps to
   * 11, the view's tag must then equal "layout/layout_bgm_item_0", and a LayoutBgmItemBindingImpl
   * is returned, wrapping that view with the given component.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module is not in the table, so get yields 0 and the method skips
    // straight to returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. A null tag on a known
      // layout is treated as an error and throws RuntimeException rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPOEMLIST: {
          // The tag must match exactly, including the _0 suffix. Because equals is called on the
          // literal, a tag of any non-String type simply fails the test instead of throwing
          // ClassCastException.
          if("layout/activity_poem_list_0".equals(tag)) {
            return new ActivityPoemListBindingImpl(component, view);
          }
          // A tag that is present but different throws IllegalArgumentException quoting the
          // received tag. Every case below follows this same match-or-throw pattern with its own
          // tag string and binding class.
          throw new IllegalArgumentException("The tag for activity_poem_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOEMRECORD: {
          if("layout/activity_poem_record_0".equals(tag)) {
            return new ActivityPoemRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_poem_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOEMSEARCH: {
          if("layout/activity_poem_search_0".equals(tag)) {
            return new ActivityPoemSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_poem_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECITATIONPREVIEW: {
          if("layout/activity_recitation_preview_0".equals(tag)) {
            return new ActivityRecitationPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recitation_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECITATIONRECORD: {
          if("layout/activity_recitation_record_0".equals(tag)) {
            return new ActivityRecitationRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recitation_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUGCINPUTWORKS: {
          if("layout/activity_ugc_input_works_0".equals(tag)) {
            return new ActivityUgcInputWorksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ugc_input_works is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEPOEMRECORDACTION: {
          if("layout/include_poem_record_action_0".equals(tag)) {
            return new IncludePoemRecordActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_poem_record_action is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEPOEMRECORDCONTENT: {
          if("layout/include_poem_record_content_0".equals(tag)) {
            return new IncludePoemRecordContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_poem_record_content is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEPOEMRECORDPLAY: {
          if("layout/include_poem_record_play_0".equals(tag)) {
            return new IncludePoemRecordPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_poem_record_play is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEPOEMSEARCHRECENTWORD: {
          if("layout/include_poem_search_recent_word_0".equals(tag)) {
            return new IncludePoemSearchRecentWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_poem_search_recent_word is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBGMITEM: {
          if("layout/layout_bgm_item_0".equals(tag)) {
            return new LayoutBgmItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bgm_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOVERITEM: {
          if("layout/layout_cover_item_0".equals(tag)) {
            return new LayoutCoverItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cover_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMPUBLISH: {
          if("layout/layout_item_publish_0".equals(tag)) {
            return new LayoutItemPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMRECOMMENDWORD: {
          if("layout/layout_item_recommend_word_0".equals(tag)) {
            return new LayoutItemRecommendWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_recommend_word is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMSEARCHWORD: {
          if("layout/layout_item_search_word_0".equals(tag)) {
            return new LayoutItemSearchWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_search_word is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLISTITEMPICTRUE: {
          if("layout/layout_list_item_pictrue_0".equals(tag)) {
            return new LayoutListItemPictrueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_list_item_pictrue is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLISTITEMTHEME: {
          if("layout/layout_list_item_theme_0".equals(tag)) {
            return new LayoutListItemThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_list_item_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOEMITEM: {
          if("layout/layout_poem_item_0".equals(tag)) {
            return new LayoutPoemItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_poem_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVIEWPAGERITEMPICTRUE: {
          if("layout/layout_viewpager_item_pictrue_0".equals(tag)) {
            return new LayoutViewpagerItemPictrueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_viewpager_item_pictrue is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPBGMLIST: {
          if("layout/popup_bgm_list_0".equals(tag)) {
            return new PopupBgmListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_bgm_list is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPCOVERLIST: {
          if("layout/popup_cover_list_0".equals(tag)) {
            return new PopupCoverListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_cover_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id is not one of this module's 21 layouts, or when a positive key
    // has no case in the switch.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // This is the reverse of the tag check: a tag string such as "layout/popup_cover_list_0"
    // returns R.layout.popup_cover_list. A null tag returns 0 before the map is touched.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag also returns 0. The ternary avoids unboxing a null Integer, which would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a binding whose root is several views; only the first view's tag is read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null at once, before views[0] is read, which would otherwise
    // throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout in this module has a case here, so after the tag check every call ends at return
      // null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Property-id to name table used by convertBrIdToString. Ids 0 to 32 are dense, and the names
   * after "_all" run in alphabetical order.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 33 fits the entries 0 to 32 exactly.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(33);

    static {
      // Key 0 holds "_all", the name the data binding library uses for a change that affects every
      // property.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "bgm");
      sKeys.put(3, "canDelete");
      sKeys.put(4, "clickListener");
      sKeys.put(5, "comment");
      sKeys.put(6, "cover");
      sKeys.put(7, "darkContent");
      sKeys.put(8, "disableNav");
      sKeys.put(9, "fromDetail");
      sKeys.put(10, "isDarkMode");
      sKeys.put(11, "isPause");
      sKeys.put(12, "item");
      sKeys.put(13, "name");
      sKeys.put(14, "onClick");
      sKeys.put(15, "playing");
      sKeys.put(16, "poem");
      sKeys.put(17, "poemData");
      sKeys.put(18, "poster");
      sKeys.put(19, "pushExtras");
      sKeys.put(20, "recordData");
      sKeys.put(21, "searchTitle");
      sKeys.put(22, "searchWord");
      sKeys.put(23, "selected");
      sKeys.put(24, "showBio");
      sKeys.put(25, "showPgcAnchor");
      sKeys.put(26, "state");
      sKeys.put(27, "statusBarHeight");
      sKeys.put(28, "text");
      sKeys.put(29, "url");
      sKeys.put(30, "userInfo");
      sKeys.put(31, "userProfile");
      sKeys.put(32, "workData");
    }
  }

  /**
   * Tag-to-resource-id table for getLayoutId. Each key is the same string that getDataBinder
   * compares the root view's tag against for that layout, so the two must change together.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Every tag has the form "layout/<layout name>_0" and maps to that layout's R.layout id; the
      // 21 entries match INTERNAL_LAYOUT_ID_LOOKUP one for one.
      sKeys.put("layout/activity_poem_list_0", R.layout.activity_poem_list);
      sKeys.put("layout/activity_poem_record_0", R.layout.activity_poem_record);
      sKeys.put("layout/activity_poem_search_0", R.layout.activity_poem_search);
      sKeys.put("layout/activity_recitation_preview_0", R.layout.activity_recitation_preview);
      sKeys.put("layout/activity_recitation_record_0", R.layout.activity_recitation_record);
      sKeys.put("layout/activity_ugc_input_works_0", R.layout.activity_ugc_input_works);
      sKeys.put("layout/include_poem_record_action_0", R.layout.include_poem_record_action);
      sKeys.put("layout/include_poem_record_content_0", R.layout.include_poem_record_content);
      sKeys.put("layout/include_poem_record_play_0", R.layout.include_poem_record_play);
      sKeys.put("layout/include_poem_search_recent_word_0", R.layout.include_poem_search_recent_word);
      sKeys.put("layout/layout_bgm_item_0", R.layout.layout_bgm_item);
      sKeys.put("layout/layout_cover_item_0", R.layout.layout_cover_item);
      sKeys.put("layout/layout_item_publish_0", R.layout.layout_item_publish);
      sKeys.put("layout/layout_item_recommend_word_0", R.layout.layout_item_recommend_word);
      sKeys.put("layout/layout_item_search_word_0", R.layout.layout_item_search_word);
      sKeys.put("layout/layout_list_item_pictrue_0", R.layout.layout_list_item_pictrue);
      sKeys.put("layout/layout_list_item_theme_0", R.layout.layout_list_item_theme);
      sKeys.put("layout/layout_poem_item_0", R.layout.layout_poem_item);
      sKeys.put("layout/layout_viewpager_item_pictrue_0", R.layout.layout_viewpager_item_pictrue);
      sKeys.put("layout/popup_bgm_list_0", R.layout.popup_bgm_list);
      sKeys.put("layout/popup_cover_list_0", R.layout.popup_cover_list);
    }
  }
}
