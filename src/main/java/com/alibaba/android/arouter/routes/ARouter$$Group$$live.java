/*
 * Adds the "live" group's three routes to the caller's map: two activity screens and one provider
 * service, all at priority -1.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenlarel.avalon.live.LiveServiceImpl;
import com.zenlarel.avalon.live.ui.LivePosterActivity;
import com.zenlarel.avalon.live.ui.LiveStreamActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$live implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/live/poster", RouteMeta.build(RouteType.ACTIVITY, LivePosterActivity.class, "/live/poster", "live", null, -1, Integer.MIN_VALUE));
    // The service shares the group with screens; only RouteType tells them apart.
    atlas.put("/live/service", RouteMeta.build(RouteType.PROVIDER, LiveServiceImpl.class, "/live/service", "live", null, -1, Integer.MIN_VALUE));
    // The stream screen declares two parameters, mWorkId and mLiveStatus, both with code 8. A new
    // map is built for each call.
    atlas.put("/live/stream", RouteMeta.build(RouteType.ACTIVITY, LiveStreamActivity.class, "/live/stream", "live", new HashMap<String, Integer>() {{put("mWorkId", 8); put("mLiveStatus", 8); }}, -1, Integer.MIN_VALUE));
  }
}
