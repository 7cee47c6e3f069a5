/*
 * Converts a product's restriction rule between JSON and this object with Gson: its type,
 * effective start and end kept as strings, a list of areas, per-order and per-user quantity
 * limits, and a description. Deserialize copies each key into a fresh instance and hands each area
 * to the area type, which in turn reads its cities. serialize mirrors this, so the nesting runs
 * rule, area, city in both directions.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_RESTRICTIONS_ProductDetailRestrictionsInfo implements JsonSerializable {
    public String ruleType;
    /**
     * Times are carried as raw strings and never parsed here, so their format is whatever the JSON
     * holds.
     */
    public String effectiveStartTime;
    public String effectiveEndTime;
    public List<Api_RESTRICTIONS_AreaInfo> areaInfos;
    /**
     * Both limits are primitive ints: a missing key reads as 0 and serialize always writes them,
     * so a round trip cannot tell an absent limit from 0.
     */
    public int limitNumOfPerOrder;
    public int limitNumOfPerUser;
    public String ruleDescription;

    /**
     * Returns null for null or empty text; Gson throws on malformed text or a non-object top
     * level.
     */
    public static Api_RESTRICTIONS_ProductDetailRestrictionsInfo deserialize(String camelPayload) {
        if (camelPayload == null || camelPayload.length() == 0) {
            return null;
        }
        JsonObject jo = new JsonParser().parse(camelPayload).getAsJsonObject();
        return deserialize(jo);
    }

    @Override public JsonObject serialize() {
        JsonObject jo = new JsonObject();

        if (ruleType != null) {
            jo.addProperty("ruleType", ruleType);
        }

        if (effectiveStartTime != null) {
            jo.addProperty("effectiveStartTime", effectiveStartTime);
        }

        if (effectiveEndTime != null) {
            jo.addProperty("effectiveEndTime", effectiveEndTime);
        }

        // Null areas are dropped, so [a, null] is written as one object; a null list omits the
        // key.
        if (areaInfos != null) {
            JsonArray ja_areaInfos = new JsonArray();
            for (Api_RESTRICTIONS_AreaInfo item : areaInfos) {
                if (item != null) {
                    ja_areaInfos.add(item.serialize());
                }
            }
            jo.add("areaInfos", ja_areaInfos);
        }

        jo.addProperty("limitNumOfPerOrder", limitNumOfPerOrder);

        jo.addProperty("limitNumOfPerUser", limitNumOfPerUser);

        if (ruleDescription != null) {
            jo.addProperty("ruleDescription", ruleDescription);
        }

        return jo;
    }

    /**
     * Any non-null object yields an instance, so {} gives a rule with null strings, a null area
     * list and zero limits.
     */
    public static Api_RESTRICTIONS_ProductDetailRestrictionsInfo deserialize(JsonObject json) {
        if (json == null || json.isJsonNull()) {
            return null;
        }

        Api_RESTRICTIONS_ProductDetailRestrictionsInfo dst = new Api_RESTRICTIONS_ProductDetailRestrictionsInfo();
        JsonElement je_ruleType = json.get("ruleType");
        if (je_ruleType != null && !je_ruleType.isJsonNull()) {
            dst.ruleType = je_ruleType.getAsString();
        }

        JsonElement je_effectiveStartTime = json.get("effectiveStartTime");
        if (je_effectiveStartTime != null && !je_effectiveStartTime.isJsonNull()) {
            dst.effectiveStartTime = je_effectiveStartTime.getAsString();
        }

        JsonElement je_effectiveEndTime = json.get("effectiveEndTime");
        if (je_effectiveEndTime != null && !je_effectiveEndTime.isJsonNull()) {
            dst.effectiveEndTime = je_effectiveEndTime.getAsString();
        }

        JsonElement je_areaInfos = json.get("areaInfos");
        if (je_areaInfos != null && !je_areaInfos.isJsonNull()) {
            JsonArray ja_areaInfos = je_areaInfos.getAsJsonArray();
            int len = ja_areaInfos.size();
            dst.areaInfos = new ArrayList<>(len);
            for (int i = 0; i < len; i++) {
                // Each element must be a JSON object; getAsJsonObject throws for any other
                // element.
                JsonObject je = ja_areaInfos.get(i).getAsJsonObject();
                if (je != null && !je.isJsonNull()) {
                    dst.areaInfos.add(Api_RESTRICTIONS_AreaInfo.deserialize(je));
                }
            }
        }

        // getAsInt accepts numeric strings such as "5" as well as numbers.
        JsonElement je_limitNumOfPerOrder = json.get("limitNumOfPerOrder");
        if (je_limitNumOfPerOrder != null && !je_limitNumOfPerOrder.isJsonNull()) {
            dst.limitNumOfPerOrder = je_limitNumOfPerOrder.getAsInt();
        }

        JsonElement je_limitNumOfPerUser = json.get("limitNumOfPerUser");
        if (je_limitNumOfPerUser != null && !je_limitNumOfPerUser.isJsonNull()) {
            dst.limitNumOfPerUser = je_limitNumOfPerUser.getAsInt();
        }

        JsonElement je_ruleDescription = json.get("ruleDescription");
        if (je_ruleDescription != null && !je_ruleDescription.isJsonNull()) {
            dst.ruleDescription = je_ruleDescription.getAsString();
        }

        return dst;
    }
}
