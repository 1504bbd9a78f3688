/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk, native only, cannot be had for a JVM host):
 * carries messages in-process on the host.
 * Kind of a group tip.
 */
package com.tencent.imsdk;

public enum TIMGroupTipsType {
  Join,
  Quit
}
