/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk, native only, cannot be had for a JVM host):
 * carries messages in-process on the host.
 * Keeps each user's profile (nick name, avatar) on the host; group tips carry it.
 */
package com.tencent.imsdk;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TIMFriendshipManager {
  private static final Map<String, TIMUserProfile> profiles = new ConcurrentHashMap<>();
  private static final TIMFriendshipManager instance = new TIMFriendshipManager();

  public static TIMFriendshipManager getInstance() {
    return instance;
  }

  static TIMUserProfile profileOf(String id) {
    TIMUserProfile profile = profiles.get(id);
    return profile != null ? profile : new TIMUserProfile(id, null, null);
  }

  /** Sets the keys Tag_Profile_IM_Nick and Tag_Profile_IM_Image of the app client's user. */
  public void modifySelfProfile(HashMap<String, Object> profile, TIMCallBack callback) {
    String id = TIMManager.getInstance().loginUser;
    if (id == null) {
      callback.onError(6014, "not logged in");
      return;
    }
    TIMUserProfile old = profileOf(id);
    Object nick = profile.containsKey("Tag_Profile_IM_Nick") ? profile.get("Tag_Profile_IM_Nick") : old.getNickName();
    Object face = profile.containsKey("Tag_Profile_IM_Image") ? profile.get("Tag_Profile_IM_Image") : old.getFaceUrl();
    profiles.put(id, new TIMUserProfile(id, (String) nick, (String) face));
    callback.onSuccess();
  }
}
