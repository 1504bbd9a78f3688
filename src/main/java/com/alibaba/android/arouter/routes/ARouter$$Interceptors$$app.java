package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.zenlarel.avalon.degrade.RouteInterceptor;

import java.util.Map;

/**
 * The route interceptors by priority. ARouter keeps one interceptor per priority, so of the two
 * declared at priority 9 only RouteInterceptor, the one the current code uses, is registered.
 */
public class ARouter$$Interceptors$$app implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    interceptors.put(9, RouteInterceptor.class);
  }
}
