/*
 * Wraps one user search hit, which carries an int id, the expId and traceId strings, a long
 * product count and a nested user cell, and converts it to and from Gson JSON. The String
 * deserialize parses text and forwards it to the JsonObject overload, which fills only the keys
 * that are present and non-null. userInfo is handed to
 * Api_NodeSOCIALUSER_UserDetailCell.deserialize, and serialize nests it back through that type's
 * serialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSOCIAL_SearchUserInfoEntity implements JsonSerializable {
    public String expId;
    public int id;
    public long productCount;
    public String traceId;
    public Api_NodeSOCIALUSER_UserDetailCell userInfo;

    public static Api_NodeSOCIAL_SearchUserInfoEntity deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    public static Api_NodeSOCIAL_SearchUserInfoEntity deserialize(JsonObject obj) {
        // Returns null for a null or empty object rather than a model full of defaults.
        if (obj == null || obj.isJsonNull() || obj.size() == 0) {
            return null;
        }
        Api_NodeSOCIAL_SearchUserInfoEntity model = new Api_NodeSOCIAL_SearchUserInfoEntity();
        JsonElement jsonElement = obj.get("id");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            model.id = jsonElement.getAsInt();
        }
        JsonElement jsonElement2 = obj.get("expId");
        if (jsonElement2 != null && !jsonElement2.isJsonNull()) {
            model.expId = jsonElement2.getAsString();
        }
        JsonElement jsonElement3 = obj.get("traceId");
        if (jsonElement3 != null && !jsonElement3.isJsonNull()) {
            model.traceId = jsonElement3.getAsString();
        }
        // productCount is read as a long, so a count above the int range, such as 3000000000, is
        // kept intact, whereas id is read with getAsInt.
        JsonElement jsonElement4 = obj.get("productCount");
        if (jsonElement4 != null && !jsonElement4.isJsonNull()) {
            model.productCount = jsonElement4.getAsLong();
        }
        JsonElement jsonElement5 = obj.get("userInfo");
        if (jsonElement5 != null && !jsonElement5.isJsonNull()) {
            model.userInfo = Api_NodeSOCIALUSER_UserDetailCell.deserialize(jsonElement5.getAsJsonObject());
        }
        return model;
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        // id is always written, so a missing id round-trips as 0.
        json.addProperty("id", Integer.valueOf(this.id));
        String str = this.expId;
        if (str != null) {
            json.addProperty("expId", str);
        }
        String str2 = this.traceId;
        if (str2 != null) {
            json.addProperty("traceId", str2);
        }
        // Like id, productCount is written unconditionally and comes out as 0 when it was absent
        // from the input.
        json.addProperty("productCount", Long.valueOf(this.productCount));
        Api_NodeSOCIALUSER_UserDetailCell api_NodeSOCIALUSER_UserDetailCell = this.userInfo;
        if (api_NodeSOCIALUSER_UserDetailCell != null) {
            json.add("userInfo", api_NodeSOCIALUSER_UserDetailCell.serialize());
        }
        return json;
    }
}
