/*
 * Maps layout ids and tags to data binding classes for a module with one bound layout,
 * item_debug_tool. getDataBinder first translates a layout id through INTERNAL_LAYOUT_ID_LOOKUP
 * into a local constant, then checks the view's tag before building the binding. getLayoutId goes
 * the other way, from a tag to a layout id through LayoutIds. convertBrIdToString names binding
 * variables through BrIdNames, and other modules' layouts are handled by the mappers from
 * collectDependencies.
 */
package com.zenlarel.avalon.debugtools;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.debugtools.databinding.ItemDebugToolBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local index for item_debug_tool; it must be positive, because a lookup miss returns 0 and
   * getDataBinder treats only values above 0 as known.
   */
  private static final int LAYOUT_ITEMDEBUGTOOL = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_debug_tool, LAYOUT_ITEMDEBUGTOOL);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> list = new ArrayList<>(4);
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    list.add(new com.zenlarel.avalon.media.DataBinderMapperImpl());
    list.add(new tech.obnevik.common.DataBinderMapperImpl());
    list.add(new tech.obnevik.ui.DataBinderMapperImpl());
    return list;
  }

  @Override
  public String convertBrIdToString(int brId) {
    return BrIdNames.NAMES.get(brId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for an id not in the table, so any unknown layout falls through
    // to return null.
    if (localizedLayoutId > 0) {
      Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if (localizedLayoutId == LAYOUT_ITEMDEBUGTOOL) {
        // The tag must equal the exact string recorded for this layout, the same key LayoutIds
        // maps back to it; any other tag is rejected rather than bound.
        if (!"layout/item_debug_tool_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_debug_tool is invalid. Received: " + tag);
        }
        return new ItemDebugToolBindingImpl(component, view);
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    int defaultId = 0;
    if (tag == null) {
      return 0;
    }
    Integer layoutId = LayoutIds.IDS.get(tag);
    // An unknown tag yields 0, the same value as a null tag.
    return layoutId != null ? layoutId.intValue() : defaultId;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No multi-root layout is known here, so a known layout id only checks that the first view is
    // tagged, and the method still returns null.
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0
        && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  // Maps layout tags to layout resource ids.
  public static class LayoutIds {
    public static final HashMap<String, Integer> IDS = new HashMap<>(1);

    static {
      IDS.put("layout/item_debug_tool_0", R.layout.item_debug_tool);
    }
  }

  // Maps binding variable ids to their names.
  public static class BrIdNames {
    public static final SparseArray<String> NAMES = new SparseArray<>(14);

    static {
      NAMES.put(0, "_all");
      NAMES.put(1, "comment");
      NAMES.put(2, "cover");
      NAMES.put(3, "darkContent");
      NAMES.put(4, "disableNav");
      NAMES.put(5, "isDarkMode");
      NAMES.put(6, "itemData");
      NAMES.put(7, "poster");
      NAMES.put(8, "pushExtras");
      NAMES.put(9, "selected");
      NAMES.put(10, "showBio");
      NAMES.put(11, "userInfo");
      NAMES.put(12, "userProfile");
      NAMES.put(13, "workData");
    }
  }
}
