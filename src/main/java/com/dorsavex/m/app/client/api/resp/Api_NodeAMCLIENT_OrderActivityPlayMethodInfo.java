/*
 * Describes an order-activity play method: an activity id, optional strings and a list of discount
 * tiers, converted to and from a Gson JsonObject. deserialize(String) parses text and delegates to
 * deserialize(JsonObject), which reads scalars directly and builds each tier through
 * Api_NodeAMCLIENT_OrderActivityPlayMethod_OrderActivityDiscountLevel.deserialize. serialize
 * writes activityId always, strings only when non-null, and the tier list through each tier's own
 * serialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeAMCLIENT_OrderActivityPlayMethodInfo implements JsonSerializable {
    public int activityId;

    public String playMethodType;

    public String playMethodTag;

    public String playMethodTitle;

    public String playMethodRuleDesc;

    public String timeDesc;

    public String url;

    public String color;

    public String orderActivityDiscountType;

    /**
     * Stays null when the key is missing or JSON null, but becomes an empty list for []. Code
     * reading it must handle both.
     */
    public List<Api_NodeAMCLIENT_OrderActivityPlayMethod_OrderActivityDiscountLevel> discountLevelList;

    /**
     * Null or empty text yields null. Malformed or non-object JSON throws from Gson.
     */
    public static Api_NodeAMCLIENT_OrderActivityPlayMethodInfo deserialize(String text) {
        if (text == null || text.length() == 0) return null;
        JsonElement el = new JsonParser().parse(text);
        JsonObject obj = el.getAsJsonObject();
        return deserialize(obj);
    }

    @Override
    public JsonObject serialize() {
        JsonObject __obj = new JsonObject();
		// Always written, so an instance never serializes to {}.
		__obj.addProperty("activityId", activityId);
        if (playMethodType != null) __obj.addProperty("playMethodType", playMethodType);
        if (playMethodTag != null) __obj.addProperty("playMethodTag", playMethodTag);
        if (playMethodTitle != null) __obj.addProperty("playMethodTitle", playMethodTitle);
        if (playMethodRuleDesc != null) __obj.addProperty("playMethodRuleDesc", playMethodRuleDesc);
        if (timeDesc != null) __obj.addProperty("timeDesc", timeDesc);
        if (url != null) __obj.addProperty("url", url);
        if (color != null) __obj.addProperty("color", color);
        if (orderActivityDiscountType != null) __obj.addProperty("orderActivityDiscountType", orderActivityDiscountType);
        // A null list is omitted entirely, but an empty list is written as []. Null entries are
        // skipped, so a list [tier, null] is written as a one-element array.
        if (discountLevelList != null) {
            JsonArray _discountLevelList = new JsonArray();
            for(Api_NodeAMCLIENT_OrderActivityPlayMethod_OrderActivityDiscountLevel item : discountLevelList) {
                if (item != null) {
                    _discountLevelList.add(item.serialize());
                }
            }
            __obj.add("discountLevelList", _discountLevelList);
        }

        return __obj;
    }

    public static Api_NodeAMCLIENT_OrderActivityPlayMethodInfo deserialize(JsonObject obj) {
        // A keyless object returns null. Present but null keys still give an instance.
        if (obj == null || obj.isJsonNull() || obj.size() == 0) return null;
        Api_NodeAMCLIENT_OrderActivityPlayMethodInfo ret = new Api_NodeAMCLIENT_OrderActivityPlayMethodInfo();
		// Each block breaks on a missing or JSON-null key, leaving that field's default.
		do {
            JsonElement __activityId = obj.get("activityId");
            if (__activityId == null || __activityId.isJsonNull()) break;
            ret.activityId = __activityId.getAsInt();
        } while (false);
        do {
            JsonElement __playMethodType = obj.get("playMethodType");
            if (__playMethodType == null || __playMethodType.isJsonNull()) break;
            ret.playMethodType = __playMethodType.getAsString();
        } while (false);
        do {
            JsonElement __playMethodTag = obj.get("playMethodTag");
            if (__playMethodTag == null || __playMethodTag.isJsonNull()) break;
            ret.playMethodTag = __playMethodTag.getAsString();
        } while (false);
        do {
            JsonElement __playMethodTitle = obj.get("playMethodTitle");
            if (__playMethodTitle == null || __playMethodTitle.isJsonNull()) break;
            ret.playMethodTitle = __playMethodTitle.getAsString();
        } while (false);
        do {
            JsonElement __playMethodRuleDesc = obj.get("playMethodRuleDesc");
            if (__playMethodRuleDesc == null || __playMethodRuleDesc.isJsonNull()) break;
            ret.playMethodRuleDesc = __playMethodRuleDesc.getAsString();
        } while (false);
        do {
            JsonElement __timeDesc = obj.get("timeDesc");
            if (__timeDesc == null || __timeDesc.isJsonNull()) break;
            ret.timeDesc = __timeDesc.getAsString();
        } while (false);
        do {
            JsonElement __url = obj.get("url");
            if (__url == null || __url.isJsonNull()) break;
            ret.url = __url.getAsString();
        } while (false);
        do {
            JsonElement __color = obj.get("color");
            if (__color == null || __color.isJsonNull()) break;
            ret.color = __color.getAsString();
        } while (false);
        do {
            JsonElement __orderActivityDiscountType = obj.get("orderActivityDiscountType");
            if (__orderActivityDiscountType == null || __orderActivityDiscountType.isJsonNull()) break;
            ret.orderActivityDiscountType = __orderActivityDiscountType.getAsString();
        } while (false);
        do {
            JsonElement __discountLevelList = obj.get("discountLevelList");
            if (__discountLevelList == null || __discountLevelList.isJsonNull()) break;
            // getAsJsonArray throws if the value is not an array, for example a single object.
            JsonArray _discountLevelList = __discountLevelList.getAsJsonArray();
            int count = _discountLevelList.size();
            // Capacity comes from the array size, but the list can hold fewer items if elements
            // are skipped.
            ret.discountLevelList = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                // getAsJsonObject throws for any element that is not an object, so one number in
                // the array aborts the whole call.
                JsonObject arrayItem = _discountLevelList.get(i).getAsJsonObject();
                if (arrayItem != null && !arrayItem.isJsonNull()) {
                    // An element {} deserializes to null and is still added. For example [{}]
                    // gives a list holding one null, which serialize then writes back as [].
                    ret.discountLevelList.add(Api_NodeAMCLIENT_OrderActivityPlayMethod_OrderActivityDiscountLevel.deserialize(arrayItem));
                }
            }
        } while (false);

        return ret;
    }
}
