/*
 * Adds the "message" group's routes to the caller's map: a list screen, a detail screen and a
 * provider service, each keyed by its own path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenlarel.avalon.biz_message.MessageServiceImpl;
import com.zenlarel.avalon.biz_message.ui.MessageActivity;
import com.zenlarel.avalon.biz_message.ui.MessageDetailActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$message implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/message/activity", RouteMeta.build(RouteType.ACTIVITY, MessageActivity.class, "/message/activity", "message", null, -1, Integer.MIN_VALUE));
    // Only the detail screen declares a parameter, mEventType with code 8, through a map built
    // anew on each call.
    atlas.put("/message/detail", RouteMeta.build(RouteType.ACTIVITY, MessageDetailActivity.class, "/message/detail", "message", new HashMap<String, Integer>() {{put("mEventType", 8); }}, -1, Integer.MIN_VALUE));
    // The message service is registered as PROVIDER under the same group as both screens.
    atlas.put("/message/service", RouteMeta.build(RouteType.PROVIDER, MessageServiceImpl.class, "/message/service", "message", null, -1, Integer.MIN_VALUE));
  }
}
