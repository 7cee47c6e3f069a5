/*
 * Holds one product comment with its rating, author details, optional official reply and summary
 * figures, and converts it to and from Gson trees. Text enters through deserialize(String), which
 * parses it and passes the resulting object to deserialize(JsonObject); serialize() builds the
 * reverse tree. Numbers and booleans are always written, while strings and the list are written
 * only when non-null, so a missing key on input leaves a field at its Java default of 0, 0.0,
 * false or null. Every serialize() output holds at least the five primitive keys, so deserializing
 * it never returns null.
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

public class Api_NodeORDERS_ProductDetailCommentResponse implements JsonSerializable {

    /**
     * Null or zero-length text returns null instead of throwing. Any other text must parse to a
     * JSON object: malformed text makes the Gson parser throw, and a top-level array or primitive
     * makes getAsJsonObject() throw IllegalStateException.
     */
    public static Api_NodeORDERS_ProductDetailCommentResponse deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    public int commentId;
    public int totalCount;
    public String veryGoodCommentRate;
    public String imgUrl;
    public List<String> attributeList;
    public double rating;
    public String comment;
    public boolean isCustomerVip;
    public String nickname;
    public String headImgUrl;
    public boolean showComment;
    public String officialName;
    public String officialReplyContext;

    /**
     * Builds a new tree from the current fields on each call. A null string field or a null
     * attributeList is left out entirely rather than written as JSON null.
     */
    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        json.addProperty("commentId", this.commentId);
        json.addProperty("totalCount", this.totalCount);
        if (this.veryGoodCommentRate != null) {
            json.addProperty("veryGoodCommentRate", this.veryGoodCommentRate);
        }
        if (this.imgUrl != null) {
            json.addProperty("imgUrl", this.imgUrl);
        }
        if (this.attributeList != null) {
            JsonArray array_attributeList = new JsonArray();
            for (String base : this.attributeList) {
                // Null elements are kept as JSON null in their place, so a list of "S", null, "M"
                // is written as an array of three entries with null in the middle.
                array_attributeList.add(base == null ? JsonNull.INSTANCE : new JsonPrimitive(base));
            }
            json.add("attributeList", array_attributeList);
        }
        // rating, isCustomerVip and showComment are written even when they still hold 0.0 or
        // false, so the receiver gets those defaults as real values.
        json.addProperty("rating", this.rating);
        if (this.comment != null) {
            json.addProperty("comment", this.comment);
        }
        json.addProperty("isCustomerVip", this.isCustomerVip);
        if (this.nickname != null) {
            json.addProperty("nickname", this.nickname);
        }
        if (this.headImgUrl != null) {
            json.addProperty("headImgUrl", this.headImgUrl);
        }
        json.addProperty("showComment", this.showComment);
        if (this.officialName != null) {
            json.addProperty("officialName", this.officialName);
        }
        if (this.officialReplyContext != null) {
            json.addProperty("officialReplyContext", this.officialReplyContext);
        }
        return json;
    }

    /**
     * An empty object returns null rather than an instance full of defaults. Keys that are absent
     * or hold JSON null are skipped and keep the default. A key holding the wrong kind of value
     * throws from its getAs call: getAsInt on "abc" throws NumberFormatException, while the string
     * "12" becomes 12.
     */
    public static Api_NodeORDERS_ProductDetailCommentResponse deserialize(JsonObject json) {
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_NodeORDERS_ProductDetailCommentResponse base = new Api_NodeORDERS_ProductDetailCommentResponse();
        JsonElement json_commentId = json.get("commentId");
        if (json_commentId != null && !json_commentId.isJsonNull()) {
            base.commentId = json_commentId.getAsInt();
        }
        JsonElement json_totalCount = json.get("totalCount");
        if (json_totalCount != null && !json_totalCount.isJsonNull()) {
            base.totalCount = json_totalCount.getAsInt();
        }
        JsonElement json_veryGoodCommentRate = json.get("veryGoodCommentRate");
        if (json_veryGoodCommentRate != null && !json_veryGoodCommentRate.isJsonNull()) {
            base.veryGoodCommentRate = json_veryGoodCommentRate.getAsString();
        }
        JsonElement json_imgUrl = json.get("imgUrl");
        if (json_imgUrl != null && !json_imgUrl.isJsonNull()) {
            base.imgUrl = json_imgUrl.getAsString();
        }
        JsonElement json_attributeList = json.get("attributeList");
        // Rebuilds the list with one entry per array element, so the array "S", null, "M" yields a
        // list of size 3. A value here that is not an array makes getAsJsonArray() throw
        // IllegalStateException.
        if (json_attributeList != null && !json_attributeList.isJsonNull()) {
            JsonArray array_attributeList = json_attributeList.getAsJsonArray();
            int length_attributeList = array_attributeList.size();
            base.attributeList = new ArrayList<String>(length_attributeList);
            for (int i_attributeList = 0; i_attributeList < length_attributeList; i_attributeList ++) {
                if (!(array_attributeList.get(i_attributeList).isJsonNull())) {
                    base.attributeList.add(array_attributeList.get(i_attributeList).getAsString());
                } else {
                    // The list already holds exactly i entries at this point, so inserting at
                    // index i appends the null in the same position it had in the array.
                    base.attributeList.add(i_attributeList, null);
                }
            }
        }
        JsonElement json_rating = json.get("rating");
        if (json_rating != null && !json_rating.isJsonNull()) {
            base.rating = json_rating.getAsDouble();
        }
        JsonElement json_comment = json.get("comment");
        if (json_comment != null && !json_comment.isJsonNull()) {
            base.comment = json_comment.getAsString();
        }
        JsonElement json_isCustomerVip = json.get("isCustomerVip");
        // For a string primitive, getAsBoolean follows Boolean.parseBoolean, so "TRUE" gives true
        // while any other text, or a number such as 1, gives false.
        if (json_isCustomerVip != null && !json_isCustomerVip.isJsonNull()) {
            base.isCustomerVip = json_isCustomerVip.getAsBoolean();
        }
        JsonElement json_nickname = json.get("nickname");
        if (json_nickname != null && !json_nickname.isJsonNull()) {
            base.nickname = json_nickname.getAsString();
        }
        JsonElement json_headImgUrl = json.get("headImgUrl");
        if (json_headImgUrl != null && !json_headImgUrl.isJsonNull()) {
            base.headImgUrl = json_headImgUrl.getAsString();
        }
        JsonElement json_showComment = json.get("showComment");
        if (json_showComment != null && !json_showComment.isJsonNull()) {
            base.showComment = json_showComment.getAsBoolean();
        }
        JsonElement json_officialName = json.get("officialName");
        if (json_officialName != null && !json_officialName.isJsonNull()) {
            base.officialName = json_officialName.getAsString();
        }
        JsonElement json_officialReplyContext = json.get("officialReplyContext");
        if (json_officialReplyContext != null && !json_officialReplyContext.isJsonNull()) {
            base.officialReplyContext = json_officialReplyContext.getAsString();
        }
        return base;
    }
}
