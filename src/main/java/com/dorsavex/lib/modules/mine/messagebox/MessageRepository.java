/*
 * Turns message-box gateway replies into what the message screens use. Unread counts for the four
 * list kinds in TYPES are fetched in one call and copied into a ReminderResponse. A page of rows
 * is converted one row at a time: the message's JSON content is parsed, the row's own fields are
 * added, Gson deserializes it into its list's item class, and the view type is looked up from the
 * content's type name.
 */
package com.dorsavex.lib.modules.mine.messagebox;

import com.dorsavex.lib.modules.mine.messagebox.adapter.InteractAdapter;
import com.dorsavex.lib.modules.mine.messagebox.adapter.NewsAdapter;
import com.dorsavex.lib.modules.mine.messagebox.adapter.RemindAdapter;
import com.dorsavex.lib.modules.mine.model.DeletableItem;
import com.dorsavex.lib.modules.mine.model.InteractItem;
import com.dorsavex.lib.modules.mine.model.NewsItem;
import com.dorsavex.lib.modules.mine.model.RemindMessage;
import com.dorsavex.m.app.client.api.request.Messagebox_CountUnReadMessageByMessageType;
import com.dorsavex.m.app.client.api.resp.Api_MESSAGEBOX_MessageBoxReadResult;
import com.dorsavex.m.app.client.api.resp.Api_MESSAGEBOX_MessageBoxReadStatus;
import com.dorsavex.m.app.client.api.resp.Api_NEWMESSAGEBOX_NewMessageBoxResult;
import com.dorsavex.m.app.client.api.response.ReminderItem;
import com.dorsavex.m.app.client.api.response.ReminderResponse;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.milania.common.adapter.model.AdapterItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The message box's data: the unread counts of each list ("我的消息" header) and the rows of a
 * list as the adapters' items. A message's messageContent is a JSON object with the item's
 * fields; its "type" names the adapter's view type (e.g. LOGISTICS, COMMENT_POST, BIG).
 */
public class MessageRepository {
    /**
     * The list kinds whose unread counts are requested, in this order.
     */
    static final List<String> TYPES = Arrays.asList("ORDER_OR_LOGISTICS", "REMINDER", "INTERACTION_V2", "SELECTED_ACTIVITY");

    /** The unread count of each list (messagebox.countUnReadMessageByMessageType). */
    public static void fetchReminder(final ApiCallback<ReminderResponse> callback) {
        ApiClient.send(new Messagebox_CountUnReadMessageByMessageType(TYPES), new ApiCallback<Api_MESSAGEBOX_MessageBoxReadResult>() {
            @Override
            public void onStart() {
                callback.onStart();
            }

            @Override
            public void onSuccess(Api_MESSAGEBOX_MessageBoxReadResult result) {
                ReminderResponse reminder = new ReminderResponse();
                // The list is created before the null checks, so a missing result still reaches
                // the callback as an empty, non-null list.
                reminder.reminders = new ArrayList<>();
                if (result != null && result.readStatuses != null) {
                    for (Api_MESSAGEBOX_MessageBoxReadStatus status : result.readStatuses) {
                        ReminderItem item = new ReminderItem();
                        // Each status keeps its own message type and unread count, in the
                        // gateway's order.
                        item.type = status.messageType;
                        item.count = status.unread;
                        reminder.reminders.add(item);
                    }
                }
                callback.onSuccess(reminder);
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                callback.onFailure(msg);
            }

            @Override
            public void onComplete() {
                callback.onComplete();
            }

            @Override
            public void onFinish() {
                callback.onFinish();
            }

            @Override
            public void onEnd() {
                callback.onEnd();
            }
        });
    }

    /** The rows of a list as its adapter's items. */
    public static List<AdapterItem> toItems(String messageType, List<Api_NEWMESSAGEBOX_NewMessageBoxResult> rows) {
        List<AdapterItem> items = new ArrayList<>();
        // A null row list yields an empty item list.
        if (rows != null) {
            for (Api_NEWMESSAGEBOX_NewMessageBoxResult row : rows) {
                items.add(toItem(messageType, row));
            }
        }
        return items;
    }

    static DeletableItem toItem(String messageType, Api_NEWMESSAGEBOX_NewMessageBoxResult row) {
        // Null or empty content starts from an empty object, whose missing type then gives OTHER;
        // content that is not a JSON object makes Gson throw here.
        JsonObject content = row.messageContent == null || row.messageContent.isEmpty()
                ? new JsonObject() : JsonParser.parseString(row.messageContent).getAsJsonObject();
        String type = content.has("type") ? content.get("type").getAsString() : "OTHER";
        // These are added after parsing, so they replace any keys of the same name already in the
        // content.
        content.addProperty("id", row.id);
        content.addProperty("spm", row.spm);
        content.addProperty("time", row.createdTime);
        // Rich text is flagged only when a non-empty segment exists.
        if (row.segment != null && !row.segment.isEmpty()) {
            content.addProperty("segment", row.segment);
            content.addProperty("richText", true);
        }
        DeletableItem item;
        int viewType;
        // The list kind, not the content's type, picks the item class: interaction rows become
        // InteractItem, selected-activity rows NewsItem, and every other kind, including order or
        // logistics and reminders, RemindMessage.
        if ("INTERACTION_V2".equals(messageType)) {
            item = JsonSerializable.GSON.fromJson(content, InteractItem.class);
            viewType = interactType(type).getValue();
        } else if ("SELECTED_ACTIVITY".equals(messageType)) {
            item = JsonSerializable.GSON.fromJson(content, NewsItem.class);
            viewType = newsType(type).getValue();
        } else {
            item = JsonSerializable.GSON.fromJson(content, RemindMessage.class);
            viewType = remindType(type).getValue();
        }
        item.setViewType(viewType);
        return item;
    }

    private static InteractAdapter.ViewType interactType(String name) {
        for (InteractAdapter.ViewType t : InteractAdapter.ViewType.values()) {
            // Only an exact, case-sensitive enum name matches; anything else maps to ERROR.
            if (t.name().equals(name)) return t;
        }
        return InteractAdapter.ViewType.ERROR;
    }

    private static NewsAdapter.ViewType newsType(String name) {
        // Only SMALL and BIG are recognised; e.g. a type of small in lower case gives OTHER.
        return "SMALL".equals(name) ? NewsAdapter.ViewType.SMALL
                : "BIG".equals(name) ? NewsAdapter.ViewType.BIG : NewsAdapter.ViewType.OTHER;
    }

    private static RemindAdapter.ViewType remindType(String name) {
        for (RemindAdapter.ViewType t : RemindAdapter.ViewType.values()) {
            // ERROR and EMPTY are excluded even on an exact match, so content naming either still
            // gets OTHER.
            if (t.name().equals(name) && t != RemindAdapter.ViewType.ERROR && t != RemindAdapter.ViewType.EMPTY) return t;
        }
        return RemindAdapter.ViewType.OTHER;
    }
}
