/*
 * Wraps a list of trial review entries together with a total count, a tip text and a redirect URL,
 * and converts them to and from a Gson JsonObject. Each list entry is handled by
 * Api_NodeTRIAL_TrialSpuReviewInfo. The count is carried on its own, and neither direction
 * compares it with the list size.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeTRIAL_TrialSpuReviewResp implements JsonSerializable {

    //        总数
    public int count;
    //        评价列表
    public List<Api_NodeTRIAL_TrialSpuReviewInfo> reviewList;
    //        提示
    public String tips;
    //        跳转链接
    public String redirectUrl;

    /**
     * Null or empty text returns null. Otherwise the text must parse to a JSON object.
     */
    public static Api_NodeTRIAL_TrialSpuReviewResp deserialize(String json) {
        if(json == null || json.length() == 0) {
            return null;
        }

        JsonParser parser = new JsonParser();
        JsonElement element = parser.parse(json);
        return deserialize(element.getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        // Null list entries are skipped, so a list of [a, null, b] serializes to a two-element
        // array. An empty list still writes an empty reviewList array, while a null list omits the
        // key.
        JsonObject json = new JsonObject();
        json.addProperty("count", count);
        if(reviewList != null) {
            JsonArray tmp = new JsonArray();
            for(Api_NodeTRIAL_TrialSpuReviewInfo node: reviewList) {
                if(node != null) {
                    tmp.add(node.serialize());
                }
            }
            json.add("reviewList", tmp);
        }
        if(tips != null) {
            json.addProperty("tips", tips);
        }
        if(redirectUrl != null) {
            json.addProperty("redirectUrl", redirectUrl);
        }
        return json;
    }

    /**
     * An empty object returns null. A missing reviewList leaves the list null rather than empty.
     */
    public static Api_NodeTRIAL_TrialSpuReviewResp deserialize(JsonObject json) {
        if(json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }

        Api_NodeTRIAL_TrialSpuReviewResp node = new Api_NodeTRIAL_TrialSpuReviewResp();
        JsonElement element;
        element = json.get("count");
        if(element != null && !element.isJsonNull()) {
            node.count = element.getAsInt();
        }
        // Every array element is taken as a JSON object, and one that is not an object makes
        // getAsJsonObject throw. An element that is {} deserializes to null and that null is still
        // added, so the list can hold nulls even though serialize never writes them.
        element = json.get("reviewList");
        if(element != null && !element.isJsonNull()) {
            JsonArray jsonArray1 = element.getAsJsonArray();
            int length1 = jsonArray1.size();
            node.reviewList = new ArrayList<com.dorsavex.m.app.client.api.resp.Api_NodeTRIAL_TrialSpuReviewInfo>(length1);
            for(int i1 = 0; i1 < length1; i1++) {
                JsonObject el1 = jsonArray1.get(i1).getAsJsonObject();
                if(el1 != null && !el1.isJsonNull()) {
                    node.reviewList.add(Api_NodeTRIAL_TrialSpuReviewInfo.deserialize(el1));
                }
            }
        }
        element = json.get("tips");
        if(element != null && !element.isJsonNull()) {
            node.tips = element.getAsString();
        }
        element = json.get("redirectUrl");
        if(element != null && !element.isJsonNull()) {
            node.redirectUrl = element.getAsString();
        }
        return node;
    }
    
}
