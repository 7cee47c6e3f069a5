/*
 * Pairs one review with the user who wrote it, nesting each as a child JSON object. Both
 * directions delegate to the child types. serialize embeds the children's serialize output, and
 * the JsonObject deserializer passes each child object to that type's own deserializer.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_TRIAL_TrialSpuReviewInfo implements JsonSerializable {

    public Api_TRIAL_TrialReview trialReview;

    public Api_TRIAL_TrialUser trialUser;

    /**
     * Null or empty text yields null. Any other text must parse to a JSON object.
     */
    public static Api_TRIAL_TrialSpuReviewInfo deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }
        JsonObject jsonObject = new JsonParser().parse(jsonString).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // A null child is left out, so with neither child set the result is {}.
        if (trialReview != null) {
            jsonObject.add("trialReview", trialReview.serialize());
        }
        if (trialUser != null) {
            jsonObject.add("trialUser", trialUser.serialize());
        }
        return jsonObject;
    }

    public static Api_TRIAL_TrialSpuReviewInfo deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) {
            return null;
        }
        Api_TRIAL_TrialSpuReviewInfo ret = new Api_TRIAL_TrialSpuReviewInfo();
        JsonElement _trialReview = jsonObject.get("trialReview");
        // A key whose value is not a JSON object makes getAsJsonObject throw. A missing or
        // JSON-null key leaves that child null.
        if (_trialReview != null && !_trialReview.isJsonNull()) {
            ret.trialReview = (Api_TRIAL_TrialReview.deserialize(_trialReview.getAsJsonObject()));
        }
        JsonElement _trialUser = jsonObject.get("trialUser");
        if (_trialUser != null && !_trialUser.isJsonNull()) {
            ret.trialUser = (Api_TRIAL_TrialUser.deserialize(_trialUser.getAsJsonObject()));
        }
        return ret;
    }
}
