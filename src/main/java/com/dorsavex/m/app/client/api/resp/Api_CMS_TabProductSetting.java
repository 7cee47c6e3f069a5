/*
 * Holds two integer layout counts and converts them to and from Gson trees. Both fields are
 * primitives, so serialize always writes both keys, using 0 when a field is unset. deserialize
 * leaves 0 for any key that is missing or null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CMS_TabProductSetting implements JsonSerializable {
    public int singleRowCount;
    public int rowCount;

    public static Api_CMS_TabProductSetting deserialize(String json) {
      if (json == null || json.length() == 0) return null;
      return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
    JsonObject json = new JsonObject();
    json.addProperty("singleRowCount", this.singleRowCount);
    json.addProperty("rowCount", this.rowCount);
    return json;
    }

    public static Api_CMS_TabProductSetting deserialize(JsonObject json) {
    // Only an object with no keys returns null. For example, {"rowCount":3} yields an instance
    // with singleRowCount 0 and rowCount 3.
    if (json == null || json.isJsonNull() || json.size() == 0) return null;
    Api_CMS_TabProductSetting obj = new Api_CMS_TabProductSetting();

    JsonElement it;
    it = json.get("singleRowCount");
    if (it != null && !it.isJsonNull()) {
        obj.singleRowCount = it.getAsInt();
    }
    it = json.get("rowCount");
    if (it != null && !it.isJsonNull()) {
        obj.rowCount = it.getAsInt();
    }
    return obj;
    }
}
