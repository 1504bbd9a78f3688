/*
 * Stand-in for Umeng crash reporting (not served; its server can't be had): a custom error log goes
 * to the device log instead of the report server.
 */
package com.umeng.umcrash;

import android.util.Log;

public class UMCrash {
  private UMCrash() {
  }

  public static void generateCustomLog(Throwable e, String type) {
    Log.e("UMCrash", type, e);
  }
}
