/*
 * Maps one coupon card entry, with a nested list of simple products, between its Gson JSON form
 * and public fields. serialize builds a JsonObject from the fields. The String deserialize parses
 * text and hands the result to the JsonObject overload, which reads each present key back. Fields
 * are plain public state with no checks, so whatever a caller sets is written out as is.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeCMS_PictureCouponCardInfo implements JsonSerializable {

    public int cardId;
    public String cardCode;
    public int cardAmount;
    public String amountDesc;
    public String couponSourceType;
    public String h5link;
    public List<Api_NodeCMS_SimpleProduct> productList;
    public String _vid;

    /**
     * A null or zero-length string returns null without parsing. Text that is not valid JSON, or
     * whose top level is not an object (such as an array), makes Gson throw rather than return
     * null.
     */
    public static Api_NodeCMS_PictureCouponCardInfo deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }

        return Api_NodeCMS_PictureCouponCardInfo.deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // int fields are always written, so an unset card id goes out as 0 and a reader cannot
        // tell it from a real 0.
        jsonObject.addProperty("cardId", cardId);
        if (cardCode != null) {
            jsonObject.addProperty("cardCode", cardCode);
        }
        jsonObject.addProperty("cardAmount", cardAmount);
        if (amountDesc != null) {
            jsonObject.addProperty("amountDesc", amountDesc);
        }
        if (couponSourceType != null) {
            jsonObject.addProperty("couponSourceType", couponSourceType);
        }
        if (h5link != null) {
            jsonObject.addProperty("h5link", h5link);
        }
        // A null list omits the key, while an empty list writes an empty array, so the two survive
        // a round trip differently.
        if (productList != null) {
            JsonArray productListArray = new JsonArray();
            for (Api_NodeCMS_SimpleProduct productListItem : productList) {
                // Null entries are dropped, so a list of three with one null serializes as an
                // array of two.
                if (productListItem != null) {
                    productListArray.add(productListItem.serialize());
                }
            }
            jsonObject.add("productList", productListArray);
        }
        if (_vid != null) {
            jsonObject.addProperty("_vid", _vid);
        }
        return jsonObject;
    }

    public static Api_NodeCMS_PictureCouponCardInfo deserialize(JsonObject jsonObject) {
        // An empty object yields null rather than an instance with default fields, so callers must
        // null-check even when parsing succeeds.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_NodeCMS_PictureCouponCardInfo obj = new Api_NodeCMS_PictureCouponCardInfo();
        JsonElement cardIdElement;
        // A missing key or JSON null leaves the default 0; a value that is not a number makes
        // getAsInt throw.
        if ((cardIdElement = jsonObject.get("cardId")) != null && !cardIdElement.isJsonNull()) {
            obj.cardId = cardIdElement.getAsInt();
        }

        JsonElement cardCodeElement;
        if ((cardCodeElement = jsonObject.get("cardCode")) != null && !cardCodeElement.isJsonNull()) {
            obj.cardCode = cardCodeElement.getAsString();
        }

        JsonElement cardAmountElement;
        if ((cardAmountElement = jsonObject.get("cardAmount")) != null && !cardAmountElement.isJsonNull()) {
            obj.cardAmount = cardAmountElement.getAsInt();
        }

        JsonElement amountDescElement;
        if ((amountDescElement = jsonObject.get("amountDesc")) != null && !amountDescElement.isJsonNull()) {
            obj.amountDesc = amountDescElement.getAsString();
        }

        JsonElement couponSourceTypeElement;
        if ((couponSourceTypeElement = jsonObject.get("couponSourceType")) != null && !couponSourceTypeElement.isJsonNull()) {
            obj.couponSourceType = couponSourceTypeElement.getAsString();
        }

        JsonElement h5linkElement;
        if ((h5linkElement = jsonObject.get("h5link")) != null && !h5linkElement.isJsonNull()) {
            obj.h5link = h5linkElement.getAsString();
        }

        JsonElement productListElement;
        if ((productListElement = jsonObject.get("productList")) != null && !productListElement.isJsonNull()) {
            // getAsJsonArray throws if the key holds anything other than an array or null.
            JsonArray productListItemsArray = productListElement.getAsJsonArray();
            int productListItemsArrayLength = productListItemsArray.size();
            obj.productList = new ArrayList<Api_NodeCMS_SimpleProduct>(productListItemsArrayLength);
            for (int i0 = 0; i0 < productListItemsArrayLength; i0++) {
                JsonObject productListItem;

                // JSON null entries are skipped rather than stored, so [null, {...}] gives a
                // one-element list; any other non-object entry makes getAsJsonObject throw.
                if (productListItemsArray.get(i0).isJsonNull()) {
                    productListItem = null;
                } else {
                    productListItem = productListItemsArray.get(i0).getAsJsonObject();
                }

                if (productListItem == null || productListItem.isJsonNull()) {
                    continue;
                }

                obj.productList.add(Api_NodeCMS_SimpleProduct.deserialize(productListItem));
            }
        }

        JsonElement _vidElement;
        if ((_vidElement = jsonObject.get("_vid")) != null && !_vidElement.isJsonNull()) {
            obj._vid = _vidElement.getAsString();
        }

        return obj;
    }


}
