/*
 * Registers "/upload/service" as a provider route backed by UploadServiceImpl in the "upload"
 * group of the caller's map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenlarel.avalon.service_impl.UploadServiceImpl;

import java.util.Map;

public class ARouter$$Group$$upload implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key and path argument match, so a lookup by this path returns this metadata.
    atlas.put("/upload/service", RouteMeta.build(RouteType.PROVIDER, UploadServiceImpl.class, "/upload/service", "upload", null, -1, Integer.MIN_VALUE));
  }
}
