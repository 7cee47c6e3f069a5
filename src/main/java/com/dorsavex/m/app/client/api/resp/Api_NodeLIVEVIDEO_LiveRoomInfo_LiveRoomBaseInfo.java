/*
 * Models the descriptive data of a live-video room and converts it to and from Gson JSON trees.
 * Text enters through deserialize(String), which parses it into a JsonObject and hands that to
 * deserialize(JsonObject); that method copies each known key into a fresh instance. serialize goes
 * the other way and writes the fields back under the same key names, so its output can be fed
 * straight back in. Dates travel as "yyyy-MM-dd HH:mm:ss" strings in both directions, and the
 * nested anchor object is handled by its own type's serialize and deserialize. No state is shared
 * between calls, because each call builds its own formatters and result.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * Fields are public and set directly. On serialize, reference fields left null are left out, while
 * the long, int and boolean fields are always written. A key missing on input therefore reads back
 * as 0 or false and is later emitted with that value.
 */
public class Api_NodeLIVEVIDEO_LiveRoomInfo_LiveRoomBaseInfo implements JsonSerializable {
   public String roomNo;
   public String streamName;
   public String roomName;
   public String verticalCoverImgUrl;
   public String horizontalCoverImgUrl;
   public String shareCoverImgUrl;
   public String xcxShareCoverImgUrl;
   public String backgroundImgUrl;
   public String title;
   /**
    * None of the five Date fields gets a time zone set on its SimpleDateFormat, so text is read
    * and written in the JVM's default zone. Two machines in different zones will map the same
    * string to different instants.
    */
   public java.util.Date warmedTime;
   public java.util.Date startTime;
   public java.util.Date endTime;
   public java.util.Date actStartTime;
   public java.util.Date actEndTime;
   /**
    * The counters are read with getAsLong. A JSON string holding digits, such as "42", is accepted
    * as 42, but non-numeric text throws NumberFormatException, which nothing here catches.
    */
   public long viewerNums;
   public long subscribeNum;
   public long heat;
   public String status;
   public String audiStatus;
   public Api_NodeLIVEVIDEO_CreateLiveRoomRequest_Anchor anchor;
   public String operator;
   public int operatorId;
   public int postId;
   public long likeNum;
   /**
    * Null entries are kept in both directions, as JSON null on output and as null elements on
    * input, so positions in the list stay aligned with the array.
    */
   public java.util.List<String> platformList;
   public String xcxRoomNo;
   public String playWay;
   public boolean isSupportShare;
   public String sharpness;
   public String announcement;
   public String streamPushSetting;
   public String note;
   public String crmPushId;
   public boolean subscribed;
   public String snapshotHlsUrl;
   public int amActivityId;

/**
 * Null or zero-length text returns null without parsing. Malformed JSON makes the parser throw
 * JsonSyntaxException. Valid JSON whose top-level value is not an object makes getAsJsonObject
 * throw IllegalStateException.
 */
public static Api_NodeLIVEVIDEO_LiveRoomInfo_LiveRoomBaseInfo deserialize(String json) {
    if (json == null || json.length() == 0) {
        return null;
    }
    else {
        JsonParser parser = new JsonParser();
        JsonObject obj = parser.parse(json).getAsJsonObject();
        // Because the object overload also returns null for an empty object, the text "{}" yields
        // null rather than an instance with default values.
        return deserialize(obj);
    }
}



/**
 * Builds a new tree on every call, so later changes to the fields do not touch a tree returned
 * earlier.
 */
@Override
public JsonObject serialize() {
    JsonObject obj = new JsonObject();
    if (roomNo != null) {
        obj.addProperty("roomNo", roomNo);
    }
    if (streamName != null) {
        obj.addProperty("streamName", streamName);
    }
    if (roomName != null) {
        obj.addProperty("roomName", roomName);
    }
    if (verticalCoverImgUrl != null) {
        obj.addProperty("verticalCoverImgUrl", verticalCoverImgUrl);
    }
    if (horizontalCoverImgUrl != null) {
        obj.addProperty("horizontalCoverImgUrl", horizontalCoverImgUrl);
    }
    if (shareCoverImgUrl != null) {
        obj.addProperty("shareCoverImgUrl", shareCoverImgUrl);
    }
    if (xcxShareCoverImgUrl != null) {
        obj.addProperty("xcxShareCoverImgUrl", xcxShareCoverImgUrl);
    }
    if (backgroundImgUrl != null) {
        obj.addProperty("backgroundImgUrl", backgroundImgUrl);
    }
    if (title != null) {
        obj.addProperty("title", title);
    }
    if (warmedTime != null) {
        // HH is the 24-hour clock, so 9:05:03 PM is written as 21:05:03. The pattern has no
        // milliseconds, so a Date carrying 250 ms comes back on a round trip truncated to the
        // whole second.
        java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH);
        String str = dateFormat.format(warmedTime);
        obj.addProperty("warmedTime", str);
    }
    if (startTime != null) {
        java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH);
        String str = dateFormat.format(startTime);
        obj.addProperty("startTime", str);
    }
    if (endTime != null) {
        java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH);
        String str = dateFormat.format(endTime);
        obj.addProperty("endTime", str);
    }
    if (actStartTime != null) {
        java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH);
        String str = dateFormat.format(actStartTime);
        obj.addProperty("actStartTime", str);
    }
    if (actEndTime != null) {
        java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH);
        String str = dateFormat.format(actEndTime);
        obj.addProperty("actEndTime", str);
    }
    // Primitives have no null state and are written even when zero. A receiver cannot tell an
    // unset count from a real 0.
    obj.addProperty("viewerNums", viewerNums);
    obj.addProperty("subscribeNum", subscribeNum);
    obj.addProperty("heat", heat);
    if (status != null) {
        obj.addProperty("status", status);
    }
    if (audiStatus != null) {
        obj.addProperty("audiStatus", audiStatus);
    }
    if (anchor != null) {
        // The nested value comes from the anchor type's own serialize and is added as a child
        // element, not as a string.
        obj.add("anchor", anchor.serialize());
    }
    if (operator != null) {
        obj.addProperty("operator", operator);
    }
    obj.addProperty("operatorId", operatorId);
    obj.addProperty("postId", postId);
    obj.addProperty("likeNum", likeNum);
    // An empty list is written as [], while a null list leaves the key out. The two therefore read
    // back differently, as an empty list and as null.
    if (platformList != null) {
        com.google.gson.JsonArray array = new com.google.gson.JsonArray();
        for (String item : platformList) {
                // A null item becomes JsonNull instead of being skipped, so ["a", null] keeps its
                // length of 2.
                array.add(item == null ? com.google.gson.JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(item));
        }
        obj.add("platformList", array);
    }
    if (xcxRoomNo != null) {
        obj.addProperty("xcxRoomNo", xcxRoomNo);
    }
    if (playWay != null) {
        obj.addProperty("playWay", playWay);
    }
    // Always written, so false is sent explicitly rather than being left out.
    obj.addProperty("isSupportShare", isSupportShare);
    if (sharpness != null) {
        obj.addProperty("sharpness", sharpness);
    }
    if (announcement != null) {
        obj.addProperty("announcement", announcement);
    }
    if (streamPushSetting != null) {
        obj.addProperty("streamPushSetting", streamPushSetting);
    }
    if (note != null) {
        obj.addProperty("note", note);
    }
    if (crmPushId != null) {
        obj.addProperty("crmPushId", crmPushId);
    }
    obj.addProperty("subscribed", subscribed);
    if (snapshotHlsUrl != null) {
        obj.addProperty("snapshotHlsUrl", snapshotHlsUrl);
    }
    obj.addProperty("amActivityId", amActivityId);
    return obj;
}



