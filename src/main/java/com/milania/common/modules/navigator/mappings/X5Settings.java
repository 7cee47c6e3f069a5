package com.milania.common.modules.navigator.mappings;

import com.milania.utils.PrefsUtils;
import com.milania.common.base.app.AppContext;

/**
 * Which web kernel the app's web pages use: 1 the X5 kernel, anything else the system WebView.
 * The value is a setting kept in preferences ("useX5Webkit"); unset, it is 0.
 */
public class X5Settings {

    static final String KEY_USE_X5 = "useX5Webkit";
    private static final X5Settings INSTANCE = new X5Settings();

    public static X5Settings getInstance() {
        return INSTANCE;
    }

    public int getUseX5Webkit() {
        if (AppContext.instance() == null) {
            return 0;
        }
        String value = PrefsUtils.getGlobal(KEY_USE_X5);
        return "1".equals(value) ? 1 : 0;
    }
}
