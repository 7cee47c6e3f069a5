/*
 * Describes one banner and converts it to and from a JSON object: its icon id, texts, image and
 * redirect links, colors, login flag and a list of extra key-value pairs. Strings are written only
 * when non-null, and read only when present and not JSON null. iconId and needLogin are always
 * written, so their defaults 0 and false appear in the output. The extra pairs are kept as a JSON
 * array of objects, each handed to Api_KeyValuePair, not as a JSON object keyed by name.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.m.app.client.api.Api_KeyValuePair;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_USER_BannerEntity_Banner implements JsonSerializable {
    public int iconId;
    public String businessType;
    /**
     * Despite the name, this is an ordered list, not a map: duplicate keys stay as separate
     * entries in array order.
     */
    public List<Api_KeyValuePair> extraInfoMap;
    public String text;
    public String redirectUrl;
    public String imgUrl;
    public String spm;
    public boolean needLogin;
    public String imgUrlActive;
    public String textColorActive;
    public String version;
    public String version2;
    public String fontColor;

    public static Api_USER_BannerEntity_Banner deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

        json.addProperty("iconId", iconId);

        if (businessType != null) json.addProperty("businessType", businessType);

        // Null pairs are skipped, so a list holding [pair, null, pair] yields a two-element array.
        if (extraInfoMap != null) {
            JsonArray array = new JsonArray();
            for (Api_KeyValuePair item : extraInfoMap) {
                if (item == null) continue;
                array.add(item.serialize());
            }
            json.add("extraInfoMap", array);
        }

        if (text != null) json.addProperty("text", text);

        if (redirectUrl != null) json.addProperty("redirectUrl", redirectUrl);

        if (imgUrl != null) json.addProperty("imgUrl", imgUrl);

        if (spm != null) json.addProperty("spm", spm);

        json.addProperty("needLogin", needLogin);

        if (imgUrlActive != null) json.addProperty("imgUrlActive", imgUrlActive);

        if (textColorActive != null) json.addProperty("textColorActive", textColorActive);

        if (version != null) json.addProperty("version", version);

        if (version2 != null) json.addProperty("version2", version2);

        if (fontColor != null) json.addProperty("fontColor", fontColor);

        return json;
    }

    public static Api_USER_BannerEntity_Banner deserialize(JsonObject json) {
        if (json == null || json.isJsonNull()) return null;
        Api_USER_BannerEntity_Banner instance = new Api_USER_BannerEntity_Banner();
        JsonElement entry;

        entry = json.get("iconId");
        if (entry != null && !entry.isJsonNull()) {
            // A missing iconId leaves 0, the same value serialize writes for an unset id, so an
            // absent id and a zero id read back the same.
            instance.iconId = entry.getAsInt();
        }
        entry = json.get("businessType");
        if (entry != null && !entry.isJsonNull()) {
            instance.businessType = entry.getAsString();
        }
        entry = json.get("extraInfoMap");
        if (entry != null && !entry.isJsonNull()) {
            // Gson throws if "extraInfoMap" is present but is not an array, for example an object
            // of name-value fields.
            JsonArray array = entry.getAsJsonArray();
            int size = array.size();
            instance.extraInfoMap = new ArrayList<Api_KeyValuePair>(size);
            for (int i = 0; i < size; i++) {
                entry = array.get(i);
                JsonObject v = entry.getAsJsonObject();
                if (v == null || v.isJsonNull()) continue;
                instance.extraInfoMap.add(Api_KeyValuePair.deserialize(v));
            }
        }
        entry = json.get("text");
        if (entry != null && !entry.isJsonNull()) {
            instance.text = entry.getAsString();
        }
        entry = json.get("redirectUrl");
        if (entry != null && !entry.isJsonNull()) {
            instance.redirectUrl = entry.getAsString();
        }
        entry = json.get("imgUrl");
        if (entry != null && !entry.isJsonNull()) {
            instance.imgUrl = entry.getAsString();
        }
        entry = json.get("spm");
        if (entry != null && !entry.isJsonNull()) {
            instance.spm = entry.getAsString();
        }
        entry = json.get("needLogin");
        if (entry != null && !entry.isJsonNull()) {
            // getAsBoolean on a string compares it with "true" ignoring case, so "TRUE" gives true
            // and any other string gives false.
            instance.needLogin = entry.getAsBoolean();
        }
        entry = json.get("imgUrlActive");
        if (entry != null && !entry.isJsonNull()) {
            instance.imgUrlActive = entry.getAsString();
        }
        entry = json.get("textColorActive");
        if (entry != null && !entry.isJsonNull()) {
            instance.textColorActive = entry.getAsString();
        }
        // version and version2 are read as plain strings. Nothing here parses or compares them.
        entry = json.get("version");
        if (entry != null && !entry.isJsonNull()) {
            instance.version = entry.getAsString();
        }
        entry = json.get("version2");
        if (entry != null && !entry.isJsonNull()) {
            instance.version2 = entry.getAsString();
        }
        // Colors are kept as strings as received, with no format check.
        entry = json.get("fontColor");
        if (entry != null && !entry.isJsonNull()) {
            instance.fontColor = entry.getAsString();
        }

        return instance;
    }
}
