/*
 * Converts a block of four text fields to and from a Gson JsonObject, using keys that match the
 * field names. The String deserialize parses text and passes the object to the JsonObject
 * deserialize. serialize goes the other way and writes only the fields that are set.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_VIP_PersonalCenterCopywriting implements JsonSerializable {

    public  String vipTypeUrl1;
    public  String copywriting2;
    public String copywriting3;
    public String equityGifUrl4;

    public Api_VIP_PersonalCenterCopywriting() {
    }

    public static Api_VIP_PersonalCenterCopywriting deserialize(String jsonData) {
        // A null or zero-length string returns null without parsing. Any other text must parse to
        // a JSON object, or getAsJsonObject throws.
        if (jsonData == null|| jsonData.length() == 0) {return null;}
        return deserialize(new JsonParser().parse(jsonData).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        // Null fields are left out instead of being written as JSON null. A missing key and a null
        // field therefore map to each other in both directions.
        if (vipTypeUrl1 != null) {
            json.addProperty("vipTypeUrl1", vipTypeUrl1);
        }
        if (copywriting2 != null) {
            json.addProperty("copywriting2", copywriting2);
        }
        if (copywriting3 != null) {
            json.addProperty("copywriting3", copywriting3);
        }
        if (equityGifUrl4 != null) {
            json.addProperty("equityGifUrl4", equityGifUrl4);
        }

        return json;
    }

    public static Api_VIP_PersonalCenterCopywriting deserialize(JsonObject json) {
        // An object with no keys also returns null here, so {} comes back as null instead of as an
        // instance with four null fields.
        if (json == null|| json.isJsonNull() || json.size() == 0) {return null;}
        Api_VIP_PersonalCenterCopywriting obj = new Api_VIP_PersonalCenterCopywriting();

        JsonElement vipTypeUrl1 = json.get("vipTypeUrl1");
        if (vipTypeUrl1 != null && !vipTypeUrl1.isJsonNull()) {
            obj.vipTypeUrl1 = vipTypeUrl1.getAsString();
        }
        JsonElement copywriting2 = json.get("copywriting2");
        if (copywriting2 != null && !copywriting2.isJsonNull()) {
            obj.copywriting2 = copywriting2.getAsString();
        }
        JsonElement copywriting3 = json.get("copywriting3");
        if (copywriting3 != null && !copywriting3.isJsonNull()) {
            obj.copywriting3 = copywriting3.getAsString();
        }
        JsonElement equityGifUrl4 = json.get("equityGifUrl4");
        if (equityGifUrl4 != null && !equityGifUrl4.isJsonNull()) {
            obj.equityGifUrl4 = equityGifUrl4.getAsString();
        }
        return obj;
    }
}
