/*
 * Fills the caller's map with the nine activity routes of the "publish" group, covering picture,
 * video and poem screens. Each entry is keyed by its full path. Only one of them declares
 * parameters, and all share priority -1 and Integer.MIN_VALUE extra. Paths of differing depth
 * still belong to the single group named by their first segment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenlarel.avalon.publish.ui.album.PublishPictureActivity;
import com.zenlarel.avalon.publish.ui.album.PublishPicturePreviewActivity;
import com.zenlarel.avalon.publish.ui.common.PublishActivity;
import com.zenlarel.avalon.publish.ui.poem.PoemListActivity;
import com.zenlarel.avalon.publish.ui.recitation.RecitationRecordActivity;
import com.zenlarel.avalon.publish.ui.recitation.RecitationSearchActivity;
import com.zenlarel.avalon.publish.ui.recitation.UgcInputWorksActivity;
import com.zenlarel.avalon.publish.ui.video.PublishVideoActivity;
import com.zenlarel.avalon.publish.ui.video.PublishVideoPreviewActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$publish implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Entries go in by path, one put each. Any iteration order comes from the Map the caller
    // passes, not from this sequence.
    atlas.put("/publish/index", RouteMeta.build(RouteType.ACTIVITY, PublishActivity.class, "/publish/index", "publish", null, -1, Integer.MIN_VALUE));
    atlas.put("/publish/picture", RouteMeta.build(RouteType.ACTIVITY, PublishPictureActivity.class, "/publish/picture", "publish", null, -1, Integer.MIN_VALUE));
    // "/publish/picture/preview" is its own key, not a child of "/publish/picture", because lookup
    // matches whole strings.
    atlas.put("/publish/picture/preview", RouteMeta.build(RouteType.ACTIVITY, PublishPicturePreviewActivity.class, "/publish/picture/preview", "publish", null, -1, Integer.MIN_VALUE));
    atlas.put("/publish/poem/list", RouteMeta.build(RouteType.ACTIVITY, PoemListActivity.class, "/publish/poem/list", "publish", null, -1, Integer.MIN_VALUE));
    // The record screen declares five parameters: mHomeworkId, mWorkId and mTopicId share code 8,
    // mPoemInfo has code 9 and mFromDetail has code 0. HashMap keeps no order, so readers must
    // look each one up by name.
    atlas.put("/publish/poem/record", RouteMeta.build(RouteType.ACTIVITY, RecitationRecordActivity.class, "/publish/poem/record", "publish", new HashMap<String, Integer>() {{put("mHomeworkId", 8); put("mPoemInfo", 9); put("mWorkId", 8); put("mTopicId", 8); put("mFromDetail", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/publish/poem/search", RouteMeta.build(RouteType.ACTIVITY, RecitationSearchActivity.class, "/publish/poem/search", "publish", null, -1, Integer.MIN_VALUE));
    // At four segments this is the deepest path here, yet its group stays "publish".
    atlas.put("/publish/poem/ugc/input", RouteMeta.build(RouteType.ACTIVITY, UgcInputWorksActivity.class, "/publish/poem/ugc/input", "publish", null, -1, Integer.MIN_VALUE));
    atlas.put("/publish/video", RouteMeta.build(RouteType.ACTIVITY, PublishVideoActivity.class, "/publish/video", "publish", null, -1, Integer.MIN_VALUE));
    // The video preview passes null like every other publish screen except the record one.
    atlas.put("/publish/video/preview", RouteMeta.build(RouteType.ACTIVITY, PublishVideoPreviewActivity.class, "/publish/video/preview", "publish", null, -1, Integer.MIN_VALUE));
  }
}
