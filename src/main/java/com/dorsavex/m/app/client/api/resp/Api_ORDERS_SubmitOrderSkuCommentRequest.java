/*
 * Describes one note attached to a SKU in a submit-order request, an int skuId with a string key
 * and value, and converts it to and from Gson JSON; Api_ORDERS_SubmitOrderRequest calls these
 * methods for each entry of its comment list.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERS_SubmitOrderSkuCommentRequest implements JsonSerializable {
    public int skuId; 

    public String noteKey; 

    public String noteValue; 

    public static Api_ORDERS_SubmitOrderSkuCommentRequest deserialize(String json) {
        if (null == json || json.length() == 0) return null;
        JsonParser parser = new JsonParser();
        JsonObject object = parser.parse(json).getAsJsonObject();
        return deserialize(object);
    }

    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        // skuId is always written, 0 if unset, while noteKey and noteValue are omitted when null,
        // so a note with only a value sends skuId and noteValue.
        object.addProperty("skuId", this.skuId);
        if (null != this.noteKey) {
            object.addProperty("noteKey", this.noteKey);
        }
        if (null != this.noteValue) {
            object.addProperty("noteValue", this.noteValue);
        }
        return object;
    }

    public static Api_ORDERS_SubmitOrderSkuCommentRequest deserialize(JsonObject object) {
        // {} is not treated as absent here: it returns an instance with skuId 0 and both strings
        // null.
        if (null == object || object.isJsonNull()) return null;

        Api_ORDERS_SubmitOrderSkuCommentRequest obj = new Api_ORDERS_SubmitOrderSkuCommentRequest();
        JsonElement skuId = object.get("skuId");
        if (null != skuId && !skuId.isJsonNull()) {
            obj.skuId = skuId.getAsInt();
        }
        JsonElement noteKey = object.get("noteKey");
        if (null != noteKey && !noteKey.isJsonNull()) {
            obj.noteKey = noteKey.getAsString();
        }
        JsonElement noteValue = object.get("noteValue");
        if (null != noteValue && !noteValue.isJsonNull()) {
            obj.noteValue = noteValue.getAsString();
        }
        return obj;
    }

}
