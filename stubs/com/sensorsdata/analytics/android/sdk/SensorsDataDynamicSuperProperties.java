/*
 * Stand-in for the Sensors Analytics SDK (not served): properties added to every tracked event.
 */
package com.sensorsdata.analytics.android.sdk;

import org.json.JSONObject;

public interface SensorsDataDynamicSuperProperties {
  JSONObject getDynamicSuperProperties();
}
