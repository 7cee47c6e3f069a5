/*
 * Holds the shopping cart render response and converts it to and from Gson JSON.
 * deserialize(String) parses the text and passes the resulting object to deserialize(JsonObject).
 * That method fills each field from the key of the same name and hands nested objects and arrays
 * to the nested types' own deserialize methods; serialize reverses this through their serialize
 * methods. Null reference fields are left out of the output, while every int and boolean is always
 * written, so a key missing on read leaves the Java default (null, 0 or false).
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车商品渲染返回
 */
public class Api_NodeCART_RenderShoppingCartResp implements JsonSerializable {
    //  选中商品的md5
    public String selectedItemMd5;
    //  购买页链接
    public String buyPageLink;
    //  购物车商品分组列表
    public List<Api_NodeCART_CartGroup> sortedCartGroups;
    //  赠品活动
    public List<Api_NodeCART_GiftActivityInfo> giftActivityInfoList;
    //  无法结算提示
    public Api_NodeSHOPPINGCART_CommonTagInfo cannotBuyReason;
    //  继续购买提示
    public Api_NodeSHOPPINGCART_CommonTextUrl persuadeBuyInfo;
    //  横幅
    public List<Api_NodeURDM_ResourceContentEntity> bannerEntity;

    //  总金额
    public int totalAmount;
    //  总共减了多少
    public int discountAmount;
    //  实际支付金额
    public int actualPayAmount;
    //  是否全选
    public boolean allSelected;
    //  是否可以全选
    public boolean canAllSelect;
    //  是否全不选
    public boolean noneSelected;
    //  总共选了多少件商品
    public int selectedQty;
    //  成长值
    public int growthValue;
    //  是否有地区限制
    public boolean areaRestriction;
    //  sku 数量
    public int skuQty;
    //  会员文案
    public String vipText;
    /**
     * Nested upgrade-activity object; like the other reference fields it is written only when
     * non-null and read only when its key holds a non-null value.
     */
    public Api_NodeSHOPPINGCART_VipUpgradeActivityInfo vipUpgradeActivityInfo;

    //  地址
    public Api_NodeUSER_AddressInfo addressInfo;


    //  deserialize from json
    public static Api_NodeCART_RenderShoppingCartResp deserialize(String json){
        // Null or zero-length text yields null instead of an exception; any other text must parse
        // to a JSON object, because getAsJsonObject throws for a top-level array or primitive.
        if(json != null && json.length() != 0){
            JsonObject jo = new JsonParser().parse(json).getAsJsonObject();
            return deserialize(jo);
        }
        return null;
    }

    @Override
    public JsonObject serialize() {
        JsonObject jo = new JsonObject();

        if(this.selectedItemMd5 != null){
            jo.addProperty("selectedItemMd5", this.selectedItemMd5);
        }
        if(this.buyPageLink != null){
            jo.addProperty("buyPageLink", this.buyPageLink);
        }

        // Null list elements are dropped, so a three-item list with one null serializes as a
        // two-element array; an empty list still writes [] and keeps the key, while a null list
        // omits the key entirely.
        if(this.sortedCartGroups != null){
            JsonArray ja = new JsonArray();
            for(Api_NodeCART_CartGroup p : this.sortedCartGroups){
                if(p != null){
                    ja.add(p.serialize());
                }
            }
            jo.add("sortedCartGroups", ja);
        }

        if(this.giftActivityInfoList != null){
            JsonArray ja = new JsonArray();
            for(Api_NodeCART_GiftActivityInfo p : this.giftActivityInfoList){
                if(p != null){
                    ja.add(p.serialize());
                }
            }
            jo.add("giftActivityInfoList", ja);
        }

        // A null nested object leaves its key out, which deserialize reads back as null, so a
        // round trip keeps it null.
        if(this.cannotBuyReason != null){
            jo.add("cannotBuyReason", this.cannotBuyReason.serialize());
        }

        if(this.persuadeBuyInfo != null){
            jo.add("persuadeBuyInfo", this.persuadeBuyInfo.serialize());
        }

        if(this.bannerEntity != null){
            JsonArray ja = new JsonArray();
            for(Api_NodeURDM_ResourceContentEntity p : this.bannerEntity){
                if(p != null){
                    ja.add(p.serialize());
                }
            }
            jo.add("bannerEntity", ja);
        }

        // Primitives are written unconditionally, so 0 and false appear in the output; the three
        // amounts are copied as stored, with no check that actualPayAmount equals totalAmount
        // minus discountAmount.
        jo.addProperty("totalAmount"     , this.totalAmount     );
        jo.addProperty("discountAmount"  , this.discountAmount  );
        jo.addProperty("actualPayAmount" , this.actualPayAmount );
        jo.addProperty("allSelected"     , this.allSelected     );
        jo.addProperty("canAllSelect"    , this.canAllSelect    );
        jo.addProperty("noneSelected"    , this.noneSelected    );
        jo.addProperty("selectedQty"     , this.selectedQty     );
        jo.addProperty("growthValue"     , this.growthValue     );
        jo.addProperty("areaRestriction" , this.areaRestriction );
        jo.addProperty("skuQty"          , this.skuQty          );

        if(this.vipText != null){
            jo.addProperty("vipText", this.vipText);
        }

        if(this.vipUpgradeActivityInfo != null){
            jo.add("vipUpgradeActivityInfo", this.vipUpgradeActivityInfo.serialize());
        }

        if(this.addressInfo != null){
            jo.add("addressInfo", this.addressInfo.serialize());
        }

        return jo;
    }

