/*
 * Describes one page module and converts it to and from a Gson JsonObject. A module has an
 * identity, type, description and spm string, optional header, body and footer sections, two style
 * objects, a static flag and two app version bounds. The nested sections and styles go through
 * their own types' serialize and deserialize, which this class calls key by key in a fixed order.
 * isStatic and both version longs are always written, so serialize never yields an empty object,
 * even when every reference field is null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_ModuleDataV2 implements JsonSerializable {
    /** 模块标识 */
    public String identity;
    /** 模块类型 */
    public String type;
    public String description;
    /** 静态模块埋点 spm值 */
    public String staticModuleSpm;
    /**
     * Each section is read through its own type's deserialize; what an empty section object
     * becomes is decided there.
     */
    public Api_NodeCMS_HeaderData headerData;
    public Api_NodeCMS_BodyData bodyData;
    public Api_NodeCMS_FooterData footerData;
    /** 样式配置 */
    public Api_NodeCMS_ModuleStyle style;
    /**
     * Read and written independently of style, so a module may carry either one, both or neither.
     */
    public Api_NodeCMS_ModuleStyleV2 styleV2;
    /** 是否为静态模块 */
    public boolean isStatic;
    /** 支持的app最低版本 */
    public long supportedAppLowestVersion;
    /** 支持的app最高版本 */
    public long supportedAppHigherVersion;

    public Api_NodeCMS_ModuleDataV2 () {
    }

    /**
     * Null or zero-length text gives null. Malformed text throws from the parser, and valid
     * non-object JSON throws from getAsJsonObject.
     */
    public static Api_NodeCMS_ModuleDataV2 deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    /**
     * Null reference fields are omitted. A module built with the no-arg constructor serializes to
     * {"isStatic":false,"supportedAppLowestVersion":0,"supportedAppHigherVersion":0}.
     */
    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        if (identity != null) {
            json.addProperty("identity", identity);
        }
        if (type != null) {
            json.addProperty("type", type);
        }
        if (description != null) {
            json.addProperty("description", description);
        }
        if (staticModuleSpm != null) {
            json.addProperty("staticModuleSpm", staticModuleSpm);
        }
        if (headerData != null) {
            json.add("headerData", headerData.serialize());
        }
        if (bodyData != null) {
            json.add("bodyData", bodyData.serialize());
        }
        if (footerData != null) {
            json.add("footerData", footerData.serialize());
        }
        if (style != null) {
            json.add("style", style.serialize());
        }
        if (styleV2 != null) {
            json.add("styleV2", styleV2.serialize());
        }
        json.addProperty("isStatic", isStatic);
        json.addProperty("supportedAppLowestVersion", supportedAppLowestVersion);
        json.addProperty("supportedAppHigherVersion", supportedAppHigherVersion);
        return json;
    }

    /**
     * Returns null for null or {}. A present key whose value is not an object, such as "bodyData":
     * "x", makes getAsJsonObject throw, which aborts the whole module rather than skipping that
     * key.
     */
    public static Api_NodeCMS_ModuleDataV2 deserialize(JsonObject json) {
        if (json == null || json.isJsonNull() || json.size() == 0) return null;
        Api_NodeCMS_ModuleDataV2 item = new Api_NodeCMS_ModuleDataV2();
        JsonElement element;
        element = json.get("identity");
        if (element != null && !element.isJsonNull()) {
            item.identity = element.getAsString();
        }
        element = json.get("type");
        if (element != null && !element.isJsonNull()) {
            item.type = element.getAsString();
        }
        element = json.get("description");
        if (element != null && !element.isJsonNull()) {
            item.description = element.getAsString();
        }
        element = json.get("staticModuleSpm");
        if (element != null && !element.isJsonNull()) {
            item.staticModuleSpm = element.getAsString();
        }
        element = json.get("headerData");
        if (element != null && !element.isJsonNull()) {
            // The nested call receives the section object itself; any null it returns is stored,
            // leaving headerData null just as if the key were absent.
            item.headerData = Api_NodeCMS_HeaderData.deserialize(element.getAsJsonObject());
        }
        element = json.get("bodyData");
        if (element != null && !element.isJsonNull()) {
            item.bodyData = Api_NodeCMS_BodyData.deserialize(element.getAsJsonObject());
        }
        element = json.get("footerData");
        if (element != null && !element.isJsonNull()) {
            item.footerData = Api_NodeCMS_FooterData.deserialize(element.getAsJsonObject());
        }
        element = json.get("style");
        if (element != null && !element.isJsonNull()) {
            item.style = Api_NodeCMS_ModuleStyle.deserialize(element.getAsJsonObject());
        }
        element = json.get("styleV2");
        if (element != null && !element.isJsonNull()) {
            item.styleV2 = Api_NodeCMS_ModuleStyleV2.deserialize(element.getAsJsonObject());
        }
        element = json.get("isStatic");
        if (element != null && !element.isJsonNull()) {
            item.isStatic = element.getAsBoolean();
        }
        element = json.get("supportedAppLowestVersion");
        if (element != null && !element.isJsonNull()) {
            // Both bounds are stored exactly as sent and are not compared with each other. An
            // absent bound stays 0L, which cannot be told apart from an explicit 0.
            item.supportedAppLowestVersion = element.getAsLong();
        }
        element = json.get("supportedAppHigherVersion");
        if (element != null && !element.isJsonNull()) {
            item.supportedAppHigherVersion = element.getAsLong();
        }
        return item;
    }

}
