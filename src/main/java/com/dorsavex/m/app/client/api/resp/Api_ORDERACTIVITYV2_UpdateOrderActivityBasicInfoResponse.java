/*
 * Holds the result of updating an order activity's basic info: a success flag, success and error
 * counts, operator, time, reason, link and a list of SPU conflict details. It converts that result
 * to and from a Gson JsonObject. Each entry of the nested list is converted by the conflict-detail
 * type's own serialize and deserialize. Booleans and ints are always written, while strings and
 * the list are written only when non-null. deserialize(String) parses text and forwards to
 * deserialize(JsonObject), which fills a fresh instance from whichever keys are present and not
 * JSON null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_ORDERACTIVITYV2_UpdateOrderActivityBasicInfoResponse implements JsonSerializable {
    public boolean success;
    public boolean spuConflicts;
    public int successNum;
    public int errorNum;
    public String operator;
    public String time;
    public String reason;
    public String url;
    public List<Api_ORDERACTIVITYV2_SpuConflictDetailResponse> spuConflictDetailResponseList;

    public static Api_ORDERACTIVITYV2_UpdateOrderActivityBasicInfoResponse deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        JsonParser parser = new JsonParser();
        return deserialize(parser.parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        final JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("success", success);
        if (reason != null) jsonObject.addProperty("reason", reason);
        jsonObject.addProperty("spuConflicts", spuConflicts);
        // A null list omits the key entirely, while an empty list writes an empty array, so the
        // receiver can tell the two apart.
        if (spuConflictDetailResponseList != null) {
            final JsonArray jsonArray = new JsonArray();
            for (Api_ORDERACTIVITYV2_SpuConflictDetailResponse e : spuConflictDetailResponseList) {
                // Null entries are dropped, so the written array can be shorter than the list: [a,
                // null, b] becomes a two-element array.
                if (e != null) jsonArray.add(e.serialize());
            }
            jsonObject.add("spuConflictDetailResponseList", jsonArray);
        }
        jsonObject.addProperty("successNum", successNum);
        jsonObject.addProperty("errorNum", errorNum);
        if (operator != null) jsonObject.addProperty("operator", operator);
        if (time != null) jsonObject.addProperty("time", time);
        if (url != null) jsonObject.addProperty("url", url);
        return jsonObject;
    }

    public static Api_ORDERACTIVITYV2_UpdateOrderActivityBasicInfoResponse deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) return null;
        Api_ORDERACTIVITYV2_UpdateOrderActivityBasicInfoResponse retValue = new Api_ORDERACTIVITYV2_UpdateOrderActivityBasicInfoResponse();
        JsonElement elem = null;
        elem = jsonObject.get("success");
        if (elem != null && !elem.isJsonNull()) {
            retValue.success = elem.getAsBoolean();
        }
        elem = jsonObject.get("reason");
        if (elem != null && !elem.isJsonNull()) {
            retValue.reason = elem.getAsString();
        }
        elem = jsonObject.get("spuConflicts");
        if (elem != null && !elem.isJsonNull()) {
            retValue.spuConflicts = elem.getAsBoolean();
        }
        elem = jsonObject.get("spuConflictDetailResponseList");
        if (elem != null && !elem.isJsonNull()) {
            JsonArray jsonArray = elem.getAsJsonArray();
            // The list is sized to the array length and filled in array order; every element must
            // be a JSON object for getAsJsonObject to succeed.
            retValue.spuConflictDetailResponseList = new ArrayList<>(jsonArray.size());
            for (int i = 0; i < jsonArray.size(); i++) {
                JsonObject item = jsonArray.get(i).getAsJsonObject();
                if (item != null && !item.isJsonNull()) retValue.spuConflictDetailResponseList.add(Api_ORDERACTIVITYV2_SpuConflictDetailResponse.deserialize(item));
            }
        }
        // successNum and errorNum stay 0 when the key is missing, which is the same value
        // serialize writes for an unset count.
        elem = jsonObject.get("successNum");
        if (elem != null && !elem.isJsonNull()) {
            retValue.successNum = elem.getAsInt();
        }
        elem = jsonObject.get("errorNum");
        if (elem != null && !elem.isJsonNull()) {
            retValue.errorNum = elem.getAsInt();
        }
        elem = jsonObject.get("operator");
        if (elem != null && !elem.isJsonNull()) {
            retValue.operator = elem.getAsString();
        }
        elem = jsonObject.get("time");
        if (elem != null && !elem.isJsonNull()) {
            retValue.time = elem.getAsString();
        }
        elem = jsonObject.get("url");
        if (elem != null && !elem.isJsonNull()) {
            retValue.url = elem.getAsString();
        }

        return retValue;
    }

}
