/*
 * Wraps a list of Api_USER_UserInfo records under the key value and converts it to and from JSON,
 * delegating each element to Api_USER_UserInfo's serialize and deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;

public class Api_USER_UserInfo_ArrayResp implements JsonSerializable {
    /**
     * 结果列表，可能为null
     */
    public java.util.List<Api_USER_UserInfo> value;

    public static Api_USER_UserInfo_ArrayResp deserialize(java.lang.String json) {
        if (json == null || json.length() == 0) {
            return null;
        } else {
            return deserialize(new JsonParser().parse(json).getAsJsonObject());
        }
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        // A null list is omitted from the output and null entries are skipped on write.
        if(this.value != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_USER_UserInfo e : this.value) {
                if (e != null)
                    jsonArray.add(e.serialize());
            }
            json.add("value", jsonArray);
        }
        return json;
    }

    public static Api_USER_UserInfo_ArrayResp deserialize(JsonObject json) {
        // There is no empty-object check, so {} gives an instance whose value is null.
        if (json == null || json.isJsonNull()) {
            return null;
        }
        Api_USER_UserInfo_ArrayResp result = new Api_USER_UserInfo_ArrayResp();
        JsonElement f_value = json.get("value");
        if (f_value != null && !f_value.isJsonNull()) {
            JsonArray jsonArray = f_value.getAsJsonArray();
            result.value = new ArrayList<Api_USER_UserInfo>(jsonArray.size());
            for (int i = 0, l = jsonArray.size(); i < l; i++) {
                // Each element must be an object; a JSON null element makes getAsJsonObject throw
                // IllegalStateException. An {} element becomes null through
                // Api_USER_UserInfo.deserialize and is still added, so an array of one user object
                // and one {} gives a two-entry list whose second entry is null, and serializing
                // that list writes only one element.
                JsonObject o = jsonArray.get(i).getAsJsonObject();
                if (o != null && !o.isJsonNull()) {
                    result.value.add(Api_USER_UserInfo.deserialize(o));
                }
            }
        }
        return result;
    }
}
