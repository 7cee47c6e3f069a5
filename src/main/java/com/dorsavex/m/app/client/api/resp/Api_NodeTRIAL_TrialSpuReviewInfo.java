/*
 * Pairs one trial review with trial user information. It converts the pair to and from a Gson
 * JsonObject by delegating each half to Api_NodeTRIAL_TrialReview and Api_NodeTRIAL_TrialUser.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeTRIAL_TrialSpuReviewInfo implements JsonSerializable {

    //        试用评论
    public Api_NodeTRIAL_TrialReview trialReview;
    //        试用用户信息
    public Api_NodeTRIAL_TrialUser trialUser;

    public static Api_NodeTRIAL_TrialSpuReviewInfo deserialize(String json) {
        if(json == null || json.length() == 0) {
            return null;
        }

        JsonParser parser = new JsonParser();
        JsonElement element = parser.parse(json);
        return deserialize(element.getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        // Each part is nested only when non-null, so an instance with both parts null serializes
        // to {}.
        JsonObject json = new JsonObject();
        if(trialReview != null) {
            json.add("trialReview", trialReview.serialize());
        }
        if(trialUser != null) {
            json.add("trialUser", trialUser.serialize());
        }
        return json;
    }

    /**
     * That {} reads back as null, not as an empty pair. A nested {} also becomes null, because
     * both nested deserialize methods return null for an empty object. A nested value that is not
     * an object makes getAsJsonObject throw.
     */
    public static Api_NodeTRIAL_TrialSpuReviewInfo deserialize(JsonObject json) {
        if(json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }

        Api_NodeTRIAL_TrialSpuReviewInfo node = new Api_NodeTRIAL_TrialSpuReviewInfo();
        JsonElement element;
        element = json.get("trialReview");
        if(element != null && !element.isJsonNull()) {
            node.trialReview = Api_NodeTRIAL_TrialReview.deserialize(element.getAsJsonObject());
        }
        element = json.get("trialUser");
        if(element != null && !element.isJsonNull()) {
            node.trialUser = Api_NodeTRIAL_TrialUser.deserialize(element.getAsJsonObject());
        }
        return node;
    }
    
}
