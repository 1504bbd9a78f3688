/*
 * Registers the one activity route of the "home" group, "/home/day_card_create", in the caller's
 * map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenlarel.avalon.home.ui.discover.dailycard.DayCardCreateActivity;

import java.util.Map;

public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Unlike every other route in these groups, extra is 1 instead of Integer.MIN_VALUE, so
    // anything reading this route's extra value finds it set.
    atlas.put("/home/day_card_create", RouteMeta.build(RouteType.ACTIVITY, DayCardCreateActivity.class, "/home/day_card_create", "home", null, -1, 1));
  }
}
