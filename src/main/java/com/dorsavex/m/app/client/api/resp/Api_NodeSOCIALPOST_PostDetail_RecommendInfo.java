/*
 * Holds the recommendation data of a post: a main recommending user with text and a comment id,
 * plus one other user and a count of others. It converts this data to and from a Gson JsonObject.
 * The two user fields are handed to Api_NodeSOCIALPOST_UserSimpleInfo's own serialize and
 * deserialize, so this class only places them under their keys. The String overload of deserialize
 * parses the text and delegates to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 帖子详情中推荐的人
 */
public class Api_NodeSOCIALPOST_PostDetail_RecommendInfo implements JsonSerializable   {

    public Api_NodeSOCIALPOST_UserSimpleInfo mainRecommendUser;

    public String mainRecommendText;

    /**
     * Held as a long and read with getAsLong, so comment ids above the int range are kept intact.
     */
    public long mainRecommendCommentId;

    public Api_NodeSOCIALPOST_UserSimpleInfo otherRecommendUser;

    public int otherRecommendCount;

    public Api_NodeSOCIALPOST_PostDetail_RecommendInfo(){
    }
    public static Api_NodeSOCIALPOST_PostDetail_RecommendInfo deserialize(String jsonString)  {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }
        JsonObject json = new JsonParser().parse(jsonString).getAsJsonObject();
        return deserialize(json);
    }

    @Override
    public JsonObject serialize()  {
        // The nested users and the text are left out when null. mainRecommendCommentId and
        // otherRecommendCount are always written, so even an empty instance produces two keys.
        JsonObject object = new JsonObject();
        if(mainRecommendUser != null) {
            object.add("mainRecommendUser",mainRecommendUser.serialize());
        }

        if(mainRecommendText != null) {
            object.addProperty("mainRecommendText",mainRecommendText);
        }

        object.addProperty("mainRecommendCommentId", mainRecommendCommentId);

        if(otherRecommendUser != null) {
            object.add("otherRecommendUser",otherRecommendUser.serialize());
        }

        object.addProperty("otherRecommendCount", otherRecommendCount);

        return object;
    }

    public static Api_NodeSOCIALPOST_PostDetail_RecommendInfo deserialize(JsonObject json)  {
        // An empty object returns null. Missing keys leave their fields at null or 0.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }

        Api_NodeSOCIALPOST_PostDetail_RecommendInfo model = new Api_NodeSOCIALPOST_PostDetail_RecommendInfo();

        JsonElement mainRecommendUser = json.get("mainRecommendUser");
        if(mainRecommendUser != null && !mainRecommendUser.isJsonNull()) {
            // The value must be a JSON object, or getAsJsonObject throws. Whatever
            // UserSimpleInfo.deserialize returns, null included, is stored as is.
            model.mainRecommendUser = Api_NodeSOCIALPOST_UserSimpleInfo.deserialize(mainRecommendUser.getAsJsonObject());
        }

        JsonElement mainRecommendText = json.get("mainRecommendText");
        if(mainRecommendText != null && !mainRecommendText.isJsonNull()) {
            model.mainRecommendText = mainRecommendText.getAsString();
        }

        JsonElement mainRecommendCommentId = json.get("mainRecommendCommentId");
        if(mainRecommendCommentId != null && !mainRecommendCommentId.isJsonNull()) {
            model.mainRecommendCommentId = mainRecommendCommentId.getAsLong();
        }

        JsonElement otherRecommendUser = json.get("otherRecommendUser");
        if(otherRecommendUser != null && !otherRecommendUser.isJsonNull()) {
            model.otherRecommendUser = Api_NodeSOCIALPOST_UserSimpleInfo.deserialize(otherRecommendUser.getAsJsonObject());
        }

        JsonElement otherRecommendCount = json.get("otherRecommendCount");
        if(otherRecommendCount != null && !otherRecommendCount.isJsonNull()) {
            model.otherRecommendCount = otherRecommendCount.getAsInt();
        }

        return model;
    }

}
