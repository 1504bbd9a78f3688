/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk, native only, cannot be had for a JVM host):
 * carries messages in-process on the host.
 * Group tip sent to the other members when a user joins or quits a group.
 */
package com.tencent.imsdk;

import java.util.Collections;
import java.util.Map;

public class TIMGroupTipsElem extends TIMElem {
  private final TIMGroupTipsType tipsType;
  private final String groupId;
  private final TIMUserProfile opUserInfo;

  TIMGroupTipsElem(TIMGroupTipsType tipsType, String groupId, TIMUserProfile opUserInfo) {
    super(TIMElemType.GroupTips);
    this.tipsType = tipsType;
    this.groupId = groupId;
    this.opUserInfo = opUserInfo;
  }

  public TIMGroupTipsType getTipsType() {
    return tipsType;
  }

  public String getGroupId() {
    return groupId;
  }

  public TIMUserProfile getOpUserInfo() {
    return opUserInfo;
  }

  /** The user who joined or quit, by id. */
  public Map<String, TIMUserProfile> getChangedUserInfo() {
    return Collections.singletonMap(opUserInfo.getIdentifier(), opUserInfo);
  }
}
