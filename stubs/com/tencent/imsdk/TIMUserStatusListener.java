/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk, native only, cannot be had for a JVM host):
 * carries messages in-process on the host.
 * Session events: onForceOffline when the same user logs in on another client of the host.
 */
package com.tencent.imsdk;

public interface TIMUserStatusListener {
  void onForceOffline();

  void onUserSigExpired();
}
