/*
 * Represents one SKU line of a cart order, with id, quantity and a page link, and converts it to
 * and from Gson JSON. deserialize(String) parses text and delegates to deserialize(JsonObject);
 * Api_CART_OrderingCartSpu calls that same method for each skuList entry.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CART_OrderingCartSku implements JsonSerializable {

    public int skuId;
    public int qty;
    //详情页面链接
    public String pageLink;
    public static Api_CART_OrderingCartSku deserialize(String json) {

        if (json != null && json.length() != 0) {
            JsonObject jsonObj = new JsonParser().parse(json).getAsJsonObject();
            return deserialize(jsonObj);
        } else {
            return null;
        }
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // skuId and qty are always written, 0 when never set, while pageLink is left out when
        // null.
        jsonObject.addProperty("skuId", this.skuId);
        jsonObject.addProperty("qty", this.qty);
        if (this.pageLink != null) {
            jsonObject.addProperty("pageLink", this.pageLink);
        }
        return jsonObject;
    }

    public static Api_CART_OrderingCartSku deserialize(JsonObject jsonObj) {
        // An empty {} returns null rather than an instance, and Api_CART_OrderingCartSpu passes
        // that null straight into its list.
        if (jsonObj != null && !jsonObj.isJsonNull() && jsonObj.size() != 0) {
            Api_CART_OrderingCartSku object = new Api_CART_OrderingCartSku();
            JsonElement jsonEle;

            jsonEle = jsonObj.get("skuId");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                object.skuId = jsonEle.getAsInt();
            }
            jsonEle = jsonObj.get("qty");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                object.qty = jsonEle.getAsInt();
            }
            jsonEle = jsonObj.get("pageLink");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                object.pageLink = jsonEle.getAsString();
            }
            return object;
        }

        return null;
    }
}
