/*
 * Converts a list of ad entries plus an spm string to and from Gson JSON. Each ad element is read
 * and written by that type's own deserialize and serialize, so this class only walks the array and
 * the one string key. Missing or JSON null keys leave the fields null, and serialize omits null
 * fields, so {} reads as all nulls and writes back as {}.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_LIFEPOST_PositionListInfo implements JsonSerializable {
    public List<Api_LIFEPOST_AdInfo> adInfoList;
    public String spm;

    /**
     * Null or empty text yields null; any other text must parse to a JSON object or Gson throws.
     */
    public static Api_LIFEPOST_PositionListInfo deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jo = new JsonObject();
        if (adInfoList != null) {
            JsonArray arr = new JsonArray();
            // Null entries are skipped, so the written array can be shorter than adInfoList.
            for (Api_LIFEPOST_AdInfo field : adInfoList) {
                if (field != null) {
                    arr.add(field.serialize());
                }
            }
            jo.add("adInfoList", arr);
        }
        if (spm != null) {
            jo.addProperty("spm", spm);
        }
        return jo;
    }

    public static Api_LIFEPOST_PositionListInfo deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) {
            return null;
        }
        Api_LIFEPOST_PositionListInfo data = new Api_LIFEPOST_PositionListInfo();
        JsonElement adInfoListElement = jsonObject.get("adInfoList");
        if (adInfoListElement != null && !adInfoListElement.isJsonNull()) {
            // The value must be an array of objects; an empty array gives an empty, non-null list.
            JsonArray jsonArray = adInfoListElement.getAsJsonArray();
            int jsonArraySize = jsonArray.size();
            data.adInfoList = new ArrayList<>(jsonArraySize);
            for (int zx = 0; zx < jsonArraySize; zx++) {
                JsonObject el = jsonArray.get(zx).getAsJsonObject();
                if (el == null || el.isJsonNull()) {
                    continue;
                }
                data.adInfoList.add(Api_LIFEPOST_AdInfo.deserialize(el));
            }
        }
        JsonElement spmElement = jsonObject.get("spm");
        if (spmElement != null && !spmElement.isJsonNull()) {
            data.spm = spmElement.getAsString();
        }
        return data;
    }
}
