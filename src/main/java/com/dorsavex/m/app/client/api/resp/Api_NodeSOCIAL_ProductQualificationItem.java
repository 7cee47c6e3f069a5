/*
 * Holds three optional text values for one qualification entry and maps them to and from Gson
 * trees. The string overload parses text and delegates to the JsonObject overload. serialize
 * mirrors it by writing each set field under the same key it is read from.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSOCIAL_ProductQualificationItem implements JsonSerializable {
    public String image;
    public String title;
    public String desc;

    /**
     * Deserialize JSON into Api_NodeSOCIAL_ProductQualificationItem
     */
    public static Api_NodeSOCIAL_ProductQualificationItem deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    /**
     * Serializes a Api_NodeSOCIAL_ProductQualificationItem into a JsonObject
     */
    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        // Fields that are null are left out entirely, so the output may be {}.
        if(this.image != null) {
            jsonObject.addProperty("image", this.image);
        }
        if(this.title != null) {
            jsonObject.addProperty("title", this.title);
        }
        if(this.desc != null) {
            jsonObject.addProperty("desc", this.desc);
        }

        return jsonObject;
    }

    /**
     * Deserialize a JsonObject into Api_NodeSOCIAL_ProductQualificationItem
     */
    public static Api_NodeSOCIAL_ProductQualificationItem deserialize(JsonObject jsonObject) {
        // Null, JSON null or {} return null, so serialize followed by deserialize turns an
        // all-null item into null.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_NodeSOCIAL_ProductQualificationItem value = new Api_NodeSOCIAL_ProductQualificationItem();

        JsonElement jsonImage = jsonObject.get("image");
        if(jsonImage != null && !jsonImage.isJsonNull()) {
            // The image field holds whatever string the key carries, and nothing here checks its
            // form. An object value makes getAsString throw.
            value.image = jsonImage.getAsString();
        }
        JsonElement jsonTitle = jsonObject.get("title");
        if(jsonTitle != null && !jsonTitle.isJsonNull()) {
            value.title = jsonTitle.getAsString();
        }
        JsonElement jsonDesc = jsonObject.get("desc");
        if(jsonDesc != null && !jsonDesc.isJsonNull()) {
            value.desc = jsonDesc.getAsString();
        }

        return value;
    }
}
