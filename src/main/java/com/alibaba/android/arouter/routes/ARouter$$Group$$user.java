/*
 * Adds the four activity routes of the "user" group to ARouter's route table, keyed by exact path.
 * Each RouteMeta gives the route type, target activity, path, group, the map of fields to
 * autowire, priority -1 and extras Integer.MIN_VALUE. The last two are ARouter's defaults when
 * nothing is set.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenlarel.avalon.user.ui.follow.FollowActivity;
import com.zenlarel.avalon.user.ui.profile.AvatarWidgetActivity;
import com.zenlarel.avalon.user.ui.profile.ProfileActivity;
import com.zenlarel.avalon.user.ui.profile.VisitorsActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/user/avatar_widget", RouteMeta.build(RouteType.ACTIVITY, AvatarWidgetActivity.class, "/user/avatar_widget", "user", null, -1, Integer.MIN_VALUE));
    // Each key names a field ARouter autowires from the intent extras, with the library's type
    // code; callers must use these exact names. The index and the two counts share code 3, while
    // userId shares code 8 with ProfileActivity's mUserId.
    atlas.put("/user/follow", RouteMeta.build(RouteType.ACTIVITY, FollowActivity.class, "/user/follow", "user", new HashMap<String, Integer>() {{put("defaultSelectedIndex", 3); put("followerCount", 3); put("followingCount", 3); put("userId", 8); }}, -1, Integer.MIN_VALUE));
    // extras 1: the route interceptor checks it before the profile opens.
    atlas.put("/user/profile", RouteMeta.build(RouteType.ACTIVITY, ProfileActivity.class, "/user/profile", "user", new HashMap<String, Integer>() {{put("mUserId", 8); }}, -1, 1));
    atlas.put("/user/visitors", RouteMeta.build(RouteType.ACTIVITY, VisitorsActivity.class, "/user/visitors", "user", null, -1, Integer.MIN_VALUE));
  }
}
