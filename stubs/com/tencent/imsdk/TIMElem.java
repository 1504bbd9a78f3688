/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk, native only, cannot be had for a JVM host):
 * carries messages in-process on the host.
 * One element of a message.
 */
package com.tencent.imsdk;

public abstract class TIMElem {
  private final TIMElemType type;

  TIMElem(TIMElemType type) {
    this.type = type;
  }

  public TIMElemType getType() {
    return type;
  }
}
