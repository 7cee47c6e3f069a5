/*
 * Holds a request body made of an optional page, a list of status strings and a print flag, and
 * converts it to and from Gson trees. Each field is written only when it is non-null. The page is
 * handed to Api_CATERING_PageParameter in both directions. Reading goes from text to a parsed
 * object and then fills fields key by key, so absent or JSON-null keys leave fields null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_CATERING_CateringRequest implements JsonSerializable {
    public Api_CATERING_PageParameter page;

    public List<String> cateringStatus;

    public String printFlag;

    /**
     * 反序列化单个对象
     */
    public static Api_CATERING_CateringRequest deserialize(String jsonStr) {
        // Null or zero-length text returns null before any parsing. Malformed text, or a root that
        // is not a JSON object, makes Gson throw instead.
        if (jsonStr == null || jsonStr.length() == 0) {
            return null;
        }

        return deserialize(new JsonParser().parse(jsonStr).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        if (page != null) {
            jsonObject.add("page", page.serialize());
        }

        if (cateringStatus != null) {
            // An empty list still produces an empty array, so the key is kept. Only a null list
            // drops the key.
            JsonArray jsonArray = new JsonArray();
            for (String listElement : cateringStatus) {
                jsonArray.add(new JsonPrimitive(listElement));
            }
            jsonObject.add("cateringStatus", jsonArray);
        }

        if (printFlag != null) {
            jsonObject.addProperty("printFlag", printFlag);
        }

        return jsonObject;
    }

    public static Api_CATERING_CateringRequest deserialize(JsonObject jsonObject) {
        // An object with no keys returns null rather than an empty request, so {} and null read
        // the same.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_CATERING_CateringRequest result = new Api_CATERING_CateringRequest();

        JsonElement pageObj = jsonObject.get("page");
        if (pageObj != null && !pageObj.isJsonNull()) {
            result.page = Api_CATERING_PageParameter.deserialize(pageObj.getAsJsonObject());
        }

        JsonElement cateringStatusObj = jsonObject.get("cateringStatus");
        if (cateringStatusObj != null && !cateringStatusObj.isJsonNull()) {
            JsonArray jsonArray = cateringStatusObj.getAsJsonArray();
            int length = jsonArray.size();
            result.cateringStatus = new ArrayList<String>(length);
            for (int i = 0; i < length; i++) {
                if (jsonArray.get(i) != null && !jsonArray.get(i).isJsonNull()) {
                    result.cateringStatus.add(jsonArray.get(i).getAsString());
                } else {
                    // Inserting at index i is the same as appending, since each earlier pass added
                    // exactly one entry. JSON nulls therefore stay in place: ["A", null] reads as
                    // the two-entry list [A, null].
                    result.cateringStatus.add(i, null);
                }
            }
        }

        JsonElement printFlagObj = jsonObject.get("printFlag");
        if (printFlagObj != null && !printFlagObj.isJsonNull()) {
            result.printFlag = printFlagObj.getAsString();
        }

        return result;
    }
}
