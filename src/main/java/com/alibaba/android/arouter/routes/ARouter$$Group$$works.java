/*
 * Registers "/works/service" as a provider route to WorksServiceImpl, the path LikeServiceProvider
 * builds. Its group is "works", separate from the "work" activity group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenlarel.avalon.home.WorksServiceImpl;


import java.util.Map;

public class ARouter$$Group$$works implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/works/service", RouteMeta.build(RouteType.PROVIDER, WorksServiceImpl.class, "/works/service", "works", null, -1, Integer.MIN_VALUE));
  }
}
