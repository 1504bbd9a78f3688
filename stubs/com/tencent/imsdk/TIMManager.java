/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk, native only, cannot be had for a JVM host):
 * carries messages in-process on the host.
 * A TIMManager is one client: getInstance() is the app's; a host (a test playing the anchor or
 * another viewer) makes more with new TIMManager(). Logged-in clients are kept by user id, and
 * messages reach them synchronously, on the sending thread, through deliver().
 */
package com.tencent.imsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class TIMManager {
  private static final TIMManager instance = new TIMManager();
  private static final Map<String, TIMManager> online = new ConcurrentHashMap<>();

  private final List<TIMMessageListener> listeners = new CopyOnWriteArrayList<>();
  private volatile TIMUserConfig userConfig;
  volatile String loginUser;

  public static TIMManager getInstance() {
    return instance;
  }

  public boolean init(Context context, TIMSdkConfig config) {
    return true;
  }

  public void setUserConfig(TIMUserConfig config) {
    userConfig = config;
  }

  public void addMessageListener(TIMMessageListener listener) {
    listeners.add(listener);
  }

  public void removeMessageListener(TIMMessageListener listener) {
    listeners.remove(listener);
  }

  /**
   * The signature is not checked. A client already logged in as id elsewhere is forced offline.
   * As with the SDK (a server round trip), the callback comes later, on the main thread.
   */
  public void login(String id, String userSig, TIMCallBack callback) {
    if (loginUser != null) online.remove(loginUser, this);
    loginUser = id;
    TIMManager previous = online.put(id, this);
    if (previous != null && previous != this) {
      previous.loginUser = null;
      TIMUserConfig config = previous.userConfig;
      if (config != null && config.userStatusListener != null) config.userStatusListener.onForceOffline();
    }
    new Handler(Looper.getMainLooper()).post(callback::onSuccess);
  }

  /** Group memberships stay; messages to this user are dropped until it logs in again. */
  public void logout(TIMCallBack callback) {
    String id = loginUser;
    if (id != null) online.remove(id, this);
    loginUser = null;
    if (callback != null) callback.onSuccess();
  }

  public TIMConversation getConversation(TIMConversationType type, String peer) {
    return new TIMConversation(this, type, peer);
  }

  /** Hands message to the listeners of each logged-in user of userIds, in the order added, until one consumes it. */
  static void deliver(Iterable<String> userIds, TIMMessage message) {
    List<TIMMessage> msgs = Collections.singletonList(message);
    for (String id : userIds) {
      TIMManager client = id == null ? null : online.get(id);
      if (client == null) continue;
      for (TIMMessageListener listener : client.listeners) {
        if (listener.onNewMessages(msgs)) break;
      }
    }
  }
}
