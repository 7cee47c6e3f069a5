/*
 * Describes one field of an API model: its type name, field name, list flag, description and an
 * extension key-value list. The strings and extInfo are emitted only when non-null, and isList
 * always. extInfo is serialized and parsed by Api_KeyValueList, so its inner layout is set there
 * and not here. Reading goes from the String overload through the JsonObject overload, which fills
 * only the keys that are present and non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.m.app.client.api.Api_KeyValueList;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 字段信息
 * @className:Api_OPENPLATFORM_FieldInfo
 */
public class Api_OPENPLATFORM_FieldInfo implements JsonSerializable {

    /**
     * 字段类型
     */
    public String type;

    /**
     * 名称
     */
    public String name;

    /**
     * 是否是list
     */
    public boolean isList;

    /**
     * 描述
     */
    public String desc;

    /**
     * 扩展信息
     */
    public Api_KeyValueList extInfo;

    public Api_OPENPLATFORM_FieldInfo() {
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

        if (type != null) {
            json.addProperty("type", type);
        }

        if (name != null) {
            json.addProperty("name", name);
        }

        // Always present in output, so a reader sees "isList": false rather than a missing key for
        // a field that is not a list.
        json.addProperty("isList", isList);

        if (desc != null) {
            json.addProperty("desc", desc);
        }

        if (extInfo != null) {
            JsonObject jsonextInfo = extInfo.serialize();
            json.add("extInfo", jsonextInfo);
        }

        return json;
    }

    public static Api_OPENPLATFORM_FieldInfo deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(jsonObject);
    }

    public static Api_OPENPLATFORM_FieldInfo deserialize(JsonObject json) {
        if (json == null || json.isJsonNull()) return null;

        Api_OPENPLATFORM_FieldInfo result = new Api_OPENPLATFORM_FieldInfo();

        JsonElement jsonType = json.get("type");
        if (jsonType != null && !jsonType.isJsonNull()) {
            result.type = jsonType.getAsString();
        }

        JsonElement jsonName = json.get("name");
        if (jsonName != null && !jsonName.isJsonNull()) {
            result.name = jsonName.getAsString();
        }

        JsonElement jsonIsList = json.get("isList");
        if (jsonIsList != null && !jsonIsList.isJsonNull()) {
            // Absent, null and any value other than true all leave false; for example "isList":
            // "yes" parses to false without error.
            result.isList = jsonIsList.getAsBoolean();
        }

        JsonElement jsonDesc = json.get("desc");
        if (jsonDesc != null && !jsonDesc.isJsonNull()) {
            result.desc = jsonDesc.getAsString();
        }

        JsonElement jsonExtInfo = json.get("extInfo");
        if (jsonExtInfo != null && !jsonExtInfo.isJsonNull()) {
            // extInfo must be a JSON object; an array or a string here makes getAsJsonObject
            // throw, and the whole field description fails to parse.
            result.extInfo = Api_KeyValueList.deserialize(jsonExtInfo.getAsJsonObject());
        }

        return result;
    }

}
