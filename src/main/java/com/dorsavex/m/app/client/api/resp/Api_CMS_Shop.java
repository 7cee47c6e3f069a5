/*
 * Converts shop data, including a nested product list, a label list and two string lists, between
 * a Gson JsonObject and a plain field holder. deserialize(String) parses text and delegates to
 * deserialize(JsonObject), which reads scalars directly and rebuilds each list element by element,
 * calling the nested types' own deserialize for object elements. serialize walks the same fields
 * in the same order and calls each nested element's serialize. Primitive fields are always
 * written, so after a round trip their 0 or false defaults cannot be told apart from missing
 * members.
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
 * 店铺信息
 */
public class Api_CMS_Shop implements JsonSerializable {
    
    /** 店铺id */
    public int shopId;

    /** logo */
    public String logoUrl;

    /** 名称 */
    public String name;

    /** 店铺商品数 */
    public int shopProductCount;

    /** 店铺云柜商品列表 */
    public List<Api_CMS_Product> productList;

    /** h5地址 */
    public String h5link;

    /** 关注状态 */
    public boolean followState;

    /** 店铺描述 */
    public String shopDescribe;

    /** 不显示店铺优惠券 */
    public boolean hideShopCoupon;

    /** 店铺优惠券 */
    public List<String> shopCouponList;

    /** 店铺标签信息 */
    public List<Api_CMS_Shop_ShopLabelInfo> labelInfoList;

    /** 店铺标签信息 */
    public List<String> shopTagInfoList;

    /** 推荐理由 */
    public String recommendReason;

    /** 关联楦头id */
    public String _vid;

    public static Api_CMS_Shop deserialize(String raw){
        if(raw == null || raw.length() == 0) return null;
        return deserialize(new JsonParser().parse(raw).getAsJsonObject());
    }

