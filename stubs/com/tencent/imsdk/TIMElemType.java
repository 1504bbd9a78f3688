/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk, native only, cannot be had for a JVM host):
 * carries messages in-process on the host.
 * Kind of a message element.
 */
package com.tencent.imsdk;

public enum TIMElemType {
  Text,
  Custom,
  GroupTips,
  GroupSystem
}
