/*
 * Plain stand-in for the Tencent LiteAV streaming engine (com.tencent.rtmp, not on Maven Central and
 * native only): a renderer/device that is not rebuilt here, so no video or audio is played or pushed.
 * Only the members the app calls.
 */
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePlayListener {
  void onPlayEvent(int event, Bundle param);

  void onNetStatus(Bundle status);
}
