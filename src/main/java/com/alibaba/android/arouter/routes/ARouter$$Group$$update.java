/*
 * Registers "/update/service" as a provider route backed by UpdateServiceImpl in the "update"
 * group of the caller's map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenlarel.avalon.service_impl.UpdateServiceImpl;

import java.util.Map;

public class ARouter$$Group$$update implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // PROVIDER marks a service implementation. Priority -1 matches the other entries in these
    // groups.
    atlas.put("/update/service", RouteMeta.build(RouteType.PROVIDER, UpdateServiceImpl.class, "/update/service", "update", null, -1, Integer.MIN_VALUE));
  }
}
