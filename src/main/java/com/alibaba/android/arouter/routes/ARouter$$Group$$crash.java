/*
 * Registers "/crash/service" as a provider route backed by CrashServiceImpl in the "crash" group
 * of the caller's map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenlarel.avalon.service_impl.CrashServiceImpl;

import java.util.Map;

public class ARouter$$Group$$crash implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // No parameter map is passed, and priority is -1 as in the other routes of these groups.
    atlas.put("/crash/service", RouteMeta.build(RouteType.PROVIDER, CrashServiceImpl.class, "/crash/service", "crash", null, -1, Integer.MIN_VALUE));
  }
}
