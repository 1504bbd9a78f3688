/*
 * Registers "/mlvbroom/service" as a provider route backed by MLVBLiveRoomImpl in the "mlvbroom"
 * group of the caller's map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenlarel.avalon.live.mlvb.MLVBLiveRoomImpl;

import java.util.Map;

public class ARouter$$Group$$mlvbroom implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group argument matches the path's first segment, and no parameter map is given.
    atlas.put("/mlvbroom/service", RouteMeta.build(RouteType.PROVIDER, MLVBLiveRoomImpl.class, "/mlvbroom/service", "mlvbroom", null, -1, Integer.MIN_VALUE));
  }
}
