/*
 * Carries one month's schedule query result to and from JSON: a list of schedule entries plus
 * twelve per-round int counts. serialize builds a Gson JsonObject field by field and hands each
 * list element to Api_SCHEDULE_ScheduleEntity.serialize. The two static deserialize overloads read
 * it back: the String form parses text and passes the resulting object to the JsonObject form.
 * Keys match the field names exactly, including the spelling sheduleList, so renaming a field
 * without its key breaks the round trip.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * 排期月查询实体
 *
 */
public class Api_SCHEDULE_ScheduleMonthQueryEntity implements JsonSerializable {
    /**
     * 日历日程信息
     */
    public List<Api_SCHEDULE_ScheduleEntity> sheduleList;
    /**
     * checking轮次的排期数量
     */
    public int checkingNumber;
    /**
     * 审核一轮轮次的排期数量
     */
    public int firstReviewNumber;
    /**
     * 审核二轮轮次的排期数量
     */
    public int finalReviewNumber;
    /**
     * 待发布轮次的排期数量
     */
    public int publishNumber;
    /**
     * 图文轮次的排期数量
     */
    public int contentNumber;
    /**
     * 广告轮次的排期数量
     */
    public int advertisementNumber;
    /**
     * 电商单品轮次的排期数量
     */
    public int ecommerceSingleNumber;
    /**
     * 电商合集轮次的排期数量
     */
    public int ecommerceCollectNumber;
    /**
     * 电商合集轮次(H5)的排期数量
     */
    public int ecommerceH5CollectNumber;
    /**
     * 首次发布轮次的排期数量
     */
    public int firstReleaseNumber;
    /**
     * 预发布轮次的排期数量
     */
    public int beforeReleaseNumber;
    /**
     * 再次修改轮次的排期数量
     */
    public int rewriteNumber;

