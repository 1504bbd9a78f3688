/*
 * Registers the "/common/image/preview" activity route, keyed by its path, in the "common" group
 * of the caller's map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenlarel.avalon.ui.ImagePreviewActivity;

import java.util.Map;

public class ARouter$$Group$$common implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group argument is the path's first segment, even though the path has three segments.
    atlas.put("/common/image/preview", RouteMeta.build(RouteType.ACTIVITY, ImagePreviewActivity.class, "/common/image/preview", "common", null, -1, Integer.MIN_VALUE));
  }
}
