/*
 * Stand-in for the JPush client SDK (not served; its push server can't be had): a custom
 * (in-app) message as the receiver gets it.
 */
package cn.jpush.android.api;

public class CustomMessage {
  public String messageId;
  public String extra;
  public String message;
  public String contentType;
  public String title;
  public String senderId;
  public String appId;
  public byte platform;

  @Override
  public String toString() {
    return "CustomMessage{messageId='" + messageId + "', title='" + title + "', message='" + message
        + "', extra='" + extra + "'}";
  }
}
