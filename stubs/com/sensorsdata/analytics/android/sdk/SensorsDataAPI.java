/*
 * Stand-in for the Sensors Analytics SDK (not served; its collecting server can't be had): keeps the
 * distinct id and the login id, and records tracked events with the super properties in memory
 * instead of sending them.
 */
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public class SensorsDataAPI {
  private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();

  private final String anonymousId = UUID.randomUUID().toString();
  private final List<JSONObject> events = new ArrayList<>();
  private String loginId;
  private SensorsDataDynamicSuperProperties superProperties;

  public static SensorsDataAPI sharedInstance() {
    return INSTANCE;
  }

  public static void startWithConfigOptions(Context context, SAConfigOptions options) {
  }

  public void registerDynamicSuperProperties(SensorsDataDynamicSuperProperties properties) {
    superProperties = properties;
  }

  public synchronized void track(String eventName, JSONObject properties) {
    JSONObject event = new JSONObject();
    try {
      event.put("event", eventName);
      event.put("distinct_id", getDistinctId());
      JSONObject all = new JSONObject();
      copy(superProperties == null ? null : superProperties.getDynamicSuperProperties(), all);
      copy(properties, all);
      event.put("properties", all);
    } catch (JSONException e) {
      return;
    }
    events.add(event);
  }

  private static void copy(JSONObject from, JSONObject to) throws JSONException {
    if (from == null) {
      return;
    }
    for (Iterator<String> keys = from.keys(); keys.hasNext(); ) {
      String key = keys.next();
      to.put(key, from.get(key));
    }
  }

  /** The events tracked so far, oldest first. */
  public synchronized List<JSONObject> getTrackedEvents() {
    return new ArrayList<>(events);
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
