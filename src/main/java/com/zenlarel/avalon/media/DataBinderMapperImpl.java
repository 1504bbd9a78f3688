/*
 * Maps layout resource ids and view tags to binding objects for two list-item layouts.
 * getDataBinder turns a layout id into a local code through INTERNAL_LAYOUT_ID_LOOKUP, checks the
 * root view's tag against the one expected string and builds the matching binding. getLayoutId
 * does the reverse lookup from tag to layout id. collectDependencies adds the base-adapters
 * mapper, so requests this class cannot answer can be sent there.
 */
package com.zenlarel.avalon.media;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.media.databinding.LayoutItemFolderListBindingImpl;
import com.zenlarel.avalon.media.databinding.LayoutItemMediaRecyclerviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_LAYOUTITEMFOLDERLIST = 1;

  private static final int LAYOUT_LAYOUTITEMMEDIARECYCLERVIEW = 2;

  /**
   * Keys are R.layout ids and values are the local codes 1 and 2; SparseIntArray returns 0 for an
   * absent key, which the callers read as "not one of ours".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlarel.avalon.media.R.layout.layout_item_folder_list, LAYOUT_LAYOUTITEMFOLDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlarel.avalon.media.R.layout.layout_item_media_recyclerview, LAYOUT_LAYOUTITEMMEDIARECYCLERVIEW);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id not in the table gets 0 here and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag is treated as an error, not as an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTITEMFOLDERLIST: {
          // Only this exact tag is accepted; any other tag for this layout throws, so for example
          // "layout/layout_item_folder_list_1" is rejected.
          if ("layout/layout_item_folder_list_0".equals(tag)) {
            return new LayoutItemFolderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_folder_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMMEDIARECYCLERVIEW: {
          if ("layout/layout_item_media_recyclerview_0".equals(tag)) {
            return new LayoutItemMediaRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_media_recyclerview is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // For either known layout the tag is only checked for presence, and the method still returns
    // null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both null and unknown tags map to 0; for example, "layout/layout_item_media_recyclerview_0"
    // returns R.layout.layout_item_media_recyclerview.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray gives null for every id except 0, which maps to "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/layout_item_folder_list_0", com.zenlarel.avalon.media.R.layout.layout_item_folder_list);
      sKeys.put("layout/layout_item_media_recyclerview_0", com.zenlarel.avalon.media.R.layout.layout_item_media_recyclerview);
    }
  }
}
