/*
 * Aggregates a response made of several nested objects, three lists of nested records, one boolean
 * and a task object, converting it to and from Gson JSON. serialize and deserialize(JsonObject)
 * use the same keys and hand each nested object or list element to its own type's serialize or
 * deserialize, so the code here only decides which keys are present. commentReturnPoint is the
 * only value always present in output; every other key appears only when its field is non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeUSER_SignInInfoResp implements JsonSerializable {
    public Api_NodeUSER_SignInInfoUserInfo userInfo;
    public Api_NodeUSER_SignInInfoUserPointInfo userPointInfo;
    public Api_NodeUSER_UserSignUpInfo signAndConfigInfo;
    public Api_NodeUSER_UserSignUpDetail userSignUp;
    public List<Api_NodeUSER_SignUpGiftBag> giftBag;
    public List<Api_NodeURDM_ResourceContentEntity> resourceContent;
    public List<Api_NodeUSER_TodayActivitySelected> todayActivitySelected;
    public Api_NodePOINTEXCHANGECLIENT_QueryPrizeResponse integralModel;
    /**
     * A missing or null key leaves false, and serialize always writes it, so a response without
     * this key is re-serialized with "commentReturnPoint":false.
     */
    public boolean commentReturnPoint;
    public Api_NodeUSER_SignInTaskInfo taskInfo;

    public static Api_NodeUSER_SignInInfoResp deserialize(String string) {
        // Null or empty text returns null; non-object top-level JSON makes Gson throw.
        if (string == null || string.length() == 0) return null;
        return deserialize(new JsonParser().parse(string).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        // Nested objects are serialized by their own types and attached as JSON objects; a null
        // field omits its key.
        if (userInfo != null) json.add("userInfo", userInfo.serialize());
        if (userPointInfo != null) json.add("userPointInfo", userPointInfo.serialize());
        if (signAndConfigInfo != null) json.add("signAndConfigInfo", signAndConfigInfo.serialize());
        if (userSignUp != null) json.add("userSignUp", userSignUp.serialize());
        // An empty list is written as []; null elements are dropped, so the output array can be
        // shorter than the list.
        if (giftBag != null) {
            JsonArray array = new JsonArray();
            for (Api_NodeUSER_SignUpGiftBag value : giftBag) {
                if (value != null) array.add(value.serialize());
            }
            json.add("giftBag", array);
        }
        if (resourceContent != null) {
            JsonArray array = new JsonArray();
            for (Api_NodeURDM_ResourceContentEntity value : resourceContent) {
                if (value != null) array.add(value.serialize());
            }
            json.add("resourceContent", array);
        }
        if (todayActivitySelected != null) {
            JsonArray array = new JsonArray();
            for (Api_NodeUSER_TodayActivitySelected value : todayActivitySelected) {
                if (value != null) array.add(value.serialize());
            }
            json.add("todayActivitySelected", array);
        }
        if (integralModel != null) json.add("integralModel", integralModel.serialize());
        json.addProperty("commentReturnPoint", commentReturnPoint);
        if (taskInfo != null) json.add("taskInfo", taskInfo.serialize());
        return json;
    }

    public static Api_NodeUSER_SignInInfoResp deserialize(JsonObject json) {
        // {} or null returns null rather than an instance, so a caller cannot tell an empty
        // response from a missing one.
        if (json == null || json.isJsonNull() || json.size() == 0) return null;
        Api_NodeUSER_SignInInfoResp instance = new Api_NodeUSER_SignInInfoResp();
        JsonElement jsonElementuserInfo = json.get("userInfo");
        // A nested value that is not a JSON object, such as a string, makes getAsJsonObject throw;
        // the nested type's deserialize result is stored as returned.
        if (jsonElementuserInfo != null && !jsonElementuserInfo.isJsonNull()) instance.userInfo = Api_NodeUSER_SignInInfoUserInfo.deserialize(jsonElementuserInfo.getAsJsonObject());
        JsonElement jsonElementuserPointInfo = json.get("userPointInfo");
        if (jsonElementuserPointInfo != null && !jsonElementuserPointInfo.isJsonNull()) instance.userPointInfo = Api_NodeUSER_SignInInfoUserPointInfo.deserialize(jsonElementuserPointInfo.getAsJsonObject());
        JsonElement jsonElementsignAndConfigInfo = json.get("signAndConfigInfo");
        if (jsonElementsignAndConfigInfo != null && !jsonElementsignAndConfigInfo.isJsonNull()) instance.signAndConfigInfo = Api_NodeUSER_UserSignUpInfo.deserialize(jsonElementsignAndConfigInfo.getAsJsonObject());
        JsonElement jsonElementuserSignUp = json.get("userSignUp");
        if (jsonElementuserSignUp != null && !jsonElementuserSignUp.isJsonNull()) instance.userSignUp = Api_NodeUSER_UserSignUpDetail.deserialize(jsonElementuserSignUp.getAsJsonObject());
        JsonElement jsonElementgiftBag = json.get("giftBag");
        // A missing key or JSON null leaves giftBag null; a present array, even [], gives a
        // non-null list.
        if (jsonElementgiftBag != null && !jsonElementgiftBag.isJsonNull()) {
            JsonArray jsonArray = jsonElementgiftBag.getAsJsonArray();
            // Presized to the array length; the final size can be smaller because JSON null
            // elements are skipped.
            instance.giftBag = new ArrayList<Api_NodeUSER_SignUpGiftBag>(jsonArray.size());
            for (int i = 0, ni = jsonArray.size(); i < ni; i++) {
                // An element that is neither null nor an object makes getAsJsonObject throw,
                // aborting the whole deserialize.
                JsonObject jsonObject = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
                if (jsonObject != null && !jsonObject.isJsonNull()) instance.giftBag.add(Api_NodeUSER_SignUpGiftBag.deserialize(jsonObject));
            }
        }
        // Same handling as giftBag: the value is read as an array, null elements are skipped and
        // each object goes to the entity type's deserialize.
        JsonElement jsonElementresourceContent = json.get("resourceContent");
        if (jsonElementresourceContent != null && !jsonElementresourceContent.isJsonNull()) {
            JsonArray jsonArray = jsonElementresourceContent.getAsJsonArray();
            instance.resourceContent = new ArrayList<Api_NodeURDM_ResourceContentEntity>(jsonArray.size());
            for (int i = 0, ni = jsonArray.size(); i < ni; i++) {
                JsonObject jsonObject = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
                if (jsonObject != null && !jsonObject.isJsonNull()) instance.resourceContent.add(Api_NodeURDM_ResourceContentEntity.deserialize(jsonObject));
            }
        }
        JsonElement jsonElementtodayActivitySelected = json.get("todayActivitySelected");
        if (jsonElementtodayActivitySelected != null && !jsonElementtodayActivitySelected.isJsonNull()) {
            JsonArray jsonArray = jsonElementtodayActivitySelected.getAsJsonArray();
            instance.todayActivitySelected = new ArrayList<Api_NodeUSER_TodayActivitySelected>(jsonArray.size());
            for (int i = 0, ni = jsonArray.size(); i < ni; i++) {
                JsonObject jsonObject = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
                if (jsonObject != null && !jsonObject.isJsonNull()) instance.todayActivitySelected.add(Api_NodeUSER_TodayActivitySelected.deserialize(jsonObject));
            }
        }
        JsonElement jsonElementintegralModel = json.get("integralModel");
        if (jsonElementintegralModel != null && !jsonElementintegralModel.isJsonNull()) instance.integralModel = Api_NodePOINTEXCHANGECLIENT_QueryPrizeResponse.deserialize(jsonElementintegralModel.getAsJsonObject());
        JsonElement jsonElementcommentReturnPoint = json.get("commentReturnPoint");
        // A string value is parsed with Boolean.parseBoolean, so "TRUE" gives true and "yes" gives
        // false.
        if (jsonElementcommentReturnPoint != null && !jsonElementcommentReturnPoint.isJsonNull()) instance.commentReturnPoint = jsonElementcommentReturnPoint.getAsBoolean();
        JsonElement jsonElementtaskInfo = json.get("taskInfo");
        // Read last; an exception from any earlier field propagates before taskInfo is set, and no
        // partial instance is returned.
        if (jsonElementtaskInfo != null && !jsonElementtaskInfo.isJsonNull()) instance.taskInfo = Api_NodeUSER_SignInTaskInfo.deserialize(jsonElementtaskInfo.getAsJsonObject());
        // Keys other than the ten read above are ignored, so an object holding only unknown keys
        // still yields an instance with every field at its default.
        return instance;
    }
}
