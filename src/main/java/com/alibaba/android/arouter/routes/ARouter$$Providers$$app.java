/*
 * Fills ARouter's provider index, which navigation(Class) consults. Each key is the fully
 * qualified name of the requested interface, and each value is a provider route with the same path
 * and group as in the group tables. Lookups by path, such as LikeServiceProvider's
 * build(path).navigation(), go through the group tables instead. ARouter keeps one instance per
 * implementation class, so both ways of asking reach the same object.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.zenlarel.avalon.biz_message.MessageServiceImpl;
import com.zenlarel.avalon.home.WorksServiceImpl;
import com.zenlarel.avalon.live.LiveServiceImpl;
import com.zenlarel.avalon.live.mlvb.MLVBLiveRoomImpl;
import com.zenlarel.avalon.login.AccountServiceImpl;
import com.zenlarel.avalon.service_impl.ConfigServiceImpl;
import com.zenlarel.avalon.service_impl.CrashServiceImpl;
import com.zenlarel.avalon.service_impl.DegradeServiceImpl;
import com.zenlarel.avalon.service_impl.PushServiceImpl;
import com.zenlarel.avalon.service_impl.ShareServiceImpl;
import com.zenlarel.avalon.service_impl.TrackServiceImpl;
import com.zenlarel.avalon.service_impl.UpdateServiceImpl;
import com.zenlarel.avalon.service_impl.UploadServiceImpl;
import com.zenlarel.avalon.service_impl.WeChatServiceImpl;
import com.zenlarel.avalon.user.FollowServiceImpl;

import java.util.Map;

/**
 * The app's services by the interface they are fetched with (ARouter.navigation(Class)).
 */
public class ARouter$$Providers$$app implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // A key must equal the interface's qualified name exactly; if it does not, navigation(Class)
    // finds no route and returns null.
    providers.put("app.analytics.tracker.Tracker", RouteMeta.build(RouteType.PROVIDER, TrackServiceImpl.class, "/track/service", "track", null, -1, Integer.MIN_VALUE));
    providers.put("app.config.service.ConfigService", RouteMeta.build(RouteType.PROVIDER, ConfigServiceImpl.class, "/config/service", "config", null, -1, Integer.MIN_VALUE));
    providers.put("app.config.wechat.WeChatService", RouteMeta.build(RouteType.PROVIDER, WeChatServiceImpl.class, "/wechat/service", "wechat", null, -1, Integer.MIN_VALUE));
    providers.put("app.crash.service.CrashService", RouteMeta.build(RouteType.PROVIDER, CrashServiceImpl.class, "/crash/service", "crash", null, -1, Integer.MIN_VALUE));
    providers.put("app.follow.service.FollowService", RouteMeta.build(RouteType.PROVIDER, FollowServiceImpl.class, "/follow/service", "follow", null, -1, Integer.MIN_VALUE));
    providers.put("app.live.service.LiveOrderService", RouteMeta.build(RouteType.PROVIDER, LiveServiceImpl.class, "/live/service", "live", null, -1, Integer.MIN_VALUE));
    // Interface and implementation names need not agree. LiveService resolves to MLVBLiveRoomImpl
    // at "/mlvbroom/service", and LiveOrderService resolves to LiveServiceImpl at "/live/service".
    providers.put("app.live.service.LiveService", RouteMeta.build(RouteType.PROVIDER, MLVBLiveRoomImpl.class, "/mlvbroom/service", "mlvbroom", null, -1, Integer.MIN_VALUE));
    providers.put("app.login.service.LoginService", RouteMeta.build(RouteType.PROVIDER, AccountServiceImpl.class, "/login/service", "login", null, -1, Integer.MIN_VALUE));
    providers.put("app.main.core.service.push.PushHandler", RouteMeta.build(RouteType.PROVIDER, PushServiceImpl.class, "/push/service", "push", null, -1, Integer.MIN_VALUE));
    providers.put("app.module.common.service.message.MessageService", RouteMeta.build(RouteType.PROVIDER, MessageServiceImpl.class, "/message/service", "message", null, -1, Integer.MIN_VALUE));
    // StartupAdController resolves to UpdateServiceImpl at "/update/service", the same path
    // StartupAdProvider builds, so both lookups reach the update checker.
    providers.put("app.service.update.StartupAdController", RouteMeta.build(RouteType.PROVIDER, UpdateServiceImpl.class, "/update/service", "update", null, -1, Integer.MIN_VALUE));
    providers.put("app.service.upload.UploadService", RouteMeta.build(RouteType.PROVIDER, UploadServiceImpl.class, "/upload/service", "upload", null, -1, Integer.MIN_VALUE));
    providers.put("app.share.ShareHandler", RouteMeta.build(RouteType.PROVIDER, ShareServiceImpl.class, "/share/service", "share", null, -1, Integer.MIN_VALUE));
    // WorksServiceImpl also answers "/works/service" through the works group, so LikeService by
    // class and by path share one instance.
    providers.put("app.works.service.LikeService", RouteMeta.build(RouteType.PROVIDER, WorksServiceImpl.class, "/works/service", "works", null, -1, Integer.MIN_VALUE));
    // When a path has no route and the caller passed no NavigationCallback, ARouter fetches its
    // DegradeService by this key and hands it the lost postcard.
    providers.put("com.alibaba.android.arouter.facade.service.DegradeService", RouteMeta.build(RouteType.PROVIDER, DegradeServiceImpl.class, "/degrade/blank/service", "degrade", null, -1, Integer.MIN_VALUE));
  }
}
