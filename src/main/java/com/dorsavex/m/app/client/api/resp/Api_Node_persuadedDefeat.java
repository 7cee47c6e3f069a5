/*
 * Converts a record of three texts and one nested info object between JSON and public fields. The
 * JsonObject overload of deserialize fills the strings directly and hands the nested object to
 * Api_Node_persuadedDefeatInfo.deserialize. serialize calls the nested object's own serialize, so
 * both levels use matching key names in each direction.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_Node_persuadedDefeat implements JsonSerializable {
    public Api_Node_persuadedDefeatInfo info;
    public String text;
    public String text1;
    public String text2;

    /**
     * Null or zero-length input returns null without parsing; any other text must parse to a JSON
     * object.
     */
    public static Api_Node_persuadedDefeat deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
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
        if (this.info != null) {
            // The nested object is written even if all its fields are null, which produces an
            // empty object under info.
            jsonObject.add("info", this.info.serialize());
        }
        return jsonObject;
    }

    public static Api_Node_persuadedDefeat deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_Node_persuadedDefeat api_Node_persuadedDefeat = new Api_Node_persuadedDefeat();
        JsonElement jsonElement = jsonObject.get("text");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            api_Node_persuadedDefeat.text = jsonElement.getAsString();
        }
        JsonElement jsonElement2 = jsonObject.get("text1");
        if (jsonElement2 != null && !jsonElement2.isJsonNull()) {
            api_Node_persuadedDefeat.text1 = jsonElement2.getAsString();
        }
        JsonElement jsonElement3 = jsonObject.get("text2");
        if (jsonElement3 != null && !jsonElement3.isJsonNull()) {
            api_Node_persuadedDefeat.text2 = jsonElement3.getAsString();
        }
        JsonElement jsonElement4 = jsonObject.get("info");
        if (jsonElement4 != null && !jsonElement4.isJsonNull()) {
            // A non-object value under info makes getAsJsonObject throw. An empty nested object
            // leaves info null, because Api_Node_persuadedDefeatInfo.deserialize returns null for
            // an object with no keys.
            api_Node_persuadedDefeat.info = Api_Node_persuadedDefeatInfo.deserialize(jsonElement4.getAsJsonObject());
        }
        return api_Node_persuadedDefeat;
    }
}
