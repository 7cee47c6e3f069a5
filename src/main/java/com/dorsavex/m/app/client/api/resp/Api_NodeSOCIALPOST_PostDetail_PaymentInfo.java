/*
 * Holds the paid-content data of a post: SKU id, price, image, a list of tag strings and a coupon
 * flag. It converts this data to and from a Gson JsonObject. The String overload of deserialize
 * parses the text and delegates to the JsonObject overload. Unlike the image class, the tag list
 * keeps null entries in both directions, so positions are preserved.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeSOCIALPOST_PostDetail_PaymentInfo implements JsonSerializable   {

    public int paidSkuId;

    public double price;

    public String image;

    public List<String> tagList;

    public boolean isSupportCoupons;

    public Api_NodeSOCIALPOST_PostDetail_PaymentInfo(){
    }
    public static Api_NodeSOCIALPOST_PostDetail_PaymentInfo deserialize(String jsonString)  {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }
        JsonObject json = new JsonParser().parse(jsonString).getAsJsonObject();
        return deserialize(json);
    }

    @Override
    public JsonObject serialize()  {
        JsonObject object = new JsonObject();
        // paidSkuId, price and isSupportCoupons are always written, including the defaults 0, 0.0
        // and false. image and tagList are left out when null.
        object.addProperty("paidSkuId", paidSkuId);

        object.addProperty("price", price);

        if(image != null) {
            object.addProperty("image",image);
        }

        if(tagList != null) {
            JsonArray array = new JsonArray();
            for(String val : tagList) {
                // A null tag becomes JSON null rather than being dropped, so ["a", null, "b"] is
                // written as a three-element array.
                array.add(val == null ? JsonNull.INSTANCE : new JsonPrimitive(val));
            }
            object.add("tagList", array);

        }

        object.addProperty("isSupportCoupons", isSupportCoupons);

        return object;
    }

    public static Api_NodeSOCIALPOST_PostDetail_PaymentInfo deserialize(JsonObject json)  {
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }

        Api_NodeSOCIALPOST_PostDetail_PaymentInfo model = new Api_NodeSOCIALPOST_PostDetail_PaymentInfo();

        JsonElement paidSkuId = json.get("paidSkuId");
        if(paidSkuId != null && !paidSkuId.isJsonNull()) {
            model.paidSkuId = paidSkuId.getAsInt();
        }

        JsonElement price = json.get("price");
        if(price != null && !price.isJsonNull()) {
            // getAsDouble reads an integer value too, so "price": 10 becomes 10.0.
            model.price = price.getAsDouble();
        }

        JsonElement image = json.get("image");
        if(image != null && !image.isJsonNull()) {
            model.image = image.getAsString();
        }

        JsonElement tagList = json.get("tagList");
        if(tagList != null && !tagList.isJsonNull()) {
            JsonArray array = tagList.getAsJsonArray();
            int len = array.size();
            // Capacity is set to the array length because every element, null or not, adds exactly
            // one entry.
            model.tagList = new ArrayList<>(len);
            for(int i = 0; i < len; i++) {
                if(!array.get(i).isJsonNull()) {
                    model.tagList.add(array.get(i).getAsString());
                } else {
                    // At each step the list already holds i elements, so add(i, null) appends.
                    // ["a", null, "b"] reads back as the same three entries in the same order. A
                    // non-string, non-null element such as an object makes getAsString throw.
                    model.tagList.add(i, null);
                }
            }
        }

        JsonElement isSupportCoupons = json.get("isSupportCoupons");
        if(isSupportCoupons != null && !isSupportCoupons.isJsonNull()) {
            model.isSupportCoupons = isSupportCoupons.getAsBoolean();
        }

        return model;
    }

}
