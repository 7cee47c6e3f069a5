/*
 * Holds an instant-messaging login set of user name, password and cookie text, converted to and
 * from a Gson JsonObject. All three fields are strings, so serialize omits any that is null, and
 * an instance with none set serializes to {}.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_USER_IMUserInfo implements JsonSerializable {
    public String userName;
    public String password;
    public String cookieInfo;

    public static Api_USER_IMUserInfo deserialize(String jsonStr) {
        if (jsonStr == null || jsonStr.length() == 0) {
            return null;
        }
        return deserialize((new JsonParser()).parse(jsonStr).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        if (this.userName != null) {
            obj.addProperty("userName", this.userName);
        }
        // When set, the password is written as-is into the JSON, and so is cookieInfo below.
        if (this.password != null) {
            obj.addProperty("password", this.password);
        }
        if (this.cookieInfo != null) {
            obj.addProperty("cookieInfo", this.cookieInfo);
        }
        return obj;
    }

    public static Api_USER_IMUserInfo deserialize(JsonObject obj) {
        // Because {} returns null here, serializing an instance with every field null and reading
        // it back gives null, not an empty instance.
        if (obj == null || obj.isJsonNull() || obj.size() == 0) {
            return null;
        }
        Api_USER_IMUserInfo result = new Api_USER_IMUserInfo();
        JsonElement userNameElement = obj.get("userName");
        if (userNameElement != null && !userNameElement.isJsonNull()) {
            result.userName = userNameElement.getAsString();
        }
        JsonElement passwordElement = obj.get("password");
        if (passwordElement != null && !passwordElement.isJsonNull()) {
            result.password = passwordElement.getAsString();
        }
        JsonElement cookieInfoElement = obj.get("cookieInfo");
        if (cookieInfoElement != null && !cookieInfoElement.isJsonNull()) {
            result.cookieInfo = cookieInfoElement.getAsString();
        }
        return result;
    }
}
