/*
 * Maps a live room's base information between Gson JSON trees and a plain object with public
 * fields. A caller either parses text with the string deserialize, which passes the parsed object
 * to the JsonObject deserialize, or fills an instance and calls serialize to get a JsonObject.
 * Both directions use the field names as keys. They write and read the six dates as "yyyy-MM-dd
 * HH:mm:ss" text. The nested anchor and push-info objects go through those types' own serialize
 * and deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Holds no logic beyond the three conversion methods. Callers and deserialize set the public
 * fields directly, so an instance does no checking of values and shares no state with other
 * instances.
 */
public class Api_LIVEVIDEO_LiveRoomInfo_LiveRoomBaseInfo implements JsonSerializable {
    public String roomNo;

    public String streamName;

    public String roomName;

    public String verticalCoverImgUrl;

    public String horizontalCoverImgUrl;

    public String shareCoverImgUrl;

    public String xcxShareCoverImgUrl;

    public String backgroundImgUrl;

    public String title;

    public String subTitle;

    public String summary;

    /**
     * The six Date fields (this one, the four after it, and roomCreateTime) travel as
     * second-precision text. Any milliseconds are lost in a serialize-then-deserialize round trip,
     * and the text is read and written in the JVM's default time zone.
     */
    public Date warmedTime;

    public Date startTime;

    public Date endTime;

    public Date actStartTime;

    public Date actEndTime;

    /**
     * The long, int and boolean fields cannot be null, so serialize always writes them. A count
     * that was never set goes out as 0, and isSupportShare as false, and neither can be told apart
     * from a real zero or false.
     */
    public long viewerNums;

    public long subscribeNum;

    public long heat;

    public String status;

    public String streamStatus;

    public String audiStatus;

    /**
     * Converted through its own serialize and deserialize; in JSON it must be an object, since
     * deserialize calls getAsJsonObject on it.
     */
    public Api_LIVEVIDEO_CreateLiveRoomRequest_Anchor anchor;

    public String operator;

    public int operatorId;

    public String updater;

    public int updaterId;

    public int postId;

    public long likeNum;

    /**
     * Keeps the JSON element order; a JSON null element is stored as a null entry at the same
     * position.
     */
    public List<String> platformList;

    public String xcxRoomNo;

    public String playWay;

    public boolean isSupportShare;

    public String sharpness;

    public String announcement;

    public String streamPushSetting;

    public String note;

    public String crmPushId;

    public String tags;

    /**
     * Filled from a nested object. An empty {} leaves this null, because the nested deserialize
     * returns null for an object with no members.
     */
    public Api_LIVEVIDEO_LiveRoomInfo_LiveRoomPushInfo liveRoomPushInfo;

    public long targetViewerNum;

    public Date roomCreateTime;

    public String roomType;

    public String copywriting;

    /**
     * Returns null for null or zero-length text without parsing. Otherwise the text must parse to
     * a JSON object: malformed text makes the Gson parser throw, and a top-level array or
     * primitive makes getAsJsonObject throw, so neither reaches the field mapping.
     */
    public static Api_LIVEVIDEO_LiveRoomInfo_LiveRoomBaseInfo deserialize(String data) {
        if(data == null || data.length() == 0)
          return null;
         JsonElement element= new JsonParser().parse(data);
        return deserialize(element.getAsJsonObject());
    }

    /**
     * Builds a fresh JsonObject on each call. Reference fields are added only when non-null, so an
     * absent key means null, while primitive fields are always present. Keys appear in the order
     * of the statements below.
     */
    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        if(roomNo != null) {
            result.addProperty("roomNo", roomNo);
        }

        if(streamName != null) {
            result.addProperty("streamName", streamName);
        }

        if(roomName != null) {
            result.addProperty("roomName", roomName);
        }

        if(verticalCoverImgUrl != null) {
            result.addProperty("verticalCoverImgUrl", verticalCoverImgUrl);
        }

        if(horizontalCoverImgUrl != null) {
            result.addProperty("horizontalCoverImgUrl", horizontalCoverImgUrl);
        }

        if(shareCoverImgUrl != null) {
            result.addProperty("shareCoverImgUrl", shareCoverImgUrl);
        }

        if(xcxShareCoverImgUrl != null) {
            result.addProperty("xcxShareCoverImgUrl", xcxShareCoverImgUrl);
        }

        if(backgroundImgUrl != null) {
            result.addProperty("backgroundImgUrl", backgroundImgUrl);
        }

        if(title != null) {
            result.addProperty("title", title);
        }

