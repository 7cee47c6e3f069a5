/*
 * Converts a trial review, made up of an id, its content and a link, to and from a Gson
 * JsonObject. The string deserialize parses the text and delegates to the JsonObject deserialize.
 * serialize writes the same three keys back, always including reviewId and including content and
 * url only when they are non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/** 试用评价*/
public class Api_NodePRODUCT_TrialReview implements JsonSerializable {
    /** 评价id*/
    public int reviewId;
    /** 评价内容*/
    public String content;
    /** 跳转地址*/
    public String url;

    /**
     * Null or empty text yields null, while malformed text or a non-object throws.
     */
    public static Api_NodePRODUCT_TrialReview deserialize(String jsonString){
        if (jsonString == null || jsonString.length() == 0) return null;
        return Api_NodePRODUCT_TrialReview.deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    /**
     * JSON 序列化
     */
    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("reviewId",reviewId);
        
        if(content != null){
            jsonObject.addProperty("content",content);
        }
        
        if(url != null){
            jsonObject.addProperty("url",url);
        }
        return jsonObject;
    }

    public static Api_NodePRODUCT_TrialReview deserialize(JsonObject jsonObject){
        // An empty object yields null. A missing reviewId leaves 0, which serialize then writes as
        // reviewId 0.
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodePRODUCT_TrialReview product = new Api_NodePRODUCT_TrialReview();
        JsonElement reviewId = jsonObject.get("reviewId");
        if(reviewId != null && !reviewId.isJsonNull()) {
                product.reviewId = reviewId.getAsInt();
        }
        JsonElement content = jsonObject.get("content");
        if(content != null && !content.isJsonNull()) {
                product.content = content.getAsString();
        }
        JsonElement url = jsonObject.get("url");
        if(url != null && !url.isJsonNull()) {
                product.url = url.getAsString();
        }
        return product;
    }
}
