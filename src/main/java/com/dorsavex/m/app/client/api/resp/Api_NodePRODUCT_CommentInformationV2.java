/*
 * Holds one product comment entry, with reviewer details, rating, official reply, images, tags and
 * summary counts, and converts it to and from Gson JSON trees under keys identical to the Java
 * field names. The String deserialize parses text and passes the top-level object to the
 * JsonObject deserialize. That method reads each known key only when it is present and not JSON
 * null. Entries of commentTags are handled by Api_NodePRODUCT_CommentTags in both directions.
 * serialize always writes the int, double and boolean fields but writes strings and lists only
 * when they are non-null, so a number that was missing on input comes back out as an explicit 0.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodePRODUCT_CommentInformationV2 implements JsonSerializable {
    // 评论ID
    public int commentId;
    // 总计
    public int totalCount;
    // 好评率
    public String veryGoodCommentRate;
    // 图片URL
    public String imgUrl;
    // 属性
    public List<String> attributeList;
    // 评分
    public double rating;
    // 评论
    public String comment;
    // 是否是VIP用户
    public boolean isCustomerVip;
    // VIP等级
    public String vipLevel;
    // 昵称
    public String nickname;
    // 头像
    public String headImgUrl;
    // 是否显示评论
    public boolean showComment;
    // 官方客服名称
    public String officialName;
    // 官方客服回复内容
    public String officialReplyContext;
    // 评论图片列表
    public List<String> imageUrlList;
    // 点击spm
    public String clickSpm;
    // 评论tag
    public List<Api_NodePRODUCT_CommentTags> commentTags;
    // 评论总人数
    public int allCommentCount;
    // 评分
    public String score;
    // 评分
    public String scoreText;
    // 销量
    public int salesVolume;
    // 评论跳转页面
    public String commentPageLink;
    // 是否是试用商品
    public boolean isTrial;
    // 类型
    public String type;

    // 回复名称
    public String replyName;

    // 回复内容
    public String replyContext;

    /**
     * Null or zero-length text returns null without parsing. Malformed text makes Gson's parser
     * throw, and well-formed text whose top level is not an object makes getAsJsonObject throw
     * IllegalStateException. Otherwise the result is whatever the JsonObject overload returns, so
     * the text "{}" also yields null.
     */
    public static Api_NodePRODUCT_CommentInformationV2 deserialize(String src) {
        if (src == null) return null;
        if (src.length() == 0) return null;
        JsonParser parser = new JsonParser();
        JsonElement element = parser.parse(src);
        return deserialize(element.getAsJsonObject());
    }

    /**
     * Builds a new JsonObject on each call without touching any field, adding keys in the order of
     * the statements below.
     */
    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // Primitive fields have no null state, so they are emitted unconditionally: a freshly
        // constructed instance still produces commentId 0, totalCount 0, rating 0.0, isCustomerVip
        // false, showComment false, allCommentCount 0, salesVolume 0 and isTrial false.
        jsonObject.addProperty("commentId", commentId);
        jsonObject.addProperty("totalCount", totalCount);
        if (this.veryGoodCommentRate != null) {
            jsonObject.addProperty("veryGoodCommentRate", this.veryGoodCommentRate);
        }
        if (this.imgUrl != null) {
            jsonObject.addProperty("imgUrl", this.imgUrl);
        }
        // Null entries in attributeList are skipped rather than written as JSON null, so a list of
        // "red", null, "L" serializes as ["red","L"] and the array is shorter than the list. A
        // null list omits the key, while an empty list writes [].
        if (this.attributeList != null) {
            JsonArray jsonArray = new JsonArray();
            for (String tempObj : this.attributeList) {
                if (tempObj != null) {
                    JsonPrimitive primitive = new JsonPrimitive(tempObj);
                    jsonArray.add(primitive);
                }
            }
            jsonObject.add("attributeList", jsonArray);
        }
        jsonObject.addProperty("rating", rating);
        if (this.comment != null) {
            jsonObject.addProperty("comment", this.comment);
        }
        jsonObject.addProperty("isCustomerVip", isCustomerVip);
        if (this.vipLevel != null) {
            jsonObject.addProperty("vipLevel", this.vipLevel);
        }
        if (this.nickname != null) {
            jsonObject.addProperty("nickname", this.nickname);
        }
        if (this.headImgUrl != null) {
            jsonObject.addProperty("headImgUrl", this.headImgUrl);
        }
        jsonObject.addProperty("showComment", showComment);
        if (this.officialName != null) {
            jsonObject.addProperty("officialName", this.officialName);
        }
        if (this.officialReplyContext != null) {
            jsonObject.addProperty("officialReplyContext", this.officialReplyContext);
        }
        // imageUrlList follows the same rule: null entries are dropped and only a null list leaves
        // the key out.
        if (this.imageUrlList != null) {
            JsonArray jsonArray = new JsonArray();
            for (String tempObj : this.imageUrlList) {
                if (tempObj != null) {
                    JsonPrimitive primitive = new JsonPrimitive(tempObj);
                    jsonArray.add(primitive);
                }
            }
            jsonObject.add("imageUrlList", jsonArray);
        }
        if (this.clickSpm != null) {
            jsonObject.addProperty("clickSpm", this.clickSpm);
        }
        // Each non-null tag becomes its own nested object via
        // Api_NodePRODUCT_CommentTags.serialize, and null tags are left out of the array.
        if (this.commentTags != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_NodePRODUCT_CommentTags tempObj : this.commentTags) {
                if (tempObj != null) {
                    jsonArray.add(tempObj.serialize());
                }
            }
            jsonObject.add("commentTags", jsonArray);
        }
        jsonObject.addProperty("allCommentCount", allCommentCount);
        if (this.score != null) {
            jsonObject.addProperty("score", this.score);
        }
        if (this.scoreText != null) {
            jsonObject.addProperty("scoreText", this.scoreText);
        }
        jsonObject.addProperty("salesVolume", salesVolume);
        if (this.commentPageLink != null) {
            jsonObject.addProperty("commentPageLink", this.commentPageLink);
        }
        jsonObject.addProperty("isTrial", isTrial);
        if (this.type != null) {
            jsonObject.addProperty("type", this.type);
        }
        if (this.replyName != null) {
            jsonObject.addProperty("replyName", this.replyName);
        }
        if (this.replyContext != null) {
            jsonObject.addProperty("replyContext", this.replyContext);
        }
        return jsonObject;
    }

    /**
     * Returns null for a null or empty object, so {} gives null rather than an instance with
     * defaults, and callers must null-check the result. Any non-empty object yields an instance,
     * even when none of its keys are recognised. Unknown keys are ignored.
     */
    public static Api_NodePRODUCT_CommentInformationV2 deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)
            return null;
        Api_NodePRODUCT_CommentInformationV2 object = new Api_NodePRODUCT_CommentInformationV2();
        JsonElement element = null;
        element = jsonObject.get("commentId");
        // Absent keys and explicit JSON nulls both leave the field at its Java default, so the
        // result cannot tell "commentId": null from no commentId at all. Gson's getAsInt also
        // accepts a quoted number, turning "42" into 42, and throws NumberFormatException for
        // non-numeric text.
        if (element != null && !element.isJsonNull()) {
            object.commentId = element.getAsInt();
        }

        element = jsonObject.get("totalCount");
        if (element != null && !element.isJsonNull()) {
            object.totalCount = element.getAsInt();
        }

        element = jsonObject.get("veryGoodCommentRate");
        if (element != null && !element.isJsonNull()) {
            object.veryGoodCommentRate = element.getAsString();
        }

        element = jsonObject.get("imgUrl");
        if (element != null && !element.isJsonNull()) {
            object.imgUrl = element.getAsString();
        }

        element = jsonObject.get("attributeList");
        if (element != null && !element.isJsonNull()) {
            // getAsJsonArray throws IllegalStateException when the value is not an array. The list
            // is presized to the array length.
            JsonArray arr = element.getAsJsonArray();
            int length = arr.size();
            object.attributeList = new ArrayList<String>(length);
            for (int i = 0; i < length; i++) {
                String temp = null;
                // Unlike serialize, JSON nulls are kept here. A null at index i is inserted at
                // position i, which always equals the current list size because every earlier
                // index added exactly one entry. So ["red", null, "L"] becomes a three-item list
                // with null in the middle.
                if (!arr.get(i).isJsonNull()) {
                    temp = arr.get(i).getAsString();
                    object.attributeList.add(temp);
                } else {
                    object.attributeList.add(i, temp);
                }
            }
        }

        element = jsonObject.get("rating");
        if (element != null && !element.isJsonNull()) {
            // getAsDouble reads a JSON number or a numeric string alike, so both 4.5 and "4.5"
            // give 4.5.
            object.rating = element.getAsDouble();
        }

        element = jsonObject.get("comment");
        if (element != null && !element.isJsonNull()) {
            object.comment = element.getAsString();
        }

        element = jsonObject.get("isCustomerVip");
        if (element != null && !element.isJsonNull()) {
            // For a primitive that is not a JSON boolean, Gson parses its string form with
            // Boolean.parseBoolean. So "true" or "TRUE" gives true, while 1 or "yes" gives false.
            object.isCustomerVip = element.getAsBoolean();
        }

        element = jsonObject.get("vipLevel");
        if (element != null && !element.isJsonNull()) {
            object.vipLevel = element.getAsString();
        }

        element = jsonObject.get("nickname");
        if (element != null && !element.isJsonNull()) {
            object.nickname = element.getAsString();
        }

        element = jsonObject.get("headImgUrl");
        if (element != null && !element.isJsonNull()) {
            object.headImgUrl = element.getAsString();
        }

        element = jsonObject.get("showComment");
        if (element != null && !element.isJsonNull()) {
            object.showComment = element.getAsBoolean();
        }

        element = jsonObject.get("officialName");
        if (element != null && !element.isJsonNull()) {
            object.officialName = element.getAsString();
        }

        element = jsonObject.get("officialReplyContext");
        if (element != null && !element.isJsonNull()) {
            object.officialReplyContext = element.getAsString();
        }

        element = jsonObject.get("imageUrlList");
        if (element != null && !element.isJsonNull()) {
            // imageUrlList keeps JSON null entries in their positions exactly as attributeList
            // does.
            JsonArray arr = element.getAsJsonArray();
            int length = arr.size();
            object.imageUrlList = new ArrayList<String>(length);
            for (int i = 0; i < length; i++) {
                String temp = null;
                if (!arr.get(i).isJsonNull()) {
                    temp = arr.get(i).getAsString();
                    object.imageUrlList.add(temp);
                } else {
                    object.imageUrlList.add(i, temp);
                }
            }
        }

        element = jsonObject.get("clickSpm");
        if (element != null && !element.isJsonNull()) {
            object.clickSpm = element.getAsString();
        }

        element = jsonObject.get("commentTags");
        if (element != null && !element.isJsonNull()) {
            JsonArray arr = element.getAsJsonArray();
            int length = arr.size();
            object.commentTags = new ArrayList<Api_NodePRODUCT_CommentTags>(length);
            for (int i = 0; i < length; i++) {
                JsonObject temp = null;
                // JSON null tag entries are skipped, so the list can be shorter than the array,
                // and a non-object entry makes getAsJsonObject throw. An empty {} entry is still
                // passed on, and Api_NodePRODUCT_CommentTags.deserialize returns null for it, so
                // the list may hold null elements.
                if (!arr.get(i).isJsonNull())
                    temp = arr.get(i).getAsJsonObject();
                if (temp != null && !temp.isJsonNull()) {
                    object.commentTags.add(Api_NodePRODUCT_CommentTags.deserialize(temp));
                }
            }
        }

        element = jsonObject.get("allCommentCount");
        if (element != null && !element.isJsonNull()) {
            object.allCommentCount = element.getAsInt();
        }

        element = jsonObject.get("score");
        if (element != null && !element.isJsonNull()) {
            object.score = element.getAsString();
        }

        element = jsonObject.get("scoreText");
        if (element != null && !element.isJsonNull()) {
            object.scoreText = element.getAsString();
        }

        element = jsonObject.get("salesVolume");
        if (element != null && !element.isJsonNull()) {
            // salesVolume and allCommentCount are ints, so a quoted value such as "1200" is
            // converted, while text that is not a whole number throws instead of being skipped.
            object.salesVolume = element.getAsInt();
        }

        element = jsonObject.get("commentPageLink");
        if (element != null && !element.isJsonNull()) {
            object.commentPageLink = element.getAsString();
        }

        element = jsonObject.get("isTrial");
        if (element != null && !element.isJsonNull()) {
            object.isTrial = element.getAsBoolean();
        }

        element = jsonObject.get("type");
        if (element != null && !element.isJsonNull()) {
            object.type = element.getAsString();
        }

        element = jsonObject.get("replyName");
        if (element != null && !element.isJsonNull()) {
            object.replyName = element.getAsString();
        }

        element = jsonObject.get("replyContext");
        if (element != null && !element.isJsonNull()) {
            object.replyContext = element.getAsString();
        }

        return object;
    }
}
