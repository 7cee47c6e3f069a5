/*
 * Maps a group-buy group's data between Gson JSON and an object: group, activity and product ids,
 * an end time, a countdown end value, a state string and two counts. The string overload parses
 * text and delegates to the JsonObject overload, which reads each key on its own. serialize writes
 * all primitives back unconditionally, and endTime and groupBuyState only when set.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Api_GROUPBUY_GroupInfo implements JsonSerializable {
    public int groupId;//拼团id
    public int activityId;//活动id
    public int spuId;//商品id
    public int amActivityId;//amActivity id
    /**
     * Exchanged as text in the pattern yyyy-MM-dd HH:mm:ss in the default time zone, unlike
     * countDownEndTime, which is a plain long number.
     */
    public Date endTime;//截止时间
    public long countDownEndTime;//倒计时截止时间
    public String groupBuyState;//拼团状态
    public int remainNum;
    public int limitPartnerNum;//拼团人数

    /**
     * 把 Json 字符串解析为 {@link Api_GROUPBUY_GroupInfo}
     *
     * @param jsonData Json 字符串
     * @return {@link Api_GROUPBUY_GroupInfo}
     */
    public static Api_GROUPBUY_GroupInfo deserialize(String jsonData) {
        // Null or empty text returns null; anything else must parse to a JSON object.
        if (jsonData != null && jsonData.length() != 0) {
            return deserialize(new JsonParser().parse(jsonData).getAsJsonObject());
        }
        return null;
    }

    public static Api_GROUPBUY_GroupInfo deserialize(JsonObject jsonData) {
        if (jsonData != null && !jsonData.isJsonNull()) {
            Api_GROUPBUY_GroupInfo object = new Api_GROUPBUY_GroupInfo();
            JsonElement member = null;

            member = jsonData.get("groupId");
            if (member != null && !member.isJsonNull()) {
                object.groupId = member.getAsInt();
            }

            member = jsonData.get("activityId");
            if (member != null && !member.isJsonNull()) {
                object.activityId = member.getAsInt();
            }

            member = jsonData.get("spuId");
            if (member != null && !member.isJsonNull()) {
                object.spuId = member.getAsInt();
            }

            member = jsonData.get("amActivityId");
            if (member != null && !member.isJsonNull()) {
                object.amActivityId = member.getAsInt();
            }

            member = jsonData.get("endTime");
            if (member != null && !member.isJsonNull()) {
                try {
                    // A formatter is created per call, so no non-thread-safe SimpleDateFormat is
                    // shared; text ending before the seconds field throws ParseException.
                    SimpleDateFormat formatter = new SimpleDateFormat(
                            "yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                    object.endTime = formatter.parse(member.getAsString());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            member = jsonData.get("countDownEndTime");
            if (member != null && !member.isJsonNull()) {
                // Read as a long, so values beyond the int range fit here, unlike the int id
                // fields.
                object.countDownEndTime = member.getAsLong();
            }

            member = jsonData.get("groupBuyState");
            if (member != null && !member.isJsonNull()) {
                object.groupBuyState = member.getAsString();
            }

            member = jsonData.get("remainNum");
            if (member != null && !member.isJsonNull()) {
                object.remainNum = member.getAsInt();
            }

            member = jsonData.get("limitPartnerNum");
            if (member != null && !member.isJsonNull()) {
                object.limitPartnerNum = member.getAsInt();
            }

            return object;
        }
        return null;
    }

    /**
     * 把 {@link Api_GROUPBUY_GroupInfo} 序列化为 {@link JsonObject}
     *
     * @return {@link JsonObject}
     */
    @Override
    public JsonObject serialize() {
        // Ids and counts are always written, so a missing key becomes an explicit 0 on a round
        // trip.
        JsonObject object = new JsonObject();
        object.addProperty("groupId", groupId);
        object.addProperty("activityId", activityId);
        object.addProperty("spuId", spuId);
        object.addProperty("amActivityId", amActivityId);
        if (endTime != null) {
            // The pattern matches the one used for reading, so the value round-trips to the second
            // and drops milliseconds.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            object.addProperty("endTime", simpleDateFormat.format(endTime));
        }
        object.addProperty("countDownEndTime", countDownEndTime);
        if (groupBuyState != null) {
            object.addProperty("groupBuyState", groupBuyState);
        }
        object.addProperty("remainNum", remainNum);
        object.addProperty("limitPartnerNum", limitPartnerNum);
        return object;
    }
}
