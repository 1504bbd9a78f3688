/*
 * Fills the caller's map with the four activity routes of the "app" group, each keyed by its own
 * path. A later put with an existing key replaces the earlier entry, so keys must stay distinct
 * across groups sharing one map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenlarel.avalon.degrade.DegradeBlankActivity;
import com.zenlarel.avalon.ui.MainActivity;
import com.zenlarel.avalon.ui.SplashActivity;
import com.zenlarel.avalon.ui.WebViewActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Only this route in the group declares a parameter map: the name "blankTitle" with code 8.
    // The anonymous HashMap subclass is built anew on each call.
    atlas.put("/app/blank", RouteMeta.build(RouteType.ACTIVITY, DegradeBlankActivity.class, "/app/blank", "app", new HashMap<String, Integer>() {{put("blankTitle", 8); }}, -1, Integer.MIN_VALUE));
    // The remaining screens pass null for parameters, so no parameter names are declared for them.
    atlas.put("/app/home", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/home", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/splash", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/app/splash", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/web", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/app/web", "app", null, -1, Integer.MIN_VALUE));
  }
}
