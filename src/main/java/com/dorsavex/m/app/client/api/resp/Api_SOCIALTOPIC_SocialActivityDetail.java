/*
 * Converts one activity record, with text fields, two Date fields and several long ids, to and
 * from a Gson JsonObject. Dates travel as text in the pattern yyyy-MM-dd HH:mm:ss, formatted and
 * parsed by a new SimpleDateFormat in the JVM default time zone on every call; ints and longs are
 * always written, reference fields only when non-null. The String deserialize parses text and
 * passes the object to the JsonObject deserialize, which fills each field whose key is present and
 * not null.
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

@SuppressWarnings("NullableProblems")
public class Api_SOCIALTOPIC_SocialActivityDetail implements JsonSerializable {
    /**
     * 活动id
     */
    public int activityId;
    /**
     * 活动标题
     */
    public String title;
    /**
     * 活动简介
     */
    public String desc;
    /**
     * 活动banner图片url
     */
    public String bannerImage;
    /**
     * 活动状态
     */
    public String status;
    /**
     * 开始时间
     */
    public Date startTime;
    /**
     * 结束时间
     */
    public Date endTime;
    /**
     * 倒计时时间戳
     */
    public long countDownTimestamp;
    /**
     * 帖子id
     */
    public long postId;
    /**
     * 话题id
     */
    public long topicId;
    /**
     * 活动发起人用户id
     */
    public long sponsorUserId;
    /**
     * 页面链接
     */
    public String pageLink;

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("activityId", this.activityId);
        if (null != this.title) {
            jsonObject.addProperty("title", this.title);
        }
        if (null != this.desc) {
            jsonObject.addProperty("desc", this.desc);
        }
        if (null != this.bannerImage) {
            jsonObject.addProperty("bannerImage", this.bannerImage);
        }
        if (null != this.status) {
            jsonObject.addProperty("status", this.status);
        }
        if (null != this.startTime) {
            // A fresh SimpleDateFormat is built for each call; the pattern carries no zone, so the
            // text depends on the default time zone of the JVM that formats it and must be parsed
            // in the same zone to give the same instant.
            jsonObject.addProperty("startTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.startTime));
        }
        if (null != this.endTime) {
            jsonObject.addProperty("endTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.endTime));
        }
        // The four longs are always written, so 0 is sent for an unset countDownTimestamp or id
        // rather than the key being left out.
        jsonObject.addProperty("countDownTimestamp", this.countDownTimestamp);
        jsonObject.addProperty("postId", this.postId);
        jsonObject.addProperty("topicId", this.topicId);
        jsonObject.addProperty("sponsorUserId", this.sponsorUserId);
        if (null != this.pageLink) {
            jsonObject.addProperty("pageLink", this.pageLink);
        }
        return jsonObject;
    }

    public static Api_SOCIALTOPIC_SocialActivityDetail deserialize(String jsonStr) {
        if (null == jsonStr || jsonStr.length() == 0)
            return null;

        return Api_SOCIALTOPIC_SocialActivityDetail.deserialize(new JsonParser().parse(jsonStr).getAsJsonObject());
    }

    @SuppressWarnings("PointlessBooleanExpression")
    public static Api_SOCIALTOPIC_SocialActivityDetail deserialize(JsonObject jsonObject) {
        if (null == jsonObject || jsonObject.isJsonNull() || jsonObject.size() == 0)
            return null;

        Api_SOCIALTOPIC_SocialActivityDetail ret = new Api_SOCIALTOPIC_SocialActivityDetail();
        JsonElement e;

        e = jsonObject.get("activityId");
        if (null != e && !e.isJsonNull()) {
            ret.activityId = e.getAsInt();
        }
        e = jsonObject.get("title");
        if (null != e && !e.isJsonNull()) {
            ret.title = e.getAsString();
        }
        e = jsonObject.get("desc");
        if (null != e && !e.isJsonNull()) {
            ret.desc = e.getAsString();
        }
        e = jsonObject.get("bannerImage");
        if (null != e && !e.isJsonNull()) {
            ret.bannerImage = e.getAsString();
        }
        e = jsonObject.get("status");
        if (null != e && !e.isJsonNull()) {
            ret.status = e.getAsString();
        }
        e = jsonObject.get("startTime");
        if (null != e && !e.isJsonNull()) {
            // If the text does not match the pattern, the ParseException is caught and printed,
            // startTime stays null and the remaining keys are still read.
            try {
                // SimpleDateFormat is lenient by default, so out-of-range parts such as a minute
                // of 75 roll over into the next hour instead of failing.
                ret.startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(e.getAsString());
            } catch (ParseException parseException) {
                parseException.printStackTrace();
            }
        }
        e = jsonObject.get("endTime");
        if (null != e && !e.isJsonNull()) {
            try {
                // Same handling as startTime: a bad value leaves endTime null without stopping
                // deserialization.
                ret.endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(e.getAsString());
            } catch (ParseException parseException) {
                parseException.printStackTrace();
            }
        }
        e = jsonObject.get("countDownTimestamp");
        if (null != e && !e.isJsonNull()) {
            // countDownTimestamp and the three ids are read with getAsLong, so values beyond the
            // int range are kept, unlike activityId, which is read with getAsInt.
            ret.countDownTimestamp = e.getAsLong();
        }
        e = jsonObject.get("postId");
        if (null != e && !e.isJsonNull()) {
            ret.postId = e.getAsLong();
        }
        e = jsonObject.get("topicId");
        if (null != e && !e.isJsonNull()) {
            ret.topicId = e.getAsLong();
        }
        e = jsonObject.get("sponsorUserId");
        if (null != e && !e.isJsonNull()) {
            ret.sponsorUserId = e.getAsLong();
        }
        e = jsonObject.get("pageLink");
        if (null != e && !e.isJsonNull()) {
            ret.pageLink = e.getAsString();
        }
        return ret;
    }
}
