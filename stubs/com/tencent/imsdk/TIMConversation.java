/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk, native only, cannot be had for a JVM host):
 * carries messages in-process on the host.
 * A conversation of a client with one peer (C2C) or a group. sendMessage acknowledges first and then
 * delivers: a C2C message to the peer, a group message to every other member (not the sender).
 */
package com.tencent.imsdk;

import java.util.Collections;
import java.util.List;

public class TIMConversation {
  private final TIMManager client;
  private final TIMConversationType type;
  private final String peer;

  TIMConversation(TIMManager client, TIMConversationType type, String peer) {
    this.client = client;
    this.type = type;
    this.peer = peer;
  }

  public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> callback) {
    String sender = client.loginUser;
    if (sender == null) {
      callback.onError(6014, "not logged in");
      return;
    }
    List<String> receivers;
    if (type == TIMConversationType.Group) {
      receivers = TIMGroupManager.membersOf(peer);
      if (receivers == null) {
        callback.onError(10010, "group " + peer + " does not exist");
        return;
      }
      if (!receivers.remove(sender)) {
        callback.onError(10007, sender + " is not a member of group " + peer);
        return;
      }
    } else {
      receivers = Collections.singletonList(peer);
    }
    msg.sender = sender;
    callback.onSuccess(msg);
    TIMManager.deliver(receivers, msg);
  }
}
