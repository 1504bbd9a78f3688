/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk, native only, cannot be had for a JVM host):
 * carries messages in-process on the host.
 * Kind of a group system notice.
 */
package com.tencent.imsdk;

public enum TIMGroupSystemElemType {
  TIM_GROUP_SYSTEM_DELETE_GROUP_TYPE,
  TIM_GROUP_SYSTEM_CUSTOM_INFO
}