        if(subTitle != null) {
            result.addProperty("subTitle", subTitle);
        }

        if(summary != null) {
            result.addProperty("summary", summary);
        }

        if(warmedTime != null) {
            // Each date gets its own SimpleDateFormat, so no formatter instance, which is not
            // thread-safe, is shared between calls. HH is a 24-hour clock, so a quarter past two
            // in the afternoon is written as 14:15:00.
            result.addProperty("warmedTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(warmedTime));
        }

        if(startTime != null) {
            result.addProperty("startTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(startTime));
        }

        if(endTime != null) {
            result.addProperty("endTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(endTime));
        }

        if(actStartTime != null) {
            result.addProperty("actStartTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(actStartTime));
        }

        if(actEndTime != null) {
            result.addProperty("actEndTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(actEndTime));
        }

        result.addProperty("viewerNums", viewerNums);

        result.addProperty("subscribeNum", subscribeNum);

        result.addProperty("heat", heat);

        if(status != null) {
            result.addProperty("status", status);
        }

        if(streamStatus != null) {
            result.addProperty("streamStatus", streamStatus);
        }

        if(audiStatus != null) {
            result.addProperty("audiStatus", audiStatus);
        }

        if(anchor != null) {
            // The anchor is inserted as a nested JSON object rather than a string, so its fields
            // sit one level down under the "anchor" key.
            result.add("anchor", anchor.serialize());
        }

        if(operator != null) {
            result.addProperty("operator", operator);
        }

        result.addProperty("operatorId", operatorId);

        if(updater != null) {
            result.addProperty("updater", updater);
        }

        result.addProperty("updaterId", updaterId);

        result.addProperty("postId", postId);

        result.addProperty("likeNum", likeNum);

        if(platformList != null) {
            // Wraps each string as a JSON primitive in list order. An empty list still produces an
            // empty array rather than leaving the key out.
            JsonArray jsonArray=new JsonArray();
            for (String item: platformList){
                jsonArray.add(new JsonPrimitive(item));
            }
            result.add("platformList", jsonArray);
        }

        if(xcxRoomNo != null) {
            result.addProperty("xcxRoomNo", xcxRoomNo);
        }

        if(playWay != null) {
            result.addProperty("playWay", playWay);
        }

        result.addProperty("isSupportShare", isSupportShare);

        if(sharpness != null) {
            result.addProperty("sharpness", sharpness);
        }

        if(announcement != null) {
            result.addProperty("announcement", announcement);
        }

        if(streamPushSetting != null) {
            result.addProperty("streamPushSetting", streamPushSetting);
        }

        if(note != null) {
            result.addProperty("note", note);
        }

        if(crmPushId != null) {
            result.addProperty("crmPushId", crmPushId);
        }

        if(tags != null) {
            result.addProperty("tags", tags);
        }

        if(liveRoomPushInfo != null) {
            result.add("liveRoomPushInfo", liveRoomPushInfo.serialize());
        }

        result.addProperty("targetViewerNum", targetViewerNum);

        if(roomCreateTime != null) {
            // Uses the same pattern as the other dates, so deserialize reads it back with the
            // matching format.
            result.addProperty("roomCreateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(roomCreateTime));
        }

        if(roomType != null) {
            result.addProperty("roomType", roomType);
        }

        if(copywriting != null) {
            result.addProperty("copywriting", copywriting);
        }

        return result;
    }

    /**
     * Returns null for a null or member-less object, so {} gives null rather than an empty
     * instance; serialize output always holds the primitive keys, so it never hits that case. Each
     * key is then read only if present and not JSON null; otherwise the field keeps its Java
     * default (null, 0 or false). Keys not named below are ignored.
     */
    public static Api_LIVEVIDEO_LiveRoomInfo_LiveRoomBaseInfo deserialize(JsonObject arr) {
        if(arr == null || arr.isJsonNull() || arr.size() == 0)
            return null;
        Api_LIVEVIDEO_LiveRoomInfo_LiveRoomBaseInfo result = new Api_LIVEVIDEO_LiveRoomInfo_LiveRoomBaseInfo();
        if(arr.get("roomNo") != null && !arr.get("roomNo").isJsonNull()) {
            // getAsString accepts any JSON primitive, so a numeric roomNo such as 1024 is stored
            // as the text "1024"; an object or array value throws instead.
            result.roomNo = arr.get("roomNo").getAsString();
        }

        if(arr.get("streamName") != null && !arr.get("streamName").isJsonNull()) {
            result.streamName = arr.get("streamName").getAsString();
        }

        if(arr.get("roomName") != null && !arr.get("roomName").isJsonNull()) {
            result.roomName = arr.get("roomName").getAsString();
        }

        if(arr.get("verticalCoverImgUrl") != null && !arr.get("verticalCoverImgUrl").isJsonNull()) {
            result.verticalCoverImgUrl = arr.get("verticalCoverImgUrl").getAsString();
        }

        if(arr.get("horizontalCoverImgUrl") != null && !arr.get("horizontalCoverImgUrl").isJsonNull()) {
            result.horizontalCoverImgUrl = arr.get("horizontalCoverImgUrl").getAsString();
        }

        if(arr.get("shareCoverImgUrl") != null && !arr.get("shareCoverImgUrl").isJsonNull()) {
            result.shareCoverImgUrl = arr.get("shareCoverImgUrl").getAsString();
        }

        if(arr.get("xcxShareCoverImgUrl") != null && !arr.get("xcxShareCoverImgUrl").isJsonNull()) {
            result.xcxShareCoverImgUrl = arr.get("xcxShareCoverImgUrl").getAsString();
        }

        if(arr.get("backgroundImgUrl") != null && !arr.get("backgroundImgUrl").isJsonNull()) {
            result.backgroundImgUrl = arr.get("backgroundImgUrl").getAsString();
        }

        if(arr.get("title") != null && !arr.get("title").isJsonNull()) {
            result.title = arr.get("title").getAsString();
        }

        if(arr.get("subTitle") != null && !arr.get("subTitle").isJsonNull()) {
            result.subTitle = arr.get("subTitle").getAsString();
        }

        if(arr.get("summary") != null && !arr.get("summary").isJsonNull()) {
            result.summary = arr.get("summary").getAsString();
        }

        if(arr.get("warmedTime") != null && !arr.get("warmedTime").isJsonNull()) {
            try {
                // A value that does not match the pattern throws ParseException, which is caught
                // and printed. warmedTime then stays null and the remaining keys are still read.
                // SimpleDateFormat is lenient by default, so an out-of-range part such as minute
                // 75 rolls into the next hour as minute 15 instead of failing.
                result.warmedTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(arr.get("warmedTime").getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        if(arr.get("startTime") != null && !arr.get("startTime").isJsonNull()) {
            try {
                result.startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(arr.get("startTime").getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        if(arr.get("endTime") != null && !arr.get("endTime").isJsonNull()) {
            try {
                result.endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(arr.get("endTime").getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        if(arr.get("actStartTime") != null && !arr.get("actStartTime").isJsonNull()) {
            try {
                result.actStartTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(arr.get("actStartTime").getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        if(arr.get("actEndTime") != null && !arr.get("actEndTime").isJsonNull()) {
            try {
                result.actEndTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(arr.get("actEndTime").getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        if(arr.get("viewerNums") != null && !arr.get("viewerNums").isJsonNull()) {
            // getAsLong also accepts a numeric string, so "250" and 250 both give 250. A
            // non-numeric string throws NumberFormatException, which is not caught and ends the
            // whole deserialize.
            result.viewerNums = arr.get("viewerNums").getAsLong();
        }

        if(arr.get("subscribeNum") != null && !arr.get("subscribeNum").isJsonNull()) {
            result.subscribeNum = arr.get("subscribeNum").getAsLong();
        }

        if(arr.get("heat") != null && !arr.get("heat").isJsonNull()) {
            result.heat = arr.get("heat").getAsLong();
        }

        if(arr.get("status") != null && !arr.get("status").isJsonNull()) {
            result.status = arr.get("status").getAsString();
        }

        if(arr.get("streamStatus") != null && !arr.get("streamStatus").isJsonNull()) {
            result.streamStatus = arr.get("streamStatus").getAsString();
        }

        if(arr.get("audiStatus") != null && !arr.get("audiStatus").isJsonNull()) {
            result.audiStatus = arr.get("audiStatus").getAsString();
        }

        if(arr.get("anchor") != null && !arr.get("anchor").isJsonNull()) {
            // Relies on the anchor type's deserialize; a value that is not an object makes
            // getAsJsonObject throw.
            result.anchor = Api_LIVEVIDEO_CreateLiveRoomRequest_Anchor.deserialize(arr.get("anchor").getAsJsonObject());
        }

        if(arr.get("operator") != null && !arr.get("operator").isJsonNull()) {
            result.operator = arr.get("operator").getAsString();
        }

        if(arr.get("operatorId") != null && !arr.get("operatorId").isJsonNull()) {
            result.operatorId = arr.get("operatorId").getAsInt();
        }

        if(arr.get("updater") != null && !arr.get("updater").isJsonNull()) {
            result.updater = arr.get("updater").getAsString();
        }

        if(arr.get("updaterId") != null && !arr.get("updaterId").isJsonNull()) {
            result.updaterId = arr.get("updaterId").getAsInt();
        }

        if(arr.get("postId") != null && !arr.get("postId").isJsonNull()) {
            result.postId = arr.get("postId").getAsInt();
        }

        if(arr.get("likeNum") != null && !arr.get("likeNum").isJsonNull()) {
            result.likeNum = arr.get("likeNum").getAsLong();
        }

        if(arr.get("platformList") != null && !arr.get("platformList").isJsonNull()) {
            JsonArray jsonArray= arr.get("platformList").getAsJsonArray();
            // The list is sized to the array length up front. Each element adds exactly one entry,
            // so the list ends with the same length as the array.
            result.platformList = new ArrayList<>(jsonArray.size());
            for (int index = 0; index < jsonArray.size(); index ++){
                // In the null branch, add(index, null) inserts at position index. That position
                // equals the current list size, because every earlier pass added one entry, so it
                // appends. For ["app", null, "web"] the list becomes "app", null, "web".
                if(!jsonArray.get(index).isJsonNull())
                    result.platformList.add(jsonArray.get(index).getAsString());
                else
                    result.platformList.add(index, null);
            }
        }

        if(arr.get("xcxRoomNo") != null && !arr.get("xcxRoomNo").isJsonNull()) {
            result.xcxRoomNo = arr.get("xcxRoomNo").getAsString();
        }

        if(arr.get("playWay") != null && !arr.get("playWay").isJsonNull()) {
            result.playWay = arr.get("playWay").getAsString();
        }

        if(arr.get("isSupportShare") != null && !arr.get("isSupportShare").isJsonNull()) {
            // getAsBoolean on a string primitive goes through Boolean.parseBoolean, so "TRUE"
            // gives true. Any other text, including the number 1 read as "1", gives false.
            result.isSupportShare = arr.get("isSupportShare").getAsBoolean();
        }

        if(arr.get("sharpness") != null && !arr.get("sharpness").isJsonNull()) {
            result.sharpness = arr.get("sharpness").getAsString();
        }

        if(arr.get("announcement") != null && !arr.get("announcement").isJsonNull()) {
            result.announcement = arr.get("announcement").getAsString();
        }

        if(arr.get("streamPushSetting") != null && !arr.get("streamPushSetting").isJsonNull()) {
            result.streamPushSetting = arr.get("streamPushSetting").getAsString();
        }

        if(arr.get("note") != null && !arr.get("note").isJsonNull()) {
            result.note = arr.get("note").getAsString();
        }

        if(arr.get("crmPushId") != null && !arr.get("crmPushId").isJsonNull()) {
            result.crmPushId = arr.get("crmPushId").getAsString();
        }

        if(arr.get("tags") != null && !arr.get("tags").isJsonNull()) {
            result.tags = arr.get("tags").getAsString();
        }

        if(arr.get("liveRoomPushInfo") != null && !arr.get("liveRoomPushInfo").isJsonNull()) {
            // A nested {} comes back null from the push-info deserialize, which leaves this field
            // null.
            result.liveRoomPushInfo = Api_LIVEVIDEO_LiveRoomInfo_LiveRoomPushInfo.deserialize(arr.get("liveRoomPushInfo").getAsJsonObject());
        }

        if(arr.get("targetViewerNum") != null && !arr.get("targetViewerNum").isJsonNull()) {
            result.targetViewerNum = arr.get("targetViewerNum").getAsLong();
        }

        if(arr.get("roomCreateTime") != null && !arr.get("roomCreateTime").isJsonNull()) {
            try {
                // Handled like the other dates: a bad value is printed and roomCreateTime stays
                // null.
                result.roomCreateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(arr.get("roomCreateTime").getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        if(arr.get("roomType") != null && !arr.get("roomType").isJsonNull()) {
            result.roomType = arr.get("roomType").getAsString();
        }

        if(arr.get("copywriting") != null && !arr.get("copywriting").isJsonNull()) {
            result.copywriting = arr.get("copywriting").getAsString();
        }

        // The instance returned here is never null; null comes only from the early check on empty
        // input.
        return result;
    }
}
