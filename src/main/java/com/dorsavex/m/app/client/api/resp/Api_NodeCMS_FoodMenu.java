/*
 * Maps one food menu entry, a numeric id plus five strings, to and from a Gson JsonObject.
 * deserialize(String) parses text and passes the object to deserialize(JsonObject), which fills a
 * new instance key by key. serialize writes id always and each string only when it is non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_FoodMenu implements JsonSerializable {
    //<editor-fold desc="Fields">
    public int id;
    public String title;
    public String imgUrl;
    public String coverImgUrl;
    public String ruleType;
    public String foodMenuType;
    public String _vid;
    //</editor-fold>

    //<editor-fold desc="Deserialization">
    public static Api_NodeCMS_FoodMenu deserialize(String jsonStr) {
        // Null or zero-length text gives null; other text that does not parse to a JSON object
        // throws.
        if (jsonStr == null || jsonStr.length() == 0) return null;
        JsonParser parser = new JsonParser();
        JsonObject jsonObj = parser.parse(jsonStr).getAsJsonObject();
        return deserialize(jsonObj);
    }

    public static Api_NodeCMS_FoodMenu deserialize(JsonObject jsonObject) {
        // Returns null for null, JSON null or {}, so callers must check the result before using
        // it.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodeCMS_FoodMenu ret = new Api_NodeCMS_FoodMenu();
        JsonElement jsonObj1;

        jsonObj1 = jsonObject.get("id");
        // A missing id leaves 0. getAsInt also accepts a numeric string like "15" but throws on a
        // non-numeric one.
        if (jsonObj1 != null && !jsonObj1.isJsonNull()) ret.id = jsonObj1.getAsInt();

        jsonObj1 = jsonObject.get("title");
        // A JSON number here becomes its text; a nested object or array makes getAsString throw.
        if (jsonObj1 != null && !jsonObj1.isJsonNull()) ret.title = jsonObj1.getAsString();

        jsonObj1 = jsonObject.get("imgUrl");
        if (jsonObj1 != null && !jsonObj1.isJsonNull()) ret.imgUrl = jsonObj1.getAsString();

        jsonObj1 = jsonObject.get("coverImgUrl");
        if (jsonObj1 != null && !jsonObj1.isJsonNull()) ret.coverImgUrl = jsonObj1.getAsString();

        jsonObj1 = jsonObject.get("ruleType");
        if (jsonObj1 != null && !jsonObj1.isJsonNull()) ret.ruleType = jsonObj1.getAsString();

        jsonObj1 = jsonObject.get("foodMenuType");
        if (jsonObj1 != null && !jsonObj1.isJsonNull()) ret.foodMenuType = jsonObj1.getAsString();

        jsonObj1 = jsonObject.get("_vid");
        if (jsonObj1 != null && !jsonObj1.isJsonNull()) ret._vid = jsonObj1.getAsString();
        return ret;
    }
    //</editor-fold>

    //<editor-fold desc="Serialization">
    @Override
    public JsonObject serialize() {
        JsonObject ret = new JsonObject();
        // Because id is always written, serialize never returns {}, and a default instance
        // round-trips to an instance with id 0.
        ret.addProperty("id", id);
        if (title != null) ret.addProperty("title", title);
        if (imgUrl != null) ret.addProperty("imgUrl", imgUrl);
        if (coverImgUrl != null) ret.addProperty("coverImgUrl", coverImgUrl);
        if (ruleType != null) ret.addProperty("ruleType", ruleType);
        if (foodMenuType != null) ret.addProperty("foodMenuType", foodMenuType);
        if (_vid != null) ret.addProperty("_vid", _vid);
        return ret;
    }
    //</editor-fold>
}
