/*
 * Plain stand-in for the Tencent LiteAV streaming engine (com.tencent.rtmp, not on Maven Central and
 * native only): a renderer/device that is not rebuilt here, so no video or audio is played or pushed.
 * Only the members the app calls.
 */
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The view the engine renders into; here an empty FrameLayout. */
public class TXCloudVideoView extends FrameLayout {
  public TXCloudVideoView(Context context) {
    super(context);
  }

  public TXCloudVideoView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
