// Stand-in for the JVerification SDK (cn.jiguang.verifysdk, not served): one-tap login is not
// available, so loginAuth answers a failure code and the app falls back to SMS login.
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String token, String operator);
}
