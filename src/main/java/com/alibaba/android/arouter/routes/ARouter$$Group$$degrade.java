/*
 * Registers "/degrade/blank/service" as a provider route backed by DegradeServiceImpl in the
 * "degrade" group of the caller's map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenlarel.avalon.service_impl.DegradeServiceImpl;

import java.util.Map;

public class ARouter$$Group$$degrade implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The path has three segments, but the group is still only its first one, "degrade".
    atlas.put("/degrade/blank/service", RouteMeta.build(RouteType.PROVIDER, DegradeServiceImpl.class, "/degrade/blank/service", "degrade", null, -1, Integer.MIN_VALUE));
  }
}
