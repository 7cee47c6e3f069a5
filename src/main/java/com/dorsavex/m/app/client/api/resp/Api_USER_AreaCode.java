/*
 * Maps an area record of province, city and region codes and names to and from a JSON object. All
 * six fields are strings and are handled the same way: serialize writes only the non-null ones, so
 * an instance with only provinceCode set yields a one-key object. deserialize fills only the keys
 * that are present and not JSON null, and leaves the rest null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_USER_AreaCode implements JsonSerializable {
    public String provinceCode;
    public String provinceName;
    public String cityCode;
    public String cityName;
    public String regionCode;
    public String regionName;

    /**
     * Returns null for null or empty text. Non-object JSON such as an array makes getAsJsonObject
     * throw.
     */
    public static Api_USER_AreaCode deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

        if (provinceCode != null) json.addProperty("provinceCode", provinceCode);

        if (provinceName != null) json.addProperty("provinceName", provinceName);

        if (cityCode != null) json.addProperty("cityCode", cityCode);

        if (cityName != null) json.addProperty("cityName", cityName);

        if (regionCode != null) json.addProperty("regionCode", regionCode);

        if (regionName != null) json.addProperty("regionName", regionName);

        return json;
    }

    public static Api_USER_AreaCode deserialize(JsonObject json) {
        if (json == null || json.isJsonNull()) return null;
        Api_USER_AreaCode instance = new Api_USER_AreaCode();
        JsonElement entry;

        entry = json.get("provinceCode");
        if (entry != null && !entry.isJsonNull()) {
            // getAsString returns a JSON number as text, so a code sent as 110000 is read as
            // "110000". The same holds for every string field here.
            instance.provinceCode = entry.getAsString();
        }
        entry = json.get("provinceName");
        if (entry != null && !entry.isJsonNull()) {
            instance.provinceName = entry.getAsString();
        }
        entry = json.get("cityCode");
        if (entry != null && !entry.isJsonNull()) {
            instance.cityCode = entry.getAsString();
        }
        entry = json.get("cityName");
        if (entry != null && !entry.isJsonNull()) {
            instance.cityName = entry.getAsString();
        }
        entry = json.get("regionCode");
        if (entry != null && !entry.isJsonNull()) {
            instance.regionCode = entry.getAsString();
        }
        entry = json.get("regionName");
        if (entry != null && !entry.isJsonNull()) {
            instance.regionName = entry.getAsString();
        }

        return instance;
    }
}
