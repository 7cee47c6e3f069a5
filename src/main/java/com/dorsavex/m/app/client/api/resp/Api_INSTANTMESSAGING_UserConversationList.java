/*
 * Converts a JSON object holding a list of conversations and an unread count into public fields
 * and back. Each list element is handed to Api_INSTANTMESSAGING_Conversation's serialize or
 * deserialize. The string overload parses the text with Gson and forwards it to the JsonObject
 * overload. The count is stored exactly as given and is never derived from the list.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_INSTANTMESSAGING_UserConversationList implements JsonSerializable {
    public static Api_INSTANTMESSAGING_UserConversationList deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }
        JsonElement jsonElement = new JsonParser().parse(jsonString);
        return deserialize(jsonElement.getAsJsonObject());
    }

    public List<Api_INSTANTMESSAGING_Conversation> conversationList;
    public int unreadMessageCount;

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // A null list leaves out the key and null entries are skipped, so the array written may be
        // shorter than the list. unreadMessageCount is written in every case.
        if (conversationList != null) {
            JsonArray jsonArray983 = new JsonArray();
            for (Api_INSTANTMESSAGING_Conversation item983 : conversationList) {
                if (item983 != null) {
                    jsonArray983.add(item983.serialize());
                }
            }
            jsonObject.add("conversationList", jsonArray983);
        }
        jsonObject.addProperty("unreadMessageCount", unreadMessageCount);
        return jsonObject;
    }

    public static Api_INSTANTMESSAGING_UserConversationList deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_INSTANTMESSAGING_UserConversationList object = new Api_INSTANTMESSAGING_UserConversationList();
        JsonElement jsonElement980 = jsonObject.get("conversationList");
        if (jsonElement980 != null && !jsonElement980.isJsonNull()) {
            JsonArray jsonArray981 = jsonElement980.getAsJsonArray();
            // Capacity matches the JSON array, but JSON null entries are skipped, so an array of
            // one object and one null produces a one-element list. An entry that is not an object
            // throws.
            object.conversationList = new ArrayList<>(jsonArray981.size());
            for (int i = 0; i < jsonArray981.size(); i++) {
                com.google.gson.JsonObject item983 = jsonArray981.get(i).isJsonNull() ? null : jsonArray981.get(i).getAsJsonObject();
                if (item983 != null && !item983.isJsonNull()) {
                    object.conversationList.add(Api_INSTANTMESSAGING_Conversation.deserialize(item983));
                }
            }
        }
        JsonElement jsonElement984 = jsonObject.get("unreadMessageCount");
        if (jsonElement984 != null && !jsonElement984.isJsonNull()) {
            // A missing or null count leaves 0, however many conversations were read above.
            object.unreadMessageCount = jsonElement984.getAsInt();
        }
        return object;
    }
}
