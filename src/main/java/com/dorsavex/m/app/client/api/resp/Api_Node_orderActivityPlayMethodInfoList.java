/*
 * Converts one activity record between a Gson JsonObject and a plain holder with public fields.
 * The string overload of deserialize parses text and passes the resulting object to the JsonObject
 * overload. That overload copies each known key into a fresh instance and builds the nested list
 * through Api_Node_discountLevel.deserialize. serialize goes the other way and calls serialize on
 * each list element. The three Date fields travel as text in the pattern yyyy-MM-dd HH:mm:ss, and
 * each conversion creates a new SimpleDateFormat.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Api_Node_orderActivityPlayMethodInfoList implements JsonSerializable {
    /**
     * Primitive, so it stays 0 when the key is absent or JSON null, and serialize always writes
     * it; after a round trip a 0 cannot be told apart from a missing id.
     */
    public int activityId;
    public String color;
    /**
     * Null when the key is absent or JSON null, while an empty JSON array gives an empty list;
     * serialize keeps the two apart by omitting the key only for null.
     */
    public List<Api_Node_discountLevel> discountLevelList;
    public Date endTime;
    public String orderActivityDiscountType;
    public String playMethod;
    public String ruleDesc;
    public Date startTime;
    public String timeDesc;
    public String title;
    public String url;
    public Date warmUpTime;

    /**
     * Returns null for a null or zero-length string without parsing. If the text is malformed, or
     * its top level is not an object, Gson throws instead of returning null.
     */
    public static Api_Node_orderActivityPlayMethodInfoList deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // Written even when zero, so every result of serialize holds at least one key and is never
        // rejected as empty by the JsonObject overload of deserialize.
        jsonObject.addProperty("activityId", Integer.valueOf(this.activityId));
        if (this.url != null) {
            jsonObject.addProperty("url", this.url);
        }
        if (this.ruleDesc != null) {
            jsonObject.addProperty("ruleDesc", this.ruleDesc);
        }
        if (this.color != null) {
            jsonObject.addProperty("color", this.color);
        }
        if (this.timeDesc != null) {
            jsonObject.addProperty("timeDesc", this.timeDesc);
        }
        if (this.discountLevelList != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_Node_discountLevel api_Node_discountLevel : this.discountLevelList) {
                // Null elements are dropped, so a list of three with one null serializes as a
                // two-element array.
                if (api_Node_discountLevel != null) {
                    jsonArray.add(api_Node_discountLevel.serialize());
                }
            }
            jsonObject.add("discountLevelList", jsonArray);
        }
        if (this.title != null) {
            jsonObject.addProperty("title", this.title);
        }
        if (this.orderActivityDiscountType != null) {
            jsonObject.addProperty("orderActivityDiscountType", this.orderActivityDiscountType);
        }
        if (this.playMethod != null) {
            jsonObject.addProperty("playMethod", this.playMethod);
        }
        if (this.warmUpTime != null) {
            // Formats in the JVM default time zone and drops milliseconds, so a date with a
            // fraction of a second reads back from deserialize truncated to the whole second.
            jsonObject.addProperty("warmUpTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.warmUpTime));
        }
        if (this.startTime != null) {
            jsonObject.addProperty("startTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.startTime));
        }
        if (this.endTime != null) {
            jsonObject.addProperty("endTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.endTime));
        }
        return jsonObject;
    }

    /**
     * Returns null for a null or key-less object. Otherwise each known key that is present and not
     * JSON null overwrites the matching default field, and other keys are ignored.
     */
    public static Api_Node_orderActivityPlayMethodInfoList deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_Node_orderActivityPlayMethodInfoList api_Node_orderActivityPlayMethodInfoList = new Api_Node_orderActivityPlayMethodInfoList();
        JsonElement jsonElement = jsonObject.get("activityId");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            api_Node_orderActivityPlayMethodInfoList.activityId = jsonElement.getAsInt();
        }
        JsonElement jsonElement2 = jsonObject.get("url");
        if (jsonElement2 != null && !jsonElement2.isJsonNull()) {
            api_Node_orderActivityPlayMethodInfoList.url = jsonElement2.getAsString();
        }
        JsonElement jsonElement3 = jsonObject.get("ruleDesc");
        if (jsonElement3 != null && !jsonElement3.isJsonNull()) {
            api_Node_orderActivityPlayMethodInfoList.ruleDesc = jsonElement3.getAsString();
        }
        JsonElement jsonElement4 = jsonObject.get("color");
        if (jsonElement4 != null && !jsonElement4.isJsonNull()) {
            api_Node_orderActivityPlayMethodInfoList.color = jsonElement4.getAsString();
        }
        JsonElement jsonElement5 = jsonObject.get("timeDesc");
        if (jsonElement5 != null && !jsonElement5.isJsonNull()) {
            api_Node_orderActivityPlayMethodInfoList.timeDesc = jsonElement5.getAsString();
        }
        JsonElement jsonElement6 = jsonObject.get("discountLevelList");
        if (jsonElement6 != null && !jsonElement6.isJsonNull()) {
            JsonArray asJsonArray = jsonElement6.getAsJsonArray();
            int size = asJsonArray.size();
            api_Node_orderActivityPlayMethodInfoList.discountLevelList = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                // A JSON null entry becomes a Java null and is skipped by the check below, so the
                // list can end up shorter than the capacity given above. A non-object entry such
                // as a number makes getAsJsonObject throw.
                JsonObject asJsonObject = asJsonArray.get(i).isJsonNull() ? null : asJsonArray.get(i).getAsJsonObject();
                if (asJsonObject != null && !asJsonObject.isJsonNull()) {
                    api_Node_orderActivityPlayMethodInfoList.discountLevelList.add(Api_Node_discountLevel.deserialize(asJsonObject));
                }
            }
        }
        JsonElement jsonElement7 = jsonObject.get("title");
        if (jsonElement7 != null && !jsonElement7.isJsonNull()) {
            api_Node_orderActivityPlayMethodInfoList.title = jsonElement7.getAsString();
        }
        JsonElement jsonElement8 = jsonObject.get("orderActivityDiscountType");
        if (jsonElement8 != null && !jsonElement8.isJsonNull()) {
            api_Node_orderActivityPlayMethodInfoList.orderActivityDiscountType = jsonElement8.getAsString();
        }
        JsonElement jsonElement9 = jsonObject.get("playMethod");
        if (jsonElement9 != null && !jsonElement9.isJsonNull()) {
            api_Node_orderActivityPlayMethodInfoList.playMethod = jsonElement9.getAsString();
        }
        JsonElement jsonElement10 = jsonObject.get("warmUpTime");
        if (jsonElement10 != null && !jsonElement10.isJsonNull()) {
            try {
                // Parses with the same pattern and default time zone that serialize uses, so text
                // written by serialize on the same JVM reads back to the same second.
                api_Node_orderActivityPlayMethodInfoList.warmUpTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(jsonElement10.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        JsonElement jsonElement11 = jsonObject.get("startTime");
        if (jsonElement11 != null && !jsonElement11.isJsonNull()) {
            try {
                api_Node_orderActivityPlayMethodInfoList.startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(jsonElement11.getAsString());
            } catch (ParseException e2) {
                e2.printStackTrace();
            }
        }
        JsonElement jsonElement12 = jsonObject.get("endTime");
        if (jsonElement12 != null && !jsonElement12.isJsonNull()) {
            try {
                api_Node_orderActivityPlayMethodInfoList.endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(jsonElement12.getAsString());
            } catch (ParseException e3) {
                e3.printStackTrace();
            }
        }
        return api_Node_orderActivityPlayMethodInfoList;
    }
}