    //  deserialize from jsonobject
    public static Api_NodeCART_RenderShoppingCartResp deserialize(JsonObject jo){
        // An empty object {} returns null just like a missing one, so callers must handle null;
        // serialize's own output is never empty because the primitive keys are always present, so
        // a round trip yields an instance.
        if(jo == null || jo.isJsonNull() || jo.size() == 0){ return null; }
        Api_NodeCART_RenderShoppingCartResp p = new Api_NodeCART_RenderShoppingCartResp();

        // je is reused for every key and is also overwritten inside the array loops; this is
        // harmless because each later step reassigns it before reading.
        JsonElement je = null;

        je = jo.get("selectedItemMd5"); if(je != null && !je.isJsonNull()){ p.selectedItemMd5 = je.getAsString(); }
        je = jo.get("buyPageLink"); if(je != null && !je.isJsonNull()){ p.buyPageLink = je.getAsString(); }

        // The list is created with the array's length as capacity, but JSON null entries are
        // skipped, so [ {..}, null, {..} ] gives a two-element list; an entry that is not an
        // object makes getAsJsonObject throw.
        je = jo.get("sortedCartGroups");
        if(je != null && !je.isJsonNull()){
            JsonArray ja = je.getAsJsonArray();
            int len = ja.size();
            p.sortedCartGroups = new ArrayList<Api_NodeCART_CartGroup>(len);
            for(int i = 0; i < len; i++){
                je = ja.get(i);
                JsonObject joa = ((je == null || je.isJsonNull()) ? null : je.getAsJsonObject());
                if(joa == null || joa.isJsonNull()){ continue; }
                p.sortedCartGroups.add(Api_NodeCART_CartGroup.deserialize(joa));
            }
        }

        je = jo.get("giftActivityInfoList");
        if(je != null && !je.isJsonNull()){
            JsonArray ja = je.getAsJsonArray();
            int len = ja.size();
            p.giftActivityInfoList = new ArrayList<Api_NodeCART_GiftActivityInfo>(len);
            for(int i = 0; i < len; i++){
                je = ja.get(i);
                JsonObject joa = ((je == null || je.isJsonNull()) ? null : je.getAsJsonObject());
                if(joa == null || joa.isJsonNull()){ continue; }
                p.giftActivityInfoList.add(Api_NodeCART_GiftActivityInfo.deserialize(joa));
            }
        }

        // The nested type builds the object; a value under this key that is not a JSON object
        // makes getAsJsonObject throw.
        je = jo.get("cannotBuyReason");        if(je != null && !je.isJsonNull()){     p.cannotBuyReason         = Api_NodeSHOPPINGCART_CommonTagInfo.deserialize(je.getAsJsonObject()); }
        je = jo.get("persuadeBuyInfo");        if(je != null && !je.isJsonNull()){     p.persuadeBuyInfo         = Api_NodeSHOPPINGCART_CommonTextUrl.deserialize(je.getAsJsonObject()); }

        je = jo.get("bannerEntity");
        if(je != null && !je.isJsonNull()){
            JsonArray ja = je.getAsJsonArray();
            int len = ja.size();
            p.bannerEntity = new ArrayList<Api_NodeURDM_ResourceContentEntity>(len);
            for(int i = 0; i < len; i++){
                je = ja.get(i);
                JsonObject joa = ((je == null || je.isJsonNull()) ? null : je.getAsJsonObject());
                if(joa == null || joa.isJsonNull()){ continue; }
                p.bannerEntity.add(Api_NodeURDM_ResourceContentEntity.deserialize(joa));
            }
        }

        // A missing or JSON-null key keeps the default, so an absent totalAmount reads as 0 and an
        // absent allSelected as false; getAsInt throws for a value that is not numeric, which
        // aborts the whole deserialize.
        je = jo.get("totalAmount")     ;        if(je != null && !je.isJsonNull()){     p.totalAmount             = je.getAsInt()                  ; }
        je = jo.get("discountAmount")  ;        if(je != null && !je.isJsonNull()){     p.discountAmount          = je.getAsInt()                  ; }
        je = jo.get("actualPayAmount") ;        if(je != null && !je.isJsonNull()){     p.actualPayAmount         = je.getAsInt()                  ; }
        je = jo.get("allSelected")     ;        if(je != null && !je.isJsonNull()){     p.allSelected         = je.getAsBoolean()                  ; }
        je = jo.get("canAllSelect")    ;        if(je != null && !je.isJsonNull()){     p.canAllSelect         = je.getAsBoolean()                  ; }
        je = jo.get("noneSelected")    ;        if(je != null && !je.isJsonNull()){     p.noneSelected         = je.getAsBoolean()                  ; }
        je = jo.get("selectedQty")     ;        if(je != null && !je.isJsonNull()){     p.selectedQty         = je.getAsInt()                  ; }
        je = jo.get("growthValue")     ;        if(je != null && !je.isJsonNull()){     p.growthValue             = je.getAsInt()                  ; }
        je = jo.get("areaRestriction") ;        if(je != null && !je.isJsonNull()){     p.areaRestriction             = je.getAsBoolean()                  ; }
        je = jo.get("skuQty")          ;        if(je != null && !je.isJsonNull()){     p.skuQty                  = je.getAsInt()                  ; }

        je = jo.get("vipText");        if(je != null && !je.isJsonNull()){     p.vipText = je.getAsString(); }
        je = jo.get("vipUpgradeActivityInfo");
        if(je != null && !je.isJsonNull()){
            p.vipUpgradeActivityInfo = Api_NodeSHOPPINGCART_VipUpgradeActivityInfo.deserialize(je.getAsJsonObject());
        }

        // Each field is looked up by name, so key order in the JSON does not matter and unknown
        // extra keys are ignored.
        je = jo.get("addressInfo");        if(je != null && !je.isJsonNull()){     p.addressInfo = Api_NodeUSER_AddressInfo.deserialize(je.getAsJsonObject()); }

        return p;
    }
}
