/*
 * Wraps a page of review entries together with a total count, a tip string and a redirect address,
 * converted to and from a Gson JsonObject. Each list entry is an Api_TRIAL_TrialSpuReviewInfo, so
 * that type serializes and deserializes the entries. It in turn delegates to the review and user
 * types. The string deserializer parses the text and defers to the JsonObject deserializer.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_TRIAL_TrialSpuReviewResp implements JsonSerializable {

    // 总条数
    public int count;

    // 点评列表
    public List<Api_TRIAL_TrialSpuReviewInfo> reviewList;

    // 提示信息
    public String tips;

    // 跳转地址
    public String redirectUrl;

    public static Api_TRIAL_TrialSpuReviewResp deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }
        JsonObject jsonObject = new JsonParser().parse(jsonString).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // count is always written as stored. It is never derived from the size of reviewList, so
        // the two can differ.
        jsonObject.addProperty("count", count);
        if (reviewList != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_TRIAL_TrialSpuReviewInfo _reviewList : reviewList) {
                // Null entries are skipped, so the array can be shorter than the list. For
                // example, a list of three with one null serializes to an array of two.
                if (_reviewList != null) {
                    jsonArray.add(_reviewList.serialize());
                }
            }
            jsonObject.add("reviewList", jsonArray);
        }
        if (tips != null) {
            jsonObject.addProperty("tips", tips);
        }
        if (redirectUrl != null) {
            jsonObject.addProperty("redirectUrl", redirectUrl);
        }
        return jsonObject;
    }

    public static Api_TRIAL_TrialSpuReviewResp deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) {
            return null;
        }
        Api_TRIAL_TrialSpuReviewResp ret = new Api_TRIAL_TrialSpuReviewResp();
        JsonElement _count = jsonObject.get("count");
        if (_count != null && !_count.isJsonNull()) {
            ret.count = (_count.getAsInt());
        }
        JsonElement _reviewList = jsonObject.get("reviewList");
        if (_reviewList != null && !_reviewList.isJsonNull()) {
            {
                JsonArray ja = _reviewList.getAsJsonArray();
                int length = ja.size();
                // The list is sized to the array. Each element must be a JSON object, because
                // getAsJsonObject is called on it before any check.
                ret.reviewList = new ArrayList<>(length);
                for (int _i = 0; _i < length; _i++) {
                    JsonObject _jo = ja.get(_i).getAsJsonObject();
                    if (_jo != null && !_jo.isJsonNull()) {
                        // Each entry is built by Api_TRIAL_TrialSpuReviewInfo.deserialize, which
                        // returns null only for a null or JSON-null object. An empty {} entry
                        // therefore becomes an instance with both children null.
                        ret.reviewList.add(Api_TRIAL_TrialSpuReviewInfo.deserialize(_jo));
                    }
                }
            }
        }
        JsonElement _tips = jsonObject.get("tips");
        // A missing or JSON-null tips or redirectUrl leaves that field null.
        if (_tips != null && !_tips.isJsonNull()) {
            ret.tips = (_tips.getAsString());
        }
        JsonElement _redirectUrl = jsonObject.get("redirectUrl");
        if (_redirectUrl != null && !_redirectUrl.isJsonNull()) {
            ret.redirectUrl = (_redirectUrl.getAsString());
        }
        return ret;
    }
}
