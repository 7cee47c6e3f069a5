/*
 * Holds a sub-order id, a boolean flag, a remaining quantity, an idempotentId string, a list of
 * plain type strings and a list of NonSupportRmaTypeAndReason objects, and converts them to and
 * from a Gson JsonObject. deserialize(String) parses text and delegates to
 * deserialize(JsonObject), which reads each key in turn, and serialize() writes the same keys
 * back. The two lists behave differently. Null strings in supportRmaTypes are written and read as
 * JSON null and keep their positions, while null objects in nonsupportRmaTypes are dropped when
 * writing.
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

public class Api_RMACSIDE_RenderRmaResponse implements JsonSerializable {
    public int subOrderId;
    public boolean onlySupportFullRefund;
    public int remainQty;
    public String idempotentId;
    public List<String> supportRmaTypes;
    public List<Api_RMACSIDE_NonSupportRmaTypeAndReason> nonsupportRmaTypes;

    public static Api_RMACSIDE_RenderRmaResponse deserialize(String s) {
        if (s == null || s.length() == 0) return null;
        JsonParser parser = new JsonParser();
        JsonObject jsonObject = parser.parse(s).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        // The three primitives are always written, so unset values go out as 0, false and 0.
        json.addProperty("subOrderId", subOrderId);
        json.addProperty("onlySupportFullRefund", onlySupportFullRefund);
        json.addProperty("remainQty", remainQty);
        if (idempotentId != null) {
            json.addProperty("idempotentId", idempotentId);
        }
        if (supportRmaTypes != null) {
            JsonArray jsonArray = new JsonArray();
            for (String item : supportRmaTypes) {
                // Null strings become JSON null instead of being skipped, so positions in the
                // array match positions in the list; for example, ["A", null] writes ["A",null].
                jsonArray.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
            }
            json.add("supportRmaTypes", jsonArray);
        }
        if (nonsupportRmaTypes != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_RMACSIDE_NonSupportRmaTypeAndReason item : nonsupportRmaTypes) {
                // Unlike supportRmaTypes, null objects are left out here, so every element after a
                // null moves down one index in the output.
                if (item != null) {
                    JsonObject jsonObject = item.serialize();
                    jsonArray.add(jsonObject);
                }
            }
            json.add("nonsupportRmaTypes", jsonArray);
        }
        return json;
    }

    public static Api_RMACSIDE_RenderRmaResponse deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) return null;
        Api_RMACSIDE_RenderRmaResponse object = new Api_RMACSIDE_RenderRmaResponse();
        JsonElement jsonElement;
        jsonElement = jsonObject.get("subOrderId");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            object.subOrderId = jsonElement.getAsInt();
        }
        jsonElement = jsonObject.get("onlySupportFullRefund");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            // A string value counts as true only when it equals "true", ignoring case.
            object.onlySupportFullRefund = jsonElement.getAsBoolean();
        }
        jsonElement = jsonObject.get("remainQty");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            object.remainQty = jsonElement.getAsInt();
        }
        jsonElement = jsonObject.get("idempotentId");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            object.idempotentId = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("supportRmaTypes");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            JsonArray jsonArray = jsonElement.getAsJsonArray();
            int jsonArraySize = jsonArray.size();
            // Presizing sets only capacity, not size, so the list starts empty and grows by
            // exactly one element per iteration.
            object.supportRmaTypes = new ArrayList<String>(jsonArraySize);
            for (int i = 0; i < jsonArraySize; i++) {
                if (jsonArray.get(i) != null && !jsonArray.get(i).isJsonNull()) {
                    object.supportRmaTypes.add(jsonArray.get(i).getAsString());
                } else {
                    // At this point the list holds exactly i elements, one from each earlier
                    // iteration, so inserting at index i appends. For example, ["A", null, "B"]
                    // reads as A, null, B in that order.
                    object.supportRmaTypes.add(i, null);
                }
            }
        }
        jsonElement = jsonObject.get("nonsupportRmaTypes");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            JsonArray jsonArray = jsonElement.getAsJsonArray();
            int jsonArraySize = jsonArray.size();
            object.nonsupportRmaTypes = new ArrayList<Api_RMACSIDE_NonSupportRmaTypeAndReason>(jsonArraySize);
            for (int i = 0; i < jsonArraySize; i++) {
                // Elements here must be JSON objects, and a string or number entry makes
                // getAsJsonObject throw and ends the read.
                JsonObject jsonArrayObject = jsonArray.get(i).getAsJsonObject();
                if (jsonArrayObject != null && !jsonArrayObject.isJsonNull()) {
                    object.nonsupportRmaTypes.add(Api_RMACSIDE_NonSupportRmaTypeAndReason.deserialize(jsonArrayObject));
                }
            }
        }
        return object;
    }
}
