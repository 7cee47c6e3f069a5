/*
 * Models an order activity's play-method record, with an id, a link, texts, discount levels and
 * three timestamps, and converts it to and from a Gson JsonObject. serialize always writes
 * activityId and writes each other field only when set. It writes discount levels through
 * Api_NodePRODUCT_DiscountLevel.serialize and dates as text in the pattern yyyy-MM-dd HH:mm:ss.
 * deserialize(String) parses text and delegates to deserialize(JsonObject), which reads each key
 * independently, so one unparsable time leaves only that field null.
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

/**
 * 订单活动玩法信息结构体
 */
public class Api_NodePRODUCT_OrderActivityPlayMethodInfoList implements JsonSerializable {
    /**
     * 活动ID
     */
    public int activityId;
    /**
     * 活动链接
     */
    public String url;
    /**
     * 活动规则描述
     */
    public String ruleDesc;
    /**
     * 颜色
     */
    public String color;
    /**
     * 时间描述
     */
    public String timeDesc;
    /**
     * 折扣等级
     */
    public List<Api_NodePRODUCT_DiscountLevel> discountLevelList;
    /**
     * 标题
     */
    public String title;
    /**
     * 订单活动商品折扣类型
     */
    public String orderActivityDiscountType;
    /**
     * 玩法
     */
    public String playMethod;
    /**
     * 预热开始时间
     */
    public Date warmUpTime;
    /**
     * 活动开始时间
     */
    public Date startTime;
    /**
     * 活动结束时间
     */
    public Date endTime;

    public Api_NodePRODUCT_OrderActivityPlayMethodInfoList() {
    }

    /**
     * Null or empty text returns null. Malformed JSON or a top-level array throws from Gson
     * instead.
     */
    public static Api_NodePRODUCT_OrderActivityPlayMethodInfoList deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // The primitive id is always emitted, as 0 when never set, so the output is never {} and
        // deserializes back to an instance.
        jsonObject.addProperty("activityId", this.activityId);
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

            // Null levels are dropped, so the array can be shorter than the list.
            for(Api_NodePRODUCT_DiscountLevel item : this.discountLevelList) {
                if (item != null) {
                    jsonArray.add(item.serialize());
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
            // A fresh SimpleDateFormat per call means no formatter is shared across threads. It
            // uses the JVM default time zone, so text written in one zone and read in another
            // shifts the instant.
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

    public static Api_NodePRODUCT_OrderActivityPlayMethodInfoList deserialize(JsonObject jsonObject) {
        // An empty object returns null, and any present key produces an instance.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodePRODUCT_OrderActivityPlayMethodInfoList ret = new Api_NodePRODUCT_OrderActivityPlayMethodInfoList();
        {
            JsonElement p = jsonObject.get("activityId");
            if (p != null && !p.isJsonNull()) {
                // A missing or JSON-null id keeps the default 0.
                ret.activityId = p.getAsInt();
            }
        }
        {
            JsonElement p = jsonObject.get("url");
            if (p != null && !p.isJsonNull()) {
                ret.url = p.getAsString();
            }
        }
        {
            JsonElement p = jsonObject.get("ruleDesc");
            if (p != null && !p.isJsonNull()) {
                ret.ruleDesc = p.getAsString();
            }
        }
        {
            JsonElement p = jsonObject.get("color");
            if (p != null && !p.isJsonNull()) {
                ret.color = p.getAsString();
            }
        }
        {
            JsonElement p = jsonObject.get("timeDesc");
            if (p != null && !p.isJsonNull()) {
                ret.timeDesc = p.getAsString();
            }
        }
        {
            JsonElement p = jsonObject.get("discountLevelList");
            if (p != null && !p.isJsonNull()) {
                JsonArray jsonArray = p.getAsJsonArray();
                int size = jsonArray.size();
                ret.discountLevelList = new ArrayList(size);
                for (int i = 0; i < size; ++i) {
                    // Entries that are JSON null are skipped. Any other non-object entry makes
                    // getAsJsonObject throw.
                    JsonObject item = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
                    if (item != null && !item.isJsonNull()) {
                        // Whatever the level deserializer returns is added as is, without a null
                        // check.
                        ret.discountLevelList.add(Api_NodePRODUCT_DiscountLevel.deserialize(item));
                    }
                }
            }
        }
        {
            JsonElement p = jsonObject.get("title");
            if (p != null && !p.isJsonNull()) {
                ret.title = p.getAsString();
            }
        }
        {
            JsonElement p = jsonObject.get("orderActivityDiscountType");
            if (p != null && !p.isJsonNull()) {
                ret.orderActivityDiscountType = p.getAsString();
            }
        }
        {
            JsonElement p = jsonObject.get("playMethod");
            if (p != null && !p.isJsonNull()) {
                ret.playMethod = p.getAsString();
            }
        }
        {
            JsonElement p = jsonObject.get("warmUpTime");
            if (p != null && !p.isJsonNull()) {
                try {
                    // The pattern must match from the start of the text. A value holding only the
                    // date part throws ParseException, which is caught here.
                    ret.warmUpTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(p.getAsString());
                } catch (ParseException ex) {
                    // On failure the stack trace is printed, warmUpTime stays null and the
                    // remaining keys are still read. Callers therefore cannot tell a bad time from
                    // a missing one.
                    ex.printStackTrace();
                }
            }
        }
        {
            JsonElement p = jsonObject.get("startTime");
            if (p != null && !p.isJsonNull()) {
                try {
                    // Uses the same pattern and time-zone handling as warmUpTime and as serialize,
                    // so a value written by serialize parses back to the same second, with
                    // milliseconds lost.
                    ret.startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(p.getAsString());
                } catch (ParseException ex) {
                    ex.printStackTrace();
                }
            }
        }
        {
            JsonElement p = jsonObject.get("endTime");
            if (p != null && !p.isJsonNull()) {
                try {
                    // A failed parse leaves endTime null while startTime may still be set, so code
                    // comparing the two must check each for null.
                    ret.endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(p.getAsString());
                } catch (ParseException ex) {
                    ex.printStackTrace();
                }
            }
        }
        return ret;
    }
}
