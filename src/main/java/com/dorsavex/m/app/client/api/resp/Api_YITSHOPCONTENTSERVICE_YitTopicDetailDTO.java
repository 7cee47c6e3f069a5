/*
 * Maps a topic post's details between JSON and public fields: id, tags, author, titles, summary,
 * time, images, counts, collect flag and tracking string. The string deserialize parses the text
 * and passes the object to the JsonObject overload. Nested objects and list entries go through
 * their own types' serialize and deserialize. Reference fields are written only when non-null, but
 * the id, the three counts and the flag are always written. Reading leaves any field whose key is
 * missing or JSON null at its Java default, so an absent count reads as 0 and an absent flag as
 * false.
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
 * YitTopic详情
 */
public class Api_YITSHOPCONTENTSERVICE_YitTopicDetailDTO implements JsonSerializable {
    public int postId; // YitTopicId（唯一标识）
    public List<Api_YITSHOPCONTENTSERVICE_TagBrief> tag; // 标签列表
    public Api_YITSHOPCONTENTSERVICE_UserBrief userBrief; // 作者简要信息
    public String title; // 文章标题
    public String subTitle; // 文章副标题
    public String summary; // 文章摘要
    public Date postTime; // 文章发表时间
    public List<Api_YITSHOPCONTENTSERVICE_BaseImageInfo> thumb; // 图片缩略图
    public Api_YITSHOPCONTENTSERVICE_BaseImageInfo postThumb; // YitTopic封面缩略图
    public long shareCount; // 分享数量
    public long commentCount; // 评论数量
    public long likeCount; // 点赞数
    public boolean collect; // 是否已收藏
    public String spm; // spm粒子

    public static Api_YITSHOPCONTENTSERVICE_YitTopicDetailDTO deserialize(String text) {
        // Null or empty text gives null; text that is not a JSON object makes Gson throw rather
        // than return null.
        if (text == null || text.length() == 0) { return null; }
        JsonObject v = new JsonParser().parse(text).getAsJsonObject();
        return deserialize(v);
    }

    @Override
    public JsonObject serialize() {
        JsonObject v = new JsonObject();
        // Written even when never set, so a fresh object serializes with "postId":0.
        v.addProperty("postId", this.postId);

        if (this.tag != null) {
            JsonArray o = new JsonArray();
            for (Api_YITSHOPCONTENTSERVICE_TagBrief it : this.tag) {
                if (it != null) { o.add(it.serialize()); }
            }
            v.add("tag", o);
        }
        if (this.userBrief != null) { v.add("userBrief", this.userBrief.serialize()); }
        if (this.title != null) { v.addProperty("title", this.title); }
        if (this.subTitle != null) { v.addProperty("subTitle", this.subTitle); }
        if (this.summary != null) { v.addProperty("summary", this.summary); }
        // The time is written as text with second precision in the JVM's default time zone, so
        // milliseconds are lost. A new formatter per call means no formatter state is shared
        // between threads. Locale.ENGLISH keeps the output independent of the device locale.
        if (this.postTime != null) { v.addProperty("postTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.postTime)); }
        if (this.thumb != null) {
            JsonArray o = new JsonArray();
            for (Api_YITSHOPCONTENTSERVICE_BaseImageInfo it : this.thumb) {
                if (it != null) { o.add(it.serialize()); }
            }
            v.add("thumb", o);
        }
        if (this.postThumb != null) { v.add("postThumb", this.postThumb.serialize()); }
        // These are written unconditionally, so a reader cannot tell a real zero or false from a
        // value that was never set.
        v.addProperty("shareCount", this.shareCount);
        v.addProperty("commentCount", this.commentCount);
        v.addProperty("likeCount", this.likeCount);
        v.addProperty("collect", this.collect);
        if (this.spm != null) { v.addProperty("spm", this.spm); }
        return v;
    }

    public static Api_YITSHOPCONTENTSERVICE_YitTopicDetailDTO deserialize(JsonObject v) {
        if (v == null || v.isJsonNull()) { return null; }
        Api_YITSHOPCONTENTSERVICE_YitTopicDetailDTO ret = new Api_YITSHOPCONTENTSERVICE_YitTopicDetailDTO();
        JsonElement o;
        o = v.get("postId");
        if (o != null && !o.isJsonNull()) { ret.postId = o.getAsInt(); }

        o = v.get("tag");
        if (o != null && !o.isJsonNull()) {
            JsonArray oAry = o.getAsJsonArray();
            int len = oAry.size();
            ret.tag = new ArrayList<Api_YITSHOPCONTENTSERVICE_TagBrief>(len);
            for (int i = 0; i < len; i ++) {
                JsonObject it = oAry.get(i).getAsJsonObject();
                if (it == null || it.isJsonNull()) { continue; }
                ret.tag.add(Api_YITSHOPCONTENTSERVICE_TagBrief.deserialize(it));
            }
        }

        o = v.get("userBrief");
        if (o != null && !o.isJsonNull()) { ret.userBrief = Api_YITSHOPCONTENTSERVICE_UserBrief.deserialize(o.getAsJsonObject()); }

        o = v.get("title");
        if (o != null && !o.isJsonNull()) { ret.title = o.getAsString(); }

        o = v.get("subTitle");
        if (o != null && !o.isJsonNull()) { ret.subTitle = o.getAsString(); }

        o = v.get("summary");
        if (o != null && !o.isJsonNull()) { ret.summary = o.getAsString(); }

        o = v.get("postTime");
        if (o != null && !o.isJsonNull()) {
            // The pattern must stay identical to the one in serialize, or times written by one
            // will not read back. On a ParseException the stack trace is printed, postTime stays
            // null and the remaining fields are still read.
            try { ret.postTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(o.getAsString()); } catch(ParseException e) { e.printStackTrace(); }
        }

        o = v.get("thumb");
        if (o != null && !o.isJsonNull()) {
            JsonArray oAry = o.getAsJsonArray();
            int len = oAry.size();
            ret.thumb = new ArrayList<Api_YITSHOPCONTENTSERVICE_BaseImageInfo>(len);
            for (int i = 0; i < len; i ++) {
                JsonObject it = oAry.get(i).getAsJsonObject();
                if (it == null || it.isJsonNull()) { continue; }
                ret.thumb.add(Api_YITSHOPCONTENTSERVICE_BaseImageInfo.deserialize(it));
            }
        }

        o = v.get("postThumb");
        if (o != null && !o.isJsonNull()) { ret.postThumb = Api_YITSHOPCONTENTSERVICE_BaseImageInfo.deserialize(o.getAsJsonObject()); }

        o = v.get("shareCount");
        // getAsLong also accepts a numeric string, so "12" in quotes reads as 12; a non-numeric
        // string throws NumberFormatException.
        if (o != null && !o.isJsonNull()) { ret.shareCount = o.getAsLong(); }

        o = v.get("commentCount");
        if (o != null && !o.isJsonNull()) { ret.commentCount = o.getAsLong(); }

        o = v.get("likeCount");
        if (o != null && !o.isJsonNull()) { ret.likeCount = o.getAsLong(); }

        o = v.get("collect");
        // A string value goes through Boolean.parseBoolean, so "true" reads as true while "yes" or
        // 1 read as false.
        if (o != null && !o.isJsonNull()) { ret.collect = o.getAsBoolean(); }

        o = v.get("spm");
        if (o != null && !o.isJsonNull()) { ret.spm = o.getAsString(); }
        return ret;
    }
}
