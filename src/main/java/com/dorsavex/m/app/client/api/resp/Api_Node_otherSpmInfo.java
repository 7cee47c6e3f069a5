/*
 * Carries four optional string values between a Gson JsonObject and public fields. The string
 * overload of deserialize parses text and delegates to the JsonObject overload. serialize writes
 * back only the non-null fields, under the same key names the reader looks up.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_Node_otherSpmInfo implements JsonSerializable {
    public String chooseSpm;
    public String detailSpm;
    public String promotionalFlashSaleSpm;
    public String promotionalOrderActivitySpm;

    /**
     * Returns null for a null or zero-length string; malformed or non-object JSON makes Gson
     * throw.
     */
    public static Api_Node_otherSpmInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        // There are no numeric fields, so an instance whose four strings are all null serializes
        // to an empty object. deserialize turns that empty object back into null rather than into
        // an empty instance.
        JsonObject jsonObject = new JsonObject();
        if (this.promotionalOrderActivitySpm != null) {
            jsonObject.addProperty("promotionalOrderActivitySpm", this.promotionalOrderActivitySpm);
        }
        if (this.promotionalFlashSaleSpm != null) {
            jsonObject.addProperty("promotionalFlashSaleSpm", this.promotionalFlashSaleSpm);
        }
        if (this.detailSpm != null) {
            jsonObject.addProperty("detailSpm", this.detailSpm);
        }
        if (this.chooseSpm != null) {
            jsonObject.addProperty("chooseSpm", this.chooseSpm);
        }
        return jsonObject;
    }

    public static Api_Node_otherSpmInfo deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_Node_otherSpmInfo api_Node_otherSpmInfo = new Api_Node_otherSpmInfo();
        // getAsString also accepts a JSON number or boolean and returns its text, while an array
        // or object under this key makes Gson throw.
        JsonElement jsonElement = jsonObject.get("promotionalOrderActivitySpm");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            api_Node_otherSpmInfo.promotionalOrderActivitySpm = jsonElement.getAsString();
        }
        JsonElement jsonElement2 = jsonObject.get("promotionalFlashSaleSpm");
        if (jsonElement2 != null && !jsonElement2.isJsonNull()) {
            api_Node_otherSpmInfo.promotionalFlashSaleSpm = jsonElement2.getAsString();
        }
        JsonElement jsonElement3 = jsonObject.get("detailSpm");
        if (jsonElement3 != null && !jsonElement3.isJsonNull()) {
            api_Node_otherSpmInfo.detailSpm = jsonElement3.getAsString();
        }
        JsonElement jsonElement4 = jsonObject.get("chooseSpm");
        if (jsonElement4 != null && !jsonElement4.isJsonNull()) {
            api_Node_otherSpmInfo.chooseSpm = jsonElement4.getAsString();
        }
        return api_Node_otherSpmInfo;
    }
}
