/*
 * Pairs a user-detail cell with a product base record and maps both to and from a Gson JsonObject.
 * Each nested value is delegated to its own class's serialize or deserialize. Whichever side is
 * null or absent is simply left out or left null, so either half can be missing.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSOCIAL_GetUserProductCollectItem implements JsonSerializable {
    public Api_NodeSOCIALUSER_UserDetailCell userInfo;

    public Api_NodeProduct_SpuInfoBaseC spuInfo;

    public static Api_NodeSOCIAL_GetUserProductCollectItem deserialize(String jsonObject) {
        if (jsonObject == null || jsonObject.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonObject).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // A null part leaves its key out entirely instead of writing JSON null, so a model with
        // both parts null serializes to {}.
        if (this.userInfo != null) {
            jsonObject.add("userInfo", userInfo.serialize());
        }
        if (this.spuInfo != null) {
            jsonObject.add("spuInfo", spuInfo.serialize());
        }
        return jsonObject;
    }

    public static Api_NodeSOCIAL_GetUserProductCollectItem deserialize(JsonObject jsonObject) {
        // That {} deserializes back to null rather than to an empty model, so a round trip of an
        // empty item loses the object.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)
            return null;
        Api_NodeSOCIAL_GetUserProductCollectItem model = new Api_NodeSOCIAL_GetUserProductCollectItem();
        JsonElement userInfoElement = jsonObject.get("userInfo");
        // A userInfo value that is present but not a JSON object, such as a string, makes
        // getAsJsonObject throw instead of being ignored.
        if (userInfoElement != null && !userInfoElement.isJsonNull()) {
            model.userInfo = Api_NodeSOCIALUSER_UserDetailCell.deserialize(userInfoElement.getAsJsonObject());
        }
        JsonElement spuInfoElement = jsonObject.get("spuInfo");
        if (spuInfoElement != null && !spuInfoElement.isJsonNull()) {
            model.spuInfo = Api_NodeProduct_SpuInfoBaseC.deserialize(spuInfoElement.getAsJsonObject());
        }
        return model;
    }
}
