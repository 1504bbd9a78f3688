/*
 * Plain stand-in for the Tencent LiteAV streaming engine (com.tencent.rtmp, not on Maven Central and
 * native only): a renderer/device that is not rebuilt here, so no video or audio is played or pushed.
 * Only the members the app calls.
 */
package com.tencent.rtmp;

import android.graphics.Bitmap;

/** Push settings; nothing is captured, so they are not used. */
public class TXLivePushConfig {
  public void setPauseImg(Bitmap bitmap) {}

  public void enableScreenCaptureAutoRotate(boolean enable) {}

  public void setPauseFlag(int flag) {}
}
