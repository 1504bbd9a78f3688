/*
 * Stand-in for Tencent MMKV (native only, not loadable on a JVM host): a small working key-value
 * store with the members the app calls, kept in the app's SharedPreferences file "mmkv.default".
 */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

/**
 * Values are kept in the SharedPreferences file mmkv.default instead of MMKV's own files. Doubles
 * go in as raw long bits, and byte arrays and parcels go in as Base64 strings. Each initialize
 * call drops the cached default instance.
 */
public class MMKV {
  private static Context appContext;
  private static MMKV defaultInstance;

  private final SharedPreferences prefs;

  private MMKV(SharedPreferences prefs) {
    this.prefs = prefs;
  }

  public static String initialize(Context context) {
    appContext = context.getApplicationContext();
    defaultInstance = null;
    return appContext.getFilesDir().getAbsolutePath() + "/mmkv";
  }

  public static synchronized MMKV defaultMMKV() {
    if (appContext == null) {
      throw new IllegalStateException("You should Call MMKV.initialize() first.");
    }
    if (defaultInstance == null) {
      defaultInstance = new MMKV(appContext.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
    }
    return defaultInstance;
  }

  public boolean decodeBool(String key) {
    return prefs.getBoolean(key, false);
  }

  public long decodeLong(String key) {
    return prefs.getLong(key, 0L);
  }

  public boolean encode(String key, String value) {
    return prefs.edit().putString(key, value).commit();
  }

  public boolean encode(String key, float value) {
    return prefs.edit().putFloat(key, value).commit();
  }

  public boolean encode(String key, boolean value) {
    return prefs.edit().putBoolean(key, value).commit();
  }

  public boolean encode(String key, int value) {
    return prefs.edit().putInt(key, value).commit();
  }

  public boolean encode(String key, long value) {
    return prefs.edit().putLong(key, value).commit();
  }

  public boolean encode(String key, double value) {
    return prefs.edit().putLong(key, Double.doubleToRawLongBits(value)).commit();
  }

  public boolean encode(String key, byte[] value) {
    return encode(key, Base64.encodeToString(value, Base64.NO_WRAP));
  }

  public boolean encode(String key, Parcelable value) {
    Parcel parcel = Parcel.obtain();
    try {
      value.writeToParcel(parcel, 0);
      return encode(key, parcel.marshall());
    } finally {
      parcel.recycle();
    }
  }
}
