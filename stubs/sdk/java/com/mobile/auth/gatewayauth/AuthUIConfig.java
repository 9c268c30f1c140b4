// Stand-in for the carrier one-key login SDK in this project: the look of the auth page, kept
// as named settings (this stand-in shows no page).
package com.mobile.auth.gatewayauth;

import java.util.HashMap;
import java.util.Map;

public class AuthUIConfig {
    /**
     * No getters read these settings back; in the SDK, the built config is what the auth page is
     * laid out from.
     */
    private final Map<String, Object> settings;

    private AuthUIConfig(Map<String, Object> settings) {
        this.settings = settings;
    }

    public static class Builder {
        private final Map<String, Object> settings = new HashMap<>();

        private Builder set(String name, Object value) {
            settings.put(name, value);
            return this;
        }

        public Builder setAppPrivacyOne(String name, String url) {
            return set("appPrivacyOne", name + "|" + url);
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            return set("appPrivacyTwo", name + "|" + url);
        }

        public Builder setAppPrivacyColor(int baseColor, int protocolColor) {
            return set("appPrivacyColor", new int[]{baseColor, protocolColor});
        }

        public Builder setPrivacyState(boolean checked) {
            return set("privacyState", checked);
        }

        public Builder setProtocolGravity(int gravity) {
            return set("protocolGravity", gravity);
        }

        public Builder setCheckboxHidden(boolean hidden) {
            return set("checkboxHidden", hidden);
        }

        public Builder setNavHidden(boolean hidden) {
            return set("navHidden", hidden);
        }

        public Builder setSwitchAccHidden(boolean hidden) {
            return set("switchAccHidden", hidden);
        }

        public Builder setNavReturnHidden(boolean hidden) {
            return set("navReturnHidden", hidden);
        }

        public Builder setDialogBottom(boolean bottom) {
            return set("dialogBottom", bottom);
        }

        public Builder setNavText(String text) {
            return set("navText", text);
        }

        public Builder setNavColor(int color) {
            return set("navColor", color);
        }

        public Builder setWebNavColor(int color) {
            return set("webNavColor", color);
        }

        public Builder setLogoOffsetY(int offsetY) {
            return set("logoOffsetY", offsetY);
        }

        public Builder setLogoWidth(int width) {
            return set("logoWidth", width);
        }

        public Builder setLogoHeight(int height) {
            return set("logoHeight", height);
        }

        public Builder setLogoImgPath(String path) {
            return set("logoImgPath", path);
        }

        public Builder setNumFieldOffsetY(int offsetY) {
            return set("numFieldOffsetY", offsetY);
        }

        public Builder setNumberSize(int size) {
            return set("numberSize", size);
        }

        public Builder setLogBtnWidth(int width) {
            return set("logBtnWidth", width);
        }

        public Builder setLogBtnMarginLeftAndRight(int margin) {
            return set("logBtnMarginLeftAndRight", margin);
        }

        public Builder setLogBtnHeight(int height) {
            return set("logBtnHeight", height);
        }

        public Builder setLogBtnBackgroundPath(String path) {
            return set("logBtnBackgroundPath", path);
        }

        public Builder setLogBtnTextSize(int size) {
            return set("logBtnTextSize", size);
        }

        public Builder setLogBtnOffsetY(int offsetY) {
            return set("logBtnOffsetY", offsetY);
        }

        public Builder setSloganText(String text) {
            return set("sloganText", text);
        }

        public Builder setSloganOffsetY(int offsetY) {
            return set("sloganOffsetY", offsetY);
        }

        public Builder setSloganTextSize(int size) {
            return set("sloganTextSize", size);
        }

        public Builder setPageBackgroundPath(String path) {
            return set("pageBackgroundPath", path);
        }

        public Builder setCheckedImgPath(String path) {
            return set("checkedImgPath", path);
        }

        public Builder setUncheckedImgPath(String path) {
            return set("uncheckedImgPath", path);
        }

        public Builder setAuthPageActIn(String enterAnim, String exitAnim) {
            return set("authPageActIn", enterAnim + "|" + exitAnim);
        }

        public Builder setAuthPageActOut(String enterAnim, String exitAnim) {
            return set("authPageActOut", enterAnim + "|" + exitAnim);
        }

        public Builder setVendorPrivacyPrefix(String prefix) {
            return set("vendorPrivacyPrefix", prefix);
        }

        public Builder setVendorPrivacySuffix(String suffix) {
            return set("vendorPrivacySuffix", suffix);
        }

        public Builder setDialogWidth(int width) {
            return set("dialogWidth", width);
        }

        public Builder setDialogHeight(int height) {
            return set("dialogHeight", height);
        }

        public Builder setScreenOrientation(int orientation) {
            return set("screenOrientation", orientation);
        }

        public AuthUIConfig create() {
            return new AuthUIConfig(new HashMap<>(settings));
        }
    }
}
