/*
 * Holds ids, counts, text, two string lists, a double and two booleans for one entry, and converts
 * them to and from Gson JSON. deserialize(String) parses text and delegates to
 * deserialize(JsonObject), which copies each present, non-null key into a new instance.
 * serialize() always writes numbers and booleans, and writes strings and lists only when they are
 * non-null. Both lists keep null entries in place in both directions.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodePRODUCT_CommentInformation implements JsonSerializable {
    public static Api_NodePRODUCT_CommentInformation deserialize(String data) {
        if (data == null || data.length() == 0){
            return null;
        }
        return deserialize(new JsonParser().parse(data).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        // Primitives are always emitted, so an unset instance still produces commentId 0,
        // totalCount 0, rating 0.0, isCustomerVip false and showComment false, and its output is
        // never empty.
        object.addProperty("commentId", commentId);
        object.addProperty("totalCount", totalCount);
        // veryGoodCommentRate is a String, so it is written as a JSON string exactly as held, with
        // no number formatting.
        if (veryGoodCommentRate != null) {
            object.addProperty("veryGoodCommentRate", veryGoodCommentRate);
        }
        if (imgUrl != null) {
            object.addProperty("imgUrl", imgUrl);
        }
        if (attributeList != null) {
            JsonArray array = new JsonArray();
            for (String item : attributeList) {
                array.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
            }
            object.add("attributeList", array);
        }
        // rating is a double, so Gson writes 4.5 as 4.5 and a whole value such as 5 as 5.0.
        object.addProperty("rating", rating);
        if (comment != null) {
            object.addProperty("comment", comment);
        }
        object.addProperty("isCustomerVip", isCustomerVip);
        if (nickname != null) {
            object.addProperty("nickname", nickname);
        }
        if (headImgUrl != null) {
            object.addProperty("headImgUrl", headImgUrl);
        }
        object.addProperty("showComment", showComment);
        if (officialName != null) {
            object.addProperty("officialName", officialName);
        }
        if (officialReplyContext != null) {
            object.addProperty("officialReplyContext", officialReplyContext);
        }
        if (imageUrlList != null) {
            JsonArray array = new JsonArray();
            for (String item : imageUrlList) {
                array.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
            }
            object.add("imageUrlList", array);
        }
        if (clickSpm != null) {
            object.addProperty("clickSpm", clickSpm);
        }
        return object;
    }

    public static Api_NodePRODUCT_CommentInformation deserialize(JsonObject object) {
        // An empty object yields null rather than an instance holding default values.
        if (object == null || object.isJsonNull() || object.size() == 0){
            return null;
        }
        Api_NodePRODUCT_CommentInformation result = new Api_NodePRODUCT_CommentInformation();
        JsonElement commentId = object.get("commentId");
        if (commentId != null && !commentId.isJsonNull()){
            result.commentId = commentId.getAsInt();
        }
        JsonElement totalCount = object.get("totalCount");
        if (totalCount != null && !totalCount.isJsonNull()){
            result.totalCount = totalCount.getAsInt();
        }
        JsonElement veryGoodCommentRate = object.get("veryGoodCommentRate");
        if (veryGoodCommentRate != null && !veryGoodCommentRate.isJsonNull()){
            // getAsString returns a JSON number's text, so a rate sent as 0.98 is stored as the
            // string "0.98".
            result.veryGoodCommentRate = veryGoodCommentRate.getAsString();
        }
        JsonElement imgUrl = object.get("imgUrl");
        if (imgUrl != null && !imgUrl.isJsonNull()){
            result.imgUrl = imgUrl.getAsString();
        }
        JsonElement attributeList = object.get("attributeList");
        if (attributeList != null && !attributeList.isJsonNull()) {
            JsonArray jsonArray = attributeList.getAsJsonArray();
            int length = jsonArray.size();
            result.attributeList = new ArrayList<>(length);
            for (int i = 0; i < length; ++i) {
                // Null entries are kept by index: the list holds i items here, so add(i, null)
                // appends, and ["a", null] parses to a, null.
                if (!jsonArray.get(i).isJsonNull()) {
                    result.attributeList.add(jsonArray.get(i).getAsString());
                } else {
                    result.attributeList.add(i, null);
                }
            }
        }
        JsonElement rating = object.get("rating");
        if (rating != null && !rating.isJsonNull()){
            // getAsDouble also accepts a numeric string such as "4.5"; any other string throws
            // NumberFormatException.
            result.rating = rating.getAsDouble();
        }
        JsonElement comment = object.get("comment");
        if (comment != null && !comment.isJsonNull()){
            result.comment = comment.getAsString();
        }
        JsonElement isCustomerVip = object.get("isCustomerVip");
        if (isCustomerVip != null && !isCustomerVip.isJsonNull()){
            // A JSON boolean is used directly. Anything else goes through Boolean.parseBoolean on
            // its text, so "true" in any case gives true, and other values, including the number
            // 1, give false.
            result.isCustomerVip = isCustomerVip.getAsBoolean();
        }
        JsonElement nickname = object.get("nickname");
        if (nickname != null && !nickname.isJsonNull()){
            result.nickname = nickname.getAsString();
        }
        JsonElement headImgUrl = object.get("headImgUrl");
        if (headImgUrl != null && !headImgUrl.isJsonNull()){
            result.headImgUrl = headImgUrl.getAsString();
        }
        JsonElement showComment = object.get("showComment");
        if (showComment != null && !showComment.isJsonNull()){
            // A missing or null showComment stays false, the same as an explicit false.
            result.showComment = showComment.getAsBoolean();
        }
        JsonElement officialName = object.get("officialName");
        if (officialName != null && !officialName.isJsonNull()){
            result.officialName = officialName.getAsString();
        }
        JsonElement officialReplyContext = object.get("officialReplyContext");
        if (officialReplyContext != null && !officialReplyContext.isJsonNull()){
            result.officialReplyContext = officialReplyContext.getAsString();
        }
        JsonElement imageUrlList = object.get("imageUrlList");
        if (imageUrlList != null && !imageUrlList.isJsonNull()) {
            JsonArray jsonArray = imageUrlList.getAsJsonArray();
            int length = jsonArray.size();
            result.imageUrlList = new ArrayList<>(length);
            for (int i = 0; i < length; ++i) {
                if (!jsonArray.get(i).isJsonNull()) {
                    result.imageUrlList.add(jsonArray.get(i).getAsString());
                } else {
                    result.imageUrlList.add(i, null);
                }
            }
        }
        JsonElement clickSpm = object.get("clickSpm");
        if (clickSpm != null && !clickSpm.isJsonNull()){
            result.clickSpm = clickSpm.getAsString();
        }
        return result;
    }

    /**
     * 评论id
     */
    public int commentId;

    /**
     * 评论总条数
     */
    public int totalCount;

    /**
     * 好评率
     */
    public String veryGoodCommentRate;

    public String imgUrl;

    /**
     * 用户评论显示属性
     */
    public List<String> attributeList;

    /**
     * 评分
     */
    public double rating;

    /**
     * 评论
     */
    public String comment;

    /**
     * 是否是vip用户
     */
    public boolean isCustomerVip;

    /**
     * 昵称
     */
    public String nickname;

    /**
     * 头像图片地址
     */
    public String headImgUrl;

    public boolean showComment;

    /**
     * 官方回复名称
     */
    public String officialName;

    /**
     * 官方回复内容
     */
    public String officialReplyContext;

    /**
     * 晒单图片
     */
    public List<String> imageUrlList;

    /**
     * 评论spm
     */
    public String clickSpm;
}
