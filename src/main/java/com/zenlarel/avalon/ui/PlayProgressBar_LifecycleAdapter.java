/*
 * Routes lifecycle events to a PlayProgressBar: ON_STOP calls onPause and ON_DESTROY calls onEnd,
 * while all other events and the onAny pass do nothing.
 */
package com.zenlarel.avalon.ui;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class PlayProgressBar_LifecycleAdapter implements GeneratedAdapter {
  public final PlayProgressBar playProgressBar;

  public PlayProgressBar_LifecycleAdapter(PlayProgressBar playProgressBar) {
    this.playProgressBar = playProgressBar;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_STOP) {
      // When a logger is present, approveCall with type 1 lets each method run only once per event
      // even if several dispatch paths reach it.
      if (!hasLogger || logger.approveCall("onPause", 1)) {
        playProgressBar.onPause();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_DESTROY) {
      if (!hasLogger || logger.approveCall("onEnd", 1)) {
        playProgressBar.onEnd();
      }
      return;
    }
  }
}
