/*
 * Converts a product activity record of one int id and seven optional strings between a Gson
 * JsonObject and public fields. The string overload of deserialize parses text and delegates to
 * the JsonObject overload, which copies each present, non-null key. serialize writes each non-null
 * string and always writes the id, in the same key order the reader uses.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_Node_productActivityInfo implements JsonSerializable {
    /**
     * Primitive, so a missing key leaves 0; serialize writes it even when it is 0, which keeps the
     * output from ever being an empty object.
     */
    public int activityId;
    public String ruleDesc;
    public String tags;
    public String textColor;
    public String timeDesc;
    public String title;
    public String url;
    public String xcxUrl;

    /**
     * Null or zero-length text returns null; any other text must parse to a JSON object.
     */
    public static Api_Node_productActivityInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (this.url != null) {
            jsonObject.addProperty("url", this.url);
        }
        if (this.xcxUrl != null) {
            jsonObject.addProperty("xcxUrl", this.xcxUrl);
        }
        // The id sits between the URL keys and the title, matching the order deserialize reads
        // them; JsonObject keeps insertion order, so the output lists keys in this sequence.
        jsonObject.addProperty("activityId", Integer.valueOf(this.activityId));
        if (this.title != null) {
            jsonObject.addProperty("title", this.title);
        }
        if (this.ruleDesc != null) {
            jsonObject.addProperty("ruleDesc", this.ruleDesc);
        }
        if (this.tags != null) {
            jsonObject.addProperty("tags", this.tags);
        }
        if (this.timeDesc != null) {
            jsonObject.addProperty("timeDesc", this.timeDesc);
        }
        if (this.textColor != null) {
            jsonObject.addProperty("textColor", this.textColor);
        }
        return jsonObject;
    }

    /**
     * Returns null for a null or key-less object, which cannot come from serialize because
     * activityId is always written.
     */
    public static Api_Node_productActivityInfo deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_Node_productActivityInfo api_Node_productActivityInfo = new Api_Node_productActivityInfo();
        // Each string key is optional: a missing or JSON null value leaves the field null, and a
        // number or boolean is stored as its text.
        JsonElement jsonElement = jsonObject.get("url");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            api_Node_productActivityInfo.url = jsonElement.getAsString();
        }
        JsonElement jsonElement2 = jsonObject.get("xcxUrl");
        if (jsonElement2 != null && !jsonElement2.isJsonNull()) {
            api_Node_productActivityInfo.xcxUrl = jsonElement2.getAsString();
        }
        JsonElement jsonElement3 = jsonObject.get("activityId");
        if (jsonElement3 != null && !jsonElement3.isJsonNull()) {
            api_Node_productActivityInfo.activityId = jsonElement3.getAsInt();
        }
        JsonElement jsonElement4 = jsonObject.get("title");
        if (jsonElement4 != null && !jsonElement4.isJsonNull()) {
            api_Node_productActivityInfo.title = jsonElement4.getAsString();
        }
        JsonElement jsonElement5 = jsonObject.get("ruleDesc");
        if (jsonElement5 != null && !jsonElement5.isJsonNull()) {
            api_Node_productActivityInfo.ruleDesc = jsonElement5.getAsString();
        }
        JsonElement jsonElement6 = jsonObject.get("tags");
        if (jsonElement6 != null && !jsonElement6.isJsonNull()) {
            api_Node_productActivityInfo.tags = jsonElement6.getAsString();
        }
        JsonElement jsonElement7 = jsonObject.get("timeDesc");
        if (jsonElement7 != null && !jsonElement7.isJsonNull()) {
            api_Node_productActivityInfo.timeDesc = jsonElement7.getAsString();
        }
        JsonElement jsonElement8 = jsonObject.get("textColor");
        if (jsonElement8 != null && !jsonElement8.isJsonNull()) {
            api_Node_productActivityInfo.textColor = jsonElement8.getAsString();
        }
        return api_Node_productActivityInfo;
    }
}
