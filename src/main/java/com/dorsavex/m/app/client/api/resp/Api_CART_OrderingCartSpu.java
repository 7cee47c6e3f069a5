/*
 * Represents a cart SPU with its quantity, page link, nested SKU list and a single-SKU flag,
 * mapped to and from Gson JSON. deserialize(JsonObject) reads scalar keys directly and builds
 * skuList by passing each array element to Api_CART_OrderingCartSku.deserialize; serialize does
 * the reverse through each SKU's own serialize. Ints and the boolean are always written, pageLink
 * and skuList only when non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_CART_OrderingCartSpu implements JsonSerializable {

    public int spuId;
    public int qty;
    //详情页面链接
    public String pageLink;
    //sku集合
    public List<Api_CART_OrderingCartSku> skuList;
    // 是否只有一个sku
    public boolean singleSku;
    public static Api_CART_OrderingCartSpu deserialize(String json) {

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
        jsonObject.addProperty("spuId", this.spuId);
        jsonObject.addProperty("qty", this.qty);
        if (this.pageLink != null) {
            jsonObject.addProperty("pageLink", this.pageLink);
        }
        // Null entries in skuList are skipped, so a list of three with one null serializes to an
        // array of two.
        if (this.skuList != null) {
            JsonArray array = new JsonArray();
            for (Api_CART_OrderingCartSku o : this.skuList) {
                if (o != null) {
                    array.add(o.serialize());
                }
            }
            jsonObject.add("skuList", array);
        }
        jsonObject.addProperty("singleSku", this.singleSku);
        return jsonObject;
    }

    public static Api_CART_OrderingCartSpu deserialize(JsonObject jsonObj) {
        if (jsonObj != null && !jsonObj.isJsonNull() && jsonObj.size() != 0) {
            Api_CART_OrderingCartSpu object = new Api_CART_OrderingCartSpu();
            JsonElement jsonEle;

            jsonEle = jsonObj.get("spuId");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                object.spuId = jsonEle.getAsInt();
            }
            jsonEle = jsonObj.get("qty");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                object.qty = jsonEle.getAsInt();
            }
            jsonEle = jsonObj.get("pageLink");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                object.pageLink = jsonEle.getAsString();
            }

            jsonEle = jsonObj.get("skuList");
            if (jsonEle != null && !jsonEle.isJsonNull()) {

                JsonArray array = jsonEle.getAsJsonArray();
                object.skuList = new ArrayList<Api_CART_OrderingCartSku>(array.size());
                JsonObject c;
                for (int i = 0; i < array.size(); i++) {
                    // A JSON null entry becomes null and is skipped; any other non-object entry
                    // makes getAsJsonObject throw. For example [{"skuId":1},null] gives a list of
                    // one.
                    c = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                    if (c != null && !c.isJsonNull()) {
                        // An entry that is an empty {} passes the check above but
                        // Api_CART_OrderingCartSku.deserialize returns null for it, so a null
                        // element is added; serialize later drops such nulls.
                        object.skuList.add(Api_CART_OrderingCartSku.deserialize(c));
                    }
                }
            }

            jsonEle = jsonObj.get("singleSku");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                // getAsBoolean on a string primitive parses its text, so only true, in any case,
                // gives true.
                object.singleSku = jsonEle.getAsBoolean();
            }
            return object;
        }

        return null;
    }
}
