/*
 * Maps one live-room record between Java fields and a Gson JsonObject, in both directions.
 * serialize walks the fields in a fixed order and writes each reference field only when it is
 * non-null, while int, long and boolean fields are written every time. Nested push-info, anchor,
 * category and related-post values are handed to those types' own serialize and deserialize.
 * deserialize(String) parses text and passes the resulting object to deserialize(JsonObject),
 * which reads each known key, leaves a field at its Java default when the key is missing or JSON
 * null, and ignores keys it does not know. Date fields travel as text in one shared pattern, and
 * list fields are rebuilt element by element.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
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
 * All state lives in public mutable fields with no checks, so callers may set any combination, and
 * the only way to build an instance from JSON is the static deserialize pair.
 */
public class Api_NodeLIVEVIDEO_LiveRoomInfo_LiveRoomInfo implements JsonSerializable {
    /**
     * Reference fields such as this one use null to mean absent: serialize then omits the key, and
     * deserialize leaves null when the key is missing or holds JSON null.
     */
    public String roomNo;
    /**
     * Primitive int: serialize always writes it, so an unset value goes out as 0, and a missing
     * key on input also yields 0, so absent and zero cannot be told apart.
     */
    public int amActivityId;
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
     * 预热时间
     */

    public Date warmedTime;
    /**
     * Each Date field is written as text in the pattern yyyy-MM-dd HH:mm:ss with no zone, using
     * the JVM default time zone on both sides, so milliseconds are lost: a time of 12:00:00.750
     * comes back as 12:00:00.
     */
    public Date startTime;
    public Date endTime;
    public Date actStartTime;
    public Date actEndTime;
    /**
     * 累计观看人数
     */

    public long viewerNums;
    /**
     * Counters are long and read with getAsLong, so values beyond the int range are kept; like the
     * int fields they are always serialized, 0 included.
     */
    public long subscribeNum;
    /**
     * 热度
     */

    public long heat;
    /**
     * 直播状态
     */

    public String status;
    /**
     * 流状态
     */

    public String streamStatus;
    /**
     * 审核状态
     */

    public String audiStatus;
    /**
     * 主播信息
     */

    public Api_NodeLIVEVIDEO_CreateLiveRoomRequest_Anchor anchor;
    /**
     * 操作人
     */

    public String operator;
    /**
     * 操作人ID
     */

    public int operatorId;
    /**
     * 更新直播室的操作人
     */

    public String updater;
    /**
     * 更新直播室操作人ID
     */

    public int updaterId;
    /**
     * 帖子ID
     */

    public int postId;
    /**
     * 点赞数量
     */

    public long likeNum;
    /**
     * Unlike the object lists below, this list keeps null entries in place in both directions, so
     * ["a", null] round-trips as ["a", null].
     */
    public List<String> platformList;
    /**
     * 小程序房间号
     */

    public String xcxRoomNo;
    public String playWay;
    /**
     * 是否支持分享
     */

    public boolean isSupportShare;
    /**
     * 清晰度
     */

    public String sharpness;
    /**
     * 公告
     */

    public String announcement;
    /**
     * 流推送设置
     */

    public String streamPushSetting;
    /**
     * 备注
     */

    public String note;
    /**
     * crm PUSHID
     */

    public String crmPushId;
    /**
     * 标签
     */

    public String tags;
    /**
     * 直播间推送配置
     */

    public Api_NodeLIVEVIDEO_LiveRoomInfo_LiveRoomPushInfo liveRoomPushInfo;
    /**
     * 目标观众人数
     */

    public long targetViewerNum;
    /**
     * 房间创建时间
     */

    public Date roomCreateTime;
    /**
     * 房间修改时间
     */

    public Date roomUpdateTime;
    /**
     * 房间类型
     */

    public String roomType;
    /**
     * 直播文案
     */

    public String copywriting;
    /**
     * 快照地址
     */

    public String snapshotHlsUrl;
    /**
     * 是否艺术直播
     */

    public boolean isArtLiveVideo;
    /**
     * Null elements are dropped by both serialize and deserialize, so list positions are not
     * stable across a round trip.
     */
    public List<Api_NodeLIVEVIDEO_LiveCategoryItem> categoryItemList;
    /**
     * 关联帖子
     */

    public List<Api_NodeLIVEVIDEO_LiveRoomInfo_RelatedPost> relatedPostList;


