/*
 * Gathers what the client receives about a product's activities: ids, a state string, display
 * tags, a countdown tag and several per-mechanism info objects. It converts all of these to and
 * from JSON. The String deserialize parses text and passes the object to the JsonObject overload,
 * which reads each key in turn and hands nested objects and array elements to the deserialize
 * method of their own type. serialize mirrors this, always writing the two ints and writing each
 * object, list or string only when it is not null. No field is derived from another, so the keys
 * can be handled in any order.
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
 * Any mix of the mechanism info fields may be set at once; nothing here requires that only one is
 * present.
 */
public class Api_NodePRODUCT_ActivityInformation implements JsonSerializable {
    /**
     * 商品id
     */
    public int spuId;
    /**
     * 活动id
     */
    public int activityId;
    /**
     * 活动状态
     */
    public String activityState;
    /**
     * 活动标签
     */
    public List<Api_NodePRODUCT_TagV2> tagList;
    /**
     * 活动标签倒计时
     */
    public Api_NodePRODUCT_TagV2 countdownTag;
    /**
     * Written and read under the key collectThumbPlayMethodInfo; null when that key is absent or
     * JSON null.
     */
    public Api_NodePRODUCT_CollectThumbPlayMethodInfo collectThumbPlayMethodInfo;
    /**
     * 限时折扣活动信息
     */
    public Api_NodePRODUCT_FlashSalePlayMethodInfo flashSalePlayMethodInfo;
    /**
     * Unlike the single-object info fields, this is a list; each element is deserialized
     * separately and JSON nulls in the array are dropped.
     */
    public List<Api_NodePRODUCT_OrderActivityPlayMethodInfoList> orderActivityPlayMethodInfoList;
    /**
     * 试用活动信息
     */
    public Api_NodePRODUCT_PlayMethodInfoList trialPlayMethodInfo;
    /**
     * 拍卖活动信息
     */
    public Api_NodePRODUCT_PlayMethodInfoList auctionPlayMethodInfo;
    /**
     * 预售活动信息
     */
    public Api_NodePRODUCT_PlayMethodInfoList preSalePlayMethodInfo;

    
    public static Api_NodePRODUCT_ActivityInformation deserialize(String json){
        if (json != null && json.length() != 0) {
            JsonParser parser = new JsonParser();
            return Api_NodePRODUCT_ActivityInformation.deserialize(parser.parse(json).getAsJsonObject());
        }
        return null;
    }
    @Override
    public JsonObject serialize(){
        JsonObject json = new JsonObject();
        // spuId and activityId are always emitted, so a bean read from a payload lacking them
        // serializes them as 0.
        json.addProperty("spuId", spuId);
        json.addProperty("activityId", activityId);
        if(activityState != null){
            json.addProperty("activityState", activityState);
        }
        // An empty tagList writes [] while a null one leaves out the key, keeping the two cases
        // apart across a round trip; null tags inside the list are skipped.
        if(tagList != null){
            JsonArray tagList_array = new JsonArray();
            for(Api_NodePRODUCT_TagV2 element : tagList){
                if(element != null){
                    tagList_array.add(element.serialize());
                }
            }
            json.add("tagList", tagList_array);
        }
        if(countdownTag != null){
            json.add("countdownTag", countdownTag.serialize());
        }
        if(collectThumbPlayMethodInfo != null){
            json.add("collectThumbPlayMethodInfo", collectThumbPlayMethodInfo.serialize());
        }
        if(flashSalePlayMethodInfo != null){
            json.add("flashSalePlayMethodInfo", flashSalePlayMethodInfo.serialize());
        }
        if(orderActivityPlayMethodInfoList != null){
            JsonArray orderActivityPlayMethodInfoList_array = new JsonArray();
            for(Api_NodePRODUCT_OrderActivityPlayMethodInfoList element : orderActivityPlayMethodInfoList){
                if(element != null){
                    orderActivityPlayMethodInfoList_array.add(element.serialize());
                }
            }
            json.add("orderActivityPlayMethodInfoList", orderActivityPlayMethodInfoList_array);
        }
        // The trial, auction and pre-sale fields share one type and are told apart only by their
        // keys, which must match the ones read in deserialize.
        if(trialPlayMethodInfo != null){
            json.add("trialPlayMethodInfo", trialPlayMethodInfo.serialize());
        }
        if(auctionPlayMethodInfo != null){
            json.add("auctionPlayMethodInfo", auctionPlayMethodInfo.serialize());
        }
        if(preSalePlayMethodInfo != null){
            json.add("preSalePlayMethodInfo", preSalePlayMethodInfo.serialize());
        }
        return json;
    }
    public static Api_NodePRODUCT_ActivityInformation deserialize(JsonObject json){
        // {} yields null, but an object with only unknown keys yields a bean with 0 ids and every
        // other field null.
        if(json == null || json.isJsonNull() || json.size() == 0){
            return null;
        }
        Api_NodePRODUCT_ActivityInformation bean = new Api_NodePRODUCT_ActivityInformation();
        JsonElement spuId_element = json.get("spuId");
        if (spuId_element != null && !spuId_element.isJsonNull()) {
            bean.spuId = spuId_element.getAsInt();
        }
        JsonElement activityId_element = json.get("activityId");
        if (activityId_element != null && !activityId_element.isJsonNull()) {
            bean.activityId = activityId_element.getAsInt();
        }
        JsonElement activityState_element = json.get("activityState");
        if (activityState_element != null && !activityState_element.isJsonNull()) {
            // activityState is kept as raw text; no set of allowed states is checked here.
            bean.activityState = activityState_element.getAsString();
        }
        JsonElement tagList_element = json.get("tagList");
        if (tagList_element != null && !tagList_element.isJsonNull()) {
            JsonArray tagList_array = tagList_element.getAsJsonArray();
            int tagList_array_size = tagList_array.size();
            bean.tagList = new ArrayList<Api_NodePRODUCT_TagV2>(tagList_array_size);
            for(int i = 0; i<tagList_array_size; i++){
                // A JSON null slot becomes null and is skipped, so [{...}, null] yields one tag; a
                // non-object slot such as a string throws IllegalStateException.
                JsonObject tagList_element_element = tagList_array.get(i).isJsonNull() ? null:tagList_array.get(i).getAsJsonObject();
                if(tagList_element_element == null ||  tagList_element_element.isJsonNull()){
                    continue;
                } 
                bean.tagList.add(Api_NodePRODUCT_TagV2.deserialize(tagList_element_element));
            }
        }
        // countdownTag uses the same TagV2 type as the tagList entries but is read from its own
        // key, not taken from the list.
        JsonElement countdownTag_element = json.get("countdownTag");
        if (countdownTag_element != null && !countdownTag_element.isJsonNull()) {
            bean.countdownTag = Api_NodePRODUCT_TagV2.deserialize(countdownTag_element.getAsJsonObject());
        }
        JsonElement collectThumbPlayMethodInfo_element = json.get("collectThumbPlayMethodInfo");
        if (collectThumbPlayMethodInfo_element != null && !collectThumbPlayMethodInfo_element.isJsonNull()) {
            bean.collectThumbPlayMethodInfo = Api_NodePRODUCT_CollectThumbPlayMethodInfo.deserialize(collectThumbPlayMethodInfo_element.getAsJsonObject());
        }
        JsonElement flashSalePlayMethodInfo_element = json.get("flashSalePlayMethodInfo");
        if (flashSalePlayMethodInfo_element != null && !flashSalePlayMethodInfo_element.isJsonNull()) {
            bean.flashSalePlayMethodInfo = Api_NodePRODUCT_FlashSalePlayMethodInfo.deserialize(flashSalePlayMethodInfo_element.getAsJsonObject());
        }
        JsonElement orderActivityPlayMethodInfoList_element = json.get("orderActivityPlayMethodInfoList");
        if (orderActivityPlayMethodInfoList_element != null && !orderActivityPlayMethodInfoList_element.isJsonNull()) {
            JsonArray orderActivityPlayMethodInfoList_array = orderActivityPlayMethodInfoList_element.getAsJsonArray();
            int orderActivityPlayMethodInfoList_array_size = orderActivityPlayMethodInfoList_array.size();
            bean.orderActivityPlayMethodInfoList = new ArrayList<Api_NodePRODUCT_OrderActivityPlayMethodInfoList>(orderActivityPlayMethodInfoList_array_size);
            for(int i = 0; i<orderActivityPlayMethodInfoList_array_size; i++){
                // Same null handling as tagList: a JSON null element is dropped rather than
                // stored.
                JsonObject orderActivityPlayMethodInfoList_element_element = orderActivityPlayMethodInfoList_array.get(i).isJsonNull() ? null:orderActivityPlayMethodInfoList_array.get(i).getAsJsonObject();
                if(orderActivityPlayMethodInfoList_element_element == null ||  orderActivityPlayMethodInfoList_element_element.isJsonNull()){
                    continue;
                } 
                bean.orderActivityPlayMethodInfoList.add(Api_NodePRODUCT_OrderActivityPlayMethodInfoList.deserialize(orderActivityPlayMethodInfoList_element_element));
            }
        }
        // The three mechanism fields from here on are parsed with the same deserialize and differ
        // only in the key they read.
        JsonElement trialPlayMethodInfo_element = json.get("trialPlayMethodInfo");
        if (trialPlayMethodInfo_element != null && !trialPlayMethodInfo_element.isJsonNull()) {
            bean.trialPlayMethodInfo = Api_NodePRODUCT_PlayMethodInfoList.deserialize(trialPlayMethodInfo_element.getAsJsonObject());
        }
        JsonElement auctionPlayMethodInfo_element = json.get("auctionPlayMethodInfo");
        if (auctionPlayMethodInfo_element != null && !auctionPlayMethodInfo_element.isJsonNull()) {
            bean.auctionPlayMethodInfo = Api_NodePRODUCT_PlayMethodInfoList.deserialize(auctionPlayMethodInfo_element.getAsJsonObject());
        }
        JsonElement preSalePlayMethodInfo_element = json.get("preSalePlayMethodInfo");
        if (preSalePlayMethodInfo_element != null && !preSalePlayMethodInfo_element.isJsonNull()) {
            bean.preSalePlayMethodInfo = Api_NodePRODUCT_PlayMethodInfoList.deserialize(preSalePlayMethodInfo_element.getAsJsonObject());
        }
        // Fields whose keys were absent keep their defaults: 0 for the ints and null for
        // everything else.
        return bean;
    }
    
}
