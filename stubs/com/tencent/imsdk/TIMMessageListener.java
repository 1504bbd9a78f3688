/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk, native only, cannot be had for a JVM host):
 * carries messages in-process on the host.
 * Receives new messages; returning true consumes them, so later listeners do not see them.
 */
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageListener {
  boolean onNewMessages(List<TIMMessage> msgs);
}
