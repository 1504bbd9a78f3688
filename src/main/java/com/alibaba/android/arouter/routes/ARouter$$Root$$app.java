/*
 * Indexes the route groups by name. ARouter takes the first segment of a path as its group, finds
 * that group's class here, and has it add its routes. For example, "/user/profile" selects "user"
 * and so ARouter$$Group$$user, which adds four routes.
 */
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
    routes.put("anchor", ARouter$$Group$$anchor.class);
    routes.put("app", ARouter$$Group$$app.class);
    routes.put("common", ARouter$$Group$$common.class);
    routes.put("config", ARouter$$Group$$config.class);
    routes.put("crash", ARouter$$Group$$crash.class);
    routes.put("degrade", ARouter$$Group$$degrade.class);
    routes.put("follow", ARouter$$Group$$follow.class);
    routes.put("home", ARouter$$Group$$home.class);
    routes.put("live", ARouter$$Group$$live.class);
    routes.put("login", ARouter$$Group$$login.class);
    routes.put("message", ARouter$$Group$$message.class);
    routes.put("mlvbroom", ARouter$$Group$$mlvbroom.class);
    routes.put("publish", ARouter$$Group$$publish.class);
    routes.put("push", ARouter$$Group$$push.class);
    routes.put("settings", ARouter$$Group$$settings.class);
    routes.put("share", ARouter$$Group$$share.class);
    routes.put("society", ARouter$$Group$$society.class);
    routes.put("track", ARouter$$Group$$track.class);
    routes.put("update", ARouter$$Group$$update.class);
    routes.put("upload", ARouter$$Group$$upload.class);
    routes.put("user", ARouter$$Group$$user.class);
    routes.put("wallet", ARouter$$Group$$wallet.class);
    routes.put("wechat", ARouter$$Group$$wechat.class);
    // Names must match exactly: "/work/details" goes to the work group and "/works/service" goes
    // to works, two separate classes. A path whose first segment is not listed has no route.
    routes.put("work", ARouter$$Group$$work.class);
    routes.put("works", ARouter$$Group$$works.class);
  }
}
