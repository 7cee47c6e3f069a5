/*
 * Represents a shop entry with products, label objects, coupon strings and tag strings, and
 * converts it to and from a Gson tree. deserialize(String) parses the text and passes the object
 * to deserialize(JsonObject), which reads each key on its own and hands product and label elements
 * to their own classes. serialize builds the reverse tree, calling each nested element's
 * serialize. Instances are plain mutable public fields with no shared state. Object lists drop
 * null entries on write, while string lists keep them at their positions in both directions.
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

/**
 *  Container clazz
*/
public class Api_NodeCMS_Shop implements JsonSerializable {


    /**
     * The int and boolean fields default to 0 or false when their key is absent or JSON null, and
     * serialize always writes them, so a shop read from {"name":"x"} is written back with
     * "shopId":0, "shopProductCount":0 and both flags as false.
     */
    public int shopId;
    public String logoUrl;
    public String name;
    public String label;
    public int shopProductCount;
    /**
     * Null when the key is missing or JSON null; otherwise it holds one entry per non-null array
     * element, in array order.
     */
    public List<Api_NodeCMS_Product> productList;
    public String h5link;
    public String _vid;
    public boolean followState;
    public List<Api_NodeCMS_Shop_ShopLabelInfo> labelInfoList;
    public String shopDescribe;
    public boolean hideShopCoupon;
    /**
     * Unlike the object lists, null entries here survive both reading and writing, so the list
     * keeps its length.
     */
    public List<String> shopCouponList;
    public String recommendReason;
    public List<String> shopTagInfoList;

    /**
     * Returns null for a null or zero-length string without parsing. Malformed text makes the
     * parser throw, and valid text whose top level is not an object makes getAsJsonObject throw
     * IllegalStateException.
     */
    public static Api_NodeCMS_Shop deserialize(String param) {
        if (param == null || param.length() == 0) return null;
        return deserialize(new JsonParser().parse(param).getAsJsonObject());
    }

    /**
     * Builds a fresh tree on each call, with keys in the order they are added. Strings and lists
     * are written only when non-null, so a null field and a missing key read back the same.
     */
    @Override
    public JsonObject serialize() {
            JsonObject result = new JsonObject();
            result.addProperty("shopId",this.shopId);
        if(this.logoUrl != null) {
            result.addProperty("logoUrl",this.logoUrl);
        }
        if(this.name != null) {
            result.addProperty("name",this.name);
        }
        if(this.label != null) {
            result.addProperty("label",this.label);
        }
            result.addProperty("shopProductCount",this.shopProductCount);
        // Null elements are skipped, so a list [p, null] becomes a one-element array and reads
        // back with size 1.
        if(this.productList != null){
            JsonArray productListJson = new JsonArray();
            for(Api_NodeCMS_Product item : this.productList) {
                if (item != null) {
                    productListJson.add(item.serialize());
                }
            }
            result.add("productList",productListJson);
        }
        if(this.h5link != null) {
            result.addProperty("h5link",this.h5link);
        }
        if(this._vid != null) {
            result.addProperty("_vid",this._vid);
        }
            result.addProperty("followState",this.followState);
        if(this.labelInfoList != null){
            JsonArray labelInfoListJson = new JsonArray();
            for(Api_NodeCMS_Shop_ShopLabelInfo item : this.labelInfoList) {
                if (item != null) {
                    labelInfoListJson.add(item.serialize());
                }
            }
            result.add("labelInfoList",labelInfoListJson);
        }
        if(this.shopDescribe != null) {
            result.addProperty("shopDescribe",this.shopDescribe);
        }
            result.addProperty("hideShopCoupon",this.hideShopCoupon);
        // Null elements become JSON null instead of being dropped, so ["a", null] keeps its length
        // of two after a round trip.
        if(this.shopCouponList != null){
            JsonArray shopCouponListJson = new JsonArray();
            for(String item : this.shopCouponList) {
                shopCouponListJson.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
            }
            result.add("shopCouponList",shopCouponListJson);
        }
        if(this.recommendReason != null) {
            result.addProperty("recommendReason",this.recommendReason);
        }
        if(this.shopTagInfoList != null){
            JsonArray shopTagInfoListJson = new JsonArray();
            for(String item : this.shopTagInfoList) {
                shopTagInfoListJson.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
            }
            result.add("shopTagInfoList",shopTagInfoListJson);
        }
        return result;
    }