/**
 * Returns null for a null argument or an object with no keys. Any non-empty object yields an
 * instance, even one holding none of the known keys. Keys that are absent or JSON null leave the
 * field at its Java default, and unknown keys are ignored. A value whose JSON type does not fit,
 * such as an object where a string is expected, makes the getAs call throw.
 */
public static Api_NodeLIVEVIDEO_LiveRoomInfo_LiveRoomBaseInfo deserialize(JsonObject obj) {
    if(obj == null || obj.isJsonNull() || obj.size() == 0){
        return null;
    }
    else {
        Api_NodeLIVEVIDEO_LiveRoomInfo_LiveRoomBaseInfo ret = new Api_NodeLIVEVIDEO_LiveRoomInfo_LiveRoomBaseInfo();
        JsonElement el_roomNo = obj.get("roomNo");
        if (el_roomNo != null && !el_roomNo.isJsonNull()) {
             // getAsString also accepts numbers and booleans, so a numeric roomNo of 1001 is
             // stored as the string "1001".
             ret.roomNo = el_roomNo.getAsString();
        }
        JsonElement el_streamName = obj.get("streamName");
        if (el_streamName != null && !el_streamName.isJsonNull()) {
             ret.streamName = el_streamName.getAsString();
        }
        JsonElement el_roomName = obj.get("roomName");
        if (el_roomName != null && !el_roomName.isJsonNull()) {
             ret.roomName = el_roomName.getAsString();
        }
        JsonElement el_verticalCoverImgUrl = obj.get("verticalCoverImgUrl");
        if (el_verticalCoverImgUrl != null && !el_verticalCoverImgUrl.isJsonNull()) {
             ret.verticalCoverImgUrl = el_verticalCoverImgUrl.getAsString();
        }
        JsonElement el_horizontalCoverImgUrl = obj.get("horizontalCoverImgUrl");
        if (el_horizontalCoverImgUrl != null && !el_horizontalCoverImgUrl.isJsonNull()) {
             ret.horizontalCoverImgUrl = el_horizontalCoverImgUrl.getAsString();
        }
        JsonElement el_shareCoverImgUrl = obj.get("shareCoverImgUrl");
        if (el_shareCoverImgUrl != null && !el_shareCoverImgUrl.isJsonNull()) {
             ret.shareCoverImgUrl = el_shareCoverImgUrl.getAsString();
        }
        JsonElement el_xcxShareCoverImgUrl = obj.get("xcxShareCoverImgUrl");
        if (el_xcxShareCoverImgUrl != null && !el_xcxShareCoverImgUrl.isJsonNull()) {
             ret.xcxShareCoverImgUrl = el_xcxShareCoverImgUrl.getAsString();
        }
        JsonElement el_backgroundImgUrl = obj.get("backgroundImgUrl");
        if (el_backgroundImgUrl != null && !el_backgroundImgUrl.isJsonNull()) {
             ret.backgroundImgUrl = el_backgroundImgUrl.getAsString();
        }
        JsonElement el_title = obj.get("title");
        if (el_title != null && !el_title.isJsonNull()) {
             ret.title = el_title.getAsString();
        }
        JsonElement el_warmedTime = obj.get("warmedTime");
        if (el_warmedTime != null && !el_warmedTime.isJsonNull()) {
            // A string that does not match the pattern is caught here. Its stack trace is printed,
            // the field stays null and the remaining keys are still read. Text that has the date
            // but no time part ends up this way.
            try {
                    java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH);
                    // SimpleDateFormat is lenient by default and reads only from the start of the
                    // text. A minute of 75 rolls over into the next hour, and trailing text such
                    // as ".123" is ignored instead of failing.
                    java.util.Date dt = dateFormat.parse(el_warmedTime.getAsString());
                    ret.warmedTime = dt;
            } catch(java.text.ParseException e) {
                    e.printStackTrace();
            }
        }
        JsonElement el_startTime = obj.get("startTime");
        if (el_startTime != null && !el_startTime.isJsonNull()) {
            try {
                    java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH);
                    java.util.Date dt = dateFormat.parse(el_startTime.getAsString());
                    ret.startTime = dt;
            } catch(java.text.ParseException e) {
                    e.printStackTrace();
            }
        }
        JsonElement el_endTime = obj.get("endTime");
        if (el_endTime != null && !el_endTime.isJsonNull()) {
            try {
                    java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH);
                    java.util.Date dt = dateFormat.parse(el_endTime.getAsString());
                    ret.endTime = dt;
            } catch(java.text.ParseException e) {
                    e.printStackTrace();
            }
        }
        JsonElement el_actStartTime = obj.get("actStartTime");
        if (el_actStartTime != null && !el_actStartTime.isJsonNull()) {
            try {
                    java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH);
                    java.util.Date dt = dateFormat.parse(el_actStartTime.getAsString());
                    ret.actStartTime = dt;
            } catch(java.text.ParseException e) {
                    e.printStackTrace();
            }
        }
        JsonElement el_actEndTime = obj.get("actEndTime");
        if (el_actEndTime != null && !el_actEndTime.isJsonNull()) {
            try {
                    java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH);
                    java.util.Date dt = dateFormat.parse(el_actEndTime.getAsString());
                    ret.actEndTime = dt;
            } catch(java.text.ParseException e) {
                    e.printStackTrace();
            }
        }
        JsonElement el_viewerNums = obj.get("viewerNums");
        if (el_viewerNums != null && !el_viewerNums.isJsonNull()) {
             // Unlike the date fields, numeric conversions are not wrapped in a try, so a bad
             // value here aborts the whole deserialize.
             ret.viewerNums = el_viewerNums.getAsLong();
        }
        JsonElement el_subscribeNum = obj.get("subscribeNum");
        if (el_subscribeNum != null && !el_subscribeNum.isJsonNull()) {
             ret.subscribeNum = el_subscribeNum.getAsLong();
        }
        JsonElement el_heat = obj.get("heat");
        if (el_heat != null && !el_heat.isJsonNull()) {
             ret.heat = el_heat.getAsLong();
        }
        JsonElement el_status = obj.get("status");
        if (el_status != null && !el_status.isJsonNull()) {
             ret.status = el_status.getAsString();
        }
        JsonElement el_audiStatus = obj.get("audiStatus");
        if (el_audiStatus != null && !el_audiStatus.isJsonNull()) {
             ret.audiStatus = el_audiStatus.getAsString();
        }
        JsonElement el_anchor = obj.get("anchor");
        if (el_anchor != null && !el_anchor.isJsonNull()) {
             // The anchor value must be a JSON object, because getAsJsonObject throws
             // IllegalStateException for a primitive or an array.
             ret.anchor = Api_NodeLIVEVIDEO_CreateLiveRoomRequest_Anchor.deserialize(el_anchor.getAsJsonObject());
        }
        JsonElement el_operator = obj.get("operator");
        if (el_operator != null && !el_operator.isJsonNull()) {
             ret.operator = el_operator.getAsString();
        }
        JsonElement el_operatorId = obj.get("operatorId");
        if (el_operatorId != null && !el_operatorId.isJsonNull()) {
             ret.operatorId = el_operatorId.getAsInt();
        }
        JsonElement el_postId = obj.get("postId");
        if (el_postId != null && !el_postId.isJsonNull()) {
             ret.postId = el_postId.getAsInt();
        }
        JsonElement el_likeNum = obj.get("likeNum");
        if (el_likeNum != null && !el_likeNum.isJsonNull()) {
             ret.likeNum = el_likeNum.getAsLong();
        }
        JsonElement el_platformList = obj.get("platformList");
        if (el_platformList != null && !el_platformList.isJsonNull()) {
            // A non-array value, such as a single string, throws IllegalStateException instead of
            // being wrapped into a one-item list.
            com.google.gson.JsonArray array = el_platformList.getAsJsonArray();
            ret.platformList = new java.util.ArrayList<String>(array.size());
            for (int i = 0; i < array.size(); i++) {
                if (!array.get(i).isJsonNull()) {
                     // A nested array or object item throws here, because only primitive items can
                     // be read as strings.
                     ret.platformList.add(array.get(i).getAsString());
                } else {
                    // When index i is reached, the list already holds exactly i items, one added
                    // per earlier pass. Inserting at i therefore appends. For ["a", null, "b"],
                    // step 1 inserts at index 1 into a list of size 1, giving [a, null, b].
                    ret.platformList.add(i, null);
                }
            }
        }
        JsonElement el_xcxRoomNo = obj.get("xcxRoomNo");
        if (el_xcxRoomNo != null && !el_xcxRoomNo.isJsonNull()) {
             ret.xcxRoomNo = el_xcxRoomNo.getAsString();
        }
        JsonElement el_playWay = obj.get("playWay");
        if (el_playWay != null && !el_playWay.isJsonNull()) {
             ret.playWay = el_playWay.getAsString();
        }
        JsonElement el_isSupportShare = obj.get("isSupportShare");
        if (el_isSupportShare != null && !el_isSupportShare.isJsonNull()) {
             // getAsBoolean parses non-boolean primitives with Boolean.parseBoolean. The string
             // "TRUE" reads as true, while the number 1 reads as false, because its text "1" is
             // not "true".
             ret.isSupportShare = el_isSupportShare.getAsBoolean();
        }
        JsonElement el_sharpness = obj.get("sharpness");
        if (el_sharpness != null && !el_sharpness.isJsonNull()) {
             ret.sharpness = el_sharpness.getAsString();
        }
        JsonElement el_announcement = obj.get("announcement");
        if (el_announcement != null && !el_announcement.isJsonNull()) {
             ret.announcement = el_announcement.getAsString();
        }
        JsonElement el_streamPushSetting = obj.get("streamPushSetting");
        if (el_streamPushSetting != null && !el_streamPushSetting.isJsonNull()) {
             ret.streamPushSetting = el_streamPushSetting.getAsString();
        }
        JsonElement el_note = obj.get("note");
        if (el_note != null && !el_note.isJsonNull()) {
             ret.note = el_note.getAsString();
        }
        JsonElement el_crmPushId = obj.get("crmPushId");
        if (el_crmPushId != null && !el_crmPushId.isJsonNull()) {
             ret.crmPushId = el_crmPushId.getAsString();
        }
        JsonElement el_subscribed = obj.get("subscribed");
        if (el_subscribed != null && !el_subscribed.isJsonNull()) {
             ret.subscribed = el_subscribed.getAsBoolean();
        }
        JsonElement el_snapshotHlsUrl = obj.get("snapshotHlsUrl");
        if (el_snapshotHlsUrl != null && !el_snapshotHlsUrl.isJsonNull()) {
             ret.snapshotHlsUrl = el_snapshotHlsUrl.getAsString();
        }
        JsonElement el_amActivityId = obj.get("amActivityId");
        if (el_amActivityId != null && !el_amActivityId.isJsonNull()) {
             ret.amActivityId = el_amActivityId.getAsInt();
        }
        // Fields that were never set keep their defaults, so the caller cannot tell a missing key
        // from an explicit zero, false or null.
        return ret;
    }
}



}
