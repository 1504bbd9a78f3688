/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk, native only, cannot be had for a JVM host):
 * carries messages in-process on the host.
 * Element carrying text.
 */
package com.tencent.imsdk;

public class TIMTextElem extends TIMElem {
  private String text = "";

  public TIMTextElem() {
    super(TIMElemType.Text);
  }

  public void setText(String text) {
    this.text = text;
  }

  public String getText() {
    return text;
  }
}
