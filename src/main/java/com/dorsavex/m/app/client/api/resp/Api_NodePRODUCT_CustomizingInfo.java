/*
 * Carries three optional strings for product customizing details and converts them to and from a
 * Gson JsonObject. serialize writes only non-null fields, and deserialize reads them back under
 * the same key names, so a round trip keeps every set value.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodePRODUCT_CustomizingInfo implements JsonSerializable {
    public String type;
    public String name;
    /**
     * 发货日期
     */
    public String deliverDate;

    public static Api_NodePRODUCT_CustomizingInfo deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        // If all three fields are null the result is {}, which the JsonObject overload of
        // deserialize turns into null.
        JsonObject jsonObject = new JsonObject();
        if (type != null)
            jsonObject.addProperty("type", type);
        if (name != null)
            jsonObject.addProperty("name", name);
        if (deliverDate != null)
            jsonObject.addProperty("deliverDate", deliverDate);
        return jsonObject;
    }

    public static Api_NodePRODUCT_CustomizingInfo deserialize(JsonObject json) {
        if (json == null || json.isJsonNull() || json.size() == 0) return null;
        Api_NodePRODUCT_CustomizingInfo result = new Api_NodePRODUCT_CustomizingInfo();
        JsonElement jsonElement = json.get("type");
        // A missing key or a JSON null leaves the field null; getAsString is called only on
        // present, non-null elements.
        if (jsonElement != null && !jsonElement.isJsonNull())
            result.type = jsonElement.getAsString();
        jsonElement = json.get("name");
        if (jsonElement != null && !jsonElement.isJsonNull())
            result.name = jsonElement.getAsString();
        jsonElement = json.get("deliverDate");
        if (jsonElement != null && !jsonElement.isJsonNull())
            result.deliverDate = jsonElement.getAsString();
        return result;
    }


}
