/*
 * Holds two optional text values and converts them to and from Gson trees. The string overload
 * parses text and hands the resulting object to the JsonObject overload, which copies each
 * present, non-null key into a new instance. serialize goes the other way and writes only the
 * fields that are set, so a null field is left out rather than written as JSON null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
* 开发心得
*/
public class Api_NodeSOCIAL_ProductConsultantOpinions implements JsonSerializable {
    public String content;
    public String sign;

    /**
     * Deserialize JSON into Api_NodeSOCIAL_ProductConsultantOpinions
     */
    public static Api_NodeSOCIAL_ProductConsultantOpinions deserialize(String json) {
        // Null or empty text gives null without parsing. Text that is not a JSON object, such as
        // "null" or "[1]", makes getAsJsonObject throw.
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    /**
     * Serializes a Api_NodeSOCIAL_ProductConsultantOpinions into a JsonObject
     */
    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        if(this.content != null) {
            jsonObject.addProperty("content", this.content);
        }
        if(this.sign != null) {
            jsonObject.addProperty("sign", this.sign);
        }

        return jsonObject;
    }

    /**
     * Deserialize a JsonObject into Api_NodeSOCIAL_ProductConsultantOpinions
     */
    public static Api_NodeSOCIAL_ProductConsultantOpinions deserialize(JsonObject jsonObject) {
        // An object with no keys also yields null, so an instance whose fields are both null
        // serializes to {} and reads back as null rather than as an empty instance.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_NodeSOCIAL_ProductConsultantOpinions value = new Api_NodeSOCIAL_ProductConsultantOpinions();

        JsonElement jsonContent = jsonObject.get("content");
        if(jsonContent != null && !jsonContent.isJsonNull()) {
            value.content = jsonContent.getAsString();
        }
        JsonElement jsonSign = jsonObject.get("sign");
        if(jsonSign != null && !jsonSign.isJsonNull()) {
            value.sign = jsonSign.getAsString();
        }

        return value;
    }
}
