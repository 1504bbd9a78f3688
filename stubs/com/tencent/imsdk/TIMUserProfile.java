/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk, native only, cannot be had for a JVM host):
 * carries messages in-process on the host.
 * A user's id, nick name and avatar as set with TIMFriendshipManager.modifySelfProfile.
 */
package com.tencent.imsdk;

public class TIMUserProfile {
  private final String identifier;
  private final String nickName;
  private final String faceUrl;

  TIMUserProfile(String identifier, String nickName, String faceUrl) {
    this.identifier = identifier;
    this.nickName = nickName;
    this.faceUrl = faceUrl;
  }

  public String getIdentifier() {
    return identifier;
  }

  public String getNickName() {
    return nickName;
  }

  public String getFaceUrl() {
    return faceUrl;
  }
}
