/*
 * Converts a settings response between a Gson JSON tree and public fields: an exposure flag and a
 * list of page links. deserialize(String) parses the text and delegates to
 * deserialize(JsonObject), and serialize() rebuilds the tree. Each link goes through its own
 * type's serialize and deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class Api_NodeNFT_GetNftSettingResult implements JsonSerializable {
    public boolean isExposure;

    public List<Api_NodeNFT_NftPageLink> nftPageList;

    /**
     * Null or empty input gives null; anything else must parse as a JSON object.
     */
    public static Api_NodeNFT_GetNftSettingResult deserialize(String data) {
        if (data == null || data.length() == 0) return null;
        Api_NodeNFT_GetNftSettingResult __result;
        JsonParser __parser = new JsonParser();

        JsonObject __object = __parser.parse(data).getAsJsonObject();
        __result = Api_NodeNFT_GetNftSettingResult.deserialize(__object);

        return __result;
    }

    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        // isExposure is written even when false, so the output always has at least this key.
        if (true) {
            object.addProperty("isExposure", isExposure);
        }

        // Without a list, the key is omitted; null links are skipped, so a list of three with one
        // null is written as two.
        if (nftPageList != null) {
            JsonArray __array = new JsonArray();
            for (Api_NodeNFT_NftPageLink data : nftPageList) {
                if (data != null) {
                    __array.add(data.serialize());
                }
            }
            object.add("nftPageList", __array);
        }
        return object;
    }

    public static Api_NodeNFT_GetNftSettingResult deserialize(JsonObject object) {
        if (object == null || object.isJsonNull()) return null;
        // An empty object returns null, so callers must null-check even after a successful parse.
        if (object.size() == 0) return null;
        Api_NodeNFT_GetNftSettingResult o = new Api_NodeNFT_GetNftSettingResult();

        {
            JsonElement e = object.get("isExposure");
            // An absent or null isExposure leaves the flag false.
            if (e != null && !e.isJsonNull()) {
                o.isExposure = e.getAsBoolean();
            }
        }

        {
            JsonElement e = object.get("nftPageList");
            if (e != null && !e.isJsonNull()) {
                JsonArray array;
                int count;
                array = e.getAsJsonArray();
                count = array.size();
                o.nftPageList = new ArrayList<>(count);

                for (int i = 0; i < count; i++) {
                    Api_NodeNFT_NftPageLink __item = null;
                    // Null entries are skipped, so list indexes need not match array indexes.
                    JsonObject jsonObject = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                    if (jsonObject == null || jsonObject.isJsonNull()) continue;

                    __item = Api_NodeNFT_NftPageLink.deserialize(jsonObject);
                    o.nftPageList.add(__item);
                }
            }
        }

        return o;

    }
}
