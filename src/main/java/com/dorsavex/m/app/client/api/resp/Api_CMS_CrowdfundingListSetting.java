/*
 * Converts a crowdfunding list setting, made of a show type, a list of tag strings and a count, to
 * and from a Gson JSON object. The string form of deserialize parses text and passes the result to
 * the JsonObject form. Serialize writes the same three keys, leaving out null references but
 * always writing count.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CMS_CrowdfundingListSetting implements JsonSerializable {
    public String showType;
    
    public java.util.List<String> crowdfundingTagList;
    
    public int count;

    /**
     * Null or empty text gives null; any other text must be a JSON object or Gson throws.
     */
    public static Api_CMS_CrowdfundingListSetting deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject;
        jsonObject = new JsonObject();
        {
            String serializedMember = this.showType;
            if (serializedMember != null) {
                jsonObject.addProperty("showType", serializedMember);
            }
        }
        if (this.crowdfundingTagList != null) {
            JsonArray jsonArray = new JsonArray();
            for (String listElement : this.crowdfundingTagList) {
                {
                    String encodedElement = listElement;
                    // Null entries are kept as JSON null rather than dropped, so list positions
                    // survive a round trip; for example ["a", null] is written as ["a",null].
                    jsonArray.add(encodedElement == null ? JsonNull.INSTANCE : new JsonPrimitive(encodedElement));
                }
            }
            jsonObject.add("crowdfundingTagList", jsonArray);
        }
        {
            int serializedMember = this.count;
            jsonObject.addProperty("count", serializedMember);
        }
        return jsonObject;
    }

    /**
     * Returns null for null or an object with no keys. Absent keys leave showType and the tag list
     * null and count at 0. Since serialize always writes count, its output is never seen as empty
     * here.
     */
    public static Api_CMS_CrowdfundingListSetting deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_CMS_CrowdfundingListSetting instance = new Api_CMS_CrowdfundingListSetting();
        {
            JsonElement jsonElement = jsonObject.get("showType");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                instance.showType = jsonElement.getAsString();
            }
        }
        {
            JsonElement jsonElement = jsonObject.get("crowdfundingTagList");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                JsonArray jsonArray = jsonElement.getAsJsonArray();
                // The list is presized. Each index i is inserted at position i, which always
                // equals the list's current size, so order is kept. JSON nulls become null
                // entries; for example ["a",null,"b"] gives a three-element list with null in the
                // middle.
                instance.crowdfundingTagList = new java.util.ArrayList<>(jsonArray.size());
                for (int i = 0, l = jsonArray.size(); i < l; i++) {
                    java.util.List<String> decodedList = instance.crowdfundingTagList;
                    String decodedElement = null;
                    if (!jsonArray.get(i).isJsonNull()) {
                        String genericInstance = jsonArray.get(i).getAsString();
                        decodedElement = genericInstance;
                    }
                    decodedList.add(i, decodedElement);
                }
            }
        }
        {
            JsonElement jsonElement = jsonObject.get("count");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                instance.count = jsonElement.getAsInt();
            }
        }
        return instance;
    }
}
