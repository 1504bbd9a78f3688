/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk, native only, cannot be had for a JVM host):
 * carries messages in-process on the host.
 * A message: its elements in the order added, and the sender, set when it is sent.
 */
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {
  private final List<TIMElem> elements = new ArrayList<>();
  String sender;

  /** Returns 0 once the element is added. */
  public int addElement(TIMElem elem) {
    elements.add(elem);
    return 0;
  }

  public TIMElem getElement(int i) {
    return elements.get(i);
  }

  public int getElementCount() {
    return elements.size();
  }

  public String getSender() {
    return sender;
  }
}
