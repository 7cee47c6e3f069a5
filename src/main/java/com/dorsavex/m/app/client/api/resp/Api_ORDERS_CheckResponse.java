package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;

public class Api_ORDERS_CheckResponse implements JsonSerializable{
    public java.util.List<Api_ORDERS_SkuResponse> skuResponseList;
    public boolean isAllSkuValidate;
    public boolean hasAddress;

    public static Api_ORDERS_CheckResponse deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        JsonParser parser = new JsonParser();
        JsonObject jsonObject = parser.parse(json).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        if (skuResponseList != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_ORDERS_SkuResponse motherObject : skuResponseList) {
                // Null entries are dropped, so a list of three with one null serializes to a
                // two-element array and later indices shift down.
                if (motherObject != null) {
                    jsonArray.add(motherObject.serialize());
                }
            }
            // A null list leaves the key out, while an empty list writes []; deserialize keeps
            // these apart, giving null and an empty list.
            jsonObject.add("skuResponseList", jsonArray);
        }

        jsonObject.addProperty("isAllSkuValidate", isAllSkuValidate);

        jsonObject.addProperty("hasAddress", hasAddress);

        return jsonObject;
    }

    public static Api_ORDERS_CheckResponse deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) {
            return null;
        }

        Api_ORDERS_CheckResponse me = new Api_ORDERS_CheckResponse();

        JsonElement skuResponseListJson = jsonObject.get("skuResponseList");
        if (skuResponseListJson != null && !skuResponseListJson.isJsonNull()) {
            JsonArray jsonArray = skuResponseListJson.getAsJsonArray();
            int count = jsonArray.size();
            // The array length is only a capacity hint; the list can end up shorter if the check
            // below skips entries.
            me.skuResponseList = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                JsonElement jsonElement = jsonArray.get(i);
                JsonObject childJsonObject = jsonElement.getAsJsonObject();
                if (childJsonObject == null || childJsonObject.isJsonNull()) {
                    continue;
                }
                me.skuResponseList.add(Api_ORDERS_SkuResponse.deserialize(childJsonObject));
            }
        }

        JsonElement isAllSkuValidateJson = jsonObject.get("isAllSkuValidate");
        if (isAllSkuValidateJson != null && !isAllSkuValidateJson.isJsonNull()) {
            me.isAllSkuValidate = isAllSkuValidateJson.getAsBoolean();
        }

        JsonElement hasAddressJson = jsonObject.get("hasAddress");
        if (hasAddressJson != null && !hasAddressJson.isJsonNull()) {
            me.hasAddress = hasAddressJson.getAsBoolean();
        }

        return me;
    }
}
