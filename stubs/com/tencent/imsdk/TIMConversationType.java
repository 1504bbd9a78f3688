/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk, native only, cannot be had for a JVM host):
 * carries messages in-process on the host.
 * Kind of conversation: one peer (C2C) or a group.
 */
package com.tencent.imsdk;

public enum TIMConversationType {
  C2C,
  Group
}
