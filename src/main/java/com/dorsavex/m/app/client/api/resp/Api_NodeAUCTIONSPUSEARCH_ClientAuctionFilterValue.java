/*
 * Holds one filter option (display name, sub text, value and a selected flag) and converts it to
 * and from a Gson JsonObject; the filter class calls these methods for each element of its option
 * list. selected is always written, and the three strings only when not null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 过滤器选项
 */
public class Api_NodeAUCTIONSPUSEARCH_ClientAuctionFilterValue implements JsonSerializable {

    /**
     * 选项名称
     */
    public String showName; //选项名称

    /**
     * 选项小标
     */
    public String subText; //选项小标

    /**
     * 选项值
     */
    public String value; //选项值

    /**
     * 是否已选择
     */
    public boolean selected; //是否已选择

    /**
     * Null or empty text gives null; any other text must parse to a JSON object, or Gson throws.
     */
    public static Api_NodeAUCTIONSPUSEARCH_ClientAuctionFilterValue deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new com.google.gson.JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public com.google.gson.JsonObject serialize() {
        com.google.gson.JsonObject obj = new com.google.gson.JsonObject();

        if (showName != null) {
            obj.addProperty("showName", showName);
        }

        if (subText != null) {
            obj.addProperty("subText", subText);
        }

        if (value != null) {
            obj.addProperty("value", value);
        }

        obj.addProperty("selected", selected);

        return obj;
    }

    /**
     * Gives null for an empty object, and the filter's list reading then stores that as a null
     * entry. getAsString turns a numeric value such as 3 into "3", but a nested object or array in
     * a string field makes it throw.
     */
    public static Api_NodeAUCTIONSPUSEARCH_ClientAuctionFilterValue deserialize(com.google.gson.JsonObject obj) {
        if (obj == null || obj.isJsonNull() || obj.size() == 0) return null;
        Api_NodeAUCTIONSPUSEARCH_ClientAuctionFilterValue instance = new Api_NodeAUCTIONSPUSEARCH_ClientAuctionFilterValue();

        com.google.gson.JsonElement showName_ele = obj.get("showName");
        if (showName_ele != null && !showName_ele.isJsonNull()) {
            instance.showName = showName_ele.getAsString();
        }

        com.google.gson.JsonElement subText_ele = obj.get("subText");
        if (subText_ele != null && !subText_ele.isJsonNull()) {
            instance.subText = subText_ele.getAsString();
        }

        com.google.gson.JsonElement value_ele = obj.get("value");
        if (value_ele != null && !value_ele.isJsonNull()) {
            instance.value = value_ele.getAsString();
        }

        com.google.gson.JsonElement selected_ele = obj.get("selected");
        if (selected_ele != null && !selected_ele.isJsonNull()) {
            instance.selected = selected_ele.getAsBoolean();
        }

        return instance;
    }
}
