/*
 * Holds one hot search word entry and converts it to and from a Gson JsonObject; the entry has a
 * name, a keyword flag, a link, a state code, a hot-mark flag, and icon, monitoring and extension
 * strings. The booleans and the short state are always written, even as false or 0, while each
 * string is written only when not null. Reading copies only keys that are present and not JSON
 * null, so an absent key leaves false, 0 or null. The search condition result class uses these
 * methods for each item of its hot keyword list.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 热词项
 */
public class Api_NodeAUCTIONSPUSEARCH_HotQueryItemInfoV2 implements JsonSerializable {

    /**
     * 名称
     */
    public String name; //名称

    /**
     * 是否是搜索词
     */
    public boolean isSearchKeyword; //是否是搜索词

    /**
     * 链接
     */
    public String link; //链接

    /**
     * 状态
     */
    public short state; //状态

    /**
     * 是否展示热点标识
     */
    public boolean showHot; //是否展示热点标识

    /**
     * 热点图链接
     */
    public String hotIconLink; //热点图链接

    /**
     * 点击统计
     */
    public String clickMonitorLink; //点击统计

    /**
     * 外显统计
     */
    public String exposureMonitorLink; //外显统计

    /**
     * 扩展字段
     */
    public String extrapayload; //扩展字段

    /**
     * Null or empty text gives null; text that is not a JSON object makes Gson throw before any
     * field is read.
     */
    public static Api_NodeAUCTIONSPUSEARCH_HotQueryItemInfoV2 deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new com.google.gson.JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public com.google.gson.JsonObject serialize() {
        com.google.gson.JsonObject obj = new com.google.gson.JsonObject();

        if (name != null) {
            obj.addProperty("name", name);
        }

        obj.addProperty("isSearchKeyword", isSearchKeyword);

        if (link != null) {
            obj.addProperty("link", link);
        }

        obj.addProperty("state", state);

        obj.addProperty("showHot", showHot);

        if (hotIconLink != null) {
            obj.addProperty("hotIconLink", hotIconLink);
        }

        if (clickMonitorLink != null) {
            obj.addProperty("clickMonitorLink", clickMonitorLink);
        }

        if (exposureMonitorLink != null) {
            obj.addProperty("exposureMonitorLink", exposureMonitorLink);
        }

        if (extrapayload != null) {
            obj.addProperty("extrapayload", extrapayload);
        }

        return obj;
    }

    /**
     * Returns null for an empty object, so {} never yields an instance that has all default
     * values.
     */
    public static Api_NodeAUCTIONSPUSEARCH_HotQueryItemInfoV2 deserialize(com.google.gson.JsonObject obj) {
        if (obj == null || obj.isJsonNull() || obj.size() == 0) return null;
        Api_NodeAUCTIONSPUSEARCH_HotQueryItemInfoV2 instance = new Api_NodeAUCTIONSPUSEARCH_HotQueryItemInfoV2();

        com.google.gson.JsonElement name_ele = obj.get("name");
        if (name_ele != null && !name_ele.isJsonNull()) {
            instance.name = name_ele.getAsString();
        }

        // isSearchKeyword, like showHot below, is true only for JSON true or for text equal to
        // true ignoring case; a 1 reads as false.
        com.google.gson.JsonElement isSearchKeyword_ele = obj.get("isSearchKeyword");
        if (isSearchKeyword_ele != null && !isSearchKeyword_ele.isJsonNull()) {
            instance.isSearchKeyword = isSearchKeyword_ele.getAsBoolean();
        }

        com.google.gson.JsonElement link_ele = obj.get("link");
        if (link_ele != null && !link_ele.isJsonNull()) {
            instance.link = link_ele.getAsString();
        }

        // getAsShort narrows the number, so a value outside the short range wraps: 70000 becomes
        // 70000 - 65536 = 4464, and a fractional 2.9 becomes 2.
        com.google.gson.JsonElement state_ele = obj.get("state");
        if (state_ele != null && !state_ele.isJsonNull()) {
            instance.state = state_ele.getAsShort();
        }

        com.google.gson.JsonElement showHot_ele = obj.get("showHot");
        if (showHot_ele != null && !showHot_ele.isJsonNull()) {
            instance.showHot = showHot_ele.getAsBoolean();
        }

        com.google.gson.JsonElement hotIconLink_ele = obj.get("hotIconLink");
        if (hotIconLink_ele != null && !hotIconLink_ele.isJsonNull()) {
            instance.hotIconLink = hotIconLink_ele.getAsString();
        }

        com.google.gson.JsonElement clickMonitorLink_ele = obj.get("clickMonitorLink");
        if (clickMonitorLink_ele != null && !clickMonitorLink_ele.isJsonNull()) {
            instance.clickMonitorLink = clickMonitorLink_ele.getAsString();
        }

        com.google.gson.JsonElement exposureMonitorLink_ele = obj.get("exposureMonitorLink");
        if (exposureMonitorLink_ele != null && !exposureMonitorLink_ele.isJsonNull()) {
            instance.exposureMonitorLink = exposureMonitorLink_ele.getAsString();
        }

        // extrapayload is read as text, so a numeric value is stored in its string form.
        com.google.gson.JsonElement extrapayload_ele = obj.get("extrapayload");
        if (extrapayload_ele != null && !extrapayload_ele.isJsonNull()) {
            instance.extrapayload = extrapayload_ele.getAsString();
        }

        return instance;
    }
}
