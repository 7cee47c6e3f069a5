// Stand-in for the one-tap login SDK's AuthUIConfig (not served by any registry): the look of the
// SDK's sign-in page. The stand-in shows no such page, so the builder only keeps the settings.
package com.mobile.auth.gatewayauth;

import android.widget.ImageView;

import java.util.HashMap;
import java.util.Map;

public class AuthUIConfig {
    final Map<String, Object> settings;

    AuthUIConfig(Map<String, Object> settings) {
        this.settings = settings;
    }

    public static class Builder {
        private final Map<String, Object> settings = new HashMap<>();

        public Builder setStatusBarColor(int value) {
            settings.put("statusBarColor", value);
            return this;
        }

        public Builder setLightColor(boolean value) {
            settings.put("lightColor", value);
            return this;
        }

        public Builder setNavText(String value) {
            settings.put("navText", value);
            return this;
        }

        public Builder setNavTextColor(int value) {
            settings.put("navTextColor", value);
            return this;
        }

        public Builder setNavColor(int value) {
            settings.put("navColor", value);
            return this;
        }

        public Builder setNavReturnImgPath(String value) {
            settings.put("navReturnImgPath", value);
            return this;
        }

        public Builder setNavReturnScaleType(ImageView.ScaleType value) {
            settings.put("navReturnScaleType", value);
            return this;
        }

        public Builder setNavReturnHidden(boolean value) {
            settings.put("navReturnHidden", value);
            return this;
        }

        public Builder setWebViewStatusBarColor(int value) {
            settings.put("webViewStatusBarColor", value);
            return this;
        }

        public Builder setWebNavColor(int value) {
            settings.put("webNavColor", value);
            return this;
        }

        public Builder setWebNavTextColor(int value) {
            settings.put("webNavTextColor", value);
            return this;
        }

        public Builder setWebNavReturnImgPath(String value) {
            settings.put("webNavReturnImgPath", value);
            return this;
        }

        public Builder setLogoImgPath(String value) {
            settings.put("logoImgPath", value);
            return this;
        }

        public Builder setLogoWidth(int value) {
            settings.put("logoWidth", value);
            return this;
        }

        public Builder setLogoHeight(int value) {
            settings.put("logoHeight", value);
            return this;
        }

        public Builder setNumFieldOffsetY(int value) {
            settings.put("numFieldOffsetY", value);
            return this;
        }

        public Builder setSloganTextSize(int value) {
            settings.put("sloganTextSize", value);
            return this;
        }

        public Builder setSloganTextColor(int value) {
            settings.put("sloganTextColor", value);
            return this;
        }

        public Builder setSloganOffsetY(int value) {
            settings.put("sloganOffsetY", value);
            return this;
        }

        public Builder setLogBtnText(String value) {
            settings.put("logBtnText", value);
            return this;
        }

        public Builder setLogBtnBackgroundPath(String value) {
            settings.put("logBtnBackgroundPath", value);
            return this;
        }

        public Builder setLogBtnMarginLeftAndRight(int value) {
            settings.put("logBtnMarginLeftAndRight", value);
            return this;
        }

        public Builder setLogBtnOffsetY(int value) {
            settings.put("logBtnOffsetY", value);
            return this;
        }

        public Builder setLogBtnHeight(int value) {
            settings.put("logBtnHeight", value);
            return this;
        }

        public Builder setLogBtnTextSize(int value) {
            settings.put("logBtnTextSize", value);
            return this;
        }

        public Builder setSwitchAccHidden(boolean value) {
            settings.put("switchAccHidden", value);
            return this;
        }

        public Builder setPrivacyState(boolean value) {
            settings.put("privacyState", value);
            return this;
        }

        public Builder setCheckboxHidden(boolean value) {
            settings.put("checkboxHidden", value);
            return this;
        }

        public Builder setCheckBoxWidth(int value) {
            settings.put("checkBoxWidth", value);
            return this;
        }

        public Builder setCheckBoxHeight(int value) {
            settings.put("checkBoxHeight", value);
            return this;
        }

        public Builder setCheckedImgPath(String value) {
            settings.put("checkedImgPath", value);
            return this;
        }

        /**
         * The builder's map is copied here, so setters called on the builder after create leave an
         * already built config unchanged; nothing in this stub reads the stored values back, while
         * the SDK's config sets how its sign-in page looks.
         */
        public AuthUIConfig create() {
            return new AuthUIConfig(new HashMap<>(settings));
        }
    }
}
