/*
 * Stand-in for the JPush client SDK (not served): a notification that the user opened.
 */
package cn.jpush.android.api;

public class NotificationMessage {
  public String notificationExtras;
  public String notificationTitle;
  public String notificationContent;

  @Override
  public String toString() {
    return "NotificationMessage{title='" + notificationTitle + "', content='" + notificationContent
        + "', extras='" + notificationExtras + "'}";
  }
}
