/*
 * Holds four lists of product promotion schedules, keyed yesterday, today, tomorrow and
 * futureFeatured, and converts them between JSON and objects. Each element is handed to
 * Api_PROMOTIONSCHEDULE_ProductPromotionSchedule's serialize or deserialize. The four keys go
 * through identical, independent blocks, and neither method depends on the order of keys in the
 * input. A missing or null key leaves its list null, an empty array gives an empty list, and
 * serialize preserves that distinction. For {"today":[x,y],"tomorrow":[]}, today has size 2,
 * tomorrow is empty, and yesterday and futureFeatured are null; serializing the result writes only
 * the today and tomorrow keys.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_PROMOTIONSCHEDULE_DailyPromotionList implements JsonSerializable {
    /**
     * Null or empty text yields null. Text whose top level is not a JSON object makes
     * getAsJsonObject throw IllegalStateException.
     */
    public static Api_PROMOTIONSCHEDULE_DailyPromotionList deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }

        JsonParser jp = new JsonParser();
        JsonElement je = jp.parse(jsonString);
        JsonObject jo = je.getAsJsonObject();

        return deserialize(jo);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jo = new JsonObject();

        // A null list omits its key, and an empty list writes an empty array. Null entries are
        // skipped, so the array can be shorter than the list, but the remaining entries keep their
        // order.
        if (this.yesterday != null) {
            JsonArray jaYesterday = new JsonArray();
            for (Api_PROMOTIONSCHEDULE_ProductPromotionSchedule yesterdayEntry : this.yesterday) {
                if (yesterdayEntry != null) {
                    jaYesterday.add(yesterdayEntry.serialize());
                }
            }
            jo.add("yesterday", jaYesterday);
        }
        if (this.today != null) {
            JsonArray jaToday = new JsonArray();
            for (Api_PROMOTIONSCHEDULE_ProductPromotionSchedule todayEntry : this.today) {
                if (todayEntry != null) {
                    jaToday.add(todayEntry.serialize());
                }
            }
            jo.add("today", jaToday);
        }
        if (this.tomorrow != null) {
            JsonArray jaTomorrow = new JsonArray();
            for (Api_PROMOTIONSCHEDULE_ProductPromotionSchedule tomorrowEntry : this.tomorrow) {
                if (tomorrowEntry != null) {
                    jaTomorrow.add(tomorrowEntry.serialize());
                }
            }
            jo.add("tomorrow", jaTomorrow);
        }
        if (this.futureFeatured != null) {
            JsonArray jaFutureFeatured = new JsonArray();
            for (Api_PROMOTIONSCHEDULE_ProductPromotionSchedule futureFeaturedEntry : this.futureFeatured) {
                if (futureFeaturedEntry != null) {
                    jaFutureFeatured.add(futureFeaturedEntry.serialize());
                }
            }
            jo.add("futureFeatured", jaFutureFeatured);
        }
        // JsonObject keeps insertion order, so the written keys appear as yesterday, today,
        // tomorrow, futureFeatured whenever present.
        return jo;
    }

    public static Api_PROMOTIONSCHEDULE_DailyPromotionList deserialize(JsonObject jo) {
        if (jo == null || jo.isJsonNull()) {
            return null;
        }

        Api_PROMOTIONSCHEDULE_DailyPromotionList obj = new Api_PROMOTIONSCHEDULE_DailyPromotionList();

        JsonElement yesterday = jo.get("yesterday");

        if (yesterday != null && !yesterday.isJsonNull()) {
            // getAsJsonArray throws IllegalStateException if the value is not an array, for
            // example a single object sent in place of a one-element list.
            JsonArray jaYesterday = yesterday.getAsJsonArray();
            int size = jaYesterday.size();

            obj.yesterday = new ArrayList<>(size);

            for (int i = 0; i < size; i++) {
                JsonElement joYesterdayEntry = jaYesterday.get(i);
                // Each element must be a JSON object, since getAsJsonObject throws
                // IllegalStateException on a number, string or array element.
                JsonObject yesterdayEntry = joYesterdayEntry.getAsJsonObject();
                if (yesterdayEntry == null || yesterdayEntry.isJsonNull()) {
                    continue;
                }
                // Elements are appended in array order, and whatever the element deserializer
                // returns is added as is.
                Api_PROMOTIONSCHEDULE_ProductPromotionSchedule objYesterdayEntry = Api_PROMOTIONSCHEDULE_ProductPromotionSchedule.deserialize(yesterdayEntry);
                obj.yesterday.add(objYesterdayEntry);
            }

        }
        JsonElement today = jo.get("today");

        if (today != null && !today.isJsonNull()) {
            JsonArray jaToday = today.getAsJsonArray();
            int size = jaToday.size();

            obj.today = new ArrayList<>(size);

            for (int i = 0; i < size; i++) {
                JsonElement joTodayEntry = jaToday.get(i);
                JsonObject todayEntry = joTodayEntry.getAsJsonObject();
                if (todayEntry == null || todayEntry.isJsonNull()) {
                    continue;
                }
                Api_PROMOTIONSCHEDULE_ProductPromotionSchedule objTodayEntry = Api_PROMOTIONSCHEDULE_ProductPromotionSchedule.deserialize(todayEntry);
                obj.today.add(objTodayEntry);
            }

        }
        JsonElement tomorrow = jo.get("tomorrow");

        if (tomorrow != null && !tomorrow.isJsonNull()) {
            JsonArray jaTomorrow = tomorrow.getAsJsonArray();
            int size = jaTomorrow.size();

            obj.tomorrow = new ArrayList<>(size);

            for (int i = 0; i < size; i++) {
                JsonElement joTomorrowEntry = jaTomorrow.get(i);
                JsonObject tomorrowEntry = joTomorrowEntry.getAsJsonObject();
                if (tomorrowEntry == null || tomorrowEntry.isJsonNull()) {
                    continue;
                }
                Api_PROMOTIONSCHEDULE_ProductPromotionSchedule objTomorrowEntry = Api_PROMOTIONSCHEDULE_ProductPromotionSchedule.deserialize(tomorrowEntry);
                obj.tomorrow.add(objTomorrowEntry);
            }

        }
        JsonElement futureFeatured = jo.get("futureFeatured");

        if (futureFeatured != null && !futureFeatured.isJsonNull()) {
            JsonArray jaFutureFeatured = futureFeatured.getAsJsonArray();
            int size = jaFutureFeatured.size();

            obj.futureFeatured = new ArrayList<>(size);

            for (int i = 0; i < size; i++) {
                JsonElement joFutureFeaturedEntry = jaFutureFeatured.get(i);
                JsonObject futureFeaturedEntry = joFutureFeaturedEntry.getAsJsonObject();
                if (futureFeaturedEntry == null || futureFeaturedEntry.isJsonNull()) {
                    continue;
                }
                Api_PROMOTIONSCHEDULE_ProductPromotionSchedule objFutureFeaturedEntry = Api_PROMOTIONSCHEDULE_ProductPromotionSchedule.deserialize(futureFeaturedEntry);
                obj.futureFeatured.add(objFutureFeaturedEntry);
            }

        }

        // The lists are built fresh here, so changing them afterwards does not alter jo.
        return obj;
    }

    public List<Api_PROMOTIONSCHEDULE_ProductPromotionSchedule> yesterday;
    public List<Api_PROMOTIONSCHEDULE_ProductPromotionSchedule> today;
    public List<Api_PROMOTIONSCHEDULE_ProductPromotionSchedule> tomorrow;
    public List<Api_PROMOTIONSCHEDULE_ProductPromotionSchedule> futureFeatured;
}
