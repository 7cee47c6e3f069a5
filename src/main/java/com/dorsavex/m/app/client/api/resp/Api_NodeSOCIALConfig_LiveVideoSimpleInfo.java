/*
 * Carries a summary of a live video room and converts it to and from a Gson JsonObject: room
 * identifiers and titles, the user's identity and verification fields, a status, a start time, a
 * viewer count and a thumbnail. startTime is the one field that changes form, since serialize
 * formats it as text with the pattern yyyy-MM-dd HH:mm:ss and deserialize parses that pattern
 * back. The thumbnail goes through the image record's own serialize and JsonObject deserialize, so
 * both classes must stay in step.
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

public class Api_NodeSOCIALConfig_LiveVideoSimpleInfo implements JsonSerializable {
    public int id;

    public String roomNo;

    public boolean subscribed;

    public String roomName;

    public String roomTitle;

    public long userId;

    public boolean isVerified;

    public String verifiedTitle;

    public String nickname;

    public String avatar;

    public String userVipType;

    public String linkUrl;

    public String status;

    /**
     * Passes through JSON with only second precision, because the pattern has no milliseconds, so
     * a value with 250 ms comes back with 0 ms after a round trip.
     */
    public Date startTime;

    public long viewerNums;

    /**
     * A separate free-form string that is not derived from startTime anywhere here.
     */
    public String time;

    public Api_NodeSOCIALPOST_ImageInfo listThumb;

    public String _vid;

    public String certificationMark;

    public String verifiedType;

    public static Api_NodeSOCIALConfig_LiveVideoSimpleInfo deserialize(String value) {
        if (value == null || value.length() == 0) return null;
        return deserialize(new JsonParser().parse(value).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();

        // id, subscribed, userId, isVerified and viewerNums are primitives and always written, so
        // the result is never empty and deserialize on it never returns null.
        object.addProperty("id", id);
        if (roomNo != null) object.addProperty("roomNo", roomNo);
        object.addProperty("subscribed", subscribed);
        if (roomName != null) object.addProperty("roomName", roomName);
        if (roomTitle != null) object.addProperty("roomTitle", roomTitle);
        object.addProperty("userId", userId);
        object.addProperty("isVerified", isVerified);
        if (verifiedTitle != null) object.addProperty("verifiedTitle", verifiedTitle);
        if (nickname != null) object.addProperty("nickname", nickname);
        if (avatar != null) object.addProperty("avatar", avatar);
        if (userVipType != null) object.addProperty("userVipType", userVipType);
        if (linkUrl != null) object.addProperty("linkUrl", linkUrl);
        if (status != null) object.addProperty("status", status);
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared across
        // threads; it uses the JVM default time zone and writes no zone into the text, so a reader
        // in another zone parses the same text as a different instant.
        if (startTime != null) object.addProperty("startTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(startTime));
        object.addProperty("viewerNums", viewerNums);
        if (time != null) object.addProperty("time", time);

        if (listThumb != null) {
            object.add("listThumb", listThumb.serialize());
        }

        if (_vid != null) object.addProperty("_vid", _vid);
        if (certificationMark != null) object.addProperty("certificationMark", certificationMark);
        if (verifiedType != null) object.addProperty("verifiedType", verifiedType);

        return object;
    }

    public static Api_NodeSOCIALConfig_LiveVideoSimpleInfo deserialize(JsonObject jsonObject) {
        // Returns null for an empty object, so callers cannot tell {} apart from JSON null.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;

        Api_NodeSOCIALConfig_LiveVideoSimpleInfo object = new Api_NodeSOCIALConfig_LiveVideoSimpleInfo();
        JsonElement element;


        element = jsonObject.get("id");
        if (element != null && !element.isJsonNull())
            object.id = element.getAsInt();

        element = jsonObject.get("roomNo");
        if (element != null && !element.isJsonNull())
            object.roomNo = element.getAsString();

        element = jsonObject.get("subscribed");
        // Read with getAsBoolean, which on a string returns true only for "true" in any letter
        // case.
        if (element != null && !element.isJsonNull())
            object.subscribed = element.getAsBoolean();

        element = jsonObject.get("roomName");
        if (element != null && !element.isJsonNull())
            object.roomName = element.getAsString();

        element = jsonObject.get("roomTitle");
        if (element != null && !element.isJsonNull())
            object.roomTitle = element.getAsString();

        element = jsonObject.get("userId");
        if (element != null && !element.isJsonNull())
            object.userId = element.getAsLong();

        element = jsonObject.get("isVerified");
        if (element != null && !element.isJsonNull())
            object.isVerified = element.getAsBoolean();

        element = jsonObject.get("verifiedTitle");
        if (element != null && !element.isJsonNull())
            object.verifiedTitle = element.getAsString();

        element = jsonObject.get("nickname");
        if (element != null && !element.isJsonNull())
            object.nickname = element.getAsString();

        element = jsonObject.get("avatar");
        if (element != null && !element.isJsonNull())
            object.avatar = element.getAsString();

        element = jsonObject.get("userVipType");
        if (element != null && !element.isJsonNull())
            object.userVipType = element.getAsString();

        element = jsonObject.get("linkUrl");
        if (element != null && !element.isJsonNull())
            object.linkUrl = element.getAsString();

        element = jsonObject.get("status");
        if (element != null && !element.isJsonNull())
            object.status = element.getAsString();

        element = jsonObject.get("startTime");
        // A value that does not match the pattern is caught: the stack trace is printed, startTime
        // stays null, and the remaining keys are still read. Parsing is lenient by default, so a
        // month of 13 rolls over into January of the next year instead of failing, and text after
        // the seconds is ignored.
        if (element != null && !element.isJsonNull())
            try{object.startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(element.getAsString());}catch (ParseException e){e.printStackTrace();}

        element = jsonObject.get("viewerNums");
        if (element != null && !element.isJsonNull())
            object.viewerNums = element.getAsLong();

        element = jsonObject.get("time");
        if (element != null && !element.isJsonNull())
            object.time = element.getAsString();

        element = jsonObject.get("listThumb");
        if (element != null && !element.isJsonNull()) {
            // A non-object value such as a string makes getAsJsonObject throw
            // IllegalStateException and ends the whole deserialize, unlike the date branch, which
            // catches its failure.
            object.listThumb = Api_NodeSOCIALPOST_ImageInfo.deserialize(element.getAsJsonObject());
        }

        element = jsonObject.get("_vid");
        if (element != null && !element.isJsonNull())
            object._vid = element.getAsString();

        element = jsonObject.get("certificationMark");
        if (element != null && !element.isJsonNull())
            object.certificationMark = element.getAsString();

        element = jsonObject.get("verifiedType");
        if (element != null && !element.isJsonNull())
            object.verifiedType = element.getAsString();

        return object;
    }
}
