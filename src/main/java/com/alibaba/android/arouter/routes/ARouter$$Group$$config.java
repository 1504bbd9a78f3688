/*
 * Registers "/config/service" as a provider route backed by ConfigServiceImpl in the "config"
 * group of the caller's map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenlarel.avalon.service_impl.ConfigServiceImpl;

import java.util.Map;

public class ARouter$$Group$$config implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // PROVIDER marks a service implementation rather than a screen. The group string equals the
    // path's first segment.
    atlas.put("/config/service", RouteMeta.build(RouteType.PROVIDER, ConfigServiceImpl.class, "/config/service", "config", null, -1, Integer.MIN_VALUE));
  }
}
