/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk, native only, cannot be had for a JVM host):
 * carries messages in-process on the host.
 * Result of a call that returns a value.
 */
package com.tencent.imsdk;

public interface TIMValueCallBack<T> {
  void onError(int code, String desc);

  void onSuccess(T value);
}
