/*
 * Models one deposit group: an activity id, its title, the group's total deposit amount and its
 * itemised deposit records, with conversion to and from Gson trees. The parent response builds
 * groups through deserialize(JsonObject) and writes them through serialize. The nested records are
 * handed in the same way to Api_AUCTIONCLIENT_DepositDetail's own deserialize and serialize. A
 * missing or null key leaves the int fields at 0 and the string and list at null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;

public class Api_AUCTIONCLIENT_DepositDetailResponse_DepositDetailGroup implements JsonSerializable {
    /**
     * 分会场ID
     */
    public int amActivityId;
    /**
     * 活动标题
     */
    public String activityName;
    /**
     * 分会场保证金总额
     */
    public int totalDepositAmount;
    /**
     * 保证金明细
     */
    public java.util.List<Api_AUCTIONCLIENT_DepositDetail> depositDetailList;
    public Api_AUCTIONCLIENT_DepositDetailResponse_DepositDetailGroup() {
    }

    /**
     * Null or empty text returns null. Other text must parse to an object, or getAsJsonObject
     * throws IllegalStateException.
     */
    public static Api_AUCTIONCLIENT_DepositDetailResponse_DepositDetailGroup deserialize(String data) {
        if (data == null || data.length() == 0) {
            return null;
        }
        final JsonObject jsonObject = new JsonParser().parse(data).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // amActivityId and totalDepositAmount are primitives and are always written, so a value
        // that was absent on input comes back out as 0.
        jsonObject.addProperty("amActivityId", amActivityId);
        // An unset activityName leaves the key out instead of writing JSON null.
        if (activityName != null) {
            jsonObject.addProperty("activityName", activityName);
        }
        jsonObject.addProperty("totalDepositAmount", totalDepositAmount);
        // A null list omits the key, an empty list writes [], and null records inside the list are
        // skipped.
        if (depositDetailList != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_AUCTIONCLIENT_DepositDetail item : depositDetailList) {
                if (item == null) continue;
                jsonArray.add(item.serialize());
            }
            jsonObject.add("depositDetailList", jsonArray);
        }
        return jsonObject;
    }

    public static Api_AUCTIONCLIENT_DepositDetailResponse_DepositDetailGroup deserialize(JsonObject jsonObject) {
        // Returning null for {} is how the parent response ends up holding null group entries.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_AUCTIONCLIENT_DepositDetailResponse_DepositDetailGroup object = new Api_AUCTIONCLIENT_DepositDetailResponse_DepositDetailGroup();
        //分会场ID
        {
            JsonElement item_ = jsonObject.get("amActivityId");
            if (item_ != null && !item_.isJsonNull()) {
                // Gson's getAsInt also accepts a numeric string such as "12". It throws for text
                // that is not a number, which aborts the whole deserialize instead of skipping
                // just this field.
                object.amActivityId = item_.getAsInt();
            }
        }
        //活动标题
        {
            JsonElement item_ = jsonObject.get("activityName");
            if (item_ != null && !item_.isJsonNull()) {
                object.activityName = item_.getAsString();
            }
        }
        //分会场保证金总额
        {
            JsonElement item_ = jsonObject.get("totalDepositAmount");
            if (item_ != null && !item_.isJsonNull()) {
                object.totalDepositAmount = item_.getAsInt();
            }
        }
        //保证金明细
        {
            JsonElement item_ = jsonObject.get("depositDetailList");
            if (item_ != null && !item_.isJsonNull()) {
                // getAsJsonArray throws IllegalStateException if the key holds anything other than
                // an array, for example a single object.
                JsonArray jsonArray = (JsonArray) item_.getAsJsonArray();
                int length = jsonArray.size();
                object.depositDetailList = new ArrayList<Api_AUCTIONCLIENT_DepositDetail>(length);
                for (int i=0;i<length;i++) {
                    JsonObject ___array_item;
                    if (jsonArray.get(i).isJsonNull()) {
                        ___array_item = null;
                    } else {
                        ___array_item = jsonArray.get(i).getAsJsonObject();
                    }
                    // JSON null records are skipped, while a record written as {} becomes a null
                    // element, because the record's deserialize is expected to return null for an
                    // empty object. So [{}, null] gives a list of size one holding null.
                    if (___array_item == null || ___array_item.isJsonNull()) continue;
                    Api_AUCTIONCLIENT_DepositDetail item = Api_AUCTIONCLIENT_DepositDetail.deserialize(___array_item);
                    object.depositDetailList.add(item);
                }
            }
        }
        return object;
    }
}
