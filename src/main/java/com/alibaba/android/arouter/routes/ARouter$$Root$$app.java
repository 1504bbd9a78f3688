package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The route groups of the app, by group name. ARouter loads a group the first time one of its paths
 * is used.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("crash", ARouter$$Group$$crash.class);
    routes.put("degrade", ARouter$$Group$$degrade.class);
    routes.put("track", ARouter$$Group$$track.class);
  }
}
