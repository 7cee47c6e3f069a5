/*
 * Carries two optional prompt strings and maps them to and from JSON; the text overload of
 * deserialize parses and delegates to the JsonObject overload, and serialize uses the same key
 * names.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_USER_UserExtendData implements JsonSerializable {
    /**
     * 提示信息1
     */
    public java.lang.String promptMsg1;
    /**
     * 提示信息2
     */
    public java.lang.String promptMsg2;

    public static Api_USER_UserExtendData deserialize(java.lang.String json) {
        if (json == null || json.length() == 0) {
            return null;
        } else {
            return deserialize(new JsonParser().parse(json).getAsJsonObject());
        }
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        // Null strings are left out rather than written as JSON null, so an instance with both
        // fields null serializes to {}, and deserializing that {} gives null, not an empty
        // instance.
        if(this.promptMsg1 != null)
            json.addProperty("promptMsg1", this.promptMsg1);
        if(this.promptMsg2 != null)
            json.addProperty("promptMsg2", this.promptMsg2);
        return json;
    }

    public static Api_USER_UserExtendData deserialize(JsonObject json) {
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_USER_UserExtendData result = new Api_USER_UserExtendData();
        JsonElement f_promptMsg1 = json.get("promptMsg1");
        if (f_promptMsg1 != null && !f_promptMsg1.isJsonNull()) {
            // getAsString also accepts a number or boolean primitive and keeps its text form, so
            // 12 is stored as the string 12.
            result.promptMsg1 = f_promptMsg1.getAsString();
        }
        JsonElement f_promptMsg2 = json.get("promptMsg2");
        if (f_promptMsg2 != null && !f_promptMsg2.isJsonNull()) {
            result.promptMsg2 = f_promptMsg2.getAsString();
        }
        return result;
    }
}
