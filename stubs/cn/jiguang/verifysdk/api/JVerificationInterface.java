// Stand-in for the JVerification SDK (cn.jiguang.verifysdk, not served): one-tap login is not
// available, so loginAuth answers a code other than 6000 (token) and 6002 (cancelled), and the
// app falls back to SMS login as its code does.
package cn.jiguang.verifysdk.api;

import android.content.Context;

public final class JVerificationInterface {
    /** The answer of this stand-in: the one-tap auth is not supported here. */
    public static final int CODE_NOT_AVAILABLE = 2016;

    private JVerificationInterface() {
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
    }

    public static void loginAuth(Context context, VerifyListener listener) {
        listener.onResult(CODE_NOT_AVAILABLE, null, null);
    }

    public static void dismissLoginAuthActivity() {
    }
}
