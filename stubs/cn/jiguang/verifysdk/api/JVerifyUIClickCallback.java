// Stand-in for the JVerification SDK (cn.jiguang.verifysdk, not served): one-tap login is not
// available, so no auth page is shown and custom views are never clicked.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;

public interface JVerifyUIClickCallback {
    void onClicked(Context context, View view);
}
