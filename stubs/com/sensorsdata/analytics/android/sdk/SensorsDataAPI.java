/*
 * Stand-in for the Sensors Analytics SDK (not served; its collecting server can't be had): keeps the
 * distinct id and the login id; tracked events are not sent anywhere.
 */
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;

import org.json.JSONObject;

import java.util.UUID;

public class SensorsDataAPI {
  private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();

  private final String anonymousId = UUID.randomUUID().toString();
  private String loginId;

  public static SensorsDataAPI sharedInstance() {
    return INSTANCE;
  }

  public static void startWithConfigOptions(Context context, SAConfigOptions options) {
  }

  public void registerDynamicSuperProperties(SensorsDataDynamicSuperProperties properties) {
  }

  public void track(String eventName, JSONObject properties) {
  }

  public String getDistinctId() {
    return loginId != null ? loginId : anonymousId;
  }

  public void login(String loginId) {
    this.loginId = loginId;
  }

  public void logout() {
    loginId = null;
  }
}
