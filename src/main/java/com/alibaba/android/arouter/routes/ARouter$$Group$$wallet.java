/*
 * Maps the "wallet" group's two paths to their activities. Neither declares autowired fields (null
 * map) or extras, and both keep ARouter's default priority of -1.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenlarel.avalon.wallet.ui.BillActivity;
import com.zenlarel.avalon.wallet.ui.WalletActivity;


import java.util.Map;

public class ARouter$$Group$$wallet implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/wallet/bill", RouteMeta.build(RouteType.ACTIVITY, BillActivity.class, "/wallet/bill", "wallet", null, -1, Integer.MIN_VALUE));
    atlas.put("/wallet/index", RouteMeta.build(RouteType.ACTIVITY, WalletActivity.class, "/wallet/index", "wallet", null, -1, Integer.MIN_VALUE));
  }
}
