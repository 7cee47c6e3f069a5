/*
 * Carries an API group name and one nested method description, serialized under the "groupName"
 * and "methodInfo" keys. Null fields are left out on output, and absent or null keys leave them
 * null on input. The nested object's own mapping is handed to Api_OPENPLATFORM_MethodInfo's
 * serialize and deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * API群组信息
 * @className:Api_OPENPLATFORM_ApiInfo
 */
public class Api_OPENPLATFORM_ApiInfo implements JsonSerializable {

    /**
     * api 群组名称
     */
    public String groupName;
    public Api_OPENPLATFORM_MethodInfo methodInfo;

    public Api_OPENPLATFORM_ApiInfo() {
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

        if (groupName != null) {
            json.addProperty("groupName", groupName);
        }

        if (methodInfo != null) {
            // The nested value is embedded as a child JSON object, not as a string holding JSON.
            JsonObject jsonmethodInfo = methodInfo.serialize();
            json.add("methodInfo", jsonmethodInfo);
        }

        return json;
    }

    public static Api_OPENPLATFORM_ApiInfo deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(jsonObject);
    }

    public static Api_OPENPLATFORM_ApiInfo deserialize(JsonObject json) {
        if (json == null || json.isJsonNull()) return null;

        Api_OPENPLATFORM_ApiInfo result = new Api_OPENPLATFORM_ApiInfo();

        JsonElement jsonGroupName = json.get("groupName");
        if (jsonGroupName != null && !jsonGroupName.isJsonNull()) {
            result.groupName = jsonGroupName.getAsString();
        }

        JsonElement jsonMethodInfo = json.get("methodInfo");
        if (jsonMethodInfo != null && !jsonMethodInfo.isJsonNull()) {
            // A methodInfo value that is not a JSON object, such as a string, makes
            // getAsJsonObject throw and aborts the whole parse.
            result.methodInfo = Api_OPENPLATFORM_MethodInfo.deserialize(jsonMethodInfo.getAsJsonObject());
        }

        return result;
    }

}
