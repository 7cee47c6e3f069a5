/*
 * Holds a user's sign-in state, one nested rule object and a list of per-day detail objects, and
 * converts them to and from Gson trees. Text goes through the string deserialize into the tree
 * deserialize, which sets only fields whose keys are present and non-null. serialize always writes
 * the ints and booleans and adds the rule object and detail list only when they are non-null. The
 * JSON for each nested object is left to that type's own serialize and deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeUSER_UserSignUpInfo  implements JsonSerializable {

    public int userId;

    public boolean appSubscribeFlag;

    public int continuationDay;

    public boolean todaySigned;

    public int todayPoint;

    public int tomorrowPoint;

    public Api_NodeUSER_SignInRuleInfo signInRuleInfo;

    public List<Api_NodeUSER_SignUpDetailInfo> signUpDetailInfoList;



    public static Api_NodeUSER_UserSignUpInfo deserialize(String json) {
        // Only null or zero-length text is screened out; blank or non-object text fails in the
        // parser or in getAsJsonObject.
        if (((json == null) || (json.length() == 0))) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());

    }

    @Override
    public JsonObject serialize() {
        JsonObject output = new JsonObject();
        // userId and the other primitives are always written, so a default instance serializes
        // with userId 0 and todaySigned false.
        output.addProperty("userId", userId);

        output.addProperty("appSubscribeFlag", appSubscribeFlag);

        output.addProperty("continuationDay", continuationDay);

        output.addProperty("todaySigned", todaySigned);

        output.addProperty("todayPoint", todayPoint);

        output.addProperty("tomorrowPoint", tomorrowPoint);

        // A null rule object omits the key entirely rather than writing a JSON null.
        if(signInRuleInfo != null) {
            output.add("signInRuleInfo", signInRuleInfo.serialize());
        }

        // A null list omits the key and an empty one becomes []; null detail entries are skipped,
        // so the written array can be shorter than the list.
        if (signUpDetailInfoList != null) {
            JsonArray jsonElements = new JsonArray();
            for (Api_NodeUSER_SignUpDetailInfo json : signUpDetailInfoList) {
                if (json != null) {
                    jsonElements.add(json.serialize());
                }
            }
            output.add("signUpDetailInfoList", jsonElements);
        }

        return output;
    }

    public static Api_NodeUSER_UserSignUpInfo deserialize(JsonObject element) {
        // An empty object {} returns null, so a response body of {} never produces an instance.
        if (element == null || element.isJsonNull() || element.size() == 0) {
            return null;
        }
        Api_NodeUSER_UserSignUpInfo object = new Api_NodeUSER_UserSignUpInfo();
        
        // Missing keys keep Java defaults: if only {"todaySigned":true} is present, userId,
        // continuationDay and both point fields stay 0.
        JsonElement memberUserId = element.get("userId");
        if (memberUserId != null && !memberUserId.isJsonNull()) {
            object.userId = (memberUserId.getAsInt());
        }
        
        JsonElement memberAppSubscribeFlag = element.get("appSubscribeFlag");
        if (memberAppSubscribeFlag != null && !memberAppSubscribeFlag.isJsonNull()) {
            object.appSubscribeFlag = (memberAppSubscribeFlag.getAsBoolean());
        }
        
        JsonElement memberContinuationDay = element.get("continuationDay");
        if (memberContinuationDay != null && !memberContinuationDay.isJsonNull()) {
            object.continuationDay = (memberContinuationDay.getAsInt());
        }
        
        JsonElement memberTodaySigned = element.get("todaySigned");
        if (memberTodaySigned != null && !memberTodaySigned.isJsonNull()) {
            object.todaySigned = (memberTodaySigned.getAsBoolean());
        }
        
        JsonElement memberTodayPoint = element.get("todayPoint");
        if (memberTodayPoint != null && !memberTodayPoint.isJsonNull()) {
            object.todayPoint = (memberTodayPoint.getAsInt());
        }
        
        JsonElement memberTomorrowPoint = element.get("tomorrowPoint");
        if (memberTomorrowPoint != null && !memberTomorrowPoint.isJsonNull()) {
            object.tomorrowPoint = (memberTomorrowPoint.getAsInt());
        }
        
        JsonElement memberSignInRuleInfo = element.get("signInRuleInfo");
        if (memberSignInRuleInfo != null && !memberSignInRuleInfo.isJsonNull()) {
            // getAsJsonObject throws if signInRuleInfo holds a primitive or array; a JSON null or
            // missing key leaves the field null.
            object.signInRuleInfo = Api_NodeUSER_SignInRuleInfo.deserialize(memberSignInRuleInfo.getAsJsonObject());        }
        
        JsonElement memberSignUpDetailInfoList = element.get("signUpDetailInfoList");
        if (memberSignUpDetailInfoList != null && !memberSignUpDetailInfoList.isJsonNull()) {
            JsonArray arrayElement = memberSignUpDetailInfoList.getAsJsonArray();
            int size = arrayElement.size();
            object.signUpDetailInfoList = new ArrayList<>(size);
            for (int position = 0; position < size; position++) {
                JsonObject subElement = null;
                // Null entries are skipped rather than kept, so list indices can differ from array
                // indices: [null, {...}] gives one element at index 0.
                if (arrayElement.get(position).isJsonNull()) {
                    subElement = null;
                } else {
                    subElement = arrayElement.get(position).getAsJsonObject();
                }
                if (subElement == null || subElement.isJsonNull()) {
                    continue;
                }
                // The nested deserialize result is appended as returned, with no null check.
                Api_NodeUSER_SignUpDetailInfo entity = Api_NodeUSER_SignUpDetailInfo.deserialize(subElement);
                object.signUpDetailInfoList.add(entity);
            }
        }
        
        return object;
    }

}
