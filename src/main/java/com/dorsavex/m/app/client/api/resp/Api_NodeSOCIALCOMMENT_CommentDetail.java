/*
 * Describes a single comment and converts it to and from Gson objects: author info, text, state,
 * time, like and flag values, the owning entity and extra content. The author info and the extra
 * content delegate to their own classes. The replied-to comment is another instance of this class,
 * so both directions recurse down the reply chain. The comment time travels as yyyy-MM-dd HH:mm:ss
 * text in the JVM default time zone. Nulls are dropped on write, and missing keys leave defaults
 * on read.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Api_NodeSOCIALCOMMENT_CommentDetail implements JsonSerializable {
    public long id;

    public Api_NodeSOCIAL_UserInfo userBrief;

    public String state;

    public String comment;

    /**
     * This self-reference forms a singly linked reply chain; serialize and deserialize each go one
     * call deeper per link, so the chain must end in null.
     */
    public Api_NodeSOCIALCOMMENT_CommentDetail repliedCommentDetail;

    public Date commentateTime;

    /**
     * A long, so counts above the int range survive the round trip through getAsLong.
     */
    public long likedCount;

    public boolean commentTop;

    public boolean liked;

    public boolean isAuthorComment;

    public String subSystem;

    public String entityGroup;

    public long entityId;

    public boolean isRecommendComment;

    public Api_NodeSOCIALCOMMENT_TextBlockInfo extendContent;

    public static Api_NodeSOCIALCOMMENT_CommentDetail deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) return null;
        return Api_NodeSOCIALCOMMENT_CommentDetail.deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        result.addProperty("id", this.id);
        // Nested values are added as the JsonObject returned by their own serialize, not as
        // strings, so the output keeps a tree shape.
        if (this.userBrief != null) result.add("userBrief", this.userBrief.serialize());
        if (this.state != null) result.addProperty("state", this.state);
        if (this.comment != null) result.addProperty("comment", this.comment);
        // Emits the replied comment with its own replied comment nested inside; a chain of three
        // replies yields three nested levels.
        if (this.repliedCommentDetail != null) result.add("repliedCommentDetail", this.repliedCommentDetail.serialize());
        // Second precision only, so milliseconds in commentateTime are lost on a round trip.
        if (this.commentateTime != null) result.addProperty("commentateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.commentateTime));
        result.addProperty("likedCount", this.likedCount);
        result.addProperty("commentTop", this.commentTop);
        result.addProperty("liked", this.liked);
        result.addProperty("isAuthorComment", this.isAuthorComment);
        if (this.subSystem != null) result.addProperty("subSystem", this.subSystem);
        if (this.entityGroup != null) result.addProperty("entityGroup", this.entityGroup);
        result.addProperty("entityId", this.entityId);
        result.addProperty("isRecommendComment", this.isRecommendComment);
        if (this.extendContent != null) result.add("extendContent", this.extendContent.serialize());
        return result;
    }

    public static Api_NodeSOCIALCOMMENT_CommentDetail deserialize(JsonObject jo) {
        if (jo == null || jo.isJsonNull() || jo.size() == 0) return null;
        Api_NodeSOCIALCOMMENT_CommentDetail result = new Api_NodeSOCIALCOMMENT_CommentDetail();
        if (jo.get("id") != null && !jo.get("id").isJsonNull()) result.id = jo.get("id").getAsLong();
        // When present, userBrief must be a JSON object; otherwise getAsJsonObject throws
        // IllegalStateException and the whole deserialize fails.
        if (jo.get("userBrief") != null && !jo.get("userBrief").isJsonNull()) result.userBrief = Api_NodeSOCIAL_UserInfo.deserialize(jo.get("userBrief").getAsJsonObject());
        if (jo.get("state") != null && !jo.get("state").isJsonNull()) result.state = jo.get("state").getAsString();
        if (jo.get("comment") != null && !jo.get("comment").isJsonNull()) result.comment = jo.get("comment").getAsString();
        // An empty object here deserializes to null through the size check, the same result as an
        // absent key.
        if (jo.get("repliedCommentDetail") != null && !jo.get("repliedCommentDetail").isJsonNull()) result.repliedCommentDetail = Api_NodeSOCIALCOMMENT_CommentDetail.deserialize(jo.get("repliedCommentDetail").getAsJsonObject());
        // Unparseable time is printed and skipped, leaving commentateTime null while the other
        // keys still load.
        if (jo.get("commentateTime") != null && !jo.get("commentateTime").isJsonNull()) try { result.commentateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(jo.get("commentateTime").getAsString()); } catch (ParseException ex) { ex.printStackTrace(); }
        if (jo.get("likedCount") != null && !jo.get("likedCount").isJsonNull()) result.likedCount = jo.get("likedCount").getAsLong();
        if (jo.get("commentTop") != null && !jo.get("commentTop").isJsonNull()) result.commentTop = jo.get("commentTop").getAsBoolean();
        if (jo.get("liked") != null && !jo.get("liked").isJsonNull()) result.liked = jo.get("liked").getAsBoolean();
        if (jo.get("isAuthorComment") != null && !jo.get("isAuthorComment").isJsonNull()) result.isAuthorComment = jo.get("isAuthorComment").getAsBoolean();
        if (jo.get("subSystem") != null && !jo.get("subSystem").isJsonNull()) result.subSystem = jo.get("subSystem").getAsString();
        if (jo.get("entityGroup") != null && !jo.get("entityGroup").isJsonNull()) result.entityGroup = jo.get("entityGroup").getAsString();
        if (jo.get("entityId") != null && !jo.get("entityId").isJsonNull()) result.entityId = jo.get("entityId").getAsLong();
        if (jo.get("isRecommendComment") != null && !jo.get("isRecommendComment").isJsonNull()) result.isRecommendComment = jo.get("isRecommendComment").getAsBoolean();
        if (jo.get("extendContent") != null && !jo.get("extendContent").isJsonNull()) result.extendContent = Api_NodeSOCIALCOMMENT_TextBlockInfo.deserialize(jo.get("extendContent").getAsJsonObject());
        return result;
    }
}
