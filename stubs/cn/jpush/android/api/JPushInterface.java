/*
 * Stand-in for the JPush client SDK (not served; its push server can't be had): start-up and the
 * registration id. The real SDK gets the id from the JPush server after init; this one makes a
 * random id once and keeps it in the app's preferences.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class JPushInterface {
  private static final String PREFS = "jpush_stand_in";
  private static final String KEY_REGISTRATION_ID = "registration_id";

  public static void init(Context context) {
    SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    if (!prefs.contains(KEY_REGISTRATION_ID)) {
      prefs.edit().putString(KEY_REGISTRATION_ID, UUID.randomUUID().toString().replace("-", "")).apply();
    }
  }

  /** "" until init has run, as the real SDK returns before it has registered. */
  public static String getRegistrationID(Context context) {
    return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_REGISTRATION_ID, "");
  }
}
