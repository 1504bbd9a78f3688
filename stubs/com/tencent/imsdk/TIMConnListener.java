/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk, native only, cannot be had for a JVM host):
 * carries messages in-process on the host.
 * Connection events. The in-process link is up from login and never drops, so none is raised.
 */
package com.tencent.imsdk;

public interface TIMConnListener {
  void onConnected();

  void onDisconnected(int code, String desc);

  void onWifiNeedAuth(String name);
}
