/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk, native only, cannot be had for a JVM host):
 * carries messages in-process on the host.
 * SDK configuration: the app id only.
 */
package com.tencent.imsdk;

public class TIMSdkConfig {
  private final int sdkAppId;

  public TIMSdkConfig(int sdkAppId) {
    this.sdkAppId = sdkAppId;
  }
}
