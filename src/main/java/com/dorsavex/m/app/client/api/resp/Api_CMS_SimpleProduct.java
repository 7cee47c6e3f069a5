/*
 * Maps a reduced product record, with two string lists and two nested price objects, to and from a
 * Gson JsonObject. deserialize(String) parses text and passes the object to
 * deserialize(JsonObject), which fills fields and hands the price members to
 * Api_PRODUCT_StockPrice3 and Api_CMS_SimpleProduct_CouponProductPrice. serialize writes the
 * fields back under the same keys and calls each nested object's serialize. id, hideTag,
 * hideShopCoupon and activityId are always written, so the output is never empty.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品信息（精简版）
 */
public class Api_CMS_SimpleProduct implements JsonSerializable {
    
    /** 商品ID */
    public int id;

    /** 商品图片 */
    public String imgUrl;

    /** 不显示角标 */
    public boolean hideTag;

    /** 不显示店铺优惠券 */
    public boolean hideShopCoupon;

    /** 店铺优惠券 */
    public List<String> shopCouponList;

    /** 商品价格 */
    public Api_PRODUCT_StockPrice3 price;

    /** 商品详情链接 */
    public String h5link;

    /** 商品id */
    public String _vid;

    /** 预热标签文案 */
    public List<String> warmUpActivityTagList;

    /** 预热活动id */
    public int activityId;

    /** 管理后台自定义活动标题（折扣标签） */
    public String discountLabel;

    /** 价格信息 */
    public Api_CMS_SimpleProduct_CouponProductPrice couponProductPrice;

    public static Api_CMS_SimpleProduct deserialize(String raw){
        if(raw == null || raw.length() == 0) return null;
        return deserialize(new JsonParser().parse(raw).getAsJsonObject());
    }

    @Override
    public JsonObject serialize(){
        JsonObject obj = new JsonObject();
        // Primitive fields have no unset state, so an absent id, activityId or flag reads back as
        // 0 or false and is then written out explicitly.
        obj.addProperty("id", id);
        if(imgUrl != null )obj.addProperty("imgUrl", imgUrl);
        obj.addProperty("hideTag", hideTag);
        obj.addProperty("hideShopCoupon", hideShopCoupon);
        // An empty list serializes to [] while a null list omits the member, and deserialize keeps
        // that difference: [] gives an empty list and absence leaves the field null.
        if(shopCouponList != null) {
            JsonArray amp = new JsonArray();
            for(String n : shopCouponList) {
                amp.add(new JsonPrimitive(n));
            }
            obj.add("shopCouponList", amp);
        }
        // A null price omits the member, and reading back a missing or JSON null member leaves
        // price null.
        if(price != null) obj.add("price", price.serialize());
        if(h5link != null )obj.addProperty("h5link", h5link);
        if(_vid != null )obj.addProperty("_vid", _vid);
        if(warmUpActivityTagList != null) {
            JsonArray amp = new JsonArray();
            for(String n : warmUpActivityTagList) {
                amp.add(new JsonPrimitive(n));
            }
            obj.add("warmUpActivityTagList", amp);
        }
        obj.addProperty("activityId", activityId);
        if(discountLabel != null )obj.addProperty("discountLabel", discountLabel);
        if(couponProductPrice != null) obj.add("couponProductPrice", couponProductPrice.serialize());
        return obj;
    }
    public static Api_CMS_SimpleProduct deserialize(JsonObject obj){
        if(obj == null || obj.isJsonNull() || obj.size() == 0) return null;
        Api_CMS_SimpleProduct ret = new Api_CMS_SimpleProduct();
        JsonElement amp;
        amp = obj.get("id");
        // A non-numeric string id makes getAsInt throw NumberFormatException, which aborts the
        // whole deserialize with no partial result.
        if(amp != null && !amp.isJsonNull()) ret.id = amp.getAsInt();
        amp = obj.get("imgUrl");
        if(amp != null && !amp.isJsonNull()) ret.imgUrl = amp.getAsString();
        amp = obj.get("hideTag");
        if(amp != null && !amp.isJsonNull()) ret.hideTag = amp.getAsBoolean();
        amp = obj.get("hideShopCoupon");
        if(amp != null && !amp.isJsonNull()) ret.hideShopCoupon = amp.getAsBoolean();
        amp = obj.get("shopCouponList");
        if(amp != null && !amp.isJsonNull()) {
            JsonArray ja = amp.getAsJsonArray();
            int sz = ja.size();
            ret.shopCouponList = new ArrayList<String>(sz);
            for(int idx = 0; idx < sz; ++idx) {
                if(!ja.get(idx).isJsonNull()) {
                ret.shopCouponList.add(ja.get(idx).getAsString());
                } else {
                    // idx equals the list size at each step because every iteration adds one
                    // entry, so the null lands at the end and element positions match the JSON
                    // array.
                    ret.shopCouponList.add(idx, null);
                }
            }
        }
        amp = obj.get("price");
        // getAsJsonObject requires price to be a JSON object; a primitive or array member throws
        // IllegalStateException.
        if(amp != null && !amp.isJsonNull()) ret.price = Api_PRODUCT_StockPrice3.deserialize(amp.getAsJsonObject());
        amp = obj.get("h5link");
        if(amp != null && !amp.isJsonNull()) ret.h5link = amp.getAsString();
        amp = obj.get("_vid");
        if(amp != null && !amp.isJsonNull()) ret._vid = amp.getAsString();
        amp = obj.get("warmUpActivityTagList");
        if(amp != null && !amp.isJsonNull()) {
            JsonArray ja = amp.getAsJsonArray();
            int sz = ja.size();
            ret.warmUpActivityTagList = new ArrayList<String>(sz);
            for(int idx = 0; idx < sz; ++idx) {
                if(!ja.get(idx).isJsonNull()) {
                ret.warmUpActivityTagList.add(ja.get(idx).getAsString());
                } else {
                    ret.warmUpActivityTagList.add(idx, null);
                }
            }
        }
        amp = obj.get("activityId");
        if(amp != null && !amp.isJsonNull()) ret.activityId = amp.getAsInt();
        amp = obj.get("discountLabel");
        if(amp != null && !amp.isJsonNull()) ret.discountLabel = amp.getAsString();
        amp = obj.get("couponProductPrice");
        // Api_CMS_SimpleProduct_CouponProductPrice.deserialize returns null for an empty object,
        // so "couponProductPrice": {} leaves the field null, just like a missing member.
        if(amp != null && !amp.isJsonNull()) ret.couponProductPrice = Api_CMS_SimpleProduct_CouponProductPrice.deserialize(amp.getAsJsonObject());

        return ret;
    }
}
