/*
 * Adds the five activity screens of the "settings" group to the caller's map. Three of them
 * declare the same single parameter, and two declare none. The group name is the first path
 * segment for each.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenlarel.avalon.user.ui.settings.BioEditActivity;
import com.zenlarel.avalon.user.ui.settings.EditProfileActivity;
import com.zenlarel.avalon.user.ui.settings.FeedbackActivity;
import com.zenlarel.avalon.user.ui.settings.NicknameEditActivity;
import com.zenlarel.avalon.user.ui.settings.SettingActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$settings implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The bio, profile and nickname editors each declare one parameter, profile, with code 9. Each
    // gets its own map instance, so editing one route's map leaves the others unchanged.
    atlas.put("/settings/bio/edit", RouteMeta.build(RouteType.ACTIVITY, BioEditActivity.class, "/settings/bio/edit", "settings", new HashMap<String, Integer>() {{put("profile", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/settings/edit/profile", RouteMeta.build(RouteType.ACTIVITY, EditProfileActivity.class, "/settings/edit/profile", "settings", new HashMap<String, Integer>() {{put("profile", 9); }}, -1, Integer.MIN_VALUE));
    // Feedback and the main settings screen pass null instead of an empty map, so they declare no
    // parameters.
    atlas.put("/settings/feedback", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/settings/feedback", "settings", null, -1, Integer.MIN_VALUE));
    atlas.put("/settings/nickname/edit", RouteMeta.build(RouteType.ACTIVITY, NicknameEditActivity.class, "/settings/nickname/edit", "settings", new HashMap<String, Integer>() {{put("profile", 9); }}, -1, Integer.MIN_VALUE));
    // All five screens keep priority -1 and Integer.MIN_VALUE extra.
    atlas.put("/settings/setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/settings/setting", "settings", null, -1, Integer.MIN_VALUE));
  }
}
