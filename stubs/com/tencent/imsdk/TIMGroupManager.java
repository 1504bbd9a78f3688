/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk, native only, cannot be had for a JVM host):
 * carries messages in-process on the host.
 * Groups of the host: a group exists from createGroup (its creator, e.g. the anchor, is the first
 * member) until deleteGroup. Joining or quitting sends a tip to the other members.
 */
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TIMGroupManager {
  private static final Map<String, Set<String>> groups = new HashMap<>();
  private static final TIMGroupManager instance = new TIMGroupManager(TIMManager.getInstance());

  private final TIMManager client;

  public static TIMGroupManager getInstance() {
    return instance;
  }

  /** The group manager of another client of the host. */
  public TIMGroupManager(TIMManager client) {
    this.client = client;
  }

  /** Members of groupId in joining order, a copy; null if there is no such group. */
  static List<String> membersOf(String groupId) {
    synchronized (groups) {
      Set<String> members = groups.get(groupId);
      return members == null ? null : new ArrayList<>(members);
    }
  }

  /** Host side: creates groupId with this client's user as its first member. */
  public void createGroup(String groupId, TIMCallBack callback) {
    boolean created;
    synchronized (groups) {
      created = !groups.containsKey(groupId);
      if (created) groups.put(groupId, new LinkedHashSet<>(Collections.singleton(client.loginUser)));
    }
    if (created) callback.onSuccess();
    else callback.onError(10021, "group " + groupId + " already exists");
  }

  /** Host side: removes groupId and sends DELETE_GROUP to its other members. */
  public void deleteGroup(String groupId, TIMCallBack callback) {
    Set<String> members;
    synchronized (groups) {
      members = groups.remove(groupId);
    }
    if (members == null) {
      callback.onError(10010, "group " + groupId + " does not exist");
      return;
    }
    callback.onSuccess();
    TIMMessage msg = new TIMMessage();
    msg.sender = client.loginUser;
    msg.addElement(new TIMGroupSystemElem(TIMGroupSystemElemType.TIM_GROUP_SYSTEM_DELETE_GROUP_TYPE, groupId, null));
    members.remove(client.loginUser);
    TIMManager.deliver(members, msg);
  }

  /** Joins at once (no approval); joining a group one is already in succeeds without a tip. */
  public void applyJoinGroup(String groupId, String reason, TIMCallBack callback) {
    String user = client.loginUser;
    List<String> others = null;
    boolean exists;
    synchronized (groups) {
      Set<String> members = groups.get(groupId);
      exists = members != null;
      if (exists && members.add(user)) {
        others = new ArrayList<>(members);
        others.remove(user);
      }
    }
    if (!exists) {
      callback.onError(10010, "group " + groupId + " does not exist");
      return;
    }
    callback.onSuccess();
    if (others != null) sendTip(TIMGroupTipsType.Join, groupId, user, others);
  }

  public void quitGroup(String groupId, TIMCallBack callback) {
    String user = client.loginUser;
    List<String> others = null;
    boolean exists;
    synchronized (groups) {
      Set<String> members = groups.get(groupId);
      exists = members != null;
      if (exists && members.remove(user)) others = new ArrayList<>(members);
    }
    if (!exists) {
      callback.onError(10010, "group " + groupId + " does not exist");
    } else if (others == null) {
      callback.onError(10007, user + " is not a member of group " + groupId);
    } else {
      callback.onSuccess();
      sendTip(TIMGroupTipsType.Quit, groupId, user, others);
    }
  }

  private static void sendTip(TIMGroupTipsType type, String groupId, String user, List<String> receivers) {
    TIMMessage msg = new TIMMessage();
    msg.sender = user;
    msg.addElement(new TIMGroupTipsElem(type, groupId, TIMFriendshipManager.profileOf(user)));
    TIMManager.deliver(receivers, msg);
  }
}
