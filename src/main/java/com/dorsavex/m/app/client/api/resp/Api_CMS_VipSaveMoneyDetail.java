/*
 * Maps one JSON object with two optional strings and a list of nested items to public fields and
 * back, using Gson's tree model. The string deserialize parses text and hands the resulting object
 * to the JsonObject overload, which copies each key that is present and not JSON null. Serialize
 * writes only non-null fields, so a default instance serializes to {}, and reading {} back gives
 * null rather than an empty instance.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_CMS_VipSaveMoneyDetail implements JsonSerializable {
    public String name;
    public String subName;
    public List<Api_CMS_VipInfo> vipSaveMoneyItems;

    /**
     * Returns null for null or zero-length text; any other text must parse to a JSON object,
     * otherwise Gson throws, for example in getAsJsonObject when the text is a bare array or the
     * literal null.
     */
    public static Api_CMS_VipSaveMoneyDetail deserialize(String _json) {
        if (_json == null || _json.length() == 0) { return null; }
        return deserialize(new JsonParser().parse(_json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject o = new JsonObject();
        if (name != null) {
            o.addProperty("name", name);
        }
        if (subName != null) {
            o.addProperty("subName", subName);
        }
        {
            if (vipSaveMoneyItems != null) {
                JsonArray array = new JsonArray();
                for (Api_CMS_VipInfo item : vipSaveMoneyItems) {
                    if (item != null) {
                        array.add(item.serialize());
                    }
                }
                o.add("vipSaveMoneyItems", array);
            }
        }
        return o;
    }

    public static Api_CMS_VipSaveMoneyDetail deserialize(JsonObject o) {
        if (o == null || o.isJsonNull() || o.size() == 0) { return null; }
        Api_CMS_VipSaveMoneyDetail r = new Api_CMS_VipSaveMoneyDetail();
        JsonElement e;
        e = o.get("name");
        if (e != null && !e.isJsonNull()) { r.name = e.getAsString(); }
        e = o.get("subName");
        if (e != null && !e.isJsonNull()) { r.subName = e.getAsString(); }
        {
            e = o.get("vipSaveMoneyItems");
            if (e != null && !e.isJsonNull()) {
                JsonArray array = e.getAsJsonArray();
                int size = array.size();
                r.vipSaveMoneyItems = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    // JSON null entries are skipped, so [null, {...}] yields a one-element list;
                    // an entry that is not an object makes getAsJsonObject throw.
                    JsonObject item = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                    if (item != null && !item.isJsonNull()) {
                        r.vipSaveMoneyItems.add(Api_CMS_VipInfo.deserialize(item));
                    }
                }
            }
        }
        return r;
    }
}
