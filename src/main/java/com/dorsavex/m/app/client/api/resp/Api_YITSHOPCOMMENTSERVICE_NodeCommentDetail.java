/*
 * Converts one comment node between this object and a JsonObject. It carries the same comment
 * fields as CommentDetail_Node but nests a NodeUserBrief, which also carries userType, as its
 * author. The String entry point parses and delegates to the JsonObject overload. serialize writes
 * primitives unconditionally and writes strings, dates and nested objects only when non-null.
 * Nested author and replied comment use their own methods, so a reply chain is processed
 * recursively.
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

public class Api_YITSHOPCOMMENTSERVICE_NodeCommentDetail implements JsonSerializable {
    public long   id;
    public Api_YITSHOPCOMMENTSERVICE_NodeUserBrief userBrief;
    public String state;
    public String comment;
    /**
     * The same type as the enclosing class, so a reply can itself point to a further reply.
     * Serialization follows that chain until a null is reached.
     */
    public Api_YITSHOPCOMMENTSERVICE_NodeCommentDetail repliedCommentDetail;
    public Date   commentateTime;
    public long   likedCount;
    public boolean commentTop;
    public boolean liked;
    public static Api_YITSHOPCOMMENTSERVICE_NodeCommentDetail deserialize(String json) {
        // Empty or null text gives null. Other text must be a JSON object, or the parser and
        // getAsJsonObject throw.
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
        return Api_YITSHOPCOMMENTSERVICE_NodeCommentDetail.deserialize(obj);
    }

    @Override
    public JsonObject serialize(){
        // Gson's JsonObject keeps insertion order, so keys come out in the order of the calls
        // below: id, userBrief, state, comment, repliedCommentDetail, commentateTime, then the
        // counters and flags.
        final JsonObject obj = new JsonObject();
        obj.addProperty("id", id);
        if (userBrief != null){
            obj.add("userBrief", userBrief.serialize());
        }
        if (state != null){
            obj.addProperty("state", state);
        }
        if (comment != null){
            obj.addProperty("comment", comment);
        }
        if (repliedCommentDetail != null){
            // Recursive serialize of the replied comment. The output contains one nested object
            // per level of the chain.
            obj.add("repliedCommentDetail", repliedCommentDetail.serialize());
        }
        if (commentateTime != null){
            // The same pattern and locale used in deserialize below. A date formatted here parses
            // back to the same second within the same default time zone.
            obj.addProperty("commentateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(commentateTime));
        }
        obj.addProperty("likedCount", likedCount);
        obj.addProperty("commentTop", commentTop);
        obj.addProperty("liked", liked);
        return obj;
    }

    public static Api_YITSHOPCOMMENTSERVICE_NodeCommentDetail deserialize(JsonObject obj) {
        // Keys that are missing or JSON null leave defaults. A value of the wrong type, for
        // example a string for "liked", makes the getAs call throw.
        if (obj == null || obj.isJsonNull()) {
            return null;
        }
        Api_YITSHOPCOMMENTSERVICE_NodeCommentDetail retObj = new Api_YITSHOPCOMMENTSERVICE_NodeCommentDetail();
        JsonElement elm = null;
        elm = obj.get("id");
        if (elm != null && !elm.isJsonNull()) {
            retObj.id = elm.getAsLong();
        }
        elm = obj.get("userBrief");
        if (elm != null && !elm.isJsonNull()) {
            // Delegates to NodeUserBrief. A non-object value here makes getAsJsonObject throw.
            retObj.userBrief = Api_YITSHOPCOMMENTSERVICE_NodeUserBrief.deserialize(elm.getAsJsonObject());
        }
        elm = obj.get("state");
        if (elm != null && !elm.isJsonNull()) {
            retObj.state = elm.getAsString();
        }
        elm = obj.get("comment");
        if (elm != null && !elm.isJsonNull()) {
            retObj.comment = elm.getAsString();
        }
        elm = obj.get("repliedCommentDetail");
        if (elm != null && !elm.isJsonNull()) {
            // Self-recursive, with depth bounded only by the nesting of the input JSON.
            retObj.repliedCommentDetail = Api_YITSHOPCOMMENTSERVICE_NodeCommentDetail.deserialize(elm.getAsJsonObject());
        }
        elm = obj.get("commentateTime");
        if (elm != null && !elm.isJsonNull()) {
            try {
                retObj.commentateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(elm.getAsString());
            } catch (ParseException e) {
                // An unparsable date is printed and skipped, which leaves commentateTime null
                // without aborting the other fields.
                e.printStackTrace();
            }
        }
        elm = obj.get("likedCount");
        if (elm != null && !elm.isJsonNull()) {
            retObj.likedCount = elm.getAsLong();
        }
        elm = obj.get("commentTop");
        if (elm != null && !elm.isJsonNull()) {
            retObj.commentTop = elm.getAsBoolean();
        }
        elm = obj.get("liked");
        if (elm != null && !elm.isJsonNull()) {
            retObj.liked = elm.getAsBoolean();
        }
        return retObj;
    }
}
