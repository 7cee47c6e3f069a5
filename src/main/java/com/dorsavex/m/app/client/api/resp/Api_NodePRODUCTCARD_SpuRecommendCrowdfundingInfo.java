/*
 * Holds two counts for a crowdfunding recommendation and converts them to and from a Gson
 * JsonObject, with the same null and empty-object rules as the other response classes in this
 * package.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodePRODUCTCARD_SpuRecommendCrowdfundingInfo implements JsonSerializable {
    /**
     * 支持人数
     */
    public int supportNumber;
    /**
     * 预热阶段的支持金额
     */
    public int moneyOfPrepare;

    public static Api_NodePRODUCTCARD_SpuRecommendCrowdfundingInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        return deserialize(new com.google.gson.JsonParser().parse(json).getAsJsonObject());
    }

    /**
     * Null, JSON null or an empty object gives null. A missing or null key leaves its count at 0.
     */
    public static Api_NodePRODUCTCARD_SpuRecommendCrowdfundingInfo deserialize(com.google.gson.JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_NodePRODUCTCARD_SpuRecommendCrowdfundingInfo obj = new Api_NodePRODUCTCARD_SpuRecommendCrowdfundingInfo();
        com.google.gson.JsonElement jsonElement = null;

        jsonElement = jsonObject.get("supportNumber");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            obj.supportNumber = jsonElement.getAsInt();
        }

        jsonElement = jsonObject.get("moneyOfPrepare");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            obj.moneyOfPrepare = jsonElement.getAsInt();
        }

        return obj;
    }

    /**
     * Both counts are always written, so the output always has two keys and reading it back does
     * not return null.
     */
    @Override
    public com.google.gson.JsonObject serialize() {
        com.google.gson.JsonObject jsonObject = new com.google.gson.JsonObject();

        jsonObject.addProperty("supportNumber", supportNumber);

        jsonObject.addProperty("moneyOfPrepare", moneyOfPrepare);

        return jsonObject;
    }

}
