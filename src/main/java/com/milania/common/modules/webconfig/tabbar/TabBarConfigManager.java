package com.milania.common.modules.webconfig.tabbar;

import android.content.Context;

import com.milania.common.base.app.AppContext;
import com.milania.common.modules.webconfig.manager.WebConfigManager;
import com.milania.utils.ListUtils;
import com.milania.utils.LogUtils;
import com.milania.utils.PrefsUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The home tab bar's items: the copy saved under "yttablebar" (a JSON array) when there is one,
 * else the tab bar of the web settings. The home screen clears the saved copy when it can't
 * render it, so the next start falls back to the settings.
 */
public class TabBarConfigManager {

    public static final String KEY_TAB_BAR = "yttablebar";

    public static List<TabBarConfigEntity> getConfig() {
        JSONArray tabs = null;
        Context context = AppContext.instance();
        String saved = context == null ? "" : PrefsUtils.getString(context, KEY_TAB_BAR);
        if (!ListUtils.isEmpty(saved)) {
            try {
                tabs = new JSONArray(saved);
            } catch (Exception e) {
                LogUtils.logException("TabBarConfigManager", e, false);
            }
        }
        if (tabs == null || tabs.length() == 0) {
            tabs = WebConfigManager.getConfig().getTabBar();
        }
        List<TabBarConfigEntity> entities = new ArrayList<>();
        for (int i = 0; i < tabs.length(); i++) {
            JSONObject item = tabs.optJSONObject(i);
            if (item != null) {
                TabBarConfigEntity entity = new TabBarConfigEntity();
                entity.fromJson(item);
                entities.add(entity);
            }
        }
        return entities;
    }
}
