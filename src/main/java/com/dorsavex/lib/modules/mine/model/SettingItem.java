package com.dorsavex.lib.modules.mine.model;

import com.milania.common.adapter.model.AdapterItem;

/**
 * A row of the push settings: the notification switch of the system, or one kind of message.
 */
public class SettingItem extends AdapterItem {
    private String key;
    private String title;
    private String desc;
    private boolean enabled;

    public SettingItem(int viewType, String key, String title, String desc, boolean enabled) {
        super(viewType);
        this.key = key;
        this.title = title;
        this.desc = desc;
        this.enabled = enabled;
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
