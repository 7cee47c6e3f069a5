/*
 * Carries one cart SKU line with its prices, quantity, stock, selection flags, tag lists and
 * nested group-buy and gift data, and maps it to and from a Gson JsonObject. The string
 * deserialize checks for empty text, parses it and passes the object to the JsonObject
 * deserialize. That method reads each key by field name and hands nested objects and arrays to the
 * matching types' deserialize, while serialize walks the same fields and calls their serialize.
 * Null strings, objects and lists are omitted on write, and ints and booleans are always written,
 * so a key missing on read leaves null, 0 or false.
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
 * sku 信息
 */
public class Api_NodeCART_SkuInfo implements JsonSerializable {
    //  购物车商品主键
    public String cartItemId;
    //  spuId
    public int spuId;
    //  skuId
    public int skuId;
    //  原名
    public String originalName;
    //  缩略图
    public String skuThumbnailUrl;
    //  现价
    public int currentPrice;
    //  删除线价格
    public int deletePrice;
    //  是否定制商品
    public boolean isCustomize;
    //  加入购物车的数量
    public int qty;
    //  库存量
    public int stock;
    //  是否选中
    public boolean selected;
    //  是否可选
    public boolean canSelect;
    //  是否可以重选 sku
    public boolean canReselectSku;
    //  是否必须重新选择 sku
    public boolean mustReselect;
    //  是否显示收藏
    public boolean showCollection;
    //  相似商品链接
    public String similarLinkUrl;
    //  商品不可选标记
    public String skuCanNotSelectMark;
    //  商品不可选标记颜色
    public String skuCanNotSelectMarkColor;
    //  规格
    public Api_NodeSHOPPINGCART_CommonTagInfo attributeInfo;
    //  sku标签
    public List<Api_NodeSHOPPINGCART_CommonTagInfo> skuTagList;
    //  拼团信息
    public Api_NodeSHOPPINGCART_GroupBuyInfo groupBuyInfo;
    //  跳转链接
    public String pageLink;
    //  sku 标签列表
    public List<Api_NodeSHOPPINGCART_CommonTagInfo> skuLabelList;
    //  无法购买提示
    public Api_NodeSHOPPINGCART_CommonTagInfo cannotBuyTip;
    /**
     * A third list of tag objects, handled like skuTagList and skuLabelList: null entries are
     * dropped on write and JSON null entries are skipped on read.
     */
    public List<Api_NodeSHOPPINGCART_CommonTagInfo> skuTipList;
    //  是否代金券
    public boolean isCoupon;
    //  spm
    public String spm;
    //  是否置顶
    public boolean isTop;
    //  item 背景颜色
    public String itemBgColor;
    //  订单赠品信息
    public Api_NodeCART_SkuInfoOrderGiftInfo orderGiftInfo;


    //  deserialize from json
    public static Api_NodeCART_SkuInfo deserialize(String json){
        // Null or zero-length input returns null; non-empty text that is not a JSON object, such
        // as an array, makes getAsJsonObject throw.
        if(json != null && json.length() != 0){
            JsonObject jo = new JsonParser().parse(json).getAsJsonObject();
            return deserialize(jo);
        }
        return null;
    }

