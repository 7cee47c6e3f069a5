/*
 * Converts a flat comment record (id, text, state and time) to and from a JsonObject. The String
 * overload of deserialize parses the text and delegates to the JsonObject overload, which copies
 * each present, non-null key into a new instance. serialize writes id always and writes the other
 * fields only when they are non-null.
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

public class Api_YITSHOPCOMMENTSERVICE_CommentInfo implements JsonSerializable {
    /**
     * An int here, unlike the long ids in the sibling comment classes. getAsInt is used when
     * reading, so a JSON id above Integer.MAX_VALUE does not round-trip.
     */
    public int    id;
    public String comment;
    public String state;
    public Date   commentateTime;
    public static Api_YITSHOPCOMMENTSERVICE_CommentInfo deserialize(String json) {
        // Null or empty input yields null instead of an exception. Non-JSON text still throws from
        // the parser.
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
        return Api_YITSHOPCOMMENTSERVICE_CommentInfo.deserialize(obj);
    }

    @Override
    public JsonObject serialize(){
        final JsonObject obj = new JsonObject();
        obj.addProperty("id", id);
        if (comment != null){
            obj.addProperty("comment", comment);
        }
        if (state != null){
            obj.addProperty("state", state);
        }
        if (commentateTime != null){
            // Written with the "yyyy-MM-dd HH:mm:ss" pattern in the default time zone, and read
            // back below with the same pattern.
            obj.addProperty("commentateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(commentateTime));
        }
        return obj;
    }

    public static Api_YITSHOPCOMMENTSERVICE_CommentInfo deserialize(JsonObject obj) {
        if (obj == null || obj.isJsonNull()) {
            return null;
        }
        // Fields whose keys are missing or JSON null keep their defaults: id 0, and strings and
        // date null.
        Api_YITSHOPCOMMENTSERVICE_CommentInfo retObj = new Api_YITSHOPCOMMENTSERVICE_CommentInfo();
        JsonElement elm = null;
        elm = obj.get("id");
        if (elm != null && !elm.isJsonNull()) {
            retObj.id = elm.getAsInt();
        }
        elm = obj.get("comment");
        if (elm != null && !elm.isJsonNull()) {
            retObj.comment = elm.getAsString();
        }
        elm = obj.get("state");
        if (elm != null && !elm.isJsonNull()) {
            retObj.state = elm.getAsString();
        }
        elm = obj.get("commentateTime");
        if (elm != null && !elm.isJsonNull()) {
            try {
                retObj.commentateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(elm.getAsString());
            } catch (ParseException e) {
                // A malformed date string is printed and ignored, which leaves commentateTime
                // null.
                e.printStackTrace();
            }
        }
        return retObj;
    }
}
