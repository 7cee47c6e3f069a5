/*
 * Holds a device-info update result: two booleans, value and needPersistence, a url and two
 * tab-bar identifiers, converted to and from a Gson JsonObject. Both booleans are always written,
 * and the strings are written only when non-null. On read, absent or null keys leave false or
 * null, and an empty object makes the JsonObject overload return null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * Because value is a primitive, false means either that the server sent false or that it sent
 * nothing.
 */
public class Api_USER_UpdateDeviceInfoResp implements JsonSerializable {
    /**
     * updateSucess
     */
    public boolean value;
    /**
     * updateurl
     */
    public String url;
    /**
     * 客户端是否需要持久化
     */
    public boolean needPersistence;
    /**
     * 动态配置回来的tabbar图片ID
     */
    public String tabbarIdentify;
    /**
     * 动态配置回来的tabbar背景图ID
     */
    public String tabbarBack;

    public static Api_USER_UpdateDeviceInfoResp deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jo = new JsonObject();
        // Primitive booleans have no null state, so they are written even when never set.
        jo.addProperty("value", value);
        if (url != null) {
            jo.addProperty("url", url);
        }
        jo.addProperty("needPersistence", needPersistence);
        if (tabbarIdentify != null) {
            jo.addProperty("tabbarIdentify", tabbarIdentify);
        }
        if (tabbarBack != null) {
            jo.addProperty("tabbarBack", tabbarBack);
        }
        return jo;
    }

    public static Api_USER_UpdateDeviceInfoResp deserialize(JsonObject jo) {
        if (jo == null || jo.isJsonNull() || jo.size() == 0) return null;
        Api_USER_UpdateDeviceInfoResp inst = new Api_USER_UpdateDeviceInfoResp();
        JsonElement je;
        je = jo.get("value");
        if (je != null && !je.isJsonNull()) {
            // getAsBoolean turns a string primitive through Boolean.parseBoolean, so "true" reads
            // as true, while a numeric 1 becomes the text "1" and reads as false.
            inst.value = je.getAsBoolean();
        }
        je = jo.get("url");
        if (je != null && !je.isJsonNull()) {
            inst.url = je.getAsString();
        }
        je = jo.get("needPersistence");
        if (je != null && !je.isJsonNull()) {
            inst.needPersistence = je.getAsBoolean();
        }
        je = jo.get("tabbarIdentify");
        if (je != null && !je.isJsonNull()) {
            inst.tabbarIdentify = je.getAsString();
        }
        je = jo.get("tabbarBack");
        if (je != null && !je.isJsonNull()) {
            inst.tabbarBack = je.getAsString();
        }
        return inst;
    }

}
