/*
 * Media browser service whose onGetRoot returns null, which MediaBrowserService treats as refusing
 * the connection for every client.
 */
package com.zenlarel.avalon.biz_detail.service

import android.media.browse.MediaBrowser
import android.os.Bundle
import android.service.media.MediaBrowserService

class MediaPlaybackService : MediaBrowserService() {
    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): BrowserRoot? {
        return null
    }

    override fun onLoadChildren(parentId: String, result: Result<MutableList<MediaBrowser.MediaItem>>) {
    }

    override fun onCreate() {
        super.onCreate()
    }
}
