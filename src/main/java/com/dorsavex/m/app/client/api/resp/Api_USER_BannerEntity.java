/*
 * Describes one banner position, with its id, name and type and the banners shown in it, and
 * converts it to and from JSON. Nested banners are handled by Api_USER_BannerEntity_Banner, so
 * this class only builds or walks the "bannerList" array. The two int fields are always
 * serialized, so an unset positionId appears as 0, and a missing key on input also leaves 0; an
 * absent id and a zero id cannot be told apart after a round trip.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_USER_BannerEntity implements JsonSerializable {
    public int positionId;
    public String positionName;

    public int type;

    public List<Api_USER_BannerEntity_Banner> bannerList;

    public static Api_USER_BannerEntity deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

        json.addProperty("positionId", positionId);

        if (positionName != null) json.addProperty("positionName", positionName);

        json.addProperty("type", type);

        // A null list omits the key, while an empty list writes [], so deserialize restores the
        // same null-or-empty state. Null banners are dropped, so the positions of later banners in
        // the output shift down.
        if (bannerList != null) {
            JsonArray array = new JsonArray();
            for (Api_USER_BannerEntity_Banner item : bannerList) {
                if (item == null) continue;
                array.add(item.serialize());
            }
            json.add("bannerList", array);
        }

        return json;
    }

    public static Api_USER_BannerEntity deserialize(JsonObject json) {
        if (json == null || json.isJsonNull()) return null;
        Api_USER_BannerEntity instance = new Api_USER_BannerEntity();
        JsonElement entry;

        entry = json.get("positionId");
        if (entry != null && !entry.isJsonNull()) {
            // getAsInt also accepts a numeric string, so "3" reads as 3. A non-numeric value
            // throws.
            instance.positionId = entry.getAsInt();
        }
        entry = json.get("positionName");
        if (entry != null && !entry.isJsonNull()) {
            instance.positionName = entry.getAsString();
        }
        entry = json.get("type");
        if (entry != null && !entry.isJsonNull()) {
            instance.type = entry.getAsInt();
        }
        entry = json.get("bannerList");
        if (entry != null && !entry.isJsonNull()) {
            JsonArray array = entry.getAsJsonArray();
            int size = array.size();
            instance.bannerList = new ArrayList<Api_USER_BannerEntity_Banner>(size);
            for (int i = 0; i < size; i++) {
                entry = array.get(i);
                JsonObject v = entry.getAsJsonObject();
                if (v == null || v.isJsonNull()) continue;
                instance.bannerList.add(Api_USER_BannerEntity_Banner.deserialize(v));
            }
        }

        return instance;
    }
}
