/*
 * Registers "/track/service" as a provider route backed by TrackServiceImpl in the "track" group
 * of the caller's map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenlarel.avalon.service_impl.TrackServiceImpl;

import java.util.Map;

public class ARouter$$Group$$track implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // No parameters are declared, and the group equals the path's first segment.
    atlas.put("/track/service", RouteMeta.build(RouteType.PROVIDER, TrackServiceImpl.class, "/track/service", "track", null, -1, Integer.MIN_VALUE));
  }
}
