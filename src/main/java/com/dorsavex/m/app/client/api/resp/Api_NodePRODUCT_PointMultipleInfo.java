/*
 * Converts six optional strings and one string list (descList) between JSON and public fields.
 * Scalar strings are written only when non-null, and read back only when the key is present and
 * not JSON null. descList is written entry by entry and read back with JSON-null entries kept in
 * place, so the list's order and size carry over.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodePRODUCT_PointMultipleInfo implements JsonSerializable {
    /**
     * 入口文案
     */
    public String entranceText;

    /**
     * icon
     */
    public String icon;

    /**
     * 标题
     */
    public String title;

    /**
     * 文案
     */
    public List<String> descList;

    /**
     * 跳转链接
     */
    public String buyMorePageLink;

    /**
     * 时间
     */
    public String timeDesc;

    public String tip;

    /**
     * Null or zero-length text returns null. Otherwise the text is parsed and must be a JSON
     * object, or Gson throws.
     */
    public static Api_NodePRODUCT_PointMultipleInfo deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (this.entranceText != null) {
            jsonObject.addProperty("entranceText", this.entranceText);
        }
        if (this.icon != null) {
            jsonObject.addProperty("icon", this.icon);
        }
        if (this.title != null) {
            jsonObject.addProperty("title", this.title);
        }
        // Each description becomes a string primitive, or JSON null for a null entry. A non-null empty list is written as "[]",
        // which reads back as an empty list, not null.
        if (this.descList != null) {
            JsonArray jsonArray = new JsonArray();
            for (String obj : this.descList) {
                jsonArray.add(obj == null ? JsonNull.INSTANCE : new JsonPrimitive(obj));
            }
            jsonObject.add("descList", jsonArray);
        }
        if (this.buyMorePageLink != null) {
            jsonObject.addProperty("buyMorePageLink", this.buyMorePageLink);
        }
        if (this.timeDesc != null) {
            jsonObject.addProperty("timeDesc", this.timeDesc);
        }
        if (this.tip != null) {
            jsonObject.addProperty("tip", this.tip);
        }
        return jsonObject;
    }

    /**
     * An empty object returns null, so an instance with every field null serializes to "{}" and
     * reads back as null rather than as an empty instance. Missing keys and JSON-null values leave
     * their fields null.
     */
    public static Api_NodePRODUCT_PointMultipleInfo deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;

        Api_NodePRODUCT_PointMultipleInfo ret = new Api_NodePRODUCT_PointMultipleInfo();
        JsonElement entranceText = jsonObject.get("entranceText");
        if (entranceText != null && !entranceText.isJsonNull()) {
            ret.entranceText = entranceText.getAsString();
        }
        JsonElement icon = jsonObject.get("icon");
        if (icon != null && !icon.isJsonNull()) {
            ret.icon = icon.getAsString();
        }
        JsonElement title = jsonObject.get("title");
        if (title != null && !title.isJsonNull()) {
            ret.title = title.getAsString();
        }
        JsonElement descList = jsonObject.get("descList");
        if (descList != null && !descList.isJsonNull()) {
            // A "descList" that is not a JSON array makes getAsJsonArray throw
            // IllegalStateException. The list is presized to the array length.
            JsonArray jsonArray = descList.getAsJsonArray();
            int len = jsonArray.size();
            ret.descList = new ArrayList<String>(len);
            for (int i = 0; i < len; i++) {
                String item = null;
                if (!jsonArray.get(i).isJsonNull()) {
                    // A number or boolean element is taken in its text form, so 5 becomes "5". A
                    // nested object element makes getAsString throw.
                    item = jsonArray.get(i).getAsString();
                } else {
                    // With every earlier element appended, i equals the list's current size, so
                    // the null lands at its own array index. ["x", null] reads back as ["x",
                    // null].
                    ret.descList.add(i, null);
                    continue;
                }
                if (item != null) {
                    ret.descList.add(item);
                }
            }
        }
        JsonElement buyMorePageLink = jsonObject.get("buyMorePageLink");
        if (buyMorePageLink != null && !buyMorePageLink.isJsonNull()) {
            ret.buyMorePageLink = buyMorePageLink.getAsString();
        }
        JsonElement timeDesc = jsonObject.get("timeDesc");
        if (timeDesc != null && !timeDesc.isJsonNull()) {
            ret.timeDesc = timeDesc.getAsString();
        }
        JsonElement tip = jsonObject.get("tip");
        if (tip != null && !tip.isJsonNull()) {
            // A non-string primitive such as true is stored as its text "true", and serialize
            // writes it back as that string.
            ret.tip = tip.getAsString();
        }
        return ret;
    }


}
