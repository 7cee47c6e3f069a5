/*
 * Holds two integer counts and an optional link string, and converts them to and from a JSON
 * object. Text goes to deserialize(String), which parses it with Gson and passes the object to
 * deserialize(JsonObject); serialize goes the other way. Both counts are always written, so
 * serialize never returns an empty object, while the link is written only when it is non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeNFT_PhysicalCustomizedInfo implements JsonSerializable {
    public int totalNum;
    public int remainNum;
    public String pageLink;

    public Api_NodeNFT_PhysicalCustomizedInfo() {
    }

    public static Api_NodeNFT_PhysicalCustomizedInfo deserialize(String str) {
        if (str == null || str.length() == 0) {
            return null;
        }

        // Text that is not valid JSON makes the Gson parser throw. Valid JSON whose top level is
        // not an object, such as an array, makes getAsJsonObject throw IllegalStateException, so
        // neither case returns null.
        JsonObject jsonObject = new JsonParser().parse(str).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("totalNum", totalNum);
        jsonObject.addProperty("remainNum", remainNum);

        if (pageLink != null) {
            jsonObject.addProperty("pageLink", pageLink);
        }

        return jsonObject;
    }

    public static Api_NodeNFT_PhysicalCustomizedInfo deserialize(JsonObject jsonObject) {
        // An empty object {} returns null here, not an instance whose counts are zero, so callers
        // must null-check the result.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_NodeNFT_PhysicalCustomizedInfo valueObject = new Api_NodeNFT_PhysicalCustomizedInfo();

        JsonElement totalNum = jsonObject.get("totalNum");
        if (totalNum != null && !totalNum.isJsonNull()) {
            valueObject.totalNum = totalNum.getAsInt();
        }

        JsonElement remainNum = jsonObject.get("remainNum");
        if (remainNum != null && !remainNum.isJsonNull()) {
            valueObject.remainNum = remainNum.getAsInt();
        }

        JsonElement pageLink = jsonObject.get("pageLink");
        if (pageLink != null && !pageLink.isJsonNull()) {
            valueObject.pageLink = pageLink.getAsString();
        }

        return valueObject;
    }
}