    /**
     * Returns null for null or empty text without parsing; otherwise the text must hold a JSON
     * object at top level.
     */
    public static Api_NodeLIVEVIDEO_LiveRoomInfo_LiveRoomInfo deserialize(String json) {
        if(json == null || json.length() == 0) {
            return null;
        }

        JsonParser parser = new JsonParser();
        // Malformed text makes Gson throw JsonSyntaxException, and a valid top-level value that is
        // not an object, such as an array or a number, makes getAsJsonObject throw
        // IllegalStateException; neither is caught here.
        JsonObject obj = parser.parse(json).getAsJsonObject();
        // Because both overloads share one parsing path, the text "{}" also ends as null, since
        // the object overload returns null for empty objects.
        return deserialize(obj);
    }

    @Override
    public JsonObject serialize() {
        JsonObject l = new JsonObject();
        // Strings are written as they are, including the empty string, which stays distinct from
        // null.
        if(roomNo != null) {
            l.addProperty("roomNo", roomNo);
        }

        l.addProperty("amActivityId", amActivityId);

        if(streamName != null) {
            l.addProperty("streamName", streamName);
        }

        if(roomName != null) {
            l.addProperty("roomName", roomName);
        }

        if(verticalCoverImgUrl != null) {
            l.addProperty("verticalCoverImgUrl", verticalCoverImgUrl);
        }

        if(horizontalCoverImgUrl != null) {
            l.addProperty("horizontalCoverImgUrl", horizontalCoverImgUrl);
        }

        if(shareCoverImgUrl != null) {
            l.addProperty("shareCoverImgUrl", shareCoverImgUrl);
        }

        if(xcxShareCoverImgUrl != null) {
            l.addProperty("xcxShareCoverImgUrl", xcxShareCoverImgUrl);
        }

        if(backgroundImgUrl != null) {
            l.addProperty("backgroundImgUrl", backgroundImgUrl);
        }

        if(title != null) {
            l.addProperty("title", title);
        }

        if(subTitle != null) {
            l.addProperty("subTitle", subTitle);
        }

        if(summary != null) {
            l.addProperty("summary", summary);
        }

        if(warmedTime != null) {
            // A new SimpleDateFormat per field and per call means no formatter instance is shared
            // between threads or calls; the same pattern and Locale.ENGLISH are repeated for every
            // date so serialize and deserialize agree.
            l.addProperty("warmedTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(warmedTime));
        }

        if(startTime != null) {
            l.addProperty("startTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(startTime));
        }

        if(endTime != null) {
            l.addProperty("endTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(endTime));
        }

        if(actStartTime != null) {
            l.addProperty("actStartTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(actStartTime));
        }

        if(actEndTime != null) {
            l.addProperty("actEndTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(actEndTime));
        }

        l.addProperty("viewerNums", viewerNums);

        l.addProperty("subscribeNum", subscribeNum);

        l.addProperty("heat", heat);

        if(status != null) {
            l.addProperty("status", status);
        }

        if(streamStatus != null) {
            l.addProperty("streamStatus", streamStatus);
        }

        if(audiStatus != null) {
            l.addProperty("audiStatus", audiStatus);
        }

        if(anchor != null) {
            // The nested anchor is written as a JSON object produced by its own serialize, not as
            // a string.
            l.add("anchor", anchor.serialize());
        }

        if(operator != null) {
            l.addProperty("operator", operator);
        }

        // Operator and updater ids are written even when 0, while the matching name strings are
        // omitted when null, so the output can hold an id of 0 with no name beside it.
        l.addProperty("operatorId", operatorId);

        if(updater != null) {
            l.addProperty("updater", updater);
        }

        l.addProperty("updaterId", updaterId);

        l.addProperty("postId", postId);

        l.addProperty("likeNum", likeNum);

        // Each entry is wrapped as a JSON string, or written as JSON null, in list order.
        if(platformList != null) {
            JsonArray arr = new JsonArray();
            for(String e : platformList) {
                arr.add(e != null ? new JsonPrimitive(e) : JsonNull.INSTANCE);
            }

            l.add("platformList", arr);
        }

        if(xcxRoomNo != null) {
            l.addProperty("xcxRoomNo", xcxRoomNo);
        }

        if(playWay != null) {
            l.addProperty("playWay", playWay);
        }

        // Booleans are always written, so false is sent explicitly rather than left out.
        l.addProperty("isSupportShare", isSupportShare);

        if(sharpness != null) {
            l.addProperty("sharpness", sharpness);
        }

        if(announcement != null) {
            l.addProperty("announcement", announcement);
        }

        if(streamPushSetting != null) {
            l.addProperty("streamPushSetting", streamPushSetting);
        }

        if(note != null) {
            l.addProperty("note", note);
        }

        if(crmPushId != null) {
            l.addProperty("crmPushId", crmPushId);
        }

        if(tags != null) {
            l.addProperty("tags", tags);
        }

        if(liveRoomPushInfo != null) {
            // If every push-info field is null, its serialize returns {}, which that type's
            // deserialize turns back into null, so such a value does not survive a round trip.
            l.add("liveRoomPushInfo", liveRoomPushInfo.serialize());
        }

        l.addProperty("targetViewerNum", targetViewerNum);

        if(roomCreateTime != null) {
            // These times are also formatted in the default time zone, so a reader in another zone
            // sees a shifted wall-clock time unless both sides share a zone.
            l.addProperty("roomCreateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(roomCreateTime));
        }

        if(roomUpdateTime != null) {
            l.addProperty("roomUpdateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(roomUpdateTime));
        }

        if(roomType != null) {
            l.addProperty("roomType", roomType);
        }

        if(copywriting != null) {
            l.addProperty("copywriting", copywriting);
        }

        if(snapshotHlsUrl != null) {
            l.addProperty("snapshotHlsUrl", snapshotHlsUrl);
        }

        l.addProperty("isArtLiveVideo", isArtLiveVideo);

        if(categoryItemList != null) {
            JsonArray arr = new JsonArray();
            for(Api_NodeLIVEVIDEO_LiveCategoryItem e : categoryItemList) {
                // Null elements are skipped rather than written as JSON null; for a list [x, null,
                // y] the array holds two objects.
                if(e != null) {
                    arr.add(e.serialize());
                }
            }

            // An empty or all-null list still produces the key with [], unlike a null list, which
            // omits the key.
            l.add("categoryItemList", arr);
        }

        if(relatedPostList != null) {
            JsonArray arr = new JsonArray();
            for(Api_NodeLIVEVIDEO_LiveRoomInfo_RelatedPost e : relatedPostList) {
                if(e != null) {
                    arr.add(e.serialize());
                }
            }

            l.add("relatedPostList", arr);
        }

        return l;
    }

    /**
     * Returns null for a null or empty object, so {} gives null, not an instance with default
     * fields; otherwise every field starts at its Java default and only keys present with a
     * non-null value overwrite it.
     */
    public static Api_NodeLIVEVIDEO_LiveRoomInfo_LiveRoomInfo deserialize(JsonObject json) {
        if(json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }

        Api_NodeLIVEVIDEO_LiveRoomInfo_LiveRoomInfo obj = new Api_NodeLIVEVIDEO_LiveRoomInfo_LiveRoomInfo();
        // getAsString accepts any JSON primitive, so a number 42 becomes "42", while an object or
        // array value throws and aborts the whole call.
        JsonElement roomNo_json = json.get("roomNo");
        if(roomNo_json != null && !roomNo_json.isJsonNull()) {
            obj.roomNo = roomNo_json.getAsString();
        }

        JsonElement amActivityId_json = json.get("amActivityId");
        if(amActivityId_json != null && !amActivityId_json.isJsonNull()) {
            // getAsInt also accepts numeric strings, so "7" reads as 7; text that is not a number
            // throws NumberFormatException, which is not caught here.
            obj.amActivityId = amActivityId_json.getAsInt();
        }

        JsonElement streamName_json = json.get("streamName");
        if(streamName_json != null && !streamName_json.isJsonNull()) {
            obj.streamName = streamName_json.getAsString();
        }

        JsonElement roomName_json = json.get("roomName");
        if(roomName_json != null && !roomName_json.isJsonNull()) {
            obj.roomName = roomName_json.getAsString();
        }

        JsonElement verticalCoverImgUrl_json = json.get("verticalCoverImgUrl");
        if(verticalCoverImgUrl_json != null && !verticalCoverImgUrl_json.isJsonNull()) {
            obj.verticalCoverImgUrl = verticalCoverImgUrl_json.getAsString();
        }

        JsonElement horizontalCoverImgUrl_json = json.get("horizontalCoverImgUrl");
        if(horizontalCoverImgUrl_json != null && !horizontalCoverImgUrl_json.isJsonNull()) {
            obj.horizontalCoverImgUrl = horizontalCoverImgUrl_json.getAsString();
        }

        JsonElement shareCoverImgUrl_json = json.get("shareCoverImgUrl");
        if(shareCoverImgUrl_json != null && !shareCoverImgUrl_json.isJsonNull()) {
            obj.shareCoverImgUrl = shareCoverImgUrl_json.getAsString();
        }

        JsonElement xcxShareCoverImgUrl_json = json.get("xcxShareCoverImgUrl");
        if(xcxShareCoverImgUrl_json != null && !xcxShareCoverImgUrl_json.isJsonNull()) {
            obj.xcxShareCoverImgUrl = xcxShareCoverImgUrl_json.getAsString();
        }

        JsonElement backgroundImgUrl_json = json.get("backgroundImgUrl");
        if(backgroundImgUrl_json != null && !backgroundImgUrl_json.isJsonNull()) {
            obj.backgroundImgUrl = backgroundImgUrl_json.getAsString();
        }

        JsonElement title_json = json.get("title");
        if(title_json != null && !title_json.isJsonNull()) {
            obj.title = title_json.getAsString();
        }

        JsonElement subTitle_json = json.get("subTitle");
        if(subTitle_json != null && !subTitle_json.isJsonNull()) {
            obj.subTitle = subTitle_json.getAsString();
        }

        JsonElement summary_json = json.get("summary");
        if(summary_json != null && !summary_json.isJsonNull()) {
            obj.summary = summary_json.getAsString();
        }

        JsonElement warmedTime_json = json.get("warmedTime");
        if(warmedTime_json != null && !warmedTime_json.isJsonNull()) {
            // Only ParseException is caught: on bad date text the stack trace is printed, the
            // field stays null and the remaining keys are still read.
            try {
                obj.warmedTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(warmedTime_json.getAsString());
            } catch(ParseException e) {
                e.printStackTrace();
            }
        }

        JsonElement startTime_json = json.get("startTime");
        if(startTime_json != null && !startTime_json.isJsonNull()) {
            try {
                obj.startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(startTime_json.getAsString());
            } catch(ParseException e) {
                e.printStackTrace();
            }
        }

        JsonElement endTime_json = json.get("endTime");
        if(endTime_json != null && !endTime_json.isJsonNull()) {
            try {
                obj.endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(endTime_json.getAsString());
            } catch(ParseException e) {
                e.printStackTrace();
            }
        }

        JsonElement actStartTime_json = json.get("actStartTime");
        if(actStartTime_json != null && !actStartTime_json.isJsonNull()) {
            try {
                obj.actStartTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(actStartTime_json.getAsString());
            } catch(ParseException e) {
                e.printStackTrace();
            }
        }

        JsonElement actEndTime_json = json.get("actEndTime");
        if(actEndTime_json != null && !actEndTime_json.isJsonNull()) {
            try {
                obj.actEndTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(actEndTime_json.getAsString());
            } catch(ParseException e) {
                e.printStackTrace();
            }
        }

        JsonElement viewerNums_json = json.get("viewerNums");
        if(viewerNums_json != null && !viewerNums_json.isJsonNull()) {
            obj.viewerNums = viewerNums_json.getAsLong();
        }

        JsonElement subscribeNum_json = json.get("subscribeNum");
        if(subscribeNum_json != null && !subscribeNum_json.isJsonNull()) {
            obj.subscribeNum = subscribeNum_json.getAsLong();
        }

        JsonElement heat_json = json.get("heat");
        if(heat_json != null && !heat_json.isJsonNull()) {
            obj.heat = heat_json.getAsLong();
        }

        JsonElement status_json = json.get("status");
        if(status_json != null && !status_json.isJsonNull()) {
            obj.status = status_json.getAsString();
        }

        JsonElement streamStatus_json = json.get("streamStatus");
        if(streamStatus_json != null && !streamStatus_json.isJsonNull()) {
            obj.streamStatus = streamStatus_json.getAsString();
        }

        JsonElement audiStatus_json = json.get("audiStatus");
        if(audiStatus_json != null && !audiStatus_json.isJsonNull()) {
            obj.audiStatus = audiStatus_json.getAsString();
        }

        JsonElement anchor_json = json.get("anchor");
        if(anchor_json != null && !anchor_json.isJsonNull()) {
            // The anchor value must be a JSON object; any other non-null value makes
            // getAsJsonObject throw.
            obj.anchor = Api_NodeLIVEVIDEO_CreateLiveRoomRequest_Anchor.deserialize(anchor_json.getAsJsonObject());
        }

        JsonElement operator_json = json.get("operator");
        if(operator_json != null && !operator_json.isJsonNull()) {
            obj.operator = operator_json.getAsString();
        }

        JsonElement operatorId_json = json.get("operatorId");
        if(operatorId_json != null && !operatorId_json.isJsonNull()) {
            obj.operatorId = operatorId_json.getAsInt();
        }

        JsonElement updater_json = json.get("updater");
        if(updater_json != null && !updater_json.isJsonNull()) {
            obj.updater = updater_json.getAsString();
        }

        JsonElement updaterId_json = json.get("updaterId");
        if(updaterId_json != null && !updaterId_json.isJsonNull()) {
            obj.updaterId = updaterId_json.getAsInt();
        }

        JsonElement postId_json = json.get("postId");
        if(postId_json != null && !postId_json.isJsonNull()) {
            obj.postId = postId_json.getAsInt();
        }

        JsonElement likeNum_json = json.get("likeNum");
        if(likeNum_json != null && !likeNum_json.isJsonNull()) {
            obj.likeNum = likeNum_json.getAsLong();
        }

        JsonElement platformList_json = json.get("platformList");
        // A JSON null here leaves the list null, while [] gives an empty list, so the two cases
        // stay distinct on input as they are on output.
        if(platformList_json != null && !platformList_json.isJsonNull()) {
            // The value must be an array; a single string or object makes getAsJsonArray throw.
            JsonArray arr = platformList_json.getAsJsonArray();
            int size = arr.size();
            // Sized to the array length, which for this list is exactly the final size because
            // every element, null or not, is kept.
            obj.platformList = new ArrayList<>(size);
            for(int i = 0;i < size;i++) {
                if(!arr.get(i).isJsonNull()) {
                    // Each non-null element goes through getAsString, so numbers become their text
                    // and nested arrays or objects throw.
                    obj.platformList.add(arr.get(i).getAsString());
                } else {
                    // At this point the list already holds i elements, so inserting at index i
                    // appends; for ["a", null, "b"] the null lands at index 1 and order is
                    // preserved.
                    obj.platformList.add(i, null);
                }
            }
        }

        JsonElement xcxRoomNo_json = json.get("xcxRoomNo");
        if(xcxRoomNo_json != null && !xcxRoomNo_json.isJsonNull()) {
            obj.xcxRoomNo = xcxRoomNo_json.getAsString();
        }

        JsonElement playWay_json = json.get("playWay");
        if(playWay_json != null && !playWay_json.isJsonNull()) {
            obj.playWay = playWay_json.getAsString();
        }

        JsonElement isSupportShare_json = json.get("isSupportShare");
        if(isSupportShare_json != null && !isSupportShare_json.isJsonNull()) {
            // For a string value Gson compares with "true" ignoring case, so "TRUE" reads as true
            // while "yes" or the number 1 read as false.
            obj.isSupportShare = isSupportShare_json.getAsBoolean();
        }

        JsonElement sharpness_json = json.get("sharpness");
        if(sharpness_json != null && !sharpness_json.isJsonNull()) {
            obj.sharpness = sharpness_json.getAsString();
        }

        JsonElement announcement_json = json.get("announcement");
        if(announcement_json != null && !announcement_json.isJsonNull()) {
            obj.announcement = announcement_json.getAsString();
        }

        JsonElement streamPushSetting_json = json.get("streamPushSetting");
        if(streamPushSetting_json != null && !streamPushSetting_json.isJsonNull()) {
            obj.streamPushSetting = streamPushSetting_json.getAsString();
        }

        JsonElement note_json = json.get("note");
        if(note_json != null && !note_json.isJsonNull()) {
            obj.note = note_json.getAsString();
        }

        JsonElement crmPushId_json = json.get("crmPushId");
        if(crmPushId_json != null && !crmPushId_json.isJsonNull()) {
            obj.crmPushId = crmPushId_json.getAsString();
        }

        JsonElement tags_json = json.get("tags");
        if(tags_json != null && !tags_json.isJsonNull()) {
            obj.tags = tags_json.getAsString();
        }

        JsonElement liveRoomPushInfo_json = json.get("liveRoomPushInfo");
        if(liveRoomPushInfo_json != null && !liveRoomPushInfo_json.isJsonNull()) {
            // An empty object here yields null, because the push-info deserialize returns null for
            // {}.
            obj.liveRoomPushInfo = Api_NodeLIVEVIDEO_LiveRoomInfo_LiveRoomPushInfo.deserialize(liveRoomPushInfo_json.getAsJsonObject());
        }

        JsonElement targetViewerNum_json = json.get("targetViewerNum");
        if(targetViewerNum_json != null && !targetViewerNum_json.isJsonNull()) {
            obj.targetViewerNum = targetViewerNum_json.getAsLong();
        }

        JsonElement roomCreateTime_json = json.get("roomCreateTime");
        if(roomCreateTime_json != null && !roomCreateTime_json.isJsonNull()) {
            try {
                // Creation and update times follow the same pattern and the same failure handling
                // as the other dates above.
                obj.roomCreateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(roomCreateTime_json.getAsString());
            } catch(ParseException e) {
                e.printStackTrace();
            }
        }

        JsonElement roomUpdateTime_json = json.get("roomUpdateTime");
        if(roomUpdateTime_json != null && !roomUpdateTime_json.isJsonNull()) {
            try {
                obj.roomUpdateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(roomUpdateTime_json.getAsString());
            } catch(ParseException e) {
                e.printStackTrace();
            }
        }

        JsonElement roomType_json = json.get("roomType");
        if(roomType_json != null && !roomType_json.isJsonNull()) {
            obj.roomType = roomType_json.getAsString();
        }

        JsonElement copywriting_json = json.get("copywriting");
        if(copywriting_json != null && !copywriting_json.isJsonNull()) {
            obj.copywriting = copywriting_json.getAsString();
        }

        JsonElement snapshotHlsUrl_json = json.get("snapshotHlsUrl");
        if(snapshotHlsUrl_json != null && !snapshotHlsUrl_json.isJsonNull()) {
            obj.snapshotHlsUrl = snapshotHlsUrl_json.getAsString();
        }

        JsonElement isArtLiveVideo_json = json.get("isArtLiveVideo");
        if(isArtLiveVideo_json != null && !isArtLiveVideo_json.isJsonNull()) {
            obj.isArtLiveVideo = isArtLiveVideo_json.getAsBoolean();
        }

        JsonElement categoryItemList_json = json.get("categoryItemList");
        if(categoryItemList_json != null && !categoryItemList_json.isJsonNull()) {
            JsonArray arr = categoryItemList_json.getAsJsonArray();
            int size = arr.size();
            obj.categoryItemList = new ArrayList<>(size);
            for(int i = 0;i < size;i++) {
                // A JSON null element is skipped, and a non-object element such as a string makes
                // getAsJsonObject throw IllegalStateException; the list capacity is the raw array
                // length even when entries are skipped.
                JsonObject e_json = arr.get(i).isJsonNull() ? null : arr.get(i).getAsJsonObject();
                if(e_json != null && !e_json.isJsonNull()) {
                    obj.categoryItemList.add(Api_NodeLIVEVIDEO_LiveCategoryItem.deserialize(e_json));
                }
            }
        }

        JsonElement relatedPostList_json = json.get("relatedPostList");
        if(relatedPostList_json != null && !relatedPostList_json.isJsonNull()) {
            JsonArray arr = relatedPostList_json.getAsJsonArray();
            int size = arr.size();
            obj.relatedPostList = new ArrayList<>(size);
            for(int i = 0;i < size;i++) {
                JsonObject e_json = arr.get(i).isJsonNull() ? null : arr.get(i).getAsJsonObject();
                if(e_json != null && !e_json.isJsonNull()) {
                    // Related posts follow the same rules as the category items: null entries are
                    // dropped and each object is decoded by its own type.
                    obj.relatedPostList.add(Api_NodeLIVEVIDEO_LiveRoomInfo_RelatedPost.deserialize(e_json));
                }
            }
        }

        // Date fields whose text failed to parse remain null in the returned instance.
        return obj;
    }
}
