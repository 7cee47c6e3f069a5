/*
 * Carries trial-experience details, including a list of review entries, and converts them to and
 * from a Gson JsonObject. The string deserialize parses the text and delegates to the JsonObject
 * deserialize, which fills a new instance key by key. It builds reviewList by passing each
 * non-null array element to Api_NodePRODUCT_ReviewList.deserialize. serialize mirrors this,
 * writing scalar fields under the same keys and turning reviewList into a JSON array of each
 * item's own serialization.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/** 试用体验信息*/
public class Api_NodePRODUCT_TrialExperienceInformation implements JsonSerializable {
    /** 跳转URL*/
    public String redirectUrl;
    /** 试用体验报告数量*/
    public int count;
    /** 提示语*/
    public String tips;
    /** 试用活动提示*/
    public String activityTip;
    /** 提示按钮动作*/
    public String actionTip;
    /** 体验报告列表*/
    public List<Api_NodePRODUCT_ReviewList> reviewList;
    /** 开通VIP引导spm*/
    public String vipPersuadeSpm;
    /** 查看全部按钮spm*/
    public String allListSpm;

    /**
     * Returns null for null or empty text, and throws if the text is malformed or not a JSON
     * object.
     */
    public static Api_NodePRODUCT_TrialExperienceInformation deserialize(String jsonString){
        if (jsonString == null || jsonString.length() == 0) return null;
        return Api_NodePRODUCT_TrialExperienceInformation.deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    /**
     * JSON 序列化
     */
    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        
        if(redirectUrl != null){
            jsonObject.addProperty("redirectUrl",redirectUrl);
        }
                // count is a primitive and is always written, so a missing count reads back as 0
                // and is then serialized as 0.
                jsonObject.addProperty("count",count);
        
        if(tips != null){
            jsonObject.addProperty("tips",tips);
        }
        
        if(activityTip != null){
            jsonObject.addProperty("activityTip",activityTip);
        }
        
        if(actionTip != null){
            jsonObject.addProperty("actionTip",actionTip);
        }
        
        // A null list leaves the key out, while an empty list is written as an empty array, so the
        // two states stay distinct across a round trip.
        if(reviewList != null) {
            JsonArray jsonArray_reviewList = new JsonArray();
            for (Api_NodePRODUCT_ReviewList item_reviewList : reviewList) {
                // Null entries are dropped. A list of three items with one null is written as a
                // two-element array and reads back with size 2.
                if(item_reviewList != null){
                    jsonArray_reviewList.add(item_reviewList.serialize());
                }
            }
            jsonObject.add("reviewList",jsonArray_reviewList);
        }
        
        if(vipPersuadeSpm != null){
            jsonObject.addProperty("vipPersuadeSpm",vipPersuadeSpm);
        }
        
        if(allListSpm != null){
            jsonObject.addProperty("allListSpm",allListSpm);
        }
        return jsonObject;
    }

    public static Api_NodePRODUCT_TrialExperienceInformation deserialize(JsonObject jsonObject){
        // Returns null for an empty object. Otherwise, absent or null keys leave their fields at
        // the defaults.
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodePRODUCT_TrialExperienceInformation product = new Api_NodePRODUCT_TrialExperienceInformation();
        JsonElement redirectUrl = jsonObject.get("redirectUrl");
        if(redirectUrl != null && !redirectUrl.isJsonNull()) {
                product.redirectUrl = redirectUrl.getAsString();
        }
        JsonElement count = jsonObject.get("count");
        if(count != null && !count.isJsonNull()) {
                product.count = count.getAsInt();
        }
        JsonElement tips = jsonObject.get("tips");
        if(tips != null && !tips.isJsonNull()) {
                product.tips = tips.getAsString();
        }
        JsonElement activityTip = jsonObject.get("activityTip");
        if(activityTip != null && !activityTip.isJsonNull()) {
                product.activityTip = activityTip.getAsString();
        }
        JsonElement actionTip = jsonObject.get("actionTip");
        if(actionTip != null && !actionTip.isJsonNull()) {
                product.actionTip = actionTip.getAsString();
        }
        JsonElement reviewList = jsonObject.get("reviewList");
        if(reviewList != null && !reviewList.isJsonNull()) {
            JsonArray jsonArray = reviewList.getAsJsonArray();
            int size = jsonArray.size();
            // The capacity is the array size, but the final list can be shorter because JSON null
            // elements are skipped.
            product.reviewList = new ArrayList<>(size);
            for(int i = 0;i<size;i++) {
                // Each element must be an object or JSON null. Any other element, such as a
                // number, makes getAsJsonObject throw and aborts the whole deserialize.
                JsonObject jsonObjectOfItem = (jsonArray.get(i).isJsonNull()) ? null : jsonArray.get(i).getAsJsonObject();
                if(jsonObjectOfItem != null && !jsonObjectOfItem.isJsonNull()) {
                    // The result of the item deserialize is added to the list without a null
                    // check.
                    product.reviewList.add(Api_NodePRODUCT_ReviewList.deserialize(jsonObjectOfItem));
                }
            }
        }
        JsonElement vipPersuadeSpm = jsonObject.get("vipPersuadeSpm");
        if(vipPersuadeSpm != null && !vipPersuadeSpm.isJsonNull()) {
                product.vipPersuadeSpm = vipPersuadeSpm.getAsString();
        }
        JsonElement allListSpm = jsonObject.get("allListSpm");
        if(allListSpm != null && !allListSpm.isJsonNull()) {
                product.allListSpm = allListSpm.getAsString();
        }
        return product;
    }
}
