// Stand-in for the JVerification SDK (cn.jiguang.verifysdk, not served): one-tap login is not
// available, so no auth page is ever shown and the settings below are taken and dropped.
package cn.jiguang.verifysdk.api;

import android.view.View;
import android.widget.Toast;

/**
 * Each Builder setter returns the same builder so calls can chain, and build() returns a new
 * config that holds none of those settings, unlike the SDK's builder, which carries them to the
 * auth page.
 */
public final class JVerifyUIConfig {
    private JVerifyUIConfig() {
    }

    public static final class Builder {
        public Builder setSloganTextColor(int color) { return this; }
        public Builder setLogoOffsetY(int offsetY) { return this; }
        public Builder setNumFieldOffsetY(int offsetY) { return this; }
        public Builder setPrivacyState(boolean checked) { return this; }
        public Builder setLogoWidth(int width) { return this; }
        public Builder setLogoHeight(int height) { return this; }
        public Builder setLogoImgPath(String path) { return this; }
        public Builder setNavTransparent(boolean transparent) { return this; }
        public Builder setNavReturnImgPath(String path) { return this; }
        public Builder setNavReturnBtnHeight(int height) { return this; }
        public Builder setNavReturnBtnWidth(int width) { return this; }
        public Builder setCheckedImgPath(String path) { return this; }
        public Builder setNumberColor(int color) { return this; }
        public Builder setLogBtnImgPath(String path) { return this; }
        public Builder setLogBtnTextColor(int color) { return this; }
        public Builder setLogBtnText(String text) { return this; }
        public Builder setLogBtnOffsetY(int offsetY) { return this; }
        public Builder setLogBtnWidth(int width) { return this; }
        public Builder setLogBtnHeight(int height) { return this; }
        public Builder setAppPrivacyColor(int baseColor, int clauseColor) { return this; }
        public Builder setAppPrivacyOne(String name, String url) { return this; }
        public Builder setAppPrivacyTwo(String name, String url) { return this; }
        public Builder setPrivacyText(String begin, String end1, String end2, String end3) { return this; }
        public Builder setPrivacyCheckboxHidden(boolean hidden) { return this; }
        public Builder setPrivacyCheckboxSize(int size) { return this; }
        public Builder setPrivacyTextCenterGravity(boolean center) { return this; }
        public Builder setPrivacyTextSize(int size) { return this; }
        public Builder setPrivacyOffsetX(int offsetX) { return this; }
        public Builder setPrivacyTextBold(boolean bold) { return this; }
        public Builder enableHintToast(boolean enable, Toast toast) { return this; }
        public Builder addCustomView(View view, boolean finishFlag, JVerifyUIClickCallback callback) { return this; }

        public JVerifyUIConfig build() {
            return new JVerifyUIConfig();
        }
    }
}
