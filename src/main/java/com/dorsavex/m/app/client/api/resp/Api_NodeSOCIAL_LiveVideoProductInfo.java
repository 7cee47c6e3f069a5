/*
 * Converts a live-video product record to and from Gson JSON trees, with one public field per JSON
 * key of the same name. The string deserialize parses the text and hands the object to the
 * JsonObject deserialize, which copies each present, non-null key into a new instance. serialize
 * works the other way and calls serialize on the nested tag, auction and art objects. The nested
 * deserialize calls are how arrays and sub-objects are rebuilt.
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
 * LiveVideoProductInfo
 */

public class Api_NodeSOCIAL_LiveVideoProductInfo implements JsonSerializable {

    // id
    public int id;

    // rank
    public int rank;

    // spuType
    public String spuType;

    // stock
    public int stock;

    // onSale
    public boolean onSale;

    // tagList2
    public List<Api_NodePRODUCT_BriefTag> tagList2;

    // productName
    public String productName;

    // originalName
    public String originalName;

    // pageLink
    public String pageLink;

    // thumbnailUrl
    public String thumbnailUrl;

    // dailyPrice
    public int dailyPrice;

    // price
    public int price;

    // spuNote
    public String spuNote;

    // isInLive
    public boolean isInLive;

    // auctionInfo
    public Api_NodeSOCIAL_LiveVideoAuctionInfo auctionInfo;

    // artInfo
    public Api_NodeSOCIAL_ArtProductInfo artInfo;

