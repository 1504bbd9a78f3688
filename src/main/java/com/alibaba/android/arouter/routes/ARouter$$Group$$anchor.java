/*
 * Registers one activity route, "/anchor/login", in the "anchor" group by putting its RouteMeta
 * into the map the caller passes to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenlarel.avalon.biz_anchor.ui.activity.AnchorLoginActivity;

import java.util.Map;

public class ARouter$$Group$$anchor implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key repeats the path argument, so a lookup by that path gets metadata carrying the same
    // path.
    atlas.put("/anchor/login", RouteMeta.build(RouteType.ACTIVITY, AnchorLoginActivity.class, "/anchor/login", "anchor", null, -1, Integer.MIN_VALUE));
  }
}
