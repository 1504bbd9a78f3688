/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk, native only, cannot be had for a JVM host):
 * carries messages in-process on the host.
 * Per-user listeners, set on the client with TIMManager.setUserConfig.
 */
package com.tencent.imsdk;

public class TIMUserConfig {
  TIMConnListener connListener;
  TIMUserStatusListener userStatusListener;

  public TIMUserConfig setConnectionListener(TIMConnListener listener) {
    connListener = listener;
    return this;
  }

  public TIMUserConfig setUserStatusListener(TIMUserStatusListener listener) {
    userStatusListener = listener;
    return this;
  }
}
