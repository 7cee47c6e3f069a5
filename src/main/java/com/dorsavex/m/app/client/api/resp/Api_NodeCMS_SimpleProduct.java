/*
 * Models a product entry with a price object, a coupon price object, coupon and tag string lists,
 * two flags and two ids, and converts it to and from a Gson tree. deserialize(String) parses text
 * and passes the object to deserialize(JsonObject), which reads each key on its own and hands
 * price and couponProductPrice to their own classes. serialize does the reverse, calling each
 * nested object's serialize. Both string lists keep null entries at their positions in both
 * directions.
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
public class Api_NodeCMS_SimpleProduct implements JsonSerializable {


    /**
     * id and activityId are ints and the two flags are booleans. Absent or JSON-null keys leave
     * them at 0 or false, and serialize always writes them.
     */
    public int id;
    public String imgUrl;
    public boolean hideTag;
    public boolean hideShopCoupon;
    public List<String> shopCouponList;
    public Api_NodePRODUCT_StockPrice3 price;
    public String h5link;
    public String _vid;
    public List<String> warmUpActivityTagList;
    public Api_NodeCMS_SimpleProduct_CouponProductPrice couponProductPrice;
    public int activityId;
    public String discountLabel;

    /**
     * Returns null for null or zero-length text. Text whose top level is not an object makes
     * getAsJsonObject throw IllegalStateException.
     */
    public static Api_NodeCMS_SimpleProduct deserialize(String param) {
        if (param == null || param.length() == 0) return null;
        return deserialize(new JsonParser().parse(param).getAsJsonObject());
    }

    /**
     * Strings, lists and nested objects are written only when non-null, and keys appear in the
     * order they are added.
     */
    @Override
    public JsonObject serialize() {
            JsonObject result = new JsonObject();
            result.addProperty("id",this.id);
        if(this.imgUrl != null) {
            result.addProperty("imgUrl",this.imgUrl);
        }
            result.addProperty("hideTag",this.hideTag);
            result.addProperty("hideShopCoupon",this.hideShopCoupon);
        if(this.shopCouponList != null){
            JsonArray shopCouponListJson = new JsonArray();
            for(String item : this.shopCouponList) {
                // Null elements are written as JSON null, so the array keeps the list's length.
                shopCouponListJson.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
            }
            result.add("shopCouponList",shopCouponListJson);
        }
        if(this.price != null) {
            // Attaches whatever tree the nested serialize returns, under the "price" key.
            result.add("price",this.price.serialize());
        }
        if(this.h5link != null) {
            result.addProperty("h5link",this.h5link);
        }
        if(this._vid != null) {
            result.addProperty("_vid",this._vid);
        }
        if(this.warmUpActivityTagList != null){
            JsonArray warmUpActivityTagListJson = new JsonArray();
            for(String item : this.warmUpActivityTagList) {
                warmUpActivityTagListJson.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
            }
            result.add("warmUpActivityTagList",warmUpActivityTagListJson);
        }
        if(this.couponProductPrice != null) {
            result.add("couponProductPrice",this.couponProductPrice.serialize());
        }
            result.addProperty("activityId",this.activityId);
        if(this.discountLabel != null) {
            result.addProperty("discountLabel",this.discountLabel);
        }
        return result;
    }

    public static Api_NodeCMS_SimpleProduct deserialize(JsonObject json) {
        // An object with no keys yields null, not an empty product.
        if (json == null || json.isJsonNull() || json.size() == 0) {return null;}
        final Api_NodeCMS_SimpleProduct result = new Api_NodeCMS_SimpleProduct();

        JsonElement _id = json.get("id");
        if (_id != null && !_id.isJsonNull()) {result.id = _id.getAsInt();}
        JsonElement _imgUrl = json.get("imgUrl");
        if (_imgUrl != null && !_imgUrl.isJsonNull()) {result.imgUrl = _imgUrl.getAsString();}
        JsonElement _hideTag = json.get("hideTag");
        // A JSON boolean is used as it is. Any other primitive goes through Boolean.parseBoolean
        // on its text, so "TRUE" gives true and 1 gives false.
        if (_hideTag != null && !_hideTag.isJsonNull()) {result.hideTag = _hideTag.getAsBoolean();}
        JsonElement _hideShopCoupon = json.get("hideShopCoupon");
        if (_hideShopCoupon != null && !_hideShopCoupon.isJsonNull()) {result.hideShopCoupon = _hideShopCoupon.getAsBoolean();}
        JsonElement _shopCouponList = json.get("shopCouponList");
        if (_shopCouponList != null && !_shopCouponList.isJsonNull()) {

            JsonArray _shopCouponListArray = _shopCouponList.getAsJsonArray();
            int _shopCouponListArraySize = _shopCouponListArray.size();
            result.shopCouponList = new ArrayList<>(_shopCouponListArraySize);
            for(int i = 0;i < _shopCouponListArraySize;i++) {
                // Each pass adds exactly one element, so add(i, null) appends at the end. For
                // example, [null, "x"] reads back as [null, x].
                if (_shopCouponListArray.get(i) == null || _shopCouponListArray.get(i).isJsonNull()){result.shopCouponList.add(i, null);continue;}
                JsonElement value_shopCouponListitem = _shopCouponListArray.get(i);
                if (value_shopCouponListitem != null && !(value_shopCouponListitem.isJsonNull())) {
                    result.shopCouponList.add(value_shopCouponListitem.getAsString());
                }
            }
        }
        JsonElement _price = json.get("price");
        // A present price that is not an object makes getAsJsonObject throw IllegalStateException.
        // The nested deserialize result is stored as returned.
        if (_price != null && !_price.isJsonNull()) {result.price = Api_NodePRODUCT_StockPrice3.deserialize(_price.getAsJsonObject());}
        JsonElement _h5link = json.get("h5link");
        if (_h5link != null && !_h5link.isJsonNull()) {result.h5link = _h5link.getAsString();}
        JsonElement __vid = json.get("_vid");
        if (__vid != null && !__vid.isJsonNull()) {result._vid = __vid.getAsString();}
        JsonElement _warmUpActivityTagList = json.get("warmUpActivityTagList");
        if (_warmUpActivityTagList != null && !_warmUpActivityTagList.isJsonNull()) {

            JsonArray _warmUpActivityTagListArray = _warmUpActivityTagList.getAsJsonArray();
            int _warmUpActivityTagListArraySize = _warmUpActivityTagListArray.size();
            result.warmUpActivityTagList = new ArrayList<>(_warmUpActivityTagListArraySize);
            for(int i = 0;i < _warmUpActivityTagListArraySize;i++) {
                // Uses the same index-preserving rule as shopCouponList for JSON null elements.
                if (_warmUpActivityTagListArray.get(i) == null || _warmUpActivityTagListArray.get(i).isJsonNull()){result.warmUpActivityTagList.add(i, null);continue;}
                JsonElement value_warmUpActivityTagListitem = _warmUpActivityTagListArray.get(i);
                if (value_warmUpActivityTagListitem != null && !(value_warmUpActivityTagListitem.isJsonNull())) {
                    result.warmUpActivityTagList.add(value_warmUpActivityTagListitem.getAsString());
                }
            }
        }
        JsonElement _couponProductPrice = json.get("couponProductPrice");
        // Api_NodeCMS_SimpleProduct_CouponProductPrice.deserialize returns null for {}, so
        // "couponProductPrice":{} leaves the field null and the next serialize omits the key.
        if (_couponProductPrice != null && !_couponProductPrice.isJsonNull()) {result.couponProductPrice = Api_NodeCMS_SimpleProduct_CouponProductPrice.deserialize(_couponProductPrice.getAsJsonObject());}
        JsonElement _activityId = json.get("activityId");
        // Numeric strings such as "12" are accepted by getAsInt. Other strings throw
        // NumberFormatException.
        if (_activityId != null && !_activityId.isJsonNull()) {result.activityId = _activityId.getAsInt();}
        JsonElement _discountLabel = json.get("discountLabel");
        if (_discountLabel != null && !_discountLabel.isJsonNull()) {result.discountLabel = _discountLabel.getAsString();}
        return result;
    }


}
