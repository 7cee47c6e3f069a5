/*
 * Holds one product record from a promotion-schedule response and converts it to and from Gson
 * JSON trees. The string deserialize parses text and hands the resulting object to the JsonObject
 * deserialize. That method copies each known key into a fresh instance and leaves a field at its
 * Java default (0, 0.0, false or null) when the key is absent or JSON null. serialize walks the
 * same fields in the same order: it always writes numbers and booleans, but writes strings and
 * lists only when they are non-null. Tag and indicator entries are converted by their own
 * serialize and deserialize methods.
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
 * Instances are mutable, with all-public fields and no constructor logic, so callers fill or read
 * fields directly; a default instance serializes with every numeric key present as zero and every
 * boolean key as false.
 */
public class Api_PROMOTIONSCHEDULE_ProductInfo implements JsonSerializable {

    /**
     * SpuId
     */
    public int id;


    /**
     * Like every String field here, this is left out of the serialize output when null and stays
     * null in deserialize when the key is missing or JSON null, so a round trip keeps null and
     * never turns it into an empty string.
     */
    public String mainImageUrl;


    public String thumbnailUrl;


    public String imageUrl;


    /**
     * Each price field is a double that serialize always writes, so an unset price goes out as 0.0
     * and cannot be told apart from a real zero after a round trip; on reading, getAsDouble also
     * accepts a numeric string such as "12.5".
     */
    public double price;

    /**
     * 吊牌价
     */
    public double marketPrice;

    /**
     * VIP价格
     */
    public double vipPrice;

    /**
     * SVIP价格
     */
    public double svipPrice;


    public double groupbuyPrice;


    public double vipGroupbuyPrice;


    public double svipGroupbuyPrice;


    public double dailyPrice;


    public String originalName;

    /**
     * spu 商品名
     */
    public String productName;


    public String productName2;

    /**
     * 品牌Id
     */
    public int brandId;

    /**
     * 品牌名
     */
    public String brandName;

    /**
     * 一级类目id
     */
    public int categoryLevel1Id;

    /**
     * 一级类目名
     */
    public String categoryLevel1Name;

    /**
     * 二级类目id
     */
    public int categoryLevel2Id;

    /**
     * 二级类目名
     */
    public String categoryLevel2Name;

    /**
     * 三级类目id
     */
    public int categoryLevel3Id;

    /**
     * 三级类目名
     */
    public String categoryLevel3Name;

    /**
     * 促销文案
     */
    public String promotionDescription;

    /**
     * 副标题
     */
    public String secondTitle;

    /**
     * 库存
     */
    public int stock;

    /**
     * 是否在售
     */
    public boolean onSale;

    /**
     * 可见范围
     */
    public String visibility;

    /**
     * 是否众筹
     */
    public boolean isCrowdfunding;

    /**
     * 是否礼品
     */
    public boolean isGift;


    public String linkUrl;


    /**
     * May hold null entries: serialize writes them as JSON null and deserialize puts them back at
     * the same index, so positions survive a round trip.
     */
    public List<String> tagList;

    /**
     * Null entries are dropped by serialize, so a list of three with one null goes out as a
     * two-element array and comes back with size 2.
     */
    public List<Api_PROMOTIONSCHEDULE_Tag> allTagList;

    /**
     * Converted through the indicator type's own methods; as with allTagList, null entries are not
     * written.
     */
    public List<Api_PROMOTIONSCHEDULE_Indicator> indicatorList;


    /**
     * Returns null for a null or empty string; otherwise the text must parse to a JSON object,
     * because getAsJsonObject throws for an array, a primitive or a top-level JSON null, and
     * malformed text makes the parser throw.
     */
    static public Api_PROMOTIONSCHEDULE_ProductInfo deserialize(String json) {
        if(json == null || json.length() == 0) return null;
        JsonObject jo = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(jo);
    }

