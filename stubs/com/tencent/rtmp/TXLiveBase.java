/*
 * Plain stand-in for the Tencent LiteAV streaming engine (com.tencent.rtmp, not on Maven Central and
 * native only): a renderer/device that is not rebuilt here, so no video or audio is played or pushed.
 * Only the members the app calls.
 */
package com.tencent.rtmp;

import android.content.Context;

public class TXLiveBase {
  private static final TXLiveBase instance = new TXLiveBase();

  public static TXLiveBase getInstance() {
    return instance;
  }

  /** No licence is checked here. */
  public void setLicence(Context context, String url, String key) {}
}
