/*
 * Carries one task's key, state, three integer counters and an optional selected award, and
 * converts them to and from a JsonObject. The string overload parses the text and hands it to the
 * object overload. The nested award is written and read through
 * Api_VIPUPGRADEACTIVITY_VipUpgradeUserAward, so its JSON shape is defined there. Absent integers
 * stay 0, and absent strings or award stay null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_VIPUPGRADEACTIVITY_UserTask implements JsonSerializable {
    public String taskKey;
    public int targetLimitNum;
    public int progress;
    public int restProgress;
    public String state;
    public Api_VIPUPGRADEACTIVITY_VipUpgradeUserAward userSelectedAward;

    public static Api_VIPUPGRADEACTIVITY_UserTask deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(jsonObject);
    }

    /*
    JSON 序列化 反序列化 帮助类
     */
    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();


        if (taskKey != null) {
            jsonObject.addProperty("taskKey", taskKey);
        }


        // The three integers are always written, even when 0, so a round trip turns a missing
        // counter into an explicit 0.
        jsonObject.addProperty("targetLimitNum", targetLimitNum);


        jsonObject.addProperty("progress", progress);


        jsonObject.addProperty("restProgress", restProgress);


        if (state != null) {
            jsonObject.addProperty("state", state);
        }


        // The award's own JsonObject is nested under this key, and a null award is left out rather
        // than written as JSON null.
        if (userSelectedAward != null) {
            jsonObject.add("userSelectedAward", userSelectedAward.serialize());
        }


        return jsonObject;
    }

    public static Api_VIPUPGRADEACTIVITY_UserTask deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_VIPUPGRADEACTIVITY_UserTask object = new Api_VIPUPGRADEACTIVITY_UserTask();

        JsonElement je = jsonObject.get("taskKey");
        if (je != null && !je.isJsonNull()) {
            object.taskKey = je.getAsString();
        }

        je = jsonObject.get("targetLimitNum");
        if (je != null && !je.isJsonNull()) {
            // getAsInt throws NumberFormatException for a string that is not a number, such as
            // "abc", so one bad counter aborts the whole object.
            object.targetLimitNum = je.getAsInt();
        }

        je = jsonObject.get("progress");
        if (je != null && !je.isJsonNull()) {
            object.progress = je.getAsInt();
        }

        je = jsonObject.get("restProgress");
        if (je != null && !je.isJsonNull()) {
            object.restProgress = je.getAsInt();
        }

        je = jsonObject.get("state");
        if (je != null && !je.isJsonNull()) {
            object.state = je.getAsString();
        }

        je = jsonObject.get("userSelectedAward");
        if (je != null && !je.isJsonNull()) {
            // The nested value must be a JSON object or getAsJsonObject throws; an empty {} is
            // passed on, and the nested deserialize decides what it becomes.
            object.userSelectedAward = Api_VIPUPGRADEACTIVITY_VipUpgradeUserAward.deserialize(je.getAsJsonObject());
        }

        return object;
    }

}
