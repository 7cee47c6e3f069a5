/*
 * Converts one food menu entry between its public fields and a Gson JsonObject.
 * deserialize(String) parses text and delegates to deserialize(JsonObject). That method reads each
 * key on its own and keeps the default, 0 or null, for any key that is absent or JSON null.
 * serialize writes id unconditionally and each string only when it is non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CMS_FoodMenu implements JsonSerializable {
    /**
     * Always serialized, so an unset id goes out as 0.
     */
    public int id;//菜单id
    public String title;//菜单title
    public String imgUrl;//菜单图片url
    public String coverImgUrl;//菜单封面图片url
    public String ruleType;//规则类型
    public String foodMenuType;//item类型
    public String _vid;

    public static Api_CMS_FoodMenu deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    /**
     * Since id is always present, the result is never {} and always reads back as an instance,
     * with absent strings staying null.
     */
    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", this.id);
        if (this.title != null) {
            jsonObject.addProperty("title", this.title);
        }
        if (this.imgUrl != null) {
            jsonObject.addProperty("imgUrl", this.imgUrl);
        }
        if (this.coverImgUrl != null) {
            jsonObject.addProperty("coverImgUrl", this.coverImgUrl);
        }
        if (this.ruleType != null) {
            jsonObject.addProperty("ruleType", this.ruleType);
        }
        if (this.foodMenuType != null) {
            jsonObject.addProperty("foodMenuType", this.foodMenuType);
        }
        if (this._vid != null) {
            jsonObject.addProperty("_vid", this._vid);
        }
        return jsonObject;
    }

    public static Api_CMS_FoodMenu deserialize(JsonObject json) {
        // Null or {} returns null instead of an instance.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_CMS_FoodMenu instance = new Api_CMS_FoodMenu();
        // getAsInt truncates a fractional id, so 42.7 becomes 42, and throws NumberFormatException
        // for non-numeric text.
        JsonElement id = json.get("id");
        if (id != null && !id.isJsonNull()) {
            instance.id = id.getAsInt();
        }

        JsonElement title = json.get("title");
        if (title != null && !title.isJsonNull()) {
            instance.title = title.getAsString();
        }

        JsonElement imgUrl = json.get("imgUrl");
        if (imgUrl != null && !imgUrl.isJsonNull()) {
            instance.imgUrl = imgUrl.getAsString();
        }

        JsonElement coverImgUrl = json.get("coverImgUrl");
        if (coverImgUrl != null && !coverImgUrl.isJsonNull()) {
            instance.coverImgUrl = coverImgUrl.getAsString();
        }

        // ruleType and foodMenuType are kept as raw strings; no value is checked against a fixed
        // set here.
        JsonElement ruleType = json.get("ruleType");
        if (ruleType != null && !ruleType.isJsonNull()) {
            instance.ruleType = ruleType.getAsString();
        }

        JsonElement foodMenuType = json.get("foodMenuType");
        if (foodMenuType != null && !foodMenuType.isJsonNull()) {
            instance.foodMenuType = foodMenuType.getAsString();
        }

        JsonElement _vid = json.get("_vid");
        if (_vid != null && !_vid.isJsonNull()) {
            instance._vid = _vid.getAsString();
        }

        return instance;
    }
}
