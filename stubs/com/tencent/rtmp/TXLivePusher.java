/*
 * Plain stand-in for the Tencent LiteAV streaming engine (com.tencent.rtmp, not on Maven Central and
 * native only): a renderer/device that is not rebuilt here, so no video or audio is played or pushed.
 * Only the members the app calls.
 */
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * startPusher returns 0 and reports PUSH_EVT_PUSH_BEGIN to the push listener; an empty URL returns
 * -1 and starts nothing. Camera, quality and pause calls have nothing to act on.
 */
public class TXLivePusher {
  private ITXLivePushListener listener;

  public TXLivePusher(Context context) {}

  public void setConfig(TXLivePushConfig config) {}

  public boolean setBeautyFilter(int style, int beautyLevel, int whitenessLevel, int ruddinessLevel) {
    return true;
  }

  public boolean setVideoQuality(int quality, boolean adjustBitrate, boolean adjustResolution) {
    return true;
  }

  public void startCameraPreview(TXCloudVideoView view) {}

  public void stopCameraPreview(boolean clearLastFrame) {}

  public void switchCamera() {}

  public void setPushListener(ITXLivePushListener listener) {
    this.listener = listener;
  }

  public int startPusher(String pushUrl) {
    if (pushUrl == null || pushUrl.isEmpty()) {
      return -1;
    }
    if (listener != null) {
      listener.onPushEvent(TXLiveConstants.PUSH_EVT_PUSH_BEGIN, new Bundle());
    }
    return 0;
  }

  public void stopPusher() {}

  public void pausePusher() {}

  public void resumePusher() {}
}