    /**
     * Returns null for null or empty text without parsing. Otherwise the text must hold a single
     * JSON object: malformed text makes Gson's parser throw, and getAsJsonObject throws
     * IllegalStateException for an array or primitive at the top level.
     */
    public static Api_SCHEDULE_ScheduleMonthQueryEntity deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        // The key is written only when the list is non-null, so a null list and an empty list stay
        // distinct. Null omits sheduleList and reads back as null, while an empty list is written
        // as [] and reads back as an empty list.
        if (sheduleList != null) {
            JsonArray sheduleList_array = new JsonArray();
            for (Api_SCHEDULE_ScheduleEntity sheduleList_item : sheduleList) {
                // Null entries are dropped, so the output array can be shorter than the list: [a,
                // null, b] becomes a two-element array and reads back as a list of size 2.
                if (sheduleList_item != null) {
                    sheduleList_array.add(sheduleList_item.serialize());
                }
            }
            json.add("sheduleList", sheduleList_array);
        }
        // The counts are primitive ints and are written unconditionally. A count never set goes
        // out as 0, so it cannot be told apart from a real zero.
        json.addProperty("checkingNumber", checkingNumber);
        json.addProperty("firstReviewNumber", firstReviewNumber);
        json.addProperty("finalReviewNumber", finalReviewNumber);
        json.addProperty("publishNumber", publishNumber);
        json.addProperty("contentNumber", contentNumber);
        json.addProperty("advertisementNumber", advertisementNumber);
        json.addProperty("ecommerceSingleNumber", ecommerceSingleNumber);
        json.addProperty("ecommerceCollectNumber", ecommerceCollectNumber);
        json.addProperty("ecommerceH5CollectNumber", ecommerceH5CollectNumber);
        json.addProperty("firstReleaseNumber", firstReleaseNumber);
        json.addProperty("beforeReleaseNumber", beforeReleaseNumber);
        json.addProperty("rewriteNumber", rewriteNumber);
        return json;
    }

    /**
     * Starts from a fresh instance and overwrites only fields whose key is present and not JSON
     * null. Every other field keeps its Java default, null for the list and 0 for each count, so
     * {"checkingNumber":3} yields checkingNumber 3 and the other eleven counts 0.
     */
    public static Api_SCHEDULE_ScheduleMonthQueryEntity deserialize(JsonObject json) {
        if (json == null || json.isJsonNull()) return null;
        Api_SCHEDULE_ScheduleMonthQueryEntity result = new Api_SCHEDULE_ScheduleMonthQueryEntity();
        JsonElement sheduleList_ele = json.get("sheduleList");
        if (sheduleList_ele != null && !sheduleList_ele.isJsonNull()) {
            JsonArray sheduleList_array = sheduleList_ele.getAsJsonArray();
            int count = sheduleList_array.size();
            // The capacity equals the JSON array length, so adding the elements needs no regrowth.
            result.sheduleList = new ArrayList<Api_SCHEDULE_ScheduleEntity>(count);
            Api_SCHEDULE_ScheduleEntity item;
            JsonObject sheduleList_item;
            for (int i = 0; i < count; i++) {
                // Every array element must be a JSON object. getAsJsonObject throws
                // IllegalStateException for a number, string, nested array or JSON null element,
                // which aborts the whole deserialize.
                sheduleList_item = sheduleList_array.get(i).getAsJsonObject();
                if (sheduleList_item != null && !sheduleList_item.isJsonNull()) {
                    item = Api_SCHEDULE_ScheduleEntity.deserialize(sheduleList_item);
                    result.sheduleList.add(item);
                }
            }
        }

        JsonElement checkingNumber_ele = json.get("checkingNumber");
        if (checkingNumber_ele != null && !checkingNumber_ele.isJsonNull()) {
            // getAsInt reads a JSON number and also accepts a numeric string such as "7". It
            // throws NumberFormatException for non-numeric text; the same holds for each count
            // below.
            result.checkingNumber = checkingNumber_ele.getAsInt();
        }

        JsonElement firstReviewNumber_ele = json.get("firstReviewNumber");
        if (firstReviewNumber_ele != null && !firstReviewNumber_ele.isJsonNull()) {
            result.firstReviewNumber = firstReviewNumber_ele.getAsInt();
        }

        JsonElement finalReviewNumber_ele = json.get("finalReviewNumber");
        if (finalReviewNumber_ele != null && !finalReviewNumber_ele.isJsonNull()) {
            result.finalReviewNumber = finalReviewNumber_ele.getAsInt();
        }

        JsonElement publishNumber_ele = json.get("publishNumber");
        if (publishNumber_ele != null && !publishNumber_ele.isJsonNull()) {
            result.publishNumber = publishNumber_ele.getAsInt();
        }

        JsonElement contentNumber_ele = json.get("contentNumber");
        if (contentNumber_ele != null && !contentNumber_ele.isJsonNull()) {
            result.contentNumber = contentNumber_ele.getAsInt();
        }

        JsonElement advertisementNumber_ele = json.get("advertisementNumber");
        if (advertisementNumber_ele != null && !advertisementNumber_ele.isJsonNull()) {
            result.advertisementNumber = advertisementNumber_ele.getAsInt();
        }

        JsonElement ecommerceSingleNumber_ele = json.get("ecommerceSingleNumber");
        if (ecommerceSingleNumber_ele != null && !ecommerceSingleNumber_ele.isJsonNull()) {
            result.ecommerceSingleNumber = ecommerceSingleNumber_ele.getAsInt();
        }

        JsonElement ecommerceCollectNumber_ele = json.get("ecommerceCollectNumber");
        if (ecommerceCollectNumber_ele != null && !ecommerceCollectNumber_ele.isJsonNull()) {
            result.ecommerceCollectNumber = ecommerceCollectNumber_ele.getAsInt();
        }

        JsonElement ecommerceH5CollectNumber_ele = json.get("ecommerceH5CollectNumber");
        if (ecommerceH5CollectNumber_ele != null && !ecommerceH5CollectNumber_ele.isJsonNull()) {
            result.ecommerceH5CollectNumber = ecommerceH5CollectNumber_ele.getAsInt();
        }

        JsonElement firstReleaseNumber_ele = json.get("firstReleaseNumber");
        if (firstReleaseNumber_ele != null && !firstReleaseNumber_ele.isJsonNull()) {
            result.firstReleaseNumber = firstReleaseNumber_ele.getAsInt();
        }

        JsonElement beforeReleaseNumber_ele = json.get("beforeReleaseNumber");
        if (beforeReleaseNumber_ele != null && !beforeReleaseNumber_ele.isJsonNull()) {
            result.beforeReleaseNumber = beforeReleaseNumber_ele.getAsInt();
        }

        JsonElement rewriteNumber_ele = json.get("rewriteNumber");
        if (rewriteNumber_ele != null && !rewriteNumber_ele.isJsonNull()) {
            result.rewriteNumber = rewriteNumber_ele.getAsInt();
        }

        return result;
    }

}
