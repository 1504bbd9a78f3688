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
 * Keeps the play state: playing after startPlay/resume, not after pause/stopPlay. startPlay
 * reports PLAY_EVT_PLAY_BEGIN to the play listener; an empty URL returns -1 and starts nothing.
 */
public class TXLivePlayer {
  public static final int PLAY_TYPE_LIVE_FLV = 1;
  public static final int PLAY_TYPE_LIVE_RTMP_ACC = 5;

  private ITXLivePlayListener listener;
  private String url;
  private boolean playing;

  public TXLivePlayer(Context context) {}

  public int startPlay(String playUrl, int playType) {
    if (playUrl == null || playUrl.isEmpty()) {
      return -1;
    }
    url = playUrl;
    playing = true;
    if (listener != null) {
      listener.onPlayEvent(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, new Bundle());
    }
    return 0;
  }

  public int stopPlay(boolean clearLastFrame) {
    url = null;
    playing = false;
    return 0;
  }

  public void pause() {
    playing = false;
  }

  public void resume() {
    playing = url != null;
  }

  public boolean isPlaying() {
    return playing;
  }

  public void setMute(boolean mute) {}

  public void setRenderMode(int mode) {}

  public void setRenderRotation(int rotation) {}

  public void setConfig(TXLivePlayConfig config) {}

  public void setPlayerView(TXCloudVideoView view) {}

  public void setPlayListener(ITXLivePlayListener listener) {
    this.listener = listener;
  }
}
