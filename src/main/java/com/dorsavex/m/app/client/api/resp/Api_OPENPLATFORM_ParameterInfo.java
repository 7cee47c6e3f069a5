/*
 * Describes one API parameter: its type, default value, a validation regex with its message,
 * required, list and encryption flags, name, description and a sequence string. Every value is
 * carried as plain data, and nothing here compiles the regex, applies the default or encrypts
 * anything. serialize writes the three booleans every time and the seven strings only when
 * non-null. The JsonObject deserialize fills each field only when its key is present and non-null,
 * so missing flags come back false and missing strings stay null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 参数信息
 * @className:Api_OPENPLATFORM_ParameterInfo
 */
public class Api_OPENPLATFORM_ParameterInfo implements JsonSerializable {

    /**
     * 参数类型
     */
    public String type;

    /**
     * 默认值
     */
    public String defaultValue;

    /**
     * 字段校验正则
     */
    public String verifyRegex;

    /**
     * 正则校验信息
     */
    public String verifyMsg;

    /**
     * 是否必填，true:必填；false：非必填
     */
    public boolean isRequired;

    /**
     * 名称
     */
    public String name;

    /**
     * 描述
     */
    public String description;

    /**
     * 是否是list
     */
    public boolean isList;

    /**
     * 是否加密
     */
    public boolean isRsaEncrypt;

    /**
     * 顺序
     */
    public String sequence;

    public Api_OPENPLATFORM_ParameterInfo() {
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

        if (type != null) {
            json.addProperty("type", type);
        }

        if (defaultValue != null) {
            json.addProperty("defaultValue", defaultValue);
        }

        if (verifyRegex != null) {
            json.addProperty("verifyRegex", verifyRegex);
        }

        if (verifyMsg != null) {
            json.addProperty("verifyMsg", verifyMsg);
        }

        // isRequired, isList and isRsaEncrypt are written on every call, so a default instance
        // still produces three false flags and no string keys:
        // {"isRequired":false,"isList":false,"isRsaEncrypt":false}.
        json.addProperty("isRequired", isRequired);

        if (name != null) {
            json.addProperty("name", name);
        }

        if (description != null) {
            json.addProperty("description", description);
        }

        json.addProperty("isList", isList);

        json.addProperty("isRsaEncrypt", isRsaEncrypt);

        if (sequence != null) {
            json.addProperty("sequence", sequence);
        }

        return json;
    }

    public static Api_OPENPLATFORM_ParameterInfo deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(jsonObject);
    }

    public static Api_OPENPLATFORM_ParameterInfo deserialize(JsonObject json) {
        // Only a null argument returns null; an empty object gives an instance with all strings
        // null and all three flags false.
        if (json == null || json.isJsonNull()) return null;

        Api_OPENPLATFORM_ParameterInfo result = new Api_OPENPLATFORM_ParameterInfo();

        JsonElement jsonType = json.get("type");
        if (jsonType != null && !jsonType.isJsonNull()) {
            result.type = jsonType.getAsString();
        }

        JsonElement jsonDefaultValue = json.get("defaultValue");
        if (jsonDefaultValue != null && !jsonDefaultValue.isJsonNull()) {
            // defaultValue is kept as text whatever its JSON type, so a numeric default 10 becomes
            // "10" and a boolean true becomes "true"; callers must convert it to the parameter's
            // type themselves.
            result.defaultValue = jsonDefaultValue.getAsString();
        }

        JsonElement jsonVerifyRegex = json.get("verifyRegex");
        if (jsonVerifyRegex != null && !jsonVerifyRegex.isJsonNull()) {
            // The pattern text is stored as received, without being compiled or checked, so a
            // malformed pattern passes through this parse unchanged.
            result.verifyRegex = jsonVerifyRegex.getAsString();
        }

        JsonElement jsonVerifyMsg = json.get("verifyMsg");
        if (jsonVerifyMsg != null && !jsonVerifyMsg.isJsonNull()) {
            result.verifyMsg = jsonVerifyMsg.getAsString();
        }

        JsonElement jsonIsRequired = json.get("isRequired");
        if (jsonIsRequired != null && !jsonIsRequired.isJsonNull()) {
            // Omitting isRequired yields false, so a missing flag reads as a parameter that is not
            // required.
            result.isRequired = jsonIsRequired.getAsBoolean();
        }

        JsonElement jsonName = json.get("name");
        if (jsonName != null && !jsonName.isJsonNull()) {
            result.name = jsonName.getAsString();
        }

        JsonElement jsonDescription = json.get("description");
        if (jsonDescription != null && !jsonDescription.isJsonNull()) {
            result.description = jsonDescription.getAsString();
        }

        JsonElement jsonIsList = json.get("isList");
        if (jsonIsList != null && !jsonIsList.isJsonNull()) {
            result.isList = jsonIsList.getAsBoolean();
        }

        JsonElement jsonIsRsaEncrypt = json.get("isRsaEncrypt");
        if (jsonIsRsaEncrypt != null && !jsonIsRsaEncrypt.isJsonNull()) {
            result.isRsaEncrypt = jsonIsRsaEncrypt.getAsBoolean();
        }

        JsonElement jsonSequence = json.get("sequence");
        if (jsonSequence != null && !jsonSequence.isJsonNull()) {
            // A numeric sequence such as 3 is read as the string "3"; compared as strings, "10"
            // would order before "9", so any numeric ordering needs a conversion first.
            result.sequence = jsonSequence.getAsString();
        }

        return result;
    }

}
