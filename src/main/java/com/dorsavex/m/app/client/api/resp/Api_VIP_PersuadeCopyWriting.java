/*
 * Maps four string fields to and from a Gson JsonObject, using keys equal to their field names.
 * The String deserialize parses text and hands the object on to the JsonObject deserialize, which
 * copies each present, non-null key into a new instance. serialize writes back only the fields
 * that are not null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_VIP_PersuadeCopyWriting implements JsonSerializable {

    public String copyWriting;
    public String url;
    public String xcxUrl;
    public String buttonMsg;

    public Api_VIP_PersuadeCopyWriting() {
    }

    public static Api_VIP_PersuadeCopyWriting deserialize(String jsonData) {
        // Null or empty text returns null. Text that is not a JSON object makes getAsJsonObject
        // throw.
        if (jsonData == null|| jsonData.length() == 0) {return null;}
        return deserialize(new JsonParser().parse(jsonData).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        if (copyWriting != null) {
            json.addProperty("copyWriting", copyWriting);
        }
        if (url != null) {
            json.addProperty("url", url);
        }
        if (xcxUrl != null) {
            json.addProperty("xcxUrl", xcxUrl);
        }
        if (buttonMsg != null) {
            json.addProperty("buttonMsg", buttonMsg);
        }
        return json;
    }

    public static Api_VIP_PersuadeCopyWriting deserialize(JsonObject json) {
        // Unlike Api_VIP_PersonalCenterCopywriting, an empty object {} still yields a new instance
        // here, with all four fields null.
        if (json == null|| json.isJsonNull()) {return null;}
        Api_VIP_PersuadeCopyWriting obj = new Api_VIP_PersuadeCopyWriting();

        JsonElement copyWriting = json.get("copyWriting");
        // A JSON null or a missing key leaves the field null. A number or boolean primitive is
        // read as its text by getAsString.
        if (copyWriting != null && !copyWriting.isJsonNull()) {
            obj.copyWriting = copyWriting.getAsString();
        }
        JsonElement url = json.get("url");
        if (url != null && !url.isJsonNull()) {
            obj.url = url.getAsString();
        }
        JsonElement xcxUrl = json.get("xcxUrl");
        if (xcxUrl != null && !xcxUrl.isJsonNull()) {
            obj.xcxUrl = xcxUrl.getAsString();
        }
        JsonElement buttonMsg = json.get("buttonMsg");
        if (buttonMsg != null && !buttonMsg.isJsonNull()) {
            obj.buttonMsg = buttonMsg.getAsString();
        }
        return obj;
    }
}
