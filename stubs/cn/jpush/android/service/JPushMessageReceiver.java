/*
 * Stand-in for the JPush client SDK (not served; its push server can't be had): the receiver the
 * app extends. A broadcast with ACTION_MESSAGE (extras "title", "message", "extra") reaches
 * onMessage; one with ACTION_NOTIFICATION_OPENED (extras "title", "content", "extras") reaches
 * onNotifyMessageOpened.
 */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
  public static final String ACTION_MESSAGE = "cn.jpush.android.intent.MESSAGE_RECEIVED";
  public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";

  @Override
  public void onReceive(Context context, Intent intent) {
    if (ACTION_MESSAGE.equals(intent.getAction())) {
      CustomMessage message = new CustomMessage();
      message.title = intent.getStringExtra("title");
      message.message = intent.getStringExtra("message");
      message.extra = intent.getStringExtra("extra");
      onMessage(context, message);
    } else if (ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
      NotificationMessage message = new NotificationMessage();
      message.notificationTitle = intent.getStringExtra("title");
      message.notificationContent = intent.getStringExtra("content");
      message.notificationExtras = intent.getStringExtra("extras");
      onNotifyMessageOpened(context, message);
    }
  }

  public void onMessage(Context context, CustomMessage message) {
  }

  public void onNotifyMessageOpened(Context context, NotificationMessage message) {
  }
}
