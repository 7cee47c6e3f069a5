/*
 * Holds per-user state and converts it to and from a Gson JsonObject: a VIP type, a discount and
 * its level, a cart count, a collected flag and a list of Api_Node_persuadedDefeat items. Strings
 * and the list are written only when non-null, while discount, shopCartCount and isCollected are
 * always written. List elements convert themselves through their own serialize and static
 * deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_Node_user implements JsonSerializable {
    // vip
    public String vipType;
    public int discount;
    public String discountLevel;

    public int shopCartCount;
    public boolean isCollected;

    public List<Api_Node_persuadedDefeat> persuadedBuyList;

    /**
     * null or "" returns null; the parsed root must be a JSON object.
     */
    public static Api_Node_user deserialize(final String json) {
        if (json == null || json.length() == 0) return null;
        JsonParser parser = new JsonParser();
        return deserialize(parser.parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (vipType != null) {
            jsonObject.addProperty("vipType", vipType);
        }
        // The int fields and the flag are written even at their defaults, so a fresh instance
        // serializes to {"discount":0,"shopCartCount":0,"isCollected":false} and never reads back
        // as null.
        jsonObject.addProperty("discount", discount);

        if (discountLevel != null) {
            jsonObject.addProperty("discountLevel", discountLevel);
        }
        jsonObject.addProperty("shopCartCount", shopCartCount);

        jsonObject.addProperty("isCollected", isCollected);
        // Null elements are skipped, and an empty list still writes [] so readers can tell an
        // empty list from an absent one.
        if (this.persuadedBuyList != null) {
            JsonArray jsonArr = new JsonArray();
            for (Api_Node_persuadedDefeat ele : persuadedBuyList) {
                if (ele != null) {
                    jsonArr.add(ele.serialize());
                }
            }
            jsonObject.add("persuadedBuyList", jsonArr);
        }
        return jsonObject;
    }

    public static Api_Node_user deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_Node_user obj = new Api_Node_user();
        {
            JsonElement ele = jsonObject.get("vipType");
            if (ele != null && !ele.isJsonNull()) {
                obj.vipType = ele.getAsString();
            }
        }
        {
            JsonElement ele = jsonObject.get("discount");
            if (ele != null && !ele.isJsonNull()) {
                obj.discount = ele.getAsInt();
            }
        }
        {
            JsonElement ele = jsonObject.get("discountLevel");
            if (ele != null && !ele.isJsonNull()) {
                obj.discountLevel = ele.getAsString();
            }
        }
        {
            JsonElement ele = jsonObject.get("shopCartCount");
            if (ele != null && !ele.isJsonNull()) {
                obj.shopCartCount = ele.getAsInt();
            }
        }
        {
            JsonElement ele = jsonObject.get("isCollected");
            if (ele != null && !ele.isJsonNull()) {
                // A string value is parsed as a boolean, so "true" in any letter case gives true
                // and anything else gives false.
                obj.isCollected = ele.getAsBoolean();
            }
        }
        {
            JsonElement ele = jsonObject.get("persuadedBuyList");
            if (ele != null && !ele.isJsonNull()) {
                JsonArray jsonArr = ele.getAsJsonArray();
                int count = jsonArr.size();
                obj.persuadedBuyList = new ArrayList<>(count);
                for (int i = 0; i < count; i++) {
                    // JSON null entries are skipped, so the list may be shorter than the array; a
                    // non-object entry makes getAsJsonObject throw.
                    JsonObject _tmp = jsonArr.get(i).isJsonNull() ? null : jsonArr.get(i).getAsJsonObject();
                    if (_tmp != null && !_tmp.isJsonNull()) {
                        obj.persuadedBuyList.add(Api_Node_persuadedDefeat.deserialize(_tmp));
                    }
                }
            }
        }

        return obj;
    }
}
