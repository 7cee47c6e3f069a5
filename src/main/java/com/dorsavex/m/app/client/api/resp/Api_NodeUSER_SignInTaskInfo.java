/*
 * Maps a titled list of daily tasks between JSON and public fields, handing each list element to
 * the task item class's serialize() and deserialize(JsonObject). Data goes from text to JsonObject
 * to this class, then element by element to the items, which in turn hand their button to the
 * button class. Null list entries are dropped in both directions rather than kept in place.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * 签到任务信息
 */
public class Api_NodeUSER_SignInTaskInfo implements JsonSerializable {
    /**
     * 标题
     */
    public String title;
    /**
     * 每日任务列表
     */
    public List<Api_NodeUSER_SignInTaskItem> userDailyTaskList;

    public static Api_NodeUSER_SignInTaskInfo deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (title != null) {
            jsonObject.addProperty("title", title);
        }
        if (userDailyTaskList != null) {
            JsonArray userDailyTaskListArray = new JsonArray();
            for (Api_NodeUSER_SignInTaskItem userDailyTaskListEach : userDailyTaskList) {
                // Null items are skipped, so the list [null, item] writes an array holding one
                // object.
                if (userDailyTaskListEach != null)
                    userDailyTaskListArray.add(userDailyTaskListEach.serialize());
            }
            jsonObject.add("userDailyTaskList", userDailyTaskListArray);
        }
        return jsonObject;
    }

    public static Api_NodeUSER_SignInTaskInfo deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodeUSER_SignInTaskInfo obj = new Api_NodeUSER_SignInTaskInfo();
        JsonElement jsonElement;
                
        jsonElement = jsonObject.get("title");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            obj.title = jsonElement.getAsString();
        }
                
        jsonElement = jsonObject.get("userDailyTaskList");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            JsonArray userDailyTaskListArray = jsonElement.getAsJsonArray();
            final int userDailyTaskListSize = userDailyTaskListArray.size();
            obj.userDailyTaskList = new ArrayList<>(userDailyTaskListSize);
            for (int i = 0; i < userDailyTaskListSize; i++) {
                // A JSON null element becomes a Java null and is skipped below; a non-object
                // element such as a string makes getAsJsonObject throw.
                final JsonObject userDailyTaskListItem = userDailyTaskListArray.get(i).isJsonNull() ? null : userDailyTaskListArray.get(i).getAsJsonObject();
                if (userDailyTaskListItem != null && !userDailyTaskListItem.isJsonNull()) {
                    // An element {} passes the check, but the item deserializer returns null for
                    // it, and that null is added: [{}, null, {"taskKey":"x"}] gives a two-element
                    // list whose first entry is null.
                    obj.userDailyTaskList.add(Api_NodeUSER_SignInTaskItem.deserialize(userDailyTaskListItem));
                }
            }
        }
        return obj;
    }
}
