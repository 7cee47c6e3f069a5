/*
 * Holds one display entry that is either a search keyword or a resource slot, and converts it to
 * and from a Gson JsonObject. The String overload of deserialize parses the text and hands the
 * resulting object to the JsonObject overload, which copies each present, non-null key into a new
 * instance. serialize writes the fields back under the same key names. Null strings are left out
 * of the output, but isSearchKeyword and state are always written, so a key missing on input comes
 * back out as false or 0 after a round trip.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 热词搜索及资源位组合类型Item
 */
public class Api_SEARCH_HotQueryItemWithResource implements JsonSerializable {

    /**
     * 展示项文本
     */
    public String name;

    /**
     * 标识是否搜索项，true搜索项，false资源位
     */
    public boolean isSearchKeyword;

    /**
     * 跳转小程序链接
     */
    public String xcxLink;

    /**
     * 跳转H5链接
     */
    public String h5Link;

    /**
     * App链接
     */
    public String link;

    /**
     * 状态
     */
    public short state;

    /**
     * spm值
     */
    public String spm;

    /**
     * 点击监测链接
     */
    public String clickMonitorLink;

    /**
     * 曝光监测链接
     */
    public String exposureMonitorLink;

    /**
     * Returns null for null or empty text. Any other text must parse to a JSON object, because
     * getAsJsonObject throws when the top-level value is an array or a primitive.
     */
    public static Api_SEARCH_HotQueryItemWithResource deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        JsonObject element = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(element);
    }

    @Override
    public JsonObject serialize() {
        JsonObject value = new JsonObject();

        if (name != null) value.addProperty("name", name);
        // Primitives cannot be null, so this key and state are written even when the input never
        // supplied them.
        value.addProperty("isSearchKeyword", isSearchKeyword);
        if (xcxLink != null) value.addProperty("xcxLink", xcxLink);
        if (h5Link != null) value.addProperty("h5Link", h5Link);
        if (link != null) value.addProperty("link", link);
        value.addProperty("state", state);
        if (spm != null) value.addProperty("spm", spm);
        if (clickMonitorLink != null) value.addProperty("clickMonitorLink", clickMonitorLink);
        if (exposureMonitorLink != null) value.addProperty("exposureMonitorLink", exposureMonitorLink);
        return value;
    }

    public static Api_SEARCH_HotQueryItemWithResource deserialize(JsonObject value) {
        // An empty object {} also yields null rather than an instance with default values, so
        // callers that build lists from this must expect null.
        if (value == null || value.isJsonNull() || value.size() == 0) return null;
        Api_SEARCH_HotQueryItemWithResource model = new Api_SEARCH_HotQueryItemWithResource();
        JsonElement jsonElement = null;
        jsonElement = value.get("name");
        // Each key is read only when it is present and not JSON null; otherwise the field keeps
        // its Java default, which is null for strings and false or 0 for the primitives.
        if (jsonElement != null && !jsonElement.isJsonNull()) model.name = jsonElement.getAsString();
        jsonElement = value.get("isSearchKeyword");
        if (jsonElement != null && !jsonElement.isJsonNull()) model.isSearchKeyword = jsonElement.getAsBoolean();
        jsonElement = value.get("xcxLink");
        if (jsonElement != null && !jsonElement.isJsonNull()) model.xcxLink = jsonElement.getAsString();
        jsonElement = value.get("h5Link");
        if (jsonElement != null && !jsonElement.isJsonNull()) model.h5Link = jsonElement.getAsString();
        jsonElement = value.get("link");
        if (jsonElement != null && !jsonElement.isJsonNull()) model.link = jsonElement.getAsString();
        jsonElement = value.get("state");
        // getAsShort narrows a JSON number to 16 bits, so a value of 40000 would arrive as -25536.
        if (jsonElement != null && !jsonElement.isJsonNull()) model.state = jsonElement.getAsShort();
        jsonElement = value.get("spm");
        if (jsonElement != null && !jsonElement.isJsonNull()) model.spm = jsonElement.getAsString();
        jsonElement = value.get("clickMonitorLink");
        if (jsonElement != null && !jsonElement.isJsonNull()) model.clickMonitorLink = jsonElement.getAsString();
        jsonElement = value.get("exposureMonitorLink");
        if (jsonElement != null && !jsonElement.isJsonNull()) model.exposureMonitorLink = jsonElement.getAsString();
        return model;
    }

}
