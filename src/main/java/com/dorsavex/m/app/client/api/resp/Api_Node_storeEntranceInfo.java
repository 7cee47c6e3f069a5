/*
 * Holds the show flag, link URL, tip text and spm345 value for a store entry point, and maps them
 * to and from a Gson JsonObject. The String overload parses the text and delegates to the
 * JsonObject overload. serialize() always writes the boolean and writes each string only when it
 * is non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 门店入口信息
 * 
 */

public class Api_Node_storeEntranceInfo implements JsonSerializable {

    /**
     * 控制是否显示门店入口
     * 
     */
    public boolean isShowStoreEntrance;

    public String spm345;

    /**
     * 门店链接，用于跳转门店列表
     * 
     */
    public String storeEntranceLinkUrl;

    /**
     * 门店入口显示的文案
     * 
     */
    public String storeTipsText;

    public static Api_Node_storeEntranceInfo deserialize(String json) {
        if (json == null || json.length() == 0)
            return null;

        JsonObject el = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(el);
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        // The flag is written even when false, so a key missing on input becomes an explicit false
        // on output.
        obj.addProperty("isShowStoreEntrance", isShowStoreEntrance);
        if (spm345 != null)
            obj.addProperty("spm345", spm345);

        if (storeEntranceLinkUrl != null)
            obj.addProperty("storeEntranceLinkUrl", storeEntranceLinkUrl);

        if (storeTipsText != null)
            obj.addProperty("storeTipsText", storeTipsText);

        return obj;
    }

    /**
     * Null or an empty object returns null. isShowStoreEntrance ends up true only when its key is
     * present and reads as true, and each string stays null unless its key holds a non-null value.
     */
    public static Api_Node_storeEntranceInfo deserialize(JsonObject obj) {
        if (obj == null || obj.isJsonNull() || obj.size() == 0)
            return null;

        Api_Node_storeEntranceInfo obj2 = new Api_Node_storeEntranceInfo();
        JsonElement node;

        node = obj.get("isShowStoreEntrance");
        if (node != null && !node.isJsonNull())
            obj2.isShowStoreEntrance = node.getAsBoolean();

        node = obj.get("spm345");
        if (node != null && !node.isJsonNull())
            obj2.spm345 = node.getAsString();

        node = obj.get("storeEntranceLinkUrl");
        if (node != null && !node.isJsonNull())
            obj2.storeEntranceLinkUrl = node.getAsString();

        node = obj.get("storeTipsText");
        if (node != null && !node.isJsonNull())
            obj2.storeTipsText = node.getAsString();

        return obj2;
    }
}