    @Override
    public JsonObject serialize() {
        // Builds a new tree on each call with nothing cached, so field changes made between calls
        // appear in the next result.
        JsonObject jo = new JsonObject();
        jo.addProperty("id", id);
        if(mainImageUrl != null)
            jo.addProperty("mainImageUrl", mainImageUrl);
        if(thumbnailUrl != null)
            jo.addProperty("thumbnailUrl", thumbnailUrl);
        if(imageUrl != null)
            jo.addProperty("imageUrl", imageUrl);
        jo.addProperty("price", price);
        jo.addProperty("marketPrice", marketPrice);
        jo.addProperty("vipPrice", vipPrice);
        jo.addProperty("svipPrice", svipPrice);
        jo.addProperty("groupbuyPrice", groupbuyPrice);
        jo.addProperty("vipGroupbuyPrice", vipGroupbuyPrice);
        jo.addProperty("svipGroupbuyPrice", svipGroupbuyPrice);
        jo.addProperty("dailyPrice", dailyPrice);
        if(originalName != null)
            jo.addProperty("originalName", originalName);
        if(productName != null)
            jo.addProperty("productName", productName);
        if(productName2 != null)
            jo.addProperty("productName2", productName2);
        jo.addProperty("brandId", brandId);
        if(brandName != null)
            jo.addProperty("brandName", brandName);
        jo.addProperty("categoryLevel1Id", categoryLevel1Id);
        if(categoryLevel1Name != null)
            jo.addProperty("categoryLevel1Name", categoryLevel1Name);
        jo.addProperty("categoryLevel2Id", categoryLevel2Id);
        if(categoryLevel2Name != null)
            jo.addProperty("categoryLevel2Name", categoryLevel2Name);
        jo.addProperty("categoryLevel3Id", categoryLevel3Id);
        if(categoryLevel3Name != null)
            jo.addProperty("categoryLevel3Name", categoryLevel3Name);
        if(promotionDescription != null)
            jo.addProperty("promotionDescription", promotionDescription);
        if(secondTitle != null)
            jo.addProperty("secondTitle", secondTitle);
        // stock, onSale and the two flags below are primitives, so they are always present in the
        // output, including 0 and false.
        jo.addProperty("stock", stock);
        jo.addProperty("onSale", onSale);
        if(visibility != null)
            jo.addProperty("visibility", visibility);
        jo.addProperty("isCrowdfunding", isCrowdfunding);
        jo.addProperty("isGift", isGift);
        if(linkUrl != null)
            jo.addProperty("linkUrl", linkUrl);
        // An empty list still produces an empty array, while a null list produces no key at all;
        // deserialize mirrors this, giving null for a missing key and an empty list for [].
        if(tagList != null) {
            JsonArray _jArrtagList = new JsonArray();
            for (String elem1 : tagList) {
                // Null strings become JsonNull instead of being skipped, which keeps every tag at
                // its original index.
                _jArrtagList.add(elem1 == null ? JsonNull.INSTANCE : new JsonPrimitive(elem1));
            }
            jo.add("tagList", _jArrtagList);
        }
        if(allTagList != null) {
            JsonArray _jArrallTagList = new JsonArray();
            for (Api_PROMOTIONSCHEDULE_Tag elem1 : allTagList) {
                // Null tags are skipped here, unlike nulls in tagList.
                if(elem1 != null) {
                    _jArrallTagList.add(elem1.serialize());
                }
            }
            jo.add("allTagList", _jArrallTagList);
        }
        if(indicatorList != null) {
            JsonArray _jArrindicatorList = new JsonArray();
            for (Api_PROMOTIONSCHEDULE_Indicator elem1 : indicatorList) {
                if(elem1 != null) {
                    _jArrindicatorList.add(elem1.serialize());
                }
            }
            jo.add("indicatorList", _jArrindicatorList);
        }
        return jo;
    }

