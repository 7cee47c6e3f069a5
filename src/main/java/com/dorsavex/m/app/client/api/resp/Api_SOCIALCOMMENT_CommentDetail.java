/*
 * Converts one comment, with its user info, text, state, like data, flags, target entity, optional
 * extended content and an optional comment it replies to, between JSON and this object. serialize
 * and the tree deserialize mirror each other key by key; the user and extended-content objects go
 * through their own types' methods, and the replied comment goes through this class's methods
 * again, so both directions recurse once per level of nesting. The time travels as text in the
 * pattern yyyy-MM-dd HH:mm:ss, formatted and parsed the same way on both sides.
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

public class Api_SOCIALCOMMENT_CommentDetail implements JsonSerializable {
    public long id;
    public Api_SOCIAL_UserInfo userBrief;
    public String state;
    public String comment;
    /**
     * serialize and deserialize follow this chain recursively, so it must end in null; a chain
     * that loops back to an earlier comment would recurse without limit.
     */
    public Api_SOCIALCOMMENT_CommentDetail repliedCommentDetail;
    /**
     * Holds whole seconds only when read from JSON, since the text pattern has no milliseconds.
     */
    public Date commentateTime;
    public long likedCount;
    public boolean commentTop;
    public boolean liked;
    public boolean isAuthorComment;
    public String subSystem;
    public String entityGroup;
    public long entityId;
    public boolean isRecommendComment;
    public Api_SOCIALCOMMENT_TextBlockInfo extendContent;

    public static Api_SOCIALCOMMENT_CommentDetail deserialize(String json) {
        if(json != null && json.length() != 0) {
            JsonParser parser = new JsonParser();
            JsonObject jsonObject = parser.parse(json).getAsJsonObject();
            return deserialize(jsonObject);
        }
        return null;
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

        json.addProperty("id", id);

        if(userBrief != null){
            json.add("userBrief", userBrief.serialize());
        }

        if(state != null){
            json.addProperty("state", state);
        }

        if(comment != null){
            json.addProperty("comment", comment);
        }

        if(repliedCommentDetail != null){
            json.add("repliedCommentDetail", repliedCommentDetail.serialize());
        }

        if(commentateTime != null){
            // A new formatter per call keeps SimpleDateFormat, which is not thread-safe, unshared;
            // Locale.ENGLISH keeps the output independent of the device locale, while the time
            // zone is the JVM default, so the text is local wall-clock time without an offset.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            String dateStr = sdf.format(commentateTime);
            // A Date 1.5 s past a whole second is written without its fraction, so a round trip
            // loses the 500 ms.
            json.addProperty("commentateTime", dateStr);
        }

        json.addProperty("likedCount", likedCount);

        json.addProperty("commentTop", commentTop);

        json.addProperty("liked", liked);

        json.addProperty("isAuthorComment", isAuthorComment);

        if(subSystem != null){
            json.addProperty("subSystem", subSystem);
        }

        if(entityGroup != null){
            json.addProperty("entityGroup", entityGroup);
        }

        json.addProperty("entityId", entityId);

        json.addProperty("isRecommendComment", isRecommendComment);

        if(extendContent != null){
            json.add("extendContent", extendContent.serialize());
        }

        return json;
    }

    public static Api_SOCIALCOMMENT_CommentDetail deserialize(JsonObject json) {
        // Null or an empty object returns null, so a replied comment sent as {} also comes back as
        // null.
        if(json != null && !json.isJsonNull() && json.size() != 0) {
            JsonElement e = null;
            Api_SOCIALCOMMENT_CommentDetail dst = new Api_SOCIALCOMMENT_CommentDetail();

            e = json.get("id");
            if(!(e == null || e.isJsonNull())) {
                dst.id = e.getAsLong();
            }

            e = json.get("userBrief");
            if(!(e == null || e.isJsonNull())) {
                // A non-object value here makes getAsJsonObject throw; a missing or JSON null key
                // leaves userBrief null.
                JsonObject jo = e.getAsJsonObject();
                dst.userBrief = Api_SOCIAL_UserInfo.deserialize(jo);
            }

            e = json.get("state");
            if(!(e == null || e.isJsonNull())) {
                dst.state = e.getAsString();
            }

            e = json.get("comment");
            if(!(e == null || e.isJsonNull())) {
                dst.comment = e.getAsString();
            }

            e = json.get("repliedCommentDetail");
            if(!(e == null || e.isJsonNull())) {
                JsonObject jo = e.getAsJsonObject();
                // Recursive call on the nested object; its depth equals the number of nested reply
                // levels in the input.
                dst.repliedCommentDetail = deserialize(jo);
            }

            e = json.get("commentateTime");
            if(!(e == null || e.isJsonNull())) {
                String dateStr = e.getAsString();
                try {
                    // Parsed with the same pattern and default time zone as serialize, so text
                    // written under one zone and read under another shifts by the zone difference.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                    Date d = sdf.parse(dateStr);
                    dst.commentateTime = d;
                } catch (ParseException ex) {
                    ex.printStackTrace();
                }
            }

            e = json.get("likedCount");
            if(!(e == null || e.isJsonNull())) {
                dst.likedCount = e.getAsLong();
            }

            e = json.get("commentTop");
            if(!(e == null || e.isJsonNull())) {
                dst.commentTop = e.getAsBoolean();
            }

            e = json.get("liked");
            if(!(e == null || e.isJsonNull())) {
                dst.liked = e.getAsBoolean();
            }

            e = json.get("isAuthorComment");
            if(!(e == null || e.isJsonNull())) {
                dst.isAuthorComment = e.getAsBoolean();
            }

            e = json.get("subSystem");
            if(!(e == null || e.isJsonNull())) {
                dst.subSystem = e.getAsString();
            }

            e = json.get("entityGroup");
            if(!(e == null || e.isJsonNull())) {
                dst.entityGroup = e.getAsString();
            }

            e = json.get("entityId");
            if(!(e == null || e.isJsonNull())) {
                dst.entityId = e.getAsLong();
            }

            e = json.get("isRecommendComment");
            if(!(e == null || e.isJsonNull())) {
                dst.isRecommendComment = e.getAsBoolean();
            }

            e = json.get("extendContent");
            if(!(e == null || e.isJsonNull())) {
                JsonObject jo = e.getAsJsonObject();
                dst.extendContent = Api_SOCIALCOMMENT_TextBlockInfo.deserialize(jo);
            }

            return dst;
        }
        return null;
    }
}
