/*
 * Stand-in for the Sensors Analytics SDK (not served): the hook that tracks a push notification
 * being opened; it records nothing.
 */
package com.sensorsdata.analytics.android.sdk.aop.push;

public class PushAutoTrackHelper {
  private PushAutoTrackHelper() {
  }

  public static void trackJPushAppOpenNotification(String extras, String title, String content, String appPushChannel) {
  }
}
