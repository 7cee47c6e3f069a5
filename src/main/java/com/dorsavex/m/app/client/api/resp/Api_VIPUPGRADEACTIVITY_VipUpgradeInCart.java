/*
 * Gathers an activity name, a link, three integer values, a list of pending task strings and one
 * nested user task, and converts them to and from a JsonObject. The string overload parses and
 * delegates to the object overload, and the nested task goes through
 * Api_VIPUPGRADEACTIVITY_UserTask's own serialize and deserialize. Unlike the award lists in the
 * next class, this string list keeps null entries in both directions, so positions are preserved.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_VIPUPGRADEACTIVITY_VipUpgradeInCart implements JsonSerializable {
    public List<String> pendingReceiveAwardTaskList;
    public String activityName;
    public String pageLink;
    public int nextAwardRestProgress;
    public int frozenGrowthValue;
    public int growthValue;
    public Api_VIPUPGRADEACTIVITY_UserTask userTask;

    public static Api_VIPUPGRADEACTIVITY_VipUpgradeInCart deserialize(String json) {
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


        if (activityName != null) {
            jsonObject.addProperty("activityName", activityName);
        }


        if (pageLink != null) {
            jsonObject.addProperty("pageLink", pageLink);
        }


        jsonObject.addProperty("nextAwardRestProgress", nextAwardRestProgress);


        jsonObject.addProperty("frozenGrowthValue", frozenGrowthValue);


        jsonObject.addProperty("growthValue", growthValue);


        // A null list is omitted but an empty list is written as [], so a reader can tell the two
        // apart, and each null element becomes JSON null instead of being skipped.
        if (pendingReceiveAwardTaskList != null) {
            JsonArray ja = new JsonArray();
            for (String _item : pendingReceiveAwardTaskList) {
                ja.add(_item == null ? JsonNull.INSTANCE : new JsonPrimitive(_item));
            }
            jsonObject.add("pendingReceiveAwardTaskList", ja);
        }


        if (userTask != null) {
            jsonObject.add("userTask", userTask.serialize());
        }


        return jsonObject;
    }

    public static Api_VIPUPGRADEACTIVITY_VipUpgradeInCart deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_VIPUPGRADEACTIVITY_VipUpgradeInCart object = new Api_VIPUPGRADEACTIVITY_VipUpgradeInCart();

        JsonElement je = jsonObject.get("activityName");
        if (je != null && !je.isJsonNull()) {
            object.activityName = je.getAsString();
        }

        je = jsonObject.get("pageLink");
        if (je != null && !je.isJsonNull()) {
            object.pageLink = je.getAsString();
        }

        je = jsonObject.get("nextAwardRestProgress");
        if (je != null && !je.isJsonNull()) {
            object.nextAwardRestProgress = je.getAsInt();
        }

        je = jsonObject.get("frozenGrowthValue");
        if (je != null && !je.isJsonNull()) {
            object.frozenGrowthValue = je.getAsInt();
        }

        je = jsonObject.get("growthValue");
        if (je != null && !je.isJsonNull()) {
            object.growthValue = je.getAsInt();
        }

        je = jsonObject.get("pendingReceiveAwardTaskList");
        if (je != null && !je.isJsonNull()) {
            // The value must be a JSON array; a string or object here makes getAsJsonArray throw.
            JsonArray ja = je.getAsJsonArray();

            int _len = ja.size();
            // The list is created even for [], so an empty array reads back as an empty list, not
            // null.
            object.pendingReceiveAwardTaskList = new ArrayList<>(_len);
            for (int i = 0; i < _len; i++) {
                if (!ja.get(i).isJsonNull()){
                    // A non-null element that is a number or boolean is stored as its text form by
                    // getAsString.
                    object.pendingReceiveAwardTaskList.add(ja.get(i).getAsString());
                } else {
                    // The list holds exactly i elements at this point, so inserting at i appends.
                    // For ["a", null, "b"], the null lands at index 1 and the result is [a, null,
                    // b].
                    object.pendingReceiveAwardTaskList.add(i, null);
                }

            }
        }

        je = jsonObject.get("userTask");
        if (je != null && !je.isJsonNull()) {
            object.userTask = Api_VIPUPGRADEACTIVITY_UserTask.deserialize(je.getAsJsonObject());
        }

        return object;
    }

}
