/*
 * Holds four integer ids under the JSON keys spuId, bdOwnerId, editOwnerId and
 * customerServiceOwnerId, and converts them to and from Gson trees. Text goes through the String
 * overload, which parses and forwards to the JsonObject overload, and serialize writes the same
 * four keys back out.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SPUOWNER_SpuOwner implements JsonSerializable {
    //spuId
    public int spuId;

    //BD提报者Id
    public int bdOwnerId;

    //编辑Id
    public int editOwnerId;

    //客服Id
    public int customerServiceOwnerId;

    public Api_SPUOWNER_SpuOwner() {
    }

    /**
     * Null or empty text returns null, and a top level that is not a JSON object makes
     * getAsJsonObject throw.
     */
    public static Api_SPUOWNER_SpuOwner deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }

        JsonElement element = new JsonParser().parse(jsonString);
        JsonObject jsonObject = element.getAsJsonObject();

        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        // Every int is written even when zero, because a primitive field has no unset state; an
        // instance with only spuId set still serializes with the other three keys present as 0.
        jsonObject.addProperty("spuId", this.spuId);

        jsonObject.addProperty("bdOwnerId", this.bdOwnerId);

        jsonObject.addProperty("editOwnerId", this.editOwnerId);

        jsonObject.addProperty("customerServiceOwnerId", this.customerServiceOwnerId);

        return jsonObject;
    }

    public static Api_SPUOWNER_SpuOwner deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) {
            return null;
        }

        Api_SPUOWNER_SpuOwner result = new Api_SPUOWNER_SpuOwner();

        // A missing or null key leaves the field at its default of 0, so an absent id and an
        // explicit 0 read back identically and cannot be told apart afterwards.
        JsonElement spuIdValue = jsonObject.get("spuId");
        if (spuIdValue != null && !spuIdValue.isJsonNull()) {
            result.spuId = spuIdValue.getAsInt();
        }

        JsonElement bdOwnerIdValue = jsonObject.get("bdOwnerId");
        if (bdOwnerIdValue != null && !bdOwnerIdValue.isJsonNull()) {
            result.bdOwnerId = bdOwnerIdValue.getAsInt();
        }

        JsonElement editOwnerIdValue = jsonObject.get("editOwnerId");
        if (editOwnerIdValue != null && !editOwnerIdValue.isJsonNull()) {
            result.editOwnerId = editOwnerIdValue.getAsInt();
        }

        JsonElement customerServiceOwnerIdValue = jsonObject.get("customerServiceOwnerId");
        if (customerServiceOwnerIdValue != null && !customerServiceOwnerIdValue.isJsonNull()) {
            result.customerServiceOwnerId = customerServiceOwnerIdValue.getAsInt();
        }

        return result;
    }
}
