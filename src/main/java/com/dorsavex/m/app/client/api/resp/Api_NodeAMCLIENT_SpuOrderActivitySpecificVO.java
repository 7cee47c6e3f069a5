/*
 * Converts an order-activity block between a Gson JsonObject and public fields: seven strings plus
 * a list of discount levels. Strings are copied key by key. The list is rebuilt element by element
 * through the level class's own serialize and deserialize. The string deserialize parses text and
 * delegates to the object deserialize, and instances keep no state beyond their fields.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeAMCLIENT_SpuOrderActivitySpecificVO implements JsonSerializable {
    public String playMethodTag;
    public String playMethodTitle;
    public String playMethodRuleDesc;
    public String timeDesc;
    public String url;
    public String color;
    public String orderActivityDiscountType;
    /**
     * Null means the key was absent or JSON null, while an empty JSON array gives an empty list.
     * Serialize keeps that distinction by omitting the key only when the field is null.
     */
    public List<Api_NodeAMCLIENT_OrderActivityPlayMethod_OrderActivityDiscountLevel> discountLevelList;

    /**
     *  反序列化方法
     *  @param str json字符串
     */
    public static Api_NodeAMCLIENT_SpuOrderActivitySpecificVO deserialize(String str) {
        // Null or empty text returns null; malformed JSON or a non-object root throws from Gson.
        if (str == null || str.length() == 0) {
            return null;
        }

        JsonParser parser = new JsonParser();
        JsonObject obj = parser.parse(str).getAsJsonObject();

        return deserialize(obj);
    }

    /**
     * 序列化方法
     */
    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        // Null strings are left out of the output, so an instance with every field null serializes
        // to {}.
        if (this.playMethodTag != null) {
            obj.addProperty("playMethodTag", this.playMethodTag);
        }
        if (this.playMethodTitle != null) {
            obj.addProperty("playMethodTitle", this.playMethodTitle);
        }
        if (this.playMethodRuleDesc != null) {
            obj.addProperty("playMethodRuleDesc", this.playMethodRuleDesc);
        }
        if (this.timeDesc != null) {
            obj.addProperty("timeDesc", this.timeDesc);
        }
        if (this.url != null) {
            obj.addProperty("url", this.url);
        }
        if (this.color != null) {
            obj.addProperty("color", this.color);
        }
        if (this.orderActivityDiscountType != null) {
            obj.addProperty("orderActivityDiscountType", this.orderActivityDiscountType);
        }
        if (this.discountLevelList != null) {
            JsonArray array = new JsonArray();
            for (Api_NodeAMCLIENT_OrderActivityPlayMethod_OrderActivityDiscountLevel data : this.discountLevelList) {
                // Null entries are skipped, so a list of three with one null serializes to an
                // array of two, and the positions of later levels shift down.
                if (data != null) {
                    array.add(data.serialize());
                }
            }
            obj.add("discountLevelList", array);
        }

        return obj;
    }

    /**
     *  反序列化方法
     *  @param obj json对象
     */
    public static Api_NodeAMCLIENT_SpuOrderActivitySpecificVO deserialize(JsonObject obj) {
        // An empty object returns null instead of an instance with all fields null.
        if (obj == null || obj.isJsonNull() || obj.size() == 0) {
            return null;
        }

        Api_NodeAMCLIENT_SpuOrderActivitySpecificVO data = new Api_NodeAMCLIENT_SpuOrderActivitySpecificVO();

        JsonElement playMethodTag = obj.get("playMethodTag");
        if (playMethodTag != null && !playMethodTag.isJsonNull()) {
            data.playMethodTag = playMethodTag.getAsString();
        }

        JsonElement playMethodTitle = obj.get("playMethodTitle");
        if (playMethodTitle != null && !playMethodTitle.isJsonNull()) {
            data.playMethodTitle = playMethodTitle.getAsString();
        }

        JsonElement playMethodRuleDesc = obj.get("playMethodRuleDesc");
        if (playMethodRuleDesc != null && !playMethodRuleDesc.isJsonNull()) {
            data.playMethodRuleDesc = playMethodRuleDesc.getAsString();
        }

        JsonElement timeDesc = obj.get("timeDesc");
        if (timeDesc != null && !timeDesc.isJsonNull()) {
            data.timeDesc = timeDesc.getAsString();
        }

        JsonElement url = obj.get("url");
        if (url != null && !url.isJsonNull()) {
            data.url = url.getAsString();
        }

        JsonElement color = obj.get("color");
        if (color != null && !color.isJsonNull()) {
            data.color = color.getAsString();
        }

        JsonElement orderActivityDiscountType = obj.get("orderActivityDiscountType");
        if (orderActivityDiscountType != null && !orderActivityDiscountType.isJsonNull()) {
            data.orderActivityDiscountType = orderActivityDiscountType.getAsString();
        }

        JsonElement discountLevelList = obj.get("discountLevelList");
        if (discountLevelList != null && !discountLevelList.isJsonNull()) {
            JsonArray list = discountLevelList.getAsJsonArray();
            int listCount = list.size();
            // Capacity is the JSON array size, but the list may end up shorter because null
            // elements are skipped.
            data.discountLevelList = new ArrayList<>(listCount);
            for (int i=0;i<listCount;++i) {
                // JSON null elements become null here and are dropped by the check below. An
                // element that is a number or string throws from getAsJsonObject and aborts the
                // whole method.
                JsonObject obj0 = list.get(i).isJsonNull() ? null : list.get(i).getAsJsonObject();
                if (obj0 != null && !obj0.isJsonNull()) {
                    // Whatever the level's deserialize returns is added as is, including null, so
                    // the list can hold nulls that serialize later skips.
                    data.discountLevelList.add(Api_NodeAMCLIENT_OrderActivityPlayMethod_OrderActivityDiscountLevel.deserialize(obj0));
                }
            }
        }

        return data;
    }
}
