/*
 * Holds trial-activity display data and converts it to and from a Gson JsonObject: a redirect
 * link, a sign-up count, three tip strings, two spm strings and a list of review items. The review
 * list is the only nested part. serialize delegates each element to its own serialize, and
 * deserialize rebuilds each element through Api_Node_reviewList.deserialize. Strings and the list
 * are written only when non-null, and count is always written.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_Node_trialExperienceInformation implements JsonSerializable {

    /**
     * 活动跳转url
     */
    public String redirectUrl;
    /**
     * 试用报名人数
     */
    public int count;
    /**
     * 前端展示的信息tip
     */
    public String tips;
    /**
     * 前端展示的活动tip
     */
    public String activityTip;
    /**
     * 前端展示的行为tip
     */
    public String actionTip;
    /**
     * 用户评论列表
     */
    public List<Api_Node_reviewList> reviewList;
    /**
     * vip触达spm
     */
    public String vipPersuadeSpm;
    /**
     * 查看全部按钮spm
     */
    public String allListSpm;

    /**
     * null or "" returns null; any other text must have a JSON object at its root, or
     * getAsJsonObject throws.
     */
    public static Api_Node_trialExperienceInformation deserialize(final String json) {
        if (json == null || json.length() == 0) return null;
        JsonParser parser = new JsonParser();
        return deserialize(parser.parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (redirectUrl != null) {
            jsonObject.addProperty("redirectUrl", redirectUrl);
        }
        // count is always present, so even a fresh instance serializes to {"count":0} and reads
        // back as a non-null object.
        jsonObject.addProperty("count", count);
        if (tips != null) {
            jsonObject.addProperty("tips", tips);
        }
        if (activityTip != null) {
            jsonObject.addProperty("activityTip", activityTip);
        }
        if (actionTip != null) {
            jsonObject.addProperty("actionTip", actionTip);
        }
        // A null list omits the key, while an empty list writes [] so the reader gets an empty
        // list rather than null. Null elements are dropped, so a three-element list holding one
        // null writes two entries.
        if (this.reviewList != null) {
            JsonArray jsonArr = new JsonArray();
            for (Api_Node_reviewList ele : reviewList) {
                if (ele != null) {
                    jsonArr.add(ele.serialize());
                }
            }
            jsonObject.add("reviewList", jsonArr);
        }
        if (vipPersuadeSpm != null) {
            jsonObject.addProperty("vipPersuadeSpm", vipPersuadeSpm);
        }
        if (allListSpm != null) {
            jsonObject.addProperty("allListSpm", allListSpm);
        }
        return jsonObject;
    }

    public static Api_Node_trialExperienceInformation deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_Node_trialExperienceInformation obj = new Api_Node_trialExperienceInformation();
        {
            JsonElement ele = jsonObject.get("redirectUrl");
            if (ele != null && !ele.isJsonNull()) {
                obj.redirectUrl = ele.getAsString();
            }
        }
        {
            JsonElement ele = jsonObject.get("count");
            if (ele != null && !ele.isJsonNull()) {
                obj.count = ele.getAsInt();
            }
        }
        {
            JsonElement ele = jsonObject.get("tips");
            if (ele != null && !ele.isJsonNull()) {
                obj.tips = ele.getAsString();
            }
        }
        {
            JsonElement ele = jsonObject.get("activityTip");
            if (ele != null && !ele.isJsonNull()) {
                obj.activityTip = ele.getAsString();
            }
        }
        {
            JsonElement ele = jsonObject.get("actionTip");
            if (ele != null && !ele.isJsonNull()) {
                obj.actionTip = ele.getAsString();
            }
        }
        {
            JsonElement ele = jsonObject.get("reviewList");
            if (ele != null && !ele.isJsonNull()) {
                JsonArray jsonArr = ele.getAsJsonArray();
                int count = jsonArr.size();
                // Capacity is the raw array size, but JSON null entries are skipped below, so for
                // [{...}, null, {...}] the list ends with two items.
                obj.reviewList = new ArrayList<>(count);
                for (int i = 0; i < count; i++) {
                    // A non-null entry that is not an object, such as a number, makes
                    // getAsJsonObject throw and aborts the whole deserialize.
                    JsonObject _tmp = jsonArr.get(i).isJsonNull() ? null : jsonArr.get(i).getAsJsonObject();
                    if (_tmp != null && !_tmp.isJsonNull()) {
                        // Whatever Api_Node_reviewList.deserialize returns is added unchanged.
                        obj.reviewList.add(Api_Node_reviewList.deserialize(_tmp));
                    }
                }
            }
        }
        {
            JsonElement ele = jsonObject.get("vipPersuadeSpm");
            if (ele != null && !ele.isJsonNull()) {
                obj.vipPersuadeSpm = ele.getAsString();
            }
        }
        {
            JsonElement ele = jsonObject.get("allListSpm");
            if (ele != null && !ele.isJsonNull()) {
                obj.allListSpm = ele.getAsString();
            }
        }
        return obj;
    }
}
