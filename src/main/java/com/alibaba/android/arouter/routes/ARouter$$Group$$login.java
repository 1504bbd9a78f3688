/*
 * Adds the "login" group's four routes to the caller's map: three activity screens and one
 * provider backed by AccountServiceImpl. Each entry is keyed by its own path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenlarel.avalon.login.AccountServiceImpl;
import com.zenlarel.avalon.login.ui.LoginActivity;
import com.zenlarel.avalon.login.ui.OneTapActivity;
import com.zenlarel.avalon.login.ui.OtherPhoneActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Both phone-login screens declare mAutoBindPhone with code 0. Each has its own map instance,
    // so changing one leaves the other intact.
    atlas.put("/login/one_tap", RouteMeta.build(RouteType.ACTIVITY, OneTapActivity.class, "/login/one_tap", "login", new HashMap<String, Integer>() {{put("mAutoBindPhone", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/login/other_phone", RouteMeta.build(RouteType.ACTIVITY, OtherPhoneActivity.class, "/login/other_phone", "login", new HashMap<String, Integer>() {{put("mAutoBindPhone", 0); }}, -1, Integer.MIN_VALUE));
    // The account service is the group's only PROVIDER entry, registered under the same "login"
    // group as the screens.
    atlas.put("/login/service", RouteMeta.build(RouteType.PROVIDER, AccountServiceImpl.class, "/login/service", "login", null, -1, Integer.MIN_VALUE));
    // The plain login screen passes null, so it declares no parameters, unlike the two screens
    // above.
    atlas.put("/login/user", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/login/user", "login", null, -1, Integer.MIN_VALUE));
  }
}
