package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.zenlarel.avalon.service_impl.CrashServiceImpl;
import com.zenlarel.avalon.service_impl.DegradeServiceImpl;
import com.zenlarel.avalon.service_impl.TrackServiceImpl;

import java.util.Map;

/**
 * The app's services by the interface they are fetched with (ARouter.navigation(Class)).
 */
public class ARouter$$Providers$$app implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("app.analytics.tracker.Tracker", RouteMeta.build(RouteType.PROVIDER, TrackServiceImpl.class, "/track/service", "track", null, -1, Integer.MIN_VALUE));
    providers.put("app.crash.service.CrashService", RouteMeta.build(RouteType.PROVIDER, CrashServiceImpl.class, "/crash/service", "crash", null, -1, Integer.MIN_VALUE));
    providers.put("com.alibaba.android.arouter.facade.service.DegradeService", RouteMeta.build(RouteType.PROVIDER, DegradeServiceImpl.class, "/degrade/blank/service", "degrade", null, -1, Integer.MIN_VALUE));
  }
}