    @Override
    public JsonObject serialize(){
        JsonObject obj = new JsonObject();
        // shopId, shopProductCount, followState and hideShopCoupon are written even when unset, so
        // the serialized object is never empty and always deserializes back to a non-null
        // instance.
        obj.addProperty("shopId", shopId);
        if(logoUrl != null )obj.addProperty("logoUrl", logoUrl);
        if(name != null )obj.addProperty("name", name);
        obj.addProperty("shopProductCount", shopProductCount);
        if(productList != null) {
            JsonArray amp = new JsonArray();
            for(Api_CMS_Product n : productList) {
                // Null products are dropped rather than written as JSON null, so a list of three
                // with one null serializes to an array of two and later indices shift.
                if(n != null) amp.add(n.serialize());
            }
            obj.add("productList", amp);
        }
        if(h5link != null )obj.addProperty("h5link", h5link);
        obj.addProperty("followState", followState);
        if(shopDescribe != null )obj.addProperty("shopDescribe", shopDescribe);
        obj.addProperty("hideShopCoupon", hideShopCoupon);
        if(shopCouponList != null) {
            JsonArray amp = new JsonArray();
            for(String n : shopCouponList) {
                // String lists keep null entries as JSON null, unlike the object lists, so element
                // positions survive a round trip.
                amp.add(n == null ? JsonNull.INSTANCE : new JsonPrimitive(n));
            }
            obj.add("shopCouponList", amp);
        }
        if(labelInfoList != null) {
            JsonArray amp = new JsonArray();
            for(Api_CMS_Shop_ShopLabelInfo n : labelInfoList) {
                if(n != null) amp.add(n.serialize());
            }
            obj.add("labelInfoList", amp);
        }
        if(shopTagInfoList != null) {
            JsonArray amp = new JsonArray();
            for(String n : shopTagInfoList) {
                amp.add(n == null ? JsonNull.INSTANCE : new JsonPrimitive(n));
            }
            obj.add("shopTagInfoList", amp);
        }
        if(recommendReason != null )obj.addProperty("recommendReason", recommendReason);
        if(_vid != null )obj.addProperty("_vid", _vid);
        return obj;
    }
    public static Api_CMS_Shop deserialize(JsonObject obj){
        if(obj == null || obj.isJsonNull() || obj.size() == 0) return null;
        Api_CMS_Shop ret = new Api_CMS_Shop();
        JsonElement amp;
        amp = obj.get("shopId");
        // A missing member and a JSON null both leave the fresh instance's default, 0 here; a
        // string member such as "12" is parsed by getAsInt, and a non-numeric one throws
        // NumberFormatException.
        if(amp != null && !amp.isJsonNull()) ret.shopId = amp.getAsInt();
        amp = obj.get("logoUrl");
        if(amp != null && !amp.isJsonNull()) ret.logoUrl = amp.getAsString();
        amp = obj.get("name");
        if(amp != null && !amp.isJsonNull()) ret.name = amp.getAsString();
        amp = obj.get("shopProductCount");
        if(amp != null && !amp.isJsonNull()) ret.shopProductCount = amp.getAsInt();
        amp = obj.get("productList");
        // The member must be an array; getAsJsonArray throws IllegalStateException for an object
        // or a primitive.
        if(amp != null && !amp.isJsonNull()) {
            JsonArray ja = amp.getAsJsonArray();
            int sz = ja.size();
            ret.productList = new ArrayList<Api_CMS_Product>(sz);
            for(int idx = 0; idx < sz; ++idx) {
                // JSON null elements are skipped, and every other element must be an object or
                // getAsJsonObject throws.
                JsonObject one = ja.get(idx).isJsonNull() ? null : ja.get(idx).getAsJsonObject();
                if(one == null || one.isJsonNull()) continue;
                ret.productList.add(Api_CMS_Product.deserialize(one));
            }
        }
        amp = obj.get("h5link");
        if(amp != null && !amp.isJsonNull()) ret.h5link = amp.getAsString();
        amp = obj.get("followState");
        if(amp != null && !amp.isJsonNull()) ret.followState = amp.getAsBoolean();
        amp = obj.get("shopDescribe");
        if(amp != null && !amp.isJsonNull()) ret.shopDescribe = amp.getAsString();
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
                    // idx always equals the current list size here because every iteration adds
                    // exactly one entry, so inserting at idx appends the null in place; ["a",
                    // null, "b"] becomes [a, null, b].
                    ret.shopCouponList.add(idx, null);
                }
            }
        }
        amp = obj.get("labelInfoList");
        if(amp != null && !amp.isJsonNull()) {
            JsonArray ja = amp.getAsJsonArray();
            int sz = ja.size();
            ret.labelInfoList = new ArrayList<Api_CMS_Shop_ShopLabelInfo>(sz);
            for(int idx = 0; idx < sz; ++idx) {
                JsonObject one = ja.get(idx).isJsonNull() ? null : ja.get(idx).getAsJsonObject();
                if(one == null || one.isJsonNull()) continue;
                // Api_CMS_Shop_ShopLabelInfo.deserialize returns null for an empty object, so an
                // element {} adds a null entry to labelInfoList, while a JSON null element adds
                // nothing.
                ret.labelInfoList.add(Api_CMS_Shop_ShopLabelInfo.deserialize(one));
            }
        }
        amp = obj.get("shopTagInfoList");
        if(amp != null && !amp.isJsonNull()) {
            JsonArray ja = amp.getAsJsonArray();
            int sz = ja.size();
            ret.shopTagInfoList = new ArrayList<String>(sz);
            for(int idx = 0; idx < sz; ++idx) {
                if(!ja.get(idx).isJsonNull()) {
                ret.shopTagInfoList.add(ja.get(idx).getAsString());
                } else {
                    ret.shopTagInfoList.add(idx, null);
                }
            }
        }
        amp = obj.get("recommendReason");
        if(amp != null && !amp.isJsonNull()) ret.recommendReason = amp.getAsString();
        amp = obj.get("_vid");
        if(amp != null && !amp.isJsonNull()) ret._vid = amp.getAsString();

        return ret;
    }
}
