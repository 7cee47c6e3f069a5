/*
 * Describes one status code entry: its numeric code, name, description, owning service and a
 * design flag, mapped to and from a flat JSON object. The int and boolean fields are always
 * written, while the three strings appear only when non-null. On input each key is read only when
 * it is present and non-null, otherwise the field keeps its default.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 状态码信息
 * @className:Api_OPENPLATFORM_CodeInfo
 */
public class Api_OPENPLATFORM_CodeInfo implements JsonSerializable {

    /**
     * 错误码
     */
    public int code;

    /**
     * 错误码名称
     */
    public String name;

    /**
     * 错误码描述
     */
    public String desc;

    /**
     * 所属服务
     */
    public String service;

    /**
     * 是否已设计
     */
    public boolean isDesign;

    public Api_OPENPLATFORM_CodeInfo() {
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

        // Written even when 0, so on the receiving side an unset code cannot be told apart from a
        // real code 0.
        json.addProperty("code", code);

        if (name != null) {
            json.addProperty("name", name);
        }

        if (desc != null) {
            json.addProperty("desc", desc);
        }

        if (service != null) {
            json.addProperty("service", service);
        }

        json.addProperty("isDesign", isDesign);

        return json;
    }

    public static Api_OPENPLATFORM_CodeInfo deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(jsonObject);
    }

    public static Api_OPENPLATFORM_CodeInfo deserialize(JsonObject json) {
        if (json == null || json.isJsonNull()) return null;

        Api_OPENPLATFORM_CodeInfo result = new Api_OPENPLATFORM_CodeInfo();

        JsonElement jsonCode = json.get("code");
        if (jsonCode != null && !jsonCode.isJsonNull()) {
            // A missing code leaves 0 here; a quoted number such as "404" is still accepted and
            // parsed to 404.
            result.code = jsonCode.getAsInt();
        }

        JsonElement jsonName = json.get("name");
        if (jsonName != null && !jsonName.isJsonNull()) {
            result.name = jsonName.getAsString();
        }

        JsonElement jsonDesc = json.get("desc");
        if (jsonDesc != null && !jsonDesc.isJsonNull()) {
            result.desc = jsonDesc.getAsString();
        }

        JsonElement jsonService = json.get("service");
        if (jsonService != null && !jsonService.isJsonNull()) {
            result.service = jsonService.getAsString();
        }

        JsonElement jsonIsDesign = json.get("isDesign");
        if (jsonIsDesign != null && !jsonIsDesign.isJsonNull()) {
            // getAsBoolean accepts a real boolean or a string read the way Boolean.parseBoolean
            // reads it, so "true" gives true while a number such as 1 gives false; a missing key
            // also leaves false.
            result.isDesign = jsonIsDesign.getAsBoolean();
        }

        return result;
    }

}