    /**
     * Returns null for a null reference, a JsonNull or an object with no keys, so {} yields null
     * and not an empty shop. Any missing or JSON-null key leaves that field at its default.
     */
    public static Api_NodeCMS_Shop deserialize(JsonObject json) {
        if (json == null || json.isJsonNull() || json.size() == 0) {return null;}
        final Api_NodeCMS_Shop result = new Api_NodeCMS_Shop();

        JsonElement _shopId = json.get("shopId");
        // getAsInt also accepts a numeric string such as "7". A non-numeric string throws
        // NumberFormatException.
        if (_shopId != null && !_shopId.isJsonNull()) {result.shopId = _shopId.getAsInt();}
        JsonElement _logoUrl = json.get("logoUrl");
        if (_logoUrl != null && !_logoUrl.isJsonNull()) {result.logoUrl = _logoUrl.getAsString();}
        JsonElement _name = json.get("name");
        if (_name != null && !_name.isJsonNull()) {result.name = _name.getAsString();}
        JsonElement _label = json.get("label");
        if (_label != null && !_label.isJsonNull()) {result.label = _label.getAsString();}
        JsonElement _shopProductCount = json.get("shopProductCount");
        if (_shopProductCount != null && !_shopProductCount.isJsonNull()) {result.shopProductCount = _shopProductCount.getAsInt();}
        JsonElement _productList = json.get("productList");
        if (_productList != null && !_productList.isJsonNull()) {

            // A present key whose value is not an array makes getAsJsonArray throw
            // IllegalStateException. The list is sized to the array length, but it ends shorter
            // when the array holds JSON nulls.
            JsonArray _productListArray = _productList.getAsJsonArray();
            int _productListArraySize = _productListArray.size();
            result.productList = new ArrayList<>(_productListArraySize);
            for(int i = 0;i < _productListArraySize;i++) {
                // JSON null elements are skipped. A non-object element such as a number makes
                // getAsJsonObject throw. The result of Api_NodeCMS_Product.deserialize is added as
                // returned.
                JsonObject productListitem = _productListArray.get(i) == null || _productListArray.get(i).isJsonNull() ? null : _productListArray.get(i).getAsJsonObject();

                if (productListitem != null && !(productListitem.isJsonNull())) {
                    result.productList.add(Api_NodeCMS_Product.deserialize(productListitem));
                }
            }
        }
        JsonElement _h5link = json.get("h5link");
        if (_h5link != null && !_h5link.isJsonNull()) {result.h5link = _h5link.getAsString();}
        JsonElement __vid = json.get("_vid");
        if (__vid != null && !__vid.isJsonNull()) {result._vid = __vid.getAsString();}
        JsonElement _followState = json.get("followState");
        // A JSON boolean is used as it is. Any other primitive goes through Boolean.parseBoolean
        // on its text, so "TRUE" gives true while 1 or "yes" gives false.
        if (_followState != null && !_followState.isJsonNull()) {result.followState = _followState.getAsBoolean();}
        JsonElement _labelInfoList = json.get("labelInfoList");
        if (_labelInfoList != null && !_labelInfoList.isJsonNull()) {

            JsonArray _labelInfoListArray = _labelInfoList.getAsJsonArray();
            int _labelInfoListArraySize = _labelInfoListArray.size();
            result.labelInfoList = new ArrayList<>(_labelInfoListArraySize);
            for(int i = 0;i < _labelInfoListArraySize;i++) {
                JsonObject labelInfoListitem = _labelInfoListArray.get(i) == null || _labelInfoListArray.get(i).isJsonNull() ? null : _labelInfoListArray.get(i).getAsJsonObject();

                if (labelInfoListitem != null && !(labelInfoListitem.isJsonNull())) {
                    // Api_NodeCMS_Shop_ShopLabelInfo.deserialize returns null for an empty object,
                    // so [{}, null] gives a one-element list holding null, which serialize later
                    // drops.
                    result.labelInfoList.add(Api_NodeCMS_Shop_ShopLabelInfo.deserialize(labelInfoListitem));
                }
            }
        }
        JsonElement _shopDescribe = json.get("shopDescribe");
        if (_shopDescribe != null && !_shopDescribe.isJsonNull()) {result.shopDescribe = _shopDescribe.getAsString();}
        JsonElement _hideShopCoupon = json.get("hideShopCoupon");
        if (_hideShopCoupon != null && !_hideShopCoupon.isJsonNull()) {result.hideShopCoupon = _hideShopCoupon.getAsBoolean();}
        JsonElement _shopCouponList = json.get("shopCouponList");
        if (_shopCouponList != null && !_shopCouponList.isJsonNull()) {

            JsonArray _shopCouponListArray = _shopCouponList.getAsJsonArray();
            int _shopCouponListArraySize = _shopCouponListArray.size();
            result.shopCouponList = new ArrayList<>(_shopCouponListArraySize);
            for(int i = 0;i < _shopCouponListArraySize;i++) {
                // Each pass adds exactly one element, so the list size equals i here and add(i,
                // null) appends at the end. For example, ["a", null, "b"] reads back as [a, null,
                // b] with every position kept.
                if (_shopCouponListArray.get(i) == null || _shopCouponListArray.get(i).isJsonNull()){result.shopCouponList.add(i, null);continue;}
                JsonElement value_shopCouponListitem = _shopCouponListArray.get(i);
                if (value_shopCouponListitem != null && !(value_shopCouponListitem.isJsonNull())) {
                    // A number element is read as its text, so 5 becomes "5". A nested object
                    // element makes getAsString throw.
                    result.shopCouponList.add(value_shopCouponListitem.getAsString());
                }
            }
        }
        JsonElement _recommendReason = json.get("recommendReason");
        if (_recommendReason != null && !_recommendReason.isJsonNull()) {result.recommendReason = _recommendReason.getAsString();}
        JsonElement _shopTagInfoList = json.get("shopTagInfoList");
        if (_shopTagInfoList != null && !_shopTagInfoList.isJsonNull()) {

            JsonArray _shopTagInfoListArray = _shopTagInfoList.getAsJsonArray();
            int _shopTagInfoListArraySize = _shopTagInfoListArray.size();
            result.shopTagInfoList = new ArrayList<>(_shopTagInfoListArraySize);
            for(int i = 0;i < _shopTagInfoListArraySize;i++) {
                // Follows the same rule as shopCouponList: JSON null elements are kept as null at
                // their own index.
                if (_shopTagInfoListArray.get(i) == null || _shopTagInfoListArray.get(i).isJsonNull()){result.shopTagInfoList.add(i, null);continue;}
                JsonElement value_shopTagInfoListitem = _shopTagInfoListArray.get(i);
                if (value_shopTagInfoListitem != null && !(value_shopTagInfoListitem.isJsonNull())) {
                    result.shopTagInfoList.add(value_shopTagInfoListitem.getAsString());
                }
            }
        }
        return result;
    }


}
