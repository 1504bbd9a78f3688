/*
 * Routes data-binding lookups for this module's two list-item layouts to their binding classes,
 * and lists four other mappers that handle the rest. getDataBinder turns an Android layout id into
 * a small local code through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag string, and
 * builds the matching Impl. getLayoutId runs the reverse path, from tag string to layout id,
 * through InnerLayoutIdLookup. convertBrIdToString reads the names of bindable variables from
 * InnerBrLookup. The static tables are filled once at class load and only read afterwards.
 */
package com.zenlarel.avalon.wallet;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.wallet.databinding.ItemListBillBindingImpl;
import com.zenlarel.avalon.wallet.databinding.ItemListSkuBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_ITEMLISTBILL = 1;

  private static final int LAYOUT_ITEMLISTSKU = 2;

  /**
   * Keys are R.layout ids and values are the local codes 1 and 2. SparseIntArray.get answers 0 for
   * a missing key, so the > 0 test below separates known layouts from all others.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_bill, LAYOUT_ITEMLISTBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_sku, LAYOUT_ITEMLISTSKU);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout from another module gives 0 here and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMLISTBILL: {
          // The tag must match exactly, including the _0 suffix. A tagged view from a different
          // layout is rejected rather than bound with the wrong class.
          if("layout/item_list_bill_0".equals(tag)) {
            return new ItemListBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSKU: {
          if("layout/item_list_sku_0".equals(tag)) {
            return new ItemListSkuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_sku is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For several root views only the first view's tag is checked. Neither layout in this mapper
    // is handled here, so the result is null whenever no exception is thrown.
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
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: the tag layout/item_list_sku_0 yields R.layout.item_list_sku, while an unknown tag
    // yields 0 instead of null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 14 give a name; any other id gives null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zenlarel.avalon.media.DataBinderMapperImpl());
    result.add(new tech.obnevik.common.DataBinderMapperImpl());
    result.add(new tech.obnevik.ui.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bill");
      sKeys.put(2, "comment");
      sKeys.put(3, "cover");
      sKeys.put(4, "darkContent");
      sKeys.put(5, "disableNav");
      sKeys.put(6, "isDarkMode");
      sKeys.put(7, "poster");
      sKeys.put(8, "pushExtras");
      sKeys.put(9, "selected");
      sKeys.put(10, "showBio");
      sKeys.put(11, "sku");
      sKeys.put(12, "userInfo");
      sKeys.put(13, "userProfile");
      sKeys.put(14, "workData");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/item_list_bill_0", R.layout.item_list_bill);
      sKeys.put("layout/item_list_sku_0", R.layout.item_list_sku);
    }
  }
}
