/*
 * Maps the sign-in rules, meaning a title, a list of rule text lines and three integer reward
 * settings, between JSON and public fields. deserialize(String) parses the text and delegates to
 * deserialize(JsonObject); serialize() mirrors it, always emitting the three integers and emitting
 * the title and list only when they are non-null. Null entries inside the rule list are kept in
 * both directions, so each line stays at its position.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeUSER_SignInRuleInfo implements JsonSerializable {
    /**
     * 签到规则标题
     */
    public String ruleTitle;
    /**
     * 签到规则文字内容
     */
    public List<String> ruleContentList;
    /**
     * 累积签到返额外积分周期
     */
    public int awardDaysCycle;
    /**
     * 普通签到奖励积分
     */
    public int normalAward;
    /**
     * 额外签到奖励积分
     */
    public int extraAward;

    public static Api_NodeUSER_SignInRuleInfo deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (ruleTitle != null) {
            jsonObject.addProperty("ruleTitle", ruleTitle);
        }
        // A null list leaves the key out entirely, while an empty list writes []; reading [] back
        // gives an empty ArrayList, not null.
        if (ruleContentList != null) {
            JsonArray ruleContentListArray = new JsonArray();
            for (String ruleContentListEach : ruleContentList) {
                // Null lines become JSON null rather than being dropped, so ["a", null] keeps both
                // entries.
                ruleContentListArray.add(ruleContentListEach == null ? JsonNull.INSTANCE : new JsonPrimitive(ruleContentListEach));
            }
            jsonObject.add("ruleContentList", ruleContentListArray);
        }
        jsonObject.addProperty("awardDaysCycle", awardDaysCycle);
        jsonObject.addProperty("normalAward", normalAward);
        jsonObject.addProperty("extraAward", extraAward);
        return jsonObject;
    }

    public static Api_NodeUSER_SignInRuleInfo deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodeUSER_SignInRuleInfo obj = new Api_NodeUSER_SignInRuleInfo();
        JsonElement jsonElement;
                
        jsonElement = jsonObject.get("ruleTitle");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            obj.ruleTitle = jsonElement.getAsString();
        }
                
        jsonElement = jsonObject.get("ruleContentList");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            JsonArray ruleContentListArray = jsonElement.getAsJsonArray();
            final int ruleContentListSize = ruleContentListArray.size();
            // Presized to the array length, since the loop adds exactly one element per index.
            obj.ruleContentList = new ArrayList<>(ruleContentListSize);
            for (int i = 0; i < ruleContentListSize; i++) {
                if (!ruleContentListArray.get(i).isJsonNull()) {
                    // A non-string primitive such as 5 is turned into its text "5" by getAsString.
                    obj.ruleContentList.add(ruleContentListArray.get(i).getAsString());
                } else {
                    // Each earlier pass added exactly one element, so index i equals the current
                    // size and this call appends; ["a", null, "b"] gives ["a", null, "b"] with
                    // size 3.
                    obj.ruleContentList.add(i, null);
                }
            }
        }
                
        jsonElement = jsonObject.get("awardDaysCycle");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            obj.awardDaysCycle = jsonElement.getAsInt();
        }
                
        jsonElement = jsonObject.get("normalAward");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            obj.normalAward = jsonElement.getAsInt();
        }
                
        jsonElement = jsonObject.get("extraAward");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            obj.extraAward = jsonElement.getAsInt();
        }
        return obj;
    }
}
