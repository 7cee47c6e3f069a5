/*
 * Converts one comment, with its author and the comment it replies to, between this object and a
 * Gson JsonObject. The String overload of deserialize parses the text and passes it to the
 * JsonObject overload, which does the field-by-field work. serialize is the reverse: it always
 * writes the primitive fields and writes reference fields only when they are non-null. The nested
 * author and replied comment are handled by their own serialize and deserialize methods, so a
 * chain of replies is walked recursively, one object per level. The date uses the same "yyyy-MM-dd
 * HH:mm:ss" pattern and English locale in both directions, so the two directions agree.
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

public class Api_YITSHOPCOMMENTSERVICE_CommentDetail_Node implements JsonSerializable {
    public long   id;
    public String state;
    public String comment;
    public Date   commentateTime;
    public long   likedCount;
    public boolean commentTop;
    public boolean liked;
    public Api_YITSHOPCOMMENTSERVICE_UserBrief_Node userBrief;
    public Api_YITSHOPCOMMENTSERVICE_CommentDetail_Node repliedCommentDetail;
    /**
     * Null or empty text gives null. Any other text goes to Gson's JsonParser, which throws on
     * malformed JSON, and getAsJsonObject throws if the top-level value is an array or a
     * primitive.
     */
    public static Api_YITSHOPCOMMENTSERVICE_CommentDetail_Node deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
        return Api_YITSHOPCOMMENTSERVICE_CommentDetail_Node.deserialize(obj);
    }

    @Override
    public JsonObject serialize(){
        final JsonObject obj = new JsonObject();
        // id, likedCount, commentTop and liked are primitives, so they are always written. An
        // unset field therefore appears as 0 or false rather than being left out.
        obj.addProperty("id", id);
        if (state != null){
            obj.addProperty("state", state);
        }
        if (comment != null){
            obj.addProperty("comment", comment);
        }
        if (commentateTime != null){
            // A fresh SimpleDateFormat is built on each call. The pattern carries no zone, so the
            // text is in the JVM default time zone, and the reader must use the same zone to get
            // the same instant back.
            obj.addProperty("commentateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(commentateTime));
        }
        obj.addProperty("likedCount", likedCount);
        obj.addProperty("commentTop", commentTop);
        obj.addProperty("liked", liked);
        if (userBrief != null){
            obj.add("userBrief", userBrief.serialize());
        }
        if (repliedCommentDetail != null){
            // Recurses into the replied comment. Output nesting is as deep as the reply chain held
            // in memory.
            obj.add("repliedCommentDetail", repliedCommentDetail.serialize());
        }
        return obj;
    }

    /**
     * Each key is read only when it is present and not JSON null. Otherwise the field keeps its
     * Java default (0, false or null). A value of the wrong JSON type makes Gson's getAs call
     * throw, which aborts the whole object.
     */
    public static Api_YITSHOPCOMMENTSERVICE_CommentDetail_Node deserialize(JsonObject obj) {
        if (obj == null || obj.isJsonNull()) {
            return null;
        }
        Api_YITSHOPCOMMENTSERVICE_CommentDetail_Node retObj = new Api_YITSHOPCOMMENTSERVICE_CommentDetail_Node();
        JsonElement elm = null;
        elm = obj.get("id");
        if (elm != null && !elm.isJsonNull()) {
            retObj.id = elm.getAsLong();
        }
        elm = obj.get("state");
        if (elm != null && !elm.isJsonNull()) {
            retObj.state = elm.getAsString();
        }
        elm = obj.get("comment");
        if (elm != null && !elm.isJsonNull()) {
            retObj.comment = elm.getAsString();
        }
        elm = obj.get("commentateTime");
        if (elm != null && !elm.isJsonNull()) {
            try {
                // This parse must match the pattern used in serialize. Seconds are required, so
                // text such as "yyyy-MM-dd HH:mm" fails to parse.
                retObj.commentateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(elm.getAsString());
            } catch (ParseException e) {
                // A parse failure is printed and swallowed. commentateTime stays null while the
                // remaining fields are still read.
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
        elm = obj.get("userBrief");
        if (elm != null && !elm.isJsonNull()) {
            retObj.userBrief = Api_YITSHOPCOMMENTSERVICE_UserBrief_Node.deserialize(elm.getAsJsonObject());
        }
        elm = obj.get("repliedCommentDetail");
        if (elm != null && !elm.isJsonNull()) {
            // Self-recursive call. Recursion depth equals how deeply repliedCommentDetail objects
            // are nested in the input.
            retObj.repliedCommentDetail = Api_YITSHOPCOMMENTSERVICE_CommentDetail_Node.deserialize(elm.getAsJsonObject());
        }
        return retObj;
    }
}
