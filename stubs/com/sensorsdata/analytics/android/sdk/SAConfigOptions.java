/*
 * Stand-in for the Sensors Analytics SDK (not served): the options the app sets before starting it.
 */
package com.sensorsdata.analytics.android.sdk;

public class SAConfigOptions {
  final String serverUrl;

  public SAConfigOptions(String serverUrl) {
    this.serverUrl = serverUrl;
  }

  public SAConfigOptions enableLog(boolean enable) {
    return this;
  }

  public SAConfigOptions setFlushBulkSize(int size) {
    return this;
  }

  public SAConfigOptions setFlushInterval(int millis) {
    return this;
  }

  public SAConfigOptions enableJavaScriptBridge(boolean enable) {
    return this;
  }

  public SAConfigOptions setAutoTrackEventType(int type) {
    return this;
  }
}
