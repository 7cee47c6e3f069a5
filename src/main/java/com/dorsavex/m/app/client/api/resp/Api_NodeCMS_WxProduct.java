/*
 * Holds one product entry and converts it to and from a Gson JsonObject: text fields, three
 * integer amounts, an identifier and a list of Api_NodeCMS_ProductTag objects. Text goes through
 * the string overload into the JsonObject overload, which reads each key on its own and hands
 * every tag element to Api_NodeCMS_ProductTag.deserialize. serialize mirrors this and calls each
 * tag's serialize. Keys that are absent or JSON null leave Java defaults, so strings stay null and
 * ints stay 0.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeCMS_WxProduct implements JsonSerializable {
    /** 商品Id */
    public int spuId;
    /** 商品名称 */
    public String productName;
    /** 第二行标题 */
    public String secondTitle;
    /** 商品图片 */
    public String imgUrl;
    /** 链接 */
    public String h5link;
    public String _vid;
    /** 活动id */
    public int activityId;
    /** 原价 */
    public int price;
    /** 售卖价 */
    public int dailyPrice;
    /** 标签列表 */
    public List<Api_NodeCMS_ProductTag> tagList;
    
    /**
     * Returns null only for null or zero-length input. Malformed text, or a top-level array or
     * primitive, throws from the parser or from getAsJsonObject.
     */
    public static Api_NodeCMS_WxProduct deserialize(String json) {
        if(json == null || json.length() == 0) {
            return null;
        }
        JsonParser parser = new JsonParser();
        JsonObject jsonObject = parser.parse(json).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject $obj = new JsonObject();

        // Integer fields are written unconditionally, unlike the strings, so a product with only
        // spuId set still carries activityId, price and dailyPrice as 0.
        $obj.addProperty("spuId", this.spuId);
        if(this.productName != null) {
            $obj.addProperty("productName", this.productName);
        }
        if(this.secondTitle != null) {
            $obj.addProperty("secondTitle", this.secondTitle);
        }
        if(this.imgUrl != null) {
            $obj.addProperty("imgUrl", this.imgUrl);
        }
        if(this.h5link != null) {
            $obj.addProperty("h5link", this.h5link);
        }
        if(this._vid != null) {
            $obj.addProperty("_vid", this._vid);
        }
        $obj.addProperty("activityId", this.activityId);
        $obj.addProperty("price", this.price);
        $obj.addProperty("dailyPrice", this.dailyPrice);
        // Null tags are skipped, so the written array can be shorter than tagList. A null tagList
        // leaves the key out, while an empty one writes [].
        if(this.tagList != null) {
            JsonArray $tagList = new JsonArray();
            for(Api_NodeCMS_ProductTag $item : this.tagList) {
                if($item != null) {
                    $tagList.add($item.serialize());
                }
            }
            $obj.add("tagList", $tagList);
        }
        return $obj;
    }

    public static Api_NodeCMS_WxProduct deserialize(JsonObject $obj) {
        // A missing, JSON null or key-less object gives null, so a product sent as {} is handled
        // the same as no product.
        if($obj == null || $obj.isJsonNull() || $obj.size() == 0) {
            return null;
        }
        Api_NodeCMS_WxProduct $instance = new Api_NodeCMS_WxProduct();
        JsonElement $$spuId = $obj.get("spuId");
        if($$spuId != null && !$$spuId.isJsonNull()) {
            // getAsInt also accepts a numeric string such as "42", and other text throws
            // NumberFormatException.
            $instance.spuId = $$spuId.getAsInt();
        }
        JsonElement $$productName = $obj.get("productName");
        if($$productName != null && !$$productName.isJsonNull()) {
            $instance.productName = $$productName.getAsString();
        }
        JsonElement $$secondTitle = $obj.get("secondTitle");
        if($$secondTitle != null && !$$secondTitle.isJsonNull()) {
            $instance.secondTitle = $$secondTitle.getAsString();
        }
        JsonElement $$imgUrl = $obj.get("imgUrl");
        if($$imgUrl != null && !$$imgUrl.isJsonNull()) {
            $instance.imgUrl = $$imgUrl.getAsString();
        }
        JsonElement $$h5link = $obj.get("h5link");
        if($$h5link != null && !$$h5link.isJsonNull()) {
            $instance.h5link = $$h5link.getAsString();
        }
        JsonElement $$_vid = $obj.get("_vid");
        if($$_vid != null && !$$_vid.isJsonNull()) {
            // _vid is copied as text, and a numeric JSON value is read as its string form.
            $instance._vid = $$_vid.getAsString();
        }
        JsonElement $$activityId = $obj.get("activityId");
        if($$activityId != null && !$$activityId.isJsonNull()) {
            $instance.activityId = $$activityId.getAsInt();
        }
        JsonElement $$price = $obj.get("price");
        if($$price != null && !$$price.isJsonNull()) {
            $instance.price = $$price.getAsInt();
        }
        JsonElement $$dailyPrice = $obj.get("dailyPrice");
        if($$dailyPrice != null && !$$dailyPrice.isJsonNull()) {
            $instance.dailyPrice = $$dailyPrice.getAsInt();
        }
        JsonElement $$tagList = $obj.get("tagList");
        if($$tagList != null && !$$tagList.isJsonNull()) {
            JsonArray $$tagListArray = $$tagList.getAsJsonArray();
            int $$tagListCount = $$tagListArray.size();
            $instance.tagList = new ArrayList<Api_NodeCMS_ProductTag>($$tagListCount);
            for(int $i = 0 ; $i < $$tagListCount ; ++$i) {
                // Null elements are skipped and a non-object element throws, so the list ends up
                // with at most as many entries as the array. Its capacity is sized to that bound.
                JsonObject $j = $$tagListArray.get($i).isJsonNull()? null : $$tagListArray.get($i).getAsJsonObject();
                if($j == null ||  $j.isJsonNull()) {
                    continue;
                }
                $instance.tagList.add(Api_NodeCMS_ProductTag.deserialize($j));
            }
        }
        return $instance;
    }
}
