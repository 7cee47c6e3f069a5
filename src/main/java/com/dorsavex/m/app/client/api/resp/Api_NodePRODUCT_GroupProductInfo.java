/*
 * Converts a grouped product entry between a Gson JsonObject and an object of public fields, in
 * both directions. The string deserialize parses text and passes the result to the JsonObject
 * deserialize. That method reads each known key and leaves any key that is absent or JSON null at
 * its Java default. serialize always writes every int and boolean field, but writes a String or
 * list field only when it is not null. Tag entries go through Api_NodePRODUCT_BriefTag's own
 * serialize and deserialize, one element at a time.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodePRODUCT_GroupProductInfo implements JsonSerializable {

    /**
     * Returns null for a null or zero-length string. Malformed text, or a top-level value that is
     * not an object, makes Gson throw instead of returning null.
     */
    public static Api_NodePRODUCT_GroupProductInfo deserialize(final String jsonString){
        if(jsonString == null || jsonString.length() == 0){
            return null;
        }
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // id is a primitive, so it is always written: an object whose id was never set serializes
        // as "id": 0, the same as one read from JSON without an id.
        jsonObject.addProperty("id", id);
        if(null != linkUrl){
            jsonObject.addProperty("linkUrl", linkUrl);
        }
        if(null != relativeLinkUrl){
            jsonObject.addProperty("relativeLinkUrl", relativeLinkUrl);
        }
        if(null != thumbnailUrl){
            jsonObject.addProperty("thumbnailUrl", thumbnailUrl);
        }
        if(null != mainImageUrl){
            jsonObject.addProperty("mainImageUrl", mainImageUrl);
        }
        if(null != productName){
            jsonObject.addProperty("productName", productName);
        }
        if(null != productName2){
            jsonObject.addProperty("productName2", productName2);
        }
        if(null != secondTitle){
            jsonObject.addProperty("secondTitle", secondTitle);
        }
        // A null list drops the key entirely, while an empty list writes an empty array, so the
        // two cases stay distinct in the output.
        if(null != tagList2){
            JsonArray tagList2Array = new JsonArray();
            for(Api_NodePRODUCT_BriefTag tagList2 : this.tagList2){
                // Null entries are skipped rather than written as JSON null, so a list holding
                // [tagA, null, tagB] becomes a two-element array.
                if(null == tagList2){
                    continue;
                }
                tagList2Array.add(tagList2.serialize());
            }
            jsonObject.add("tagList2", tagList2Array);
        }
        // The flags that follow are always written, so false from an unset field looks the same as
        // an explicit false that was received.
        jsonObject.addProperty("isHasVideo", isHasVideo);
        jsonObject.addProperty("isSaleAvailable", isSaleAvailable);
        if(null != txtSaleStatus){
            jsonObject.addProperty("txtSaleStatus", txtSaleStatus);
        }
        if(null != sellPrice){
            jsonObject.addProperty("sellPrice", sellPrice);
        }
        if(null != crossPrice){
            jsonObject.addProperty("crossPrice", crossPrice);
        }
        jsonObject.addProperty("isShowTag", isShowTag);
        jsonObject.addProperty("isGroupBuy", isGroupBuy);
        jsonObject.addProperty("isSuperGroupBuy", isSuperGroupBuy);
        jsonObject.addProperty("isPresell", isPresell);
        if(null != groupbuyPrice){
            jsonObject.addProperty("groupbuyPrice", groupbuyPrice);
        }
        jsonObject.addProperty("isCrowdfunding", isCrowdfunding);
        return jsonObject;
    }

    /**
     * Every key is optional. A key that is absent or JSON null leaves the field at null, 0 or
     * false. A value of an unexpected type is not skipped; it reaches the getAs call, which may
     * throw.
     */
    public static Api_NodePRODUCT_GroupProductInfo deserialize(final JsonObject jsonObject){
        // An empty object returns null rather than an all-default instance, so callers must
        // null-check even after "{}" parses successfully.
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0){
            return null;
        }
        Api_NodePRODUCT_GroupProductInfo obj = new Api_NodePRODUCT_GroupProductInfo();
        JsonElement id = jsonObject.get("id");
        if(id != null && !id.isJsonNull()){
            // getAsInt also accepts a numeric string such as "42", and it truncates a fractional
            // number, so 42.9 becomes 42.
            obj.id = id.getAsInt();
        }
        JsonElement linkUrl = jsonObject.get("linkUrl");
        if(linkUrl != null && !linkUrl.isJsonNull()){
            obj.linkUrl = linkUrl.getAsString();
        }
        JsonElement relativeLinkUrl = jsonObject.get("relativeLinkUrl");
        if(relativeLinkUrl != null && !relativeLinkUrl.isJsonNull()){
            obj.relativeLinkUrl = relativeLinkUrl.getAsString();
        }
        JsonElement thumbnailUrl = jsonObject.get("thumbnailUrl");
        if(thumbnailUrl != null && !thumbnailUrl.isJsonNull()){
            obj.thumbnailUrl = thumbnailUrl.getAsString();
        }
        JsonElement mainImageUrl = jsonObject.get("mainImageUrl");
        if(mainImageUrl != null && !mainImageUrl.isJsonNull()){
            obj.mainImageUrl = mainImageUrl.getAsString();
        }
        JsonElement productName = jsonObject.get("productName");
        if(productName != null && !productName.isJsonNull()){
            obj.productName = productName.getAsString();
        }
        JsonElement productName2 = jsonObject.get("productName2");
        if(productName2 != null && !productName2.isJsonNull()){
            obj.productName2 = productName2.getAsString();
        }
        JsonElement secondTitle = jsonObject.get("secondTitle");
        if(secondTitle != null && !secondTitle.isJsonNull()){
            obj.secondTitle = secondTitle.getAsString();
        }
        JsonElement tagList2 = jsonObject.get("tagList2");
        if(tagList2 != null && !tagList2.isJsonNull()){
            JsonArray tagList2Array = tagList2.getAsJsonArray();
            int tagList2ArraySize = tagList2Array.size();
            obj.tagList2 = new ArrayList<>(tagList2ArraySize);
            for(int i = 0; i < tagList2ArraySize; i++){
                // JSON null entries map to null and are dropped below. An entry that is a number
                // or a string instead of an object makes getAsJsonObject throw.
                JsonObject tagList2Item = tagList2Array.get(i).isJsonNull() ? null : tagList2Array.get(i).getAsJsonObject();
                if(tagList2Item != null && !tagList2Item.isJsonNull()){
                    // The nested result is added without a null check, so the list holds a null
                    // slot wherever that deserialize returns null. For [x, null, y] the list gets
                    // exactly two slots.
                    obj.tagList2.add(Api_NodePRODUCT_BriefTag.deserialize(tagList2Item));
                }
            }
        }
        JsonElement isHasVideo = jsonObject.get("isHasVideo");
        if(isHasVideo != null && !isHasVideo.isJsonNull()){
            // getAsBoolean parses a string value case-insensitively, so "TRUE" reads as true. Any
            // other string, and also the number 1, reads as false rather than failing.
            obj.isHasVideo = isHasVideo.getAsBoolean();
        }
        JsonElement isSaleAvailable = jsonObject.get("isSaleAvailable");
        if(isSaleAvailable != null && !isSaleAvailable.isJsonNull()){
            obj.isSaleAvailable = isSaleAvailable.getAsBoolean();
        }
        JsonElement txtSaleStatus = jsonObject.get("txtSaleStatus");
        if(txtSaleStatus != null && !txtSaleStatus.isJsonNull()){
            obj.txtSaleStatus = txtSaleStatus.getAsString();
        }
        JsonElement sellPrice = jsonObject.get("sellPrice");
        if(sellPrice != null && !sellPrice.isJsonNull()){
            // Prices are kept as text. A numeric JSON value is read through getAsString, so 19.90
            // keeps its textual form instead of becoming a number.
            obj.sellPrice = sellPrice.getAsString();
        }
        JsonElement crossPrice = jsonObject.get("crossPrice");
        if(crossPrice != null && !crossPrice.isJsonNull()){
            obj.crossPrice = crossPrice.getAsString();
        }
        JsonElement isShowTag = jsonObject.get("isShowTag");
        if(isShowTag != null && !isShowTag.isJsonNull()){
            obj.isShowTag = isShowTag.getAsBoolean();
        }
        JsonElement isGroupBuy = jsonObject.get("isGroupBuy");
        if(isGroupBuy != null && !isGroupBuy.isJsonNull()){
            obj.isGroupBuy = isGroupBuy.getAsBoolean();
        }
        JsonElement isSuperGroupBuy = jsonObject.get("isSuperGroupBuy");
        if(isSuperGroupBuy != null && !isSuperGroupBuy.isJsonNull()){
            obj.isSuperGroupBuy = isSuperGroupBuy.getAsBoolean();
        }
        JsonElement isPresell = jsonObject.get("isPresell");
        if(isPresell != null && !isPresell.isJsonNull()){
            obj.isPresell = isPresell.getAsBoolean();
        }
        JsonElement groupbuyPrice = jsonObject.get("groupbuyPrice");
        if(groupbuyPrice != null && !groupbuyPrice.isJsonNull()){
            obj.groupbuyPrice = groupbuyPrice.getAsString();
        }
        JsonElement isCrowdfunding = jsonObject.get("isCrowdfunding");
        if(isCrowdfunding != null && !isCrowdfunding.isJsonNull()){
            obj.isCrowdfunding = isCrowdfunding.getAsBoolean();
        }
        return obj;
    }

    public int id;
    public String linkUrl;
    public String relativeLinkUrl;
    public String thumbnailUrl;
    public String mainImageUrl;
    public String productName;
    public String productName2;
    public String secondTitle;
    /**
     * Null means the key was absent or JSON null; an empty list means an empty array was received.
     */
    public List<Api_NodePRODUCT_BriefTag> tagList2;
    public boolean isHasVideo;
    public boolean isSaleAvailable;
    public String txtSaleStatus;
    public String sellPrice;
    public String crossPrice;
    public boolean isShowTag;
    public boolean isGroupBuy;
    public boolean isSuperGroupBuy;
    public boolean isPresell;
    public String groupbuyPrice;
    public boolean isCrowdfunding;

}
