/*
 * Registers "/share/service" as a provider route backed by ShareServiceImpl in the "share" group
 * of the caller's map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenlarel.avalon.service_impl.ShareServiceImpl;

import java.util.Map;

public class ARouter$$Group$$share implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key repeats the path argument, and the group is the path's first segment.
    atlas.put("/share/service", RouteMeta.build(RouteType.PROVIDER, ShareServiceImpl.class, "/share/service", "share", null, -1, Integer.MIN_VALUE));
  }
}
