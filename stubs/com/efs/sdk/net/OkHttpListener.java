/*
 * Stand-in for the Umeng APM SDK (not served): network timings are not monitored, so the factory
 * hands every call OkHttp's no-op event listener.
 */
package com.efs.sdk.net;

import okhttp3.EventListener;

public class OkHttpListener {
  private OkHttpListener() {
  }

  public static EventListener.Factory get() {
    return call -> EventListener.NONE;
  }
}
