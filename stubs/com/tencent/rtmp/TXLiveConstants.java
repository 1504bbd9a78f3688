/*
 * Plain stand-in for the Tencent LiteAV streaming engine (com.tencent.rtmp, not on Maven Central and
 * native only): a renderer/device that is not rebuilt here, so no video or audio is played or pushed.
 * Only the members the app calls.
 */
package com.tencent.rtmp;

public class TXLiveConstants {
  public static final int RENDER_MODE_FULL_FILL_SCREEN = 0;
  public static final int RENDER_ROTATION_PORTRAIT = 0;
  public static final int PAUSE_FLAG_PAUSE_VIDEO = 1;
  public static final int PAUSE_FLAG_PAUSE_AUDIO = 2;

  public static final int PLAY_EVT_PLAY_BEGIN = 2004;
  public static final int PLAY_EVT_PLAY_END = 2006;
  public static final int PLAY_ERR_NET_DISCONNECT = -2301;

  public static final int PUSH_EVT_PUSH_BEGIN = 1002;
  public static final int PUSH_WARNING_NET_BUSY = 1101;
  public static final int PUSH_ERR_OPEN_CAMERA_FAIL = -1301;
  public static final int PUSH_ERR_OPEN_MIC_FAIL = -1302;
  public static final int PUSH_ERR_NET_DISCONNECT = -1307;
  public static final int PUSH_ERR_INVALID_ADDRESS = -1313;
}