    @Override
    public JsonObject serialize() {
        JsonObject jo = new JsonObject();

        // cartItemId is optional in the output, while spuId and skuId below are always written, as
        // 0 when unset.
        if(this.cartItemId != null){
            jo.addProperty("cartItemId"            , this.cartItemId            );
        }

        jo.addProperty("spuId"                 , this.spuId                 );
        jo.addProperty("skuId"                 , this.skuId                 );

        if(this.originalName != null){
            jo.addProperty("originalName"           , this.originalName           );
        }
        if(this.skuThumbnailUrl != null){
            jo.addProperty("skuThumbnailUrl"        , this.skuThumbnailUrl        );
        }

        // Every price, count and flag is emitted even when it is zero or false, so the output
        // cannot distinguish an unset qty from a real 0; currentPrice and deletePrice are copied
        // as stored, with no comparison between them.
        jo.addProperty("currentPrice"          , this.currentPrice          );
        jo.addProperty("deletePrice"           , this.deletePrice           );
        jo.addProperty("isCustomize"           , this.isCustomize           );
        jo.addProperty("qty"                   , this.qty                   );
        jo.addProperty("stock"                 , this.stock                 );
        jo.addProperty("selected"              , this.selected              );
        jo.addProperty("canSelect"             , this.canSelect             );
        jo.addProperty("canReselectSku"        , this.canReselectSku        );
        jo.addProperty("mustReselect"          , this.mustReselect          );
        jo.addProperty("showCollection"        , this.showCollection        );

        if(this.similarLinkUrl != null){
            jo.addProperty("similarLinkUrl"         , this.similarLinkUrl         );
        }

        if(this.skuCanNotSelectMark != null){
            jo.addProperty("skuCanNotSelectMark"    , this.skuCanNotSelectMark    );
        }

        if(this.skuCanNotSelectMarkColor != null){
            jo.addProperty("skuCanNotSelectMarkColor"    , this.skuCanNotSelectMarkColor    );
        }

        if(this.attributeInfo != null){
            jo.add("attributeInfo", this.attributeInfo.serialize());
        }

        // The three tag lists share this shape: a null list omits its key, an empty list writes
        // [], and null elements are skipped, so [a, null, b] becomes a two-element array.
        if(this.skuTagList != null){
            JsonArray ja = new JsonArray();
            for(Api_NodeSHOPPINGCART_CommonTagInfo p : this.skuTagList){
                if(p != null){
                    ja.add(p.serialize());
                }
            }
            jo.add("skuTagList", ja);
        }

        if(this.groupBuyInfo != null){
            jo.add("groupBuyInfo", this.groupBuyInfo.serialize());
        }

        if(this.pageLink != null){
            jo.addProperty("pageLink", this.pageLink);
        }

        if(this.skuLabelList != null){
            JsonArray ja = new JsonArray();
            for(Api_NodeSHOPPINGCART_CommonTagInfo p : this.skuLabelList){
                if(p != null){
                    ja.add(p.serialize());
                }
            }
            jo.add("skuLabelList", ja);
        }

        if(this.cannotBuyTip != null) {
            jo.add("cannotBuyTip", this.cannotBuyTip.serialize());
        }

        if(this.skuTipList != null){
            JsonArray ja = new JsonArray();
            for(Api_NodeSHOPPINGCART_CommonTagInfo p : this.skuTipList){
                if(p != null){
                    ja.add(p.serialize());
                }
            }
            jo.add("skuTipList", ja);
        }

        // isCoupon and isTop are primitives and are therefore always present, unlike spm and
        // itemBgColor next to them, which appear only when non-null.
        jo.addProperty("isCoupon", this.isCoupon);

        if(this.spm != null){
            jo.addProperty("spm", this.spm);
        }

        jo.addProperty("isTop", this.isTop);

        if(this.itemBgColor != null){
            jo.addProperty("itemBgColor", this.itemBgColor);
        }

        if(this.orderGiftInfo != null){
            jo.add("orderGiftInfo", this.orderGiftInfo.serialize());
        }


        return jo;
    }

