/*
 * Plain stand-in for the Tencent LiteAV streaming engine (com.tencent.rtmp, not on Maven Central and
 * native only): a renderer/device that is not rebuilt here, so no video or audio is played or pushed.
 * Only the members the app calls.
 */
package com.tencent.rtmp;

/** Cache settings; nothing is buffered, so they are not used. */
public class TXLivePlayConfig {
  public void setAutoAdjustCacheTime(boolean enable) {}

  public void setMinAutoAdjustCacheTime(float seconds) {}

  public void setMaxAutoAdjustCacheTime(float seconds) {}
}
