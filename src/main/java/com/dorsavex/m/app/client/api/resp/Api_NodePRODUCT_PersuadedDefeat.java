/*
 * Converts three optional strings (text, text1, text2) and a nested
 * Api_NodePRODUCT_PersuadedDefeatInfo between JSON and public fields. serialize omits null fields
 * and delegates info to its own serialize. deserialize reads each key back and hands "info" to the
 * nested type's deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodePRODUCT_PersuadedDefeat implements JsonSerializable {
    /**
     * 文案
     */
    public String text;

    /**
     * 文案
     */
    public String text1;

    /**
     * 文案
     */
    public String text2;

    public Api_NodePRODUCT_PersuadedDefeatInfo info;

    /**
     * Null or zero-length text returns null; text that is not a JSON object makes Gson throw.
     */
    public static Api_NodePRODUCT_PersuadedDefeat deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (this.text != null) {
            jsonObject.addProperty("text", this.text);
        }
        if (this.text1 != null) {
            jsonObject.addProperty("text1", this.text1);
        }
        if (this.text2 != null) {
            jsonObject.addProperty("text2", this.text2);
        }
        // An info whose fields are all null is written as "info": {}, which deserializes back to a
        // null info.
        if (this.info != null) {
            jsonObject.add("info", this.info.serialize());
        }
        return jsonObject;
    }

    /**
     * An empty object returns null. Missing or JSON-null keys leave their fields null, and a
     * non-object "info" value makes getAsJsonObject throw IllegalStateException.
     */
    public static Api_NodePRODUCT_PersuadedDefeat deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;

        Api_NodePRODUCT_PersuadedDefeat ret = new Api_NodePRODUCT_PersuadedDefeat();
        JsonElement text = jsonObject.get("text");
        if (text != null && !text.isJsonNull()) {
            ret.text = text.getAsString();
        }
        JsonElement text1 = jsonObject.get("text1");
        if (text1 != null && !text1.isJsonNull()) {
            ret.text1 = text1.getAsString();
        }
        JsonElement text2 = jsonObject.get("text2");
        if (text2 != null && !text2.isJsonNull()) {
            ret.text2 = text2.getAsString();
        }
        JsonElement info = jsonObject.get("info");
        if (info != null && !info.isJsonNull()) {
            ret.info = Api_NodePRODUCT_PersuadedDefeatInfo.deserialize(info.getAsJsonObject());
        }
        return ret;
    }


}