    /**
     * Returns null for a null or zero-length string without parsing. Otherwise the parsed object
     * goes through the JsonObject overload, so an empty object "{}" also yields null.
     */
    public static Api_NodeSOCIAL_LiveVideoProductInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        // Gson's parser throws on malformed text. getAsJsonObject throws if the top-level value is
        // an array or primitive rather than an object.
        JsonElement element = new JsonParser().parse(json);
        return deserialize(element.getAsJsonObject());
    }

    /**
     * Omits keys whose reference fields are null but always writes the seven primitive fields.
     * Because of this the output is never empty, and deserializing it never returns null.
     */
    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        
        // Unset ints and booleans are still written, as 0 and false. A record read from JSON
        // lacking "id" therefore round-trips with an explicit "id": 0.
        json.addProperty("id", id);
            
        json.addProperty("rank", rank);
        
        if (spuType != null) {
            json.addProperty("spuType", spuType);
        }
            
        json.addProperty("stock", stock);
            
        json.addProperty("onSale", onSale);
        
        // A null list leaves "tagList2" out entirely, while an empty list writes []. Null entries
        // are dropped, so a list of [a, null, b] serializes as a two-element array.
        if (tagList2 != null) {
            JsonArray tmpJsonArray = new JsonArray();
            for (Api_NodePRODUCT_BriefTag item : tagList2) {
                if (item != null) {
                    tmpJsonArray.add(item.serialize());
                }
            }
            json.add("tagList2", tmpJsonArray);
        }
        
        if (productName != null) {
            json.addProperty("productName", productName);
        }
        
        if (originalName != null) {
            json.addProperty("originalName", originalName);
        }
        
        if (pageLink != null) {
            json.addProperty("pageLink", pageLink);
        }
        
        if (thumbnailUrl != null) {
            json.addProperty("thumbnailUrl", thumbnailUrl);
        }
            
        json.addProperty("dailyPrice", dailyPrice);
            
        json.addProperty("price", price);
        
        if (spuNote != null) {
            json.addProperty("spuNote", spuNote);
        }
            
        json.addProperty("isInLive", isInLive);
        
        // Each nested object serializes itself. A null reference omits the key rather than writing
        // a JSON null.
        if (auctionInfo != null) {
            json.add("auctionInfo", auctionInfo.serialize());
        }
        
        if (artInfo != null) {
            json.add("artInfo", artInfo.serialize());
        }
        
        return json;
    }

    /**
     * Returns null for a null or zero-size object. Otherwise each key is read independently, and
     * unknown keys are ignored.
     */
    public static Api_NodeSOCIAL_LiveVideoProductInfo deserialize(JsonObject json) {
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }

        Api_NodeSOCIAL_LiveVideoProductInfo responseData = new Api_NodeSOCIAL_LiveVideoProductInfo();

        // A key that is absent or JSON null leaves the field at its Java default (0, false or
        // null). A present value of the wrong type makes the getAs call throw.
        JsonElement id_element = json.get("id");
        if(id_element != null && !id_element.isJsonNull()){
            responseData.id = id_element.getAsInt();
        }

        JsonElement rank_element = json.get("rank");
        if(rank_element != null && !rank_element.isJsonNull()){
            responseData.rank = rank_element.getAsInt();
        }

        JsonElement spuType_element = json.get("spuType");
        if(spuType_element != null && !spuType_element.isJsonNull()){
            responseData.spuType = spuType_element.getAsString();
        }

        JsonElement stock_element = json.get("stock");
        if(stock_element != null && !stock_element.isJsonNull()){
            responseData.stock = stock_element.getAsInt();
        }

        JsonElement onSale_element = json.get("onSale");
        if(onSale_element != null && !onSale_element.isJsonNull()){
            responseData.onSale = onSale_element.getAsBoolean();
        }

        // The list is created only when the key holds a non-null value. That value must be an
        // array, or getAsJsonArray throws.
        JsonElement tagList2_element = json.get("tagList2");
        if(tagList2_element != null && !tagList2_element.isJsonNull()){
            JsonArray tagList2_element_json_array = tagList2_element.getAsJsonArray();
            responseData.tagList2 = new ArrayList<>(tagList2_element_json_array.size());
            for(int i= 0, len = tagList2_element_json_array.size();i<len;++i){
                // JSON null entries are skipped, so ["x", null, "y"]-shaped input gives a two-item
                // list and later indices shift down. A non-object entry such as a number makes
                // getAsJsonObject throw.
                JsonObject tagList2_element_item_json_object = tagList2_element_json_array.get(i).isJsonNull() ? null : tagList2_element_json_array.get(i).getAsJsonObject();
                if(tagList2_element_item_json_object != null && !tagList2_element_item_json_object.isJsonNull()){
                    responseData.tagList2.add(Api_NodePRODUCT_BriefTag.deserialize(tagList2_element_item_json_object));
                }
            }
        }
            
    

        JsonElement productName_element = json.get("productName");
        if(productName_element != null && !productName_element.isJsonNull()){
            responseData.productName = productName_element.getAsString();
        }

        JsonElement originalName_element = json.get("originalName");
        if(originalName_element != null && !originalName_element.isJsonNull()){
            responseData.originalName = originalName_element.getAsString();
        }

        JsonElement pageLink_element = json.get("pageLink");
        if(pageLink_element != null && !pageLink_element.isJsonNull()){
            responseData.pageLink = pageLink_element.getAsString();
        }

        JsonElement thumbnailUrl_element = json.get("thumbnailUrl");
        if(thumbnailUrl_element != null && !thumbnailUrl_element.isJsonNull()){
            responseData.thumbnailUrl = thumbnailUrl_element.getAsString();
        }

        JsonElement dailyPrice_element = json.get("dailyPrice");
        if(dailyPrice_element != null && !dailyPrice_element.isJsonNull()){
            responseData.dailyPrice = dailyPrice_element.getAsInt();
        }

        JsonElement price_element = json.get("price");
        if(price_element != null && !price_element.isJsonNull()){
            responseData.price = price_element.getAsInt();
        }

        JsonElement spuNote_element = json.get("spuNote");
        if(spuNote_element != null && !spuNote_element.isJsonNull()){
            responseData.spuNote = spuNote_element.getAsString();
        }

        JsonElement isInLive_element = json.get("isInLive");
        if(isInLive_element != null && !isInLive_element.isJsonNull()){
            responseData.isInLive = isInLive_element.getAsBoolean();
        }

        // Sub-objects are delegated to their own deserialize. What comes back for an empty
        // sub-object depends on that type's code.
        JsonElement auctionInfo_element = json.get("auctionInfo");
        if(auctionInfo_element != null && !auctionInfo_element.isJsonNull()){
            responseData.auctionInfo = Api_NodeSOCIAL_LiveVideoAuctionInfo.deserialize(auctionInfo_element.getAsJsonObject());
        }
            
        JsonElement artInfo_element = json.get("artInfo");
        if(artInfo_element != null && !artInfo_element.isJsonNull()){
            responseData.artInfo = Api_NodeSOCIAL_ArtProductInfo.deserialize(artInfo_element.getAsJsonObject());
        }

        return responseData;
    }

}
