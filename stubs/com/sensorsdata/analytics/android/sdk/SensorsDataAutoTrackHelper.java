/*
 * Stand-in for the Sensors Analytics SDK (not served): the hooks its build plugin inserts into
 * clicks, menus, dialogs, fragments and web views. Only loadUrl2 has an effect: it loads the page,
 * as the WebView call it replaces did; the auto-tracking hooks record nothing.
 */
package com.sensorsdata.analytics.android.sdk;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

public class SensorsDataAutoTrackHelper {
  private SensorsDataAutoTrackHelper() {
  }

  public static void loadUrl2(WebView webView, String url) {
    if (webView != null) {
      webView.loadUrl(url);
    }
  }

  public static void trackViewOnClick(View view) {
  }

  public static void trackMenuItem(Object page, MenuItem item) {
  }

  public static void trackDialog(DialogInterface dialog, int which) {
  }

  public static void trackTabLayoutSelected(Object page, Object tab) {
  }

  public static void trackOnHiddenChanged(Object fragment, boolean hidden) {
  }

  public static void trackFragmentResume(Object fragment) {
  }

  public static void trackFragmentSetUserVisibleHint(Object fragment, boolean isVisibleToUser) {
  }

  public static void onFragmentViewCreated(Object fragment, View rootView, Bundle savedInstanceState) {
  }
}
