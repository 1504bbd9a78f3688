/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk, native only, cannot be had for a JVM host):
 * carries messages in-process on the host.
 * Group system notice. TIMGroupManager.deleteGroup sends DELETE_GROUP to the members; a host
 * (a test playing the room server) builds others, e.g. CUSTOM_INFO, and sends them in a group message.
 */
package com.tencent.imsdk;

public class TIMGroupSystemElem extends TIMElem {
  private final TIMGroupSystemElemType subtype;
  private final String groupId;
  private final byte[] userData;

  public TIMGroupSystemElem(TIMGroupSystemElemType subtype, String groupId, byte[] userData) {
    super(TIMElemType.GroupSystem);
    this.subtype = subtype;
    this.groupId = groupId;
    this.userData = userData;
  }

  public TIMGroupSystemElemType getSubtype() {
    return subtype;
  }

  public String getGroupId() {
    return groupId;
  }

  public byte[] getUserData() {
    return userData;
  }
}
