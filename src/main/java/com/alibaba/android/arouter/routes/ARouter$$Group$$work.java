/*
 * Maps the three "work" group paths to the activities of the work detail screens, with the fields
 * ARouter autowires into each from the intent extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenlarel.avalon.biz_detail.ui.LockPlayActivity;
import com.zenlarel.avalon.biz_detail.ui.RelateWorksActivity;
import com.zenlarel.avalon.biz_detail.ui.WorkDetailsActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$work implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Callers must put each extra under exactly these names and with the kind each code gives.
    // Code 8 is used for all the ids, and code 0 for mShowShareDialog, mOpenComments and
    // createBySelf.
    atlas.put("/work/details", RouteMeta.build(RouteType.ACTIVITY, WorkDetailsActivity.class, "/work/details", "work", new HashMap<String, Integer>() {{put("mWorkId", 8); put("mTopicId", 8); put("mCommentId", 8); put("mShowShareDialog", 0); put("mOpenComments", 0); put("mHomeworkId", 8); put("createBySelf", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/work/lock_play", RouteMeta.build(RouteType.ACTIVITY, LockPlayActivity.class, "/work/lock_play", "work", null, -1, Integer.MIN_VALUE));
    atlas.put("/work/relate", RouteMeta.build(RouteType.ACTIVITY, RelateWorksActivity.class, "/work/relate", "work", new HashMap<String, Integer>() {{put("mTagId", 8); put("mTagName", 8); put("mWorkType", 8); put("mWorkId", 8); put("mIsFromPoemTag", 0); }}, -1, Integer.MIN_VALUE));
  }
}
