/*
 * Adds the five activity screens of the "society" group to the caller's map, each keyed by its
 * path. Two screens declare a single parameter, and the other three pass null. Every entry uses
 * priority -1 and Integer.MIN_VALUE extra.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenlarel.avalon.society.ui.activity.SocietyActiveDetailActivity;
import com.zenlarel.avalon.society.ui.activity.SocietyApplyActivity;
import com.zenlarel.avalon.society.ui.activity.SocietyEventsActivity;
import com.zenlarel.avalon.society.ui.activity.SocietyIndexActivity;
import com.zenlarel.avalon.society.ui.activity.SocietyMembersActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$society implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Detail, apply and members pass null, so they declare no parameters.
    atlas.put("/society/active/detail", RouteMeta.build(RouteType.ACTIVITY, SocietyActiveDetailActivity.class, "/society/active/detail", "society", null, -1, Integer.MIN_VALUE));
    atlas.put("/society/apply", RouteMeta.build(RouteType.ACTIVITY, SocietyApplyActivity.class, "/society/apply", "society", null, -1, Integer.MIN_VALUE));
    // societyId, with code 8, is declared by both the events and index screens. Each has its own
    // map, so the two routes share no mutable state.
    atlas.put("/society/events", RouteMeta.build(RouteType.ACTIVITY, SocietyEventsActivity.class, "/society/events", "society", new HashMap<String, Integer>() {{put("societyId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/society/index", RouteMeta.build(RouteType.ACTIVITY, SocietyIndexActivity.class, "/society/index", "society", new HashMap<String, Integer>() {{put("societyId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/society/members", RouteMeta.build(RouteType.ACTIVITY, SocietyMembersActivity.class, "/society/members", "society", null, -1, Integer.MIN_VALUE));
  }
}
