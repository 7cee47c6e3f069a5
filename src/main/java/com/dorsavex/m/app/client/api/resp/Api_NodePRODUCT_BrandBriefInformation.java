/*
 * Converts a brand summary record between its fields and a Gson JsonObject whose keys are named
 * after the fields. serialize always writes brandId and isRegisteredAbroad, and adds each string
 * field only when it is non-null. The JsonObject deserialize copies present, non-null keys into a
 * new instance and leaves the rest at their defaults. The String deserialize only parses text and
 * delegates to that overload, so both entry points share its null rules.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodePRODUCT_BrandBriefInformation implements JsonSerializable {
    public String brandImageUrl;
    public String description;
    public int brandId;
    public String name;
    public String brandBackgroundImageUrl;
    public String brandBackgroundColor;
    public String registerArea;
    public boolean isRegisteredAbroad;
    public String chineseName;
    public String englishName;
    public String briefName;


    /**
     * Null or zero-length text yields null. Otherwise the text must parse to a JSON object, or
     * getAsJsonObject throws.
     */
    public static Api_NodePRODUCT_BrandBriefInformation deserialize(String json) {
        if (json != null && json.length() != 0) {
            return deserialize(new JsonParser().parse(json).getAsJsonObject());
        } else {
            return null;
        }
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (brandImageUrl != null) {
            jsonObject.addProperty("brandImageUrl", brandImageUrl);
        }
        if (description != null) {
            jsonObject.addProperty("description", description);
        }
        // brandId and isRegisteredAbroad are always present in the output. A serialized instance
        // is therefore never {}, so it reads back as an instance and not as null.
        jsonObject.addProperty("brandId", brandId);
        if (name != null) {
            jsonObject.addProperty("name", name);
        }
        if (brandBackgroundImageUrl != null) {
            jsonObject.addProperty("brandBackgroundImageUrl", brandBackgroundImageUrl);
        }
        if (brandBackgroundColor != null) {
            jsonObject.addProperty("brandBackgroundColor", brandBackgroundColor);
        }
        if (registerArea != null) {
            jsonObject.addProperty("registerArea", registerArea);
        }
        jsonObject.addProperty("isRegisteredAbroad", isRegisteredAbroad);
        if (chineseName != null) {
            jsonObject.addProperty("chineseName", chineseName);
        }
        if (englishName != null) {
            jsonObject.addProperty("englishName", englishName);
        }
        if (briefName != null) {
            jsonObject.addProperty("briefName", briefName);
        }
        return jsonObject;
    }

    /**
     * A null or empty object returns null. A key that is missing or JSON null leaves its field
     * untouched, so brandId stays 0 and isRegisteredAbroad stays false.
     */
    public static Api_NodePRODUCT_BrandBriefInformation deserialize(JsonObject jsonObject) {
        if (jsonObject != null && !jsonObject.isJsonNull() && jsonObject.size() != 0) {
            Api_NodePRODUCT_BrandBriefInformation obj = new Api_NodePRODUCT_BrandBriefInformation();
            JsonElement jsonElement;
            jsonElement = jsonObject.get("brandImageUrl");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                obj.brandImageUrl = jsonElement.getAsString();
            }
            jsonElement = jsonObject.get("description");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                obj.description = jsonElement.getAsString();
            }
            jsonElement = jsonObject.get("brandId");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                // getAsInt truncates a decimal, so 4.7 becomes 4. It also accepts a numeric string
                // such as "42". A non-numeric string throws and aborts the whole call.
                obj.brandId = jsonElement.getAsInt();
            }
            jsonElement = jsonObject.get("name");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                obj.name = jsonElement.getAsString();
            }
            jsonElement = jsonObject.get("brandBackgroundImageUrl");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                obj.brandBackgroundImageUrl = jsonElement.getAsString();
            }
            jsonElement = jsonObject.get("brandBackgroundColor");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                obj.brandBackgroundColor = jsonElement.getAsString();
            }
            jsonElement = jsonObject.get("registerArea");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                obj.registerArea = jsonElement.getAsString();
            }
            jsonElement = jsonObject.get("isRegisteredAbroad");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                // A boolean primitive is used as it is. A string goes through
                // Boolean.parseBoolean, so "TRUE" gives true while "yes" or "1" gives false.
                obj.isRegisteredAbroad = jsonElement.getAsBoolean();
            }
            jsonElement = jsonObject.get("chineseName");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                obj.chineseName = jsonElement.getAsString();
            }
            jsonElement = jsonObject.get("englishName");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                obj.englishName = jsonElement.getAsString();
            }
            jsonElement = jsonObject.get("briefName");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                obj.briefName = jsonElement.getAsString();
            }
            return obj;
        } else {
            return null;
        }
    }
}
