/*
 * Groups one task's key, state and target count with two award lists, one of
 * Api_VIPUPGRADEACTIVITY_VipUpgradeActivityAward and one of
 * Api_VIPUPGRADEACTIVITY_VipUpgradeUserAward, and converts the whole to and from a JsonObject. The
 * string overload parses and delegates to the object overload, and each list element is handed to
 * its own class's serialize or deserialize. Both directions drop null list elements, so list
 * positions are not preserved.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_VIPUPGRADEACTIVITY_VipUpgradeTaskAwardInfo implements JsonSerializable {
    public String taskKey;
    public String taskState;
    public int taskTargetLimitNum;
    public List<Api_VIPUPGRADEACTIVITY_VipUpgradeActivityAward> awardList;
    public List<Api_VIPUPGRADEACTIVITY_VipUpgradeUserAward> userAwardList;

    public static Api_VIPUPGRADEACTIVITY_VipUpgradeTaskAwardInfo deserialize(String json) {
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


        if (taskState != null) {
            jsonObject.addProperty("taskState", taskState);
        }


        // taskTargetLimitNum is always written, even at 0, so the output is never {}.
        jsonObject.addProperty("taskTargetLimitNum", taskTargetLimitNum);


        // Null elements are skipped, so a list [a, null, b] serializes as a two-element array,
        // while an empty list still yields [].
        if (awardList != null) {
            JsonArray ja = new JsonArray();
            for (Api_VIPUPGRADEACTIVITY_VipUpgradeActivityAward _item : awardList) {
                if (_item != null) {
                    ja.add(_item.serialize());
                }
            }
            jsonObject.add("awardList", ja);
        }


        if (userAwardList != null) {
            JsonArray ja = new JsonArray();
            for (Api_VIPUPGRADEACTIVITY_VipUpgradeUserAward _item : userAwardList) {
                if (_item != null) {
                    ja.add(_item.serialize());
                }
            }
            jsonObject.add("userAwardList", ja);
        }


        return jsonObject;
    }

    public static Api_VIPUPGRADEACTIVITY_VipUpgradeTaskAwardInfo deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_VIPUPGRADEACTIVITY_VipUpgradeTaskAwardInfo object = new Api_VIPUPGRADEACTIVITY_VipUpgradeTaskAwardInfo();

        JsonElement je = jsonObject.get("taskKey");
        if (je != null && !je.isJsonNull()) {
            object.taskKey = je.getAsString();
        }

        je = jsonObject.get("taskState");
        if (je != null && !je.isJsonNull()) {
            object.taskState = je.getAsString();
        }

        je = jsonObject.get("taskTargetLimitNum");
        if (je != null && !je.isJsonNull()) {
            object.taskTargetLimitNum = je.getAsInt();
        }

        je = jsonObject.get("awardList");
        if (je != null && !je.isJsonNull()) {
            JsonArray ja = je.getAsJsonArray();

            int _len = ja.size();
            // Capacity is the raw array length, but the list may end up shorter because null
            // elements are skipped.
            object.awardList = new ArrayList<>(_len);
            JsonObject jobject;
            for (int i = 0; i < ja.size(); i++) {
                // A JSON null element becomes a Java null and is skipped below, while any other
                // element that is not an object, such as a number, makes getAsJsonObject throw.
                jobject = ja.get(i).isJsonNull() ? null : ja.get(i).getAsJsonObject();
                if (jobject == null || jobject.isJsonNull()) {
                    continue;
                }
                // An empty object element {} passes the check above, and the award deserialize
                // returns null for it, so a null entry is added. For [{}, null], the result is a
                // one-element list holding null.
                object.awardList.add(Api_VIPUPGRADEACTIVITY_VipUpgradeActivityAward.deserialize(jobject));
            }
        }

        je = jsonObject.get("userAwardList");
        if (je != null && !je.isJsonNull()) {
            JsonArray ja = je.getAsJsonArray();

            int _len = ja.size();
            object.userAwardList = new ArrayList<>(_len);
            JsonObject jobject;
            for (int i = 0; i < ja.size(); i++) {
                jobject = ja.get(i).isJsonNull() ? null : ja.get(i).getAsJsonObject();
                if (jobject == null || jobject.isJsonNull()) {
                    continue;
                }
                // Same handling as awardList: JSON nulls are skipped, while an empty object is
                // passed on and the user-award deserialize decides what gets added.
                object.userAwardList.add(Api_VIPUPGRADEACTIVITY_VipUpgradeUserAward.deserialize(jobject));
            }
        }

        return object;
    }

}
