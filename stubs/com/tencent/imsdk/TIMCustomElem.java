/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk, native only, cannot be had for a JVM host):
 * carries messages in-process on the host.
 * Element carrying app-defined bytes.
 */
package com.tencent.imsdk;

public class TIMCustomElem extends TIMElem {
  private byte[] data;

  public TIMCustomElem() {
    super(TIMElemType.Custom);
  }

  public void setData(byte[] data) {
    this.data = data;
  }

  public byte[] getData() {
    return data;
  }
}
