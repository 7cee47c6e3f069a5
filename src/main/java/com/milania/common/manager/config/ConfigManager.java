package com.milania.common.manager.config;

import com.milania.common.modules.webconfig.manager.WebConfigManager;

/**
 * The app's settings under the name most screens use: WebConfigManager's settings.
 */
public class ConfigManager extends WebConfigManager {

    public static final ConfigManager INSTANCE = new ConfigManager();
}
