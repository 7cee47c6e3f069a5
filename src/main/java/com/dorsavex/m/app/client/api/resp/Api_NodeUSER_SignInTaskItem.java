/*
 * Maps one daily task, meaning ID, key, image, name, note, award type and amount, state, action
 * and a nested button, between JSON and public fields. deserialize(String) parses the text and
 * delegates to deserialize(JsonObject), which the task list class calls for each element. The
 * nested button goes to the button class in both directions. serialize() always writes the two
 * integer fields and writes the strings and the button only when they are non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeUSER_SignInTaskItem implements JsonSerializable {
    /**
     * 任务ID
     */
    public int showTaskId;
    /**
     * 任务标识
     */
    public String taskKey;
    /**
     * 展示图片
     */
    public String showImage;
    /**
     * 任务名称
     */
    public String taskName;
    /**
     * 任务描述
     */
    public String taskNote;
    /**
     * 奖励类型
     */
    public String awardType;
    /**
     * 奖励数值
     */
    public int awardAmount;
    /**
     * 任务状态
     */
    public String state;
    /**
     * 动作
     */
    public String action;
    /**
     * 按钮相关信息
     */
    public Api_NodeUSER_SignInTaskButton button;

    public static Api_NodeUSER_SignInTaskItem deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // showTaskId and awardAmount are always written, so an item with every other field null
        // still serializes to two keys and reads back as a non-null item with both values 0.
        jsonObject.addProperty("showTaskId", showTaskId);
        if (taskKey != null) {
            jsonObject.addProperty("taskKey", taskKey);
        }
        if (showImage != null) {
            jsonObject.addProperty("showImage", showImage);
        }
        if (taskName != null) {
            jsonObject.addProperty("taskName", taskName);
        }
        if (taskNote != null) {
            jsonObject.addProperty("taskNote", taskNote);
        }
        if (awardType != null) {
            jsonObject.addProperty("awardType", awardType);
        }
        jsonObject.addProperty("awardAmount", awardAmount);
        if (state != null) {
            jsonObject.addProperty("state", state);
        }
        if (action != null) {
            jsonObject.addProperty("action", action);
        }
        if (button != null) {
            // The button is written as a nested object; a button whose strings are all null still
            // yields {"disabled":false}, because the button class always writes its flag.
            jsonObject.add("button", button.serialize());
        }
        return jsonObject;
    }

    public static Api_NodeUSER_SignInTaskItem deserialize(JsonObject jsonObject) {
        // Returns null for {}; the task list class adds that null to its list as it is.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodeUSER_SignInTaskItem obj = new Api_NodeUSER_SignInTaskItem();
        JsonElement jsonElement;
                
        jsonElement = jsonObject.get("showTaskId");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            // A quoted numeric string such as "7" is accepted, since Gson parses string primitives
            // in getAsInt.
            obj.showTaskId = jsonElement.getAsInt();
        }
                
        jsonElement = jsonObject.get("taskKey");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            obj.taskKey = jsonElement.getAsString();
        }
                
        jsonElement = jsonObject.get("showImage");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            obj.showImage = jsonElement.getAsString();
        }
                
        jsonElement = jsonObject.get("taskName");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            obj.taskName = jsonElement.getAsString();
        }
                
        jsonElement = jsonObject.get("taskNote");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            obj.taskNote = jsonElement.getAsString();
        }
                
        jsonElement = jsonObject.get("awardType");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            obj.awardType = jsonElement.getAsString();
        }
                
        jsonElement = jsonObject.get("awardAmount");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            // A missing or JSON-null amount leaves the default 0, which after reading looks the
            // same as an explicit 0.
            obj.awardAmount = jsonElement.getAsInt();
        }
                
        jsonElement = jsonObject.get("state");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            // state and action are kept as the raw strings received, with no check on their
            // values.
            obj.state = jsonElement.getAsString();
        }
                
        jsonElement = jsonObject.get("action");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            obj.action = jsonElement.getAsString();
        }
                
        jsonElement = jsonObject.get("button");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            // A non-object value under "button" makes getAsJsonObject throw; an object {} gives a
            // null button.
            obj.button = Api_NodeUSER_SignInTaskButton.deserialize(jsonElement.getAsJsonObject());
        }
        return obj;
    }
}
