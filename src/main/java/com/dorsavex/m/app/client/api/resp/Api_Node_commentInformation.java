/*
 * Holds one comment entry with summary figures and converts it to and from a Gson JsonObject. The
 * figures are a count, a rate kept as text, a double rating, two boolean flags, reply text and two
 * string lists. The String deserialize parses text and hands the object to the JsonObject
 * deserialize, which fills each field only when its key is present and non-null; serialize writes
 * the same key names in reverse. An instance written by serialize therefore reads back with the
 * same field values, including null entries inside the lists.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.List;

public class Api_Node_commentInformation implements JsonSerializable {

    /**
     * Null or zero-length text returns null before parsing. Whitespace-only text still reaches the
     * parser, which yields no object, so getAsJsonObject throws.
     */
    public static Api_Node_commentInformation deserialize(String json){
        if (json == null || json.length() == 0) return null;
        com.google.gson.JsonParser parser = new com.google.gson.JsonParser();
        return deserialize(parser.parse(json).getAsJsonObject()) ;
    }

    public int commentId;

    public int totalCount;

    /**
     * Kept as received text; nothing here parses it as a number.
     */
    public String veryGoodCommentRate;

    public String imgUrl;

    public List<String> attributeList;

    /**
     * Read with getAsDouble and written back as a double, so an input rating of 4 becomes 4.0 in
     * Java and is written as 4.0.
     */
    public double rating;

    public String comment;

    /**
     * A missing or null key leaves this flag and showComment false, and serialize always writes
     * both, so after a round trip false and missing cannot be told apart.
     */
    public boolean isCustomerVip;

    public String nickname;

    public String headImgUrl;

    public boolean showComment;

    public String officialName;

    public String officialReplyContext;

    public List<String> imageUrlList;

    public String clickSpm;

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // commentId, totalCount, rating and the two booleans are always written. Strings and lists
        // are written only when non-null, so no field is an explicit JSON null. Null list
        // entries are written as JSON null.
        jsonObject.addProperty("commentId", commentId);
        jsonObject.addProperty("totalCount", totalCount);
        if (veryGoodCommentRate != null){
            jsonObject.addProperty("veryGoodCommentRate", veryGoodCommentRate);
        }
        if (imgUrl != null){
            jsonObject.addProperty("imgUrl", imgUrl);
        }
        if (attributeList != null){
            JsonArray attributeList_jsonArray = new JsonArray();
            for (String attributeList_listItem : attributeList) {
                attributeList_jsonArray.add(attributeList_listItem == null ? JsonNull.INSTANCE : new JsonPrimitive(attributeList_listItem));
            }
            jsonObject.add("attributeList", attributeList_jsonArray);
        }
        jsonObject.addProperty("rating", rating);
        if (comment != null){
            jsonObject.addProperty("comment", comment);
        }
        jsonObject.addProperty("isCustomerVip", isCustomerVip);
        if (nickname != null){
            jsonObject.addProperty("nickname", nickname);
        }
        if (headImgUrl != null){
            jsonObject.addProperty("headImgUrl", headImgUrl);
        }
        jsonObject.addProperty("showComment", showComment);
        if (officialName != null){
            jsonObject.addProperty("officialName", officialName);
        }
        if (officialReplyContext != null){
            jsonObject.addProperty("officialReplyContext", officialReplyContext);
        }
        if (imageUrlList != null){
            JsonArray imageUrlList_jsonArray = new JsonArray();
            for (String imageUrlList_listItem : imageUrlList) {
                imageUrlList_jsonArray.add(imageUrlList_listItem == null ? JsonNull.INSTANCE : new JsonPrimitive(imageUrlList_listItem));
            }
            jsonObject.add("imageUrlList", imageUrlList_jsonArray);
        }
        if (clickSpm != null){
            jsonObject.addProperty("clickSpm", clickSpm);
        }
        return jsonObject;
    }

    public static Api_Node_commentInformation deserialize(com.google.gson.JsonObject jsonObject){
        // Returns null for {}. serialize always writes commentId, totalCount, rating and the two
        // booleans, so its own output is never empty and never reads back as null.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_Node_commentInformation nodeInstance = new Api_Node_commentInformation();


        com.google.gson.JsonElement commentId_jsonElement = jsonObject.get("commentId");
        if (commentId_jsonElement != null && !commentId_jsonElement.isJsonNull()){
            // getAsInt also accepts a JSON string of digits such as "7"; non-numeric text throws
            // NumberFormatException and aborts the call.
            nodeInstance.commentId = commentId_jsonElement.getAsInt();
        }

        com.google.gson.JsonElement totalCount_jsonElement = jsonObject.get("totalCount");
        if (totalCount_jsonElement != null && !totalCount_jsonElement.isJsonNull()){
            nodeInstance.totalCount = totalCount_jsonElement.getAsInt();
        }

        com.google.gson.JsonElement veryGoodCommentRate_jsonElement = jsonObject.get("veryGoodCommentRate");
        if (veryGoodCommentRate_jsonElement != null && !veryGoodCommentRate_jsonElement.isJsonNull()){
            nodeInstance.veryGoodCommentRate = veryGoodCommentRate_jsonElement.getAsString();
        }

        com.google.gson.JsonElement imgUrl_jsonElement = jsonObject.get("imgUrl");
        if (imgUrl_jsonElement != null && !imgUrl_jsonElement.isJsonNull()){
            nodeInstance.imgUrl = imgUrl_jsonElement.getAsString();
        }

        com.google.gson.JsonElement attributeList_jsonElement = jsonObject.get("attributeList");
        if (attributeList_jsonElement != null && !attributeList_jsonElement.isJsonNull()){
            com.google.gson.JsonArray attributeList_jsonArray = attributeList_jsonElement.getAsJsonArray();
            // The list is presized to the array length. A JSON null for the whole key leaves the
            // field null, while [] gives an empty list.
            nodeInstance.attributeList = new java.util.ArrayList<String>(attributeList_jsonArray.size());
            for (int i = 0; i < attributeList_jsonArray.size(); i++) {
                // At step i the list holds exactly i items, so add(i, null) appends rather than
                // shifting. Order and null positions match the array, e.g. [null, "x"] gives null
                // at index 0 and "x" at index 1.
                if (!attributeList_jsonArray.get(i).isJsonNull())
                    nodeInstance.attributeList.add(attributeList_jsonArray.get(i).getAsString());
                else nodeInstance.attributeList.add(i, null);
            }
        }

        com.google.gson.JsonElement rating_jsonElement = jsonObject.get("rating");
        if (rating_jsonElement != null && !rating_jsonElement.isJsonNull()){
            // getAsDouble also reads a numeric string such as "4.5"; non-numeric text throws
            // NumberFormatException.
            nodeInstance.rating = rating_jsonElement.getAsDouble();
        }

        com.google.gson.JsonElement comment_jsonElement = jsonObject.get("comment");
        if (comment_jsonElement != null && !comment_jsonElement.isJsonNull()){
            nodeInstance.comment = comment_jsonElement.getAsString();
        }

        com.google.gson.JsonElement isCustomerVip_jsonElement = jsonObject.get("isCustomerVip");
        if (isCustomerVip_jsonElement != null && !isCustomerVip_jsonElement.isJsonNull()){
            // For a JSON string, getAsBoolean compares the text to true ignoring case, so "TRUE"
            // gives true and any other text gives false rather than an error.
            nodeInstance.isCustomerVip = isCustomerVip_jsonElement.getAsBoolean();
        }

        com.google.gson.JsonElement nickname_jsonElement = jsonObject.get("nickname");
        if (nickname_jsonElement != null && !nickname_jsonElement.isJsonNull()){
            nodeInstance.nickname = nickname_jsonElement.getAsString();
        }

        com.google.gson.JsonElement headImgUrl_jsonElement = jsonObject.get("headImgUrl");
        if (headImgUrl_jsonElement != null && !headImgUrl_jsonElement.isJsonNull()){
            nodeInstance.headImgUrl = headImgUrl_jsonElement.getAsString();
        }

        com.google.gson.JsonElement showComment_jsonElement = jsonObject.get("showComment");
        if (showComment_jsonElement != null && !showComment_jsonElement.isJsonNull()){
            nodeInstance.showComment = showComment_jsonElement.getAsBoolean();
        }

        com.google.gson.JsonElement officialName_jsonElement = jsonObject.get("officialName");
        if (officialName_jsonElement != null && !officialName_jsonElement.isJsonNull()){
            nodeInstance.officialName = officialName_jsonElement.getAsString();
        }

        com.google.gson.JsonElement officialReplyContext_jsonElement = jsonObject.get("officialReplyContext");
        if (officialReplyContext_jsonElement != null && !officialReplyContext_jsonElement.isJsonNull()){
            nodeInstance.officialReplyContext = officialReplyContext_jsonElement.getAsString();
        }

        com.google.gson.JsonElement imageUrlList_jsonElement = jsonObject.get("imageUrlList");
        if (imageUrlList_jsonElement != null && !imageUrlList_jsonElement.isJsonNull()){
            // This is the same order- and null-preserving copy as attributeList. A value that is
            // not an array makes getAsJsonArray throw IllegalStateException.
            com.google.gson.JsonArray imageUrlList_jsonArray = imageUrlList_jsonElement.getAsJsonArray();
            nodeInstance.imageUrlList = new java.util.ArrayList<String>(imageUrlList_jsonArray.size());
            for (int i = 0; i < imageUrlList_jsonArray.size(); i++) {
                if (!imageUrlList_jsonArray.get(i).isJsonNull())
                    nodeInstance.imageUrlList.add(imageUrlList_jsonArray.get(i).getAsString());
                else nodeInstance.imageUrlList.add(i, null);
            }
        }

        com.google.gson.JsonElement clickSpm_jsonElement = jsonObject.get("clickSpm");
        if (clickSpm_jsonElement != null && !clickSpm_jsonElement.isJsonNull()){
            // This is the last key read; keys in the object not named in this method are ignored.
            nodeInstance.clickSpm = clickSpm_jsonElement.getAsString();
        }

        return nodeInstance;
    }


}