    //  deserialize from jsonobject
    public static Api_NodeCART_SkuInfo deserialize(JsonObject jo){
        // Null or an empty {} yields null; because serialize always writes the primitive keys, its
        // own output is never empty and always reads back as an instance.
        if(jo == null || jo.isJsonNull() || jo.size() == 0){ return null; }
        Api_NodeCART_SkuInfo p = new Api_NodeCART_SkuInfo();

        JsonElement je = null;
        // Each scalar is read only when its key exists and is not JSON null; otherwise the field
        // keeps the default it had after construction.
        je = jo.get("cartItemId")            ;      if(je != null && !je.isJsonNull()){        p.cartItemId            = je.getAsString();    }

        // getAsInt throws when the value is not numeric, for example a non-numeric string, so one
        // malformed number aborts the whole deserialize instead of defaulting to 0.
        je = jo.get("spuId")                ;     if(je != null && !je.isJsonNull()){       p.spuId                 = je.getAsInt()       ;}
        je = jo.get("skuId")                ;     if(je != null && !je.isJsonNull()){       p.skuId                 = je.getAsInt()       ;}
        je = jo.get("originalName")            ;  if(je != null && !je.isJsonNull()){       p.originalName          = je.getAsString();    }
        je = jo.get("skuThumbnailUrl")         ;  if(je != null && !je.isJsonNull()){       p.skuThumbnailUrl       = je.getAsString();    }

        je = jo.get("currentPrice")         ;     if(je != null && !je.isJsonNull()){       p.currentPrice          = je.getAsInt()       ;}
        je = jo.get("deletePrice")          ;     if(je != null && !je.isJsonNull()){       p.deletePrice           = je.getAsInt()       ;}
        je = jo.get("isCustomize")          ;     if(je != null && !je.isJsonNull()){       p.isCustomize           = je.getAsBoolean()   ;}
        je = jo.get("qty")                  ;     if(je != null && !je.isJsonNull()){       p.qty                   = je.getAsInt()       ;}
        je = jo.get("stock")                ;     if(je != null && !je.isJsonNull()){       p.stock                 = je.getAsInt()       ;}
        je = jo.get("selected")             ;     if(je != null && !je.isJsonNull()){       p.selected              = je.getAsBoolean()   ;}
        je = jo.get("canSelect")            ;     if(je != null && !je.isJsonNull()){       p.canSelect             = je.getAsBoolean()   ;}
        je = jo.get("canReselectSku")       ;     if(je != null && !je.isJsonNull()){       p.canReselectSku        = je.getAsBoolean()   ;}
        je = jo.get("mustReselect")         ;     if(je != null && !je.isJsonNull()){       p.mustReselect          = je.getAsBoolean()   ;}
        je = jo.get("showCollection")       ;     if(je != null && !je.isJsonNull()){       p.showCollection        = je.getAsBoolean()   ;}

        je = jo.get("similarLinkUrl")       ;     if(je != null && !je.isJsonNull()){       p.similarLinkUrl        = je.getAsString()    ;}
        je = jo.get("skuCanNotSelectMark")  ;     if(je != null && !je.isJsonNull()){       p.skuCanNotSelectMark   = je.getAsString()    ;}
        je = jo.get("skuCanNotSelectMarkColor")  ;     if(je != null && !je.isJsonNull()){       p.skuCanNotSelectMarkColor   = je.getAsString()    ;}

        // Nested objects are delegated to the nested type; a value under this key that is not a
        // JSON object makes getAsJsonObject throw.
        je = jo.get("attributeInfo");
        if(je != null && !je.isJsonNull()){
            p.attributeInfo = Api_NodeSHOPPINGCART_CommonTagInfo.deserialize(je.getAsJsonObject());
        }

        // The capacity is the array length, but JSON null entries are skipped, so the list can be
        // shorter than the array; an element that is not an object throws.
        je = jo.get("skuTagList");
        if(je != null && !je.isJsonNull()){
            JsonArray ja = je.getAsJsonArray();
            int len = ja.size();
            p.skuTagList = new ArrayList<Api_NodeSHOPPINGCART_CommonTagInfo>(len);
            for(int i = 0; i < len; i++){
                // The loop reuses je for each element and replaces the outer value, which is fine
                // because the next key lookup reassigns it.
                je = ja.get(i);
                JsonObject joa = ((je == null || je.isJsonNull()) ? null : je.getAsJsonObject());
                if(joa == null || joa.isJsonNull()){ continue; }
                p.skuTagList.add(Api_NodeSHOPPINGCART_CommonTagInfo.deserialize(joa));
            }
        }

        je = jo.get("groupBuyInfo");
        if(je != null && !je.isJsonNull()){
            p.groupBuyInfo =  Api_NodeSHOPPINGCART_GroupBuyInfo.deserialize(je.getAsJsonObject());
        }

        je = jo.get("pageLink");
        if(je != null && !je.isJsonNull()){
            p.pageLink = je.getAsString();
        }

        je = jo.get("skuLabelList");
        if(je != null && !je.isJsonNull()){
            JsonArray ja = je.getAsJsonArray();
            int len = ja.size();
            p.skuLabelList = new ArrayList<Api_NodeSHOPPINGCART_CommonTagInfo>(len);
            for(int i = 0; i < len; i++){
                je = ja.get(i);
                JsonObject joa = ((je == null || je.isJsonNull()) ? null : je.getAsJsonObject());
                if(joa == null || joa.isJsonNull()){ continue; }
                p.skuLabelList.add(Api_NodeSHOPPINGCART_CommonTagInfo.deserialize(joa));
            }
        }

        je = jo.get("cannotBuyTip");
        if(je != null && !je.isJsonNull()){
              p.cannotBuyTip = Api_NodeSHOPPINGCART_CommonTagInfo.deserialize(je.getAsJsonObject());
        }

        je = jo.get("skuTipList");
        if(je != null && !je.isJsonNull()){
            JsonArray ja = je.getAsJsonArray();
            int len = ja.size();
            p.skuTipList = new ArrayList<Api_NodeSHOPPINGCART_CommonTagInfo>(len);
            for(int i = 0; i < len; i++){
                je = ja.get(i);
                JsonObject joa = ((je == null || je.isJsonNull()) ? null : je.getAsJsonObject());
                if(joa == null || joa.isJsonNull()){ continue; }
                p.skuTipList.add(Api_NodeSHOPPINGCART_CommonTagInfo.deserialize(joa));
            }
        }

        // Keys are looked up by name, so their order in the JSON does not matter and unknown extra
        // keys are ignored.
        je = jo.get("isCoupon");
        if(je != null && !je.isJsonNull()){
              p.isCoupon = je.getAsBoolean();
        }

        je = jo.get("spm");
        if(je != null && !je.isJsonNull()){
              p.spm = je.getAsString();
        }

        je = jo.get("isTop");
        if(je != null && !je.isJsonNull()){
              p.isTop = je.getAsBoolean();
        }

        je = jo.get("itemBgColor");
        if(je != null && !je.isJsonNull()){
              p.itemBgColor = je.getAsString();
        }

        // When this key is absent, orderGiftInfo stays null and serialize omits it again, so a
        // round trip keeps the key absent.
        je = jo.get("orderGiftInfo");
        if(je != null && !je.isJsonNull()){
              p.orderGiftInfo = Api_NodeCART_SkuInfoOrderGiftInfo.deserialize(je.getAsJsonObject());
        }

        return p;
    }
}
