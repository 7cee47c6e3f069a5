/*
 * Carries a gift count and an array of gift SPU ids across a Gson JSON boundary.
 * deserialize(String) parses and delegates to deserialize(JsonObject), which fills the count and
 * rebuilds the int array element by element; serialize writes the count always and the array only
 * when it is non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CART_GiftInfoResponse implements JsonSerializable {

    // 赠品数量
    public int giftNumber;
    //赠送商品列表
    public int[] giftSpuIdList;

    public static Api_CART_GiftInfoResponse deserialize(String json) {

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
        jsonObject.addProperty("giftNumber", this.giftNumber);
        // A null array omits the key, while an empty array writes []; on reading, a missing key
        // leaves the field null, so the two cases stay distinct.
        if (this.giftSpuIdList != null) {
            JsonArray array = new JsonArray();
            for (int o : this.giftSpuIdList) {
                array.add(new JsonPrimitive(o));
            }
            jsonObject.add("giftSpuIdList", array);
        }
        return jsonObject;
    }

    public static Api_CART_GiftInfoResponse deserialize(JsonObject jsonObj) {
        if (jsonObj != null && !jsonObj.isJsonNull() && jsonObj.size() != 0) {
            Api_CART_GiftInfoResponse object = new Api_CART_GiftInfoResponse();
            JsonElement jsonEle;

            jsonEle = jsonObj.get("giftNumber");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                object.giftNumber = jsonEle.getAsInt();
            }

            jsonEle = jsonObj.get("giftSpuIdList");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                JsonArray array = jsonEle.getAsJsonArray();
                // The array is sized from the JSON array, so [3,7] gives length 2; every element
                // must be numeric, since a JSON null or non-number element makes getAsInt throw
                // instead of being skipped.
                object.giftSpuIdList = new int[array.size()];
                for (int i = 0; i < object.giftSpuIdList.length; i++) {
                    object.giftSpuIdList[i] = array.get(i).getAsInt();
                }
            }

            return object;
        }

        return null;
    }
}
