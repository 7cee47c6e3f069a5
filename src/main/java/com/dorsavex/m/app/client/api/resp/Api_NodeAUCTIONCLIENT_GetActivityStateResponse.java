/*
 * Converts one auction activity's id, name, state text and start and end times to and from a JSON
 * object. The two times are Date fields that travel as text in the pattern yyyy-MM-dd HH:mm:ss,
 * formatted on write and parsed on read, while the other fields copy straight across.
 * deserialize(String) parses the text and defers to deserialize(JsonObject).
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

public class Api_NodeAUCTIONCLIENT_GetActivityStateResponse implements JsonSerializable{
    public int amActivityId;
    public String amActivityName;
    public String activityState;
    /**
     * The text pattern carries no zone and no milliseconds, so both directions use the JVM's
     * default time zone and a round trip drops the sub-second part.
     */
    public Date startTime;
    public Date endTime;

    public static Api_NodeAUCTIONCLIENT_GetActivityStateResponse deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonObject jobj = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(jobj);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jobj = new JsonObject();
        jobj.addProperty("amActivityId", amActivityId);
        if (amActivityName != null)
            jobj.addProperty("amActivityName", amActivityName);
        if (activityState != null)
            jobj.addProperty("activityState", activityState);
        if (startTime != null)
            jobj.addProperty("startTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(startTime));
        if (endTime != null)
            jobj.addProperty("endTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(endTime));
        return jobj;
    }

    public static Api_NodeAUCTIONCLIENT_GetActivityStateResponse deserialize(JsonObject jobj) {
        if (jobj == null || jobj.isJsonNull() || jobj.size() == 0) {
            // An empty object gives null; absent or null keys leave 0 or null.
            return null;
        }
        Api_NodeAUCTIONCLIENT_GetActivityStateResponse dobj = new Api_NodeAUCTIONCLIENT_GetActivityStateResponse();
        JsonElement je = null;
        je = jobj.get("amActivityId");
        if (je != null && !je.isJsonNull()) {
            dobj.amActivityId = je.getAsInt();
        }
        je = jobj.get("amActivityName");
        if (je != null && !je.isJsonNull()) {
            dobj.amActivityName = je.getAsString();
        }
        je = jobj.get("activityState");
        if (je != null && !je.isJsonNull()) {
            dobj.activityState = je.getAsString();
        }
        je = jobj.get("startTime");
        if (je != null && !je.isJsonNull()) {
            try {
                // A ParseException is printed and swallowed, leaving startTime null while later
                // keys are still read; a non-string value throws from getAsString instead. The
                // formatter is lenient by default, so out-of-range parts roll over, such as month
                // 13 moving into the next year.
                dobj.startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(je.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        je = jobj.get("endTime");
        if (je != null && !je.isJsonNull()) {
            try {
                // Handled like startTime: a parse failure leaves endTime null without stopping the
                // method.
                dobj.endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(je.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return dobj;
    }
}