    /**
     * Starts from a default instance and overwrites only the fields whose key holds a non-null
     * value, so unknown keys are ignored and partial objects are accepted; a value of the wrong
     * kind, such as an object where a number is expected, makes the getAs call throw.
     */
    static public Api_PROMOTIONSCHEDULE_ProductInfo deserialize(JsonObject jo) {
        if(jo == null || jo.isJsonNull()) return null;
        Api_PROMOTIONSCHEDULE_ProductInfo dObj = new Api_PROMOTIONSCHEDULE_ProductInfo();
        JsonElement tempJe = jo.get("id");
        if(tempJe != null && !tempJe.isJsonNull()) {
            // getAsInt also accepts a numeric string, so "42" becomes 42; a fractional number is
            // narrowed to an int, so 42.9 becomes 42.
            dObj.id = tempJe.getAsInt();
        }
        tempJe = jo.get("mainImageUrl");
        if(tempJe != null && !tempJe.isJsonNull()) {
            dObj.mainImageUrl = tempJe.getAsString();
        }
        tempJe = jo.get("thumbnailUrl");
        if(tempJe != null && !tempJe.isJsonNull()) {
            dObj.thumbnailUrl = tempJe.getAsString();
        }
        tempJe = jo.get("imageUrl");
        if(tempJe != null && !tempJe.isJsonNull()) {
            dObj.imageUrl = tempJe.getAsString();
        }
        tempJe = jo.get("price");
        if(tempJe != null && !tempJe.isJsonNull()) {
            dObj.price = tempJe.getAsDouble();
        }
        tempJe = jo.get("marketPrice");
        if(tempJe != null && !tempJe.isJsonNull()) {
            dObj.marketPrice = tempJe.getAsDouble();
        }
        tempJe = jo.get("vipPrice");
        if(tempJe != null && !tempJe.isJsonNull()) {
            dObj.vipPrice = tempJe.getAsDouble();
        }
        tempJe = jo.get("svipPrice");
        if(tempJe != null && !tempJe.isJsonNull()) {
            dObj.svipPrice = tempJe.getAsDouble();
        }
        tempJe = jo.get("groupbuyPrice");
        if(tempJe != null && !tempJe.isJsonNull()) {
            dObj.groupbuyPrice = tempJe.getAsDouble();
        }
        tempJe = jo.get("vipGroupbuyPrice");
        if(tempJe != null && !tempJe.isJsonNull()) {
            dObj.vipGroupbuyPrice = tempJe.getAsDouble();
        }
        tempJe = jo.get("svipGroupbuyPrice");
        if(tempJe != null && !tempJe.isJsonNull()) {
            dObj.svipGroupbuyPrice = tempJe.getAsDouble();
        }
        tempJe = jo.get("dailyPrice");
        if(tempJe != null && !tempJe.isJsonNull()) {
            dObj.dailyPrice = tempJe.getAsDouble();
        }
        tempJe = jo.get("originalName");
        if(tempJe != null && !tempJe.isJsonNull()) {
            dObj.originalName = tempJe.getAsString();
        }
        tempJe = jo.get("productName");
        if(tempJe != null && !tempJe.isJsonNull()) {
            dObj.productName = tempJe.getAsString();
        }
        tempJe = jo.get("productName2");
        if(tempJe != null && !tempJe.isJsonNull()) {
            dObj.productName2 = tempJe.getAsString();
        }
        tempJe = jo.get("brandId");
        if(tempJe != null && !tempJe.isJsonNull()) {
            dObj.brandId = tempJe.getAsInt();
        }
        tempJe = jo.get("brandName");
        if(tempJe != null && !tempJe.isJsonNull()) {
            dObj.brandName = tempJe.getAsString();
        }
        tempJe = jo.get("categoryLevel1Id");
        if(tempJe != null && !tempJe.isJsonNull()) {
            dObj.categoryLevel1Id = tempJe.getAsInt();
        }
        tempJe = jo.get("categoryLevel1Name");
        if(tempJe != null && !tempJe.isJsonNull()) {
            dObj.categoryLevel1Name = tempJe.getAsString();
        }
        tempJe = jo.get("categoryLevel2Id");
        if(tempJe != null && !tempJe.isJsonNull()) {
            dObj.categoryLevel2Id = tempJe.getAsInt();
        }
        tempJe = jo.get("categoryLevel2Name");
        if(tempJe != null && !tempJe.isJsonNull()) {
            dObj.categoryLevel2Name = tempJe.getAsString();
        }
        tempJe = jo.get("categoryLevel3Id");
        if(tempJe != null && !tempJe.isJsonNull()) {
            dObj.categoryLevel3Id = tempJe.getAsInt();
        }
        tempJe = jo.get("categoryLevel3Name");
        if(tempJe != null && !tempJe.isJsonNull()) {
            dObj.categoryLevel3Name = tempJe.getAsString();
        }
        tempJe = jo.get("promotionDescription");
        if(tempJe != null && !tempJe.isJsonNull()) {
            dObj.promotionDescription = tempJe.getAsString();
        }
        tempJe = jo.get("secondTitle");
        if(tempJe != null && !tempJe.isJsonNull()) {
            dObj.secondTitle = tempJe.getAsString();
        }
        tempJe = jo.get("stock");
        if(tempJe != null && !tempJe.isJsonNull()) {
            dObj.stock = tempJe.getAsInt();
        }
        tempJe = jo.get("onSale");
        if(tempJe != null && !tempJe.isJsonNull()) {
            // For a string primitive, getAsBoolean applies Boolean.parseBoolean to its text, so
            // "true" gives true while any other text, or a number such as 1, gives false.
            dObj.onSale = tempJe.getAsBoolean();
        }
        tempJe = jo.get("visibility");
        if(tempJe != null && !tempJe.isJsonNull()) {
            dObj.visibility = tempJe.getAsString();
        }
        tempJe = jo.get("isCrowdfunding");
        if(tempJe != null && !tempJe.isJsonNull()) {
            dObj.isCrowdfunding = tempJe.getAsBoolean();
        }
        tempJe = jo.get("isGift");
        if(tempJe != null && !tempJe.isJsonNull()) {
            dObj.isGift = tempJe.getAsBoolean();
        }
        tempJe = jo.get("linkUrl");
        if(tempJe != null && !tempJe.isJsonNull()) {
            dObj.linkUrl = tempJe.getAsString();
        }
        tempJe = jo.get("tagList");
        if(tempJe != null && !tempJe.isJsonNull()) {
            JsonArray _jArrtagList = tempJe.getAsJsonArray();
            // The list is presized to the array length and gets exactly one entry per element,
            // either a string or null.
            int tempLen = _jArrtagList.size();
            dObj.tagList = new ArrayList<String>(tempLen);
            JsonElement elem;
            for (int i_ = 0; i_ < tempLen; i_++) {
                elem = _jArrtagList.get(i_);
                if(elem != null && !elem.isJsonNull()) {
                    // getAsString also accepts a number element and returns its text, so 7 becomes
                    // "7".
                    dObj.tagList.add(_jArrtagList.get(i_).getAsString());
                }
                else {
                    // Indices 0 to i_-1 have each already received one entry, so inserting at i_
                    // appends at the end and keeps the null at its position in the array.
                    dObj.tagList.add(i_, null);
                }
            }
        }
        tempJe = jo.get("allTagList");
        if(tempJe != null && !tempJe.isJsonNull()) {
            JsonArray _jArrallTagList = tempJe.getAsJsonArray();
            int tempLen = _jArrallTagList.size();
            dObj.allTagList = new ArrayList<Api_PROMOTIONSCHEDULE_Tag>(tempLen);
            JsonObject _objallTagList;
            for (int i_ = 0; i_ < tempLen; i_++) {
                // Each element must be a JSON object, since getAsJsonObject throws for a
                // primitive, array or JSON null element; when it succeeds, the list ends up the
                // same length as the array.
                _objallTagList = _jArrallTagList.get(i_).getAsJsonObject();
                if(_objallTagList != null && !_objallTagList.isJsonNull()) {
                    dObj.allTagList.add(Api_PROMOTIONSCHEDULE_Tag.deserialize(_objallTagList));
                }
            }
        }
        tempJe = jo.get("indicatorList");
        if(tempJe != null && !tempJe.isJsonNull()) {
            JsonArray _jArrindicatorList = tempJe.getAsJsonArray();
            int tempLen = _jArrindicatorList.size();
            dObj.indicatorList = new ArrayList<Api_PROMOTIONSCHEDULE_Indicator>(tempLen);
            JsonObject _objindicatorList;
            for (int i_ = 0; i_ < tempLen; i_++) {
                // Same rule as allTagList: every element must be an object, and each one is passed
                // to the indicator type's deserialize.
                _objindicatorList = _jArrindicatorList.get(i_).getAsJsonObject();
                if(_objindicatorList != null && !_objindicatorList.isJsonNull()) {
                    dObj.indicatorList.add(Api_PROMOTIONSCHEDULE_Indicator.deserialize(_objindicatorList));
                }
            }
        }
        return dObj;
    }
}
