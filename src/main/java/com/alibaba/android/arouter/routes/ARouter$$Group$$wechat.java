/*
 * Registers "/wechat/service" as a provider route to WeChatServiceImpl, so
 * build("/wechat/service").navigation() returns the service object instead of starting an
 * activity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenlarel.avalon.service_impl.WeChatServiceImpl;


import java.util.Map;

public class ARouter$$Group$$wechat implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/wechat/service", RouteMeta.build(RouteType.PROVIDER, WeChatServiceImpl.class, "/wechat/service", "wechat", null, -1, Integer.MIN_VALUE));
  }
}
