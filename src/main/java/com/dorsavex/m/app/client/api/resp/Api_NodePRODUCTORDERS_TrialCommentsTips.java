/*
 * Carries five optional text fields for a trial-comments banner, one of them a redirect target,
 * and converts them to and from JSON. Every field is a String, so absence is shown by null rather
 * than by a default value. The String deserialize parses text and defers to the JsonObject
 * overload, which copies each key that is present and not JSON null. serialize writes back only
 * the fields that are not null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 试用评价列表提示语
 */
public class Api_NodePRODUCTORDERS_TrialCommentsTips implements JsonSerializable {
    /**
     * 提示语
     */
    public String tips;
    /**
     * 活动提示语
     */
    public String activityTip;
    /**
     * 操作提示语
     */
    public String actionTip;
    /**
     * 跳转链接
     */
    public String redirectUrl;
    /**
     * 查看更多提示语
     */
    public String viewMoreTip;

    
    public static Api_NodePRODUCTORDERS_TrialCommentsTips deserialize(String json){
        if (json != null && json.length() != 0) {
            JsonParser parser = new JsonParser();
            return Api_NodePRODUCTORDERS_TrialCommentsTips.deserialize(parser.parse(json).getAsJsonObject());
        }
        return null;
    }
    @Override
    public JsonObject serialize(){
        JsonObject json = new JsonObject();
        // Each key is written only when set, so a bean with just tips serializes as {"tips": ...}
        // and an all-null bean as {}, which deserializes back to null rather than to an empty
        // bean.
        if(tips != null){
            json.addProperty("tips", tips);
        }
        if(activityTip != null){
            json.addProperty("activityTip", activityTip);
        }
        if(actionTip != null){
            json.addProperty("actionTip", actionTip);
        }
        if(redirectUrl != null){
            json.addProperty("redirectUrl", redirectUrl);
        }
        if(viewMoreTip != null){
            json.addProperty("viewMoreTip", viewMoreTip);
        }
        return json;
    }
    public static Api_NodePRODUCTORDERS_TrialCommentsTips deserialize(JsonObject json){
        // Any present key, even one not read here, makes size() non-zero, so an object holding
        // only unknown keys still yields a bean with every field null.
        if(json == null || json.isJsonNull() || json.size() == 0){
            return null;
        }
        Api_NodePRODUCTORDERS_TrialCommentsTips bean = new Api_NodePRODUCTORDERS_TrialCommentsTips();
        JsonElement tips_element = json.get("tips");
        if (tips_element != null && !tips_element.isJsonNull()) {
            // getAsString turns a JSON number into its text, so a numeric value is kept as a
            // string; an object value throws UnsupportedOperationException.
            bean.tips = tips_element.getAsString();
        }
        JsonElement activityTip_element = json.get("activityTip");
        if (activityTip_element != null && !activityTip_element.isJsonNull()) {
            bean.activityTip = activityTip_element.getAsString();
        }
        JsonElement actionTip_element = json.get("actionTip");
        if (actionTip_element != null && !actionTip_element.isJsonNull()) {
            bean.actionTip = actionTip_element.getAsString();
        }
        JsonElement redirectUrl_element = json.get("redirectUrl");
        if (redirectUrl_element != null && !redirectUrl_element.isJsonNull()) {
            bean.redirectUrl = redirectUrl_element.getAsString();
        }
        JsonElement viewMoreTip_element = json.get("viewMoreTip");
        if (viewMoreTip_element != null && !viewMoreTip_element.isJsonNull()) {
            bean.viewMoreTip = viewMoreTip_element.getAsString();
        }
        return bean;
    }
    
}
