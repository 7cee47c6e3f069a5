/*
 * Turns a notification-settings response into the flat row list of the push settings screen, each
 * row tagged with a SettingAdapter view type so the adapter picks its layout. Rows come out in
 * display order: the system switch first, the reminder last, and the title and kind rows between
 * them only when there are kinds.
 */
package com.dorsavex.lib.modules.mine.messagebox.mapper;

import com.dorsavex.lib.modules.mine.messagebox.adapter.SettingAdapter;
import com.dorsavex.lib.modules.mine.model.SettingItem;
import com.dorsavex.m.app.client.api.resp.Api_MESSAGETEMPLATE_AppNotificationSettingItem;
import com.dorsavex.m.app.client.api.resp.Api_MESSAGETEMPLATE_AppNotificationSettings;
import com.milania.common.adapter.model.AdapterItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The push settings as the setting list's rows: the system notification row, a title, one switch
 * a kind of message, and the closing reminder.
 */
public class SettingItemMapper {

    public static List<AdapterItem> toItems(Api_MESSAGETEMPLATE_AppNotificationSettings settings) {
        List<AdapterItem> items = new ArrayList<>();
        // A null response gives an empty list, with neither the system row nor the reminder.
        if (settings == null) {
            return items;
        }
        // The system row uses the fixed key "main" and has no title or description.
        items.add(new SettingItem(SettingAdapter.ViewType.NOTICE.getValue(), "main", null, null, settings.isNotificationEnabled));
        if (settings.items != null && !settings.items.isEmpty()) {
            items.add(new AdapterItem(SettingAdapter.ViewType.TITLE.getValue()));
            for (Api_MESSAGETEMPLATE_AppNotificationSettingItem item : settings.items) {
                items.add(new SettingItem(SettingAdapter.ViewType.ITEM.getValue(), item.key, item.title, item.description, item.isEnabled));
            }
        }
        items.add(new AdapterItem(SettingAdapter.ViewType.REMINDER.getValue()));
        return items;
    }
}
