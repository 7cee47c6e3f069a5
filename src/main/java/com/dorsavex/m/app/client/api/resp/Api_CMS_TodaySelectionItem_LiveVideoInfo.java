/*
 * Maps live-video details between Gson's JSON tree and public fields of string, long and boolean
 * type. deserialize(String) parses text and passes the root object to deserialize(JsonObject),
 * while serialize builds the reverse tree. Api_CMS_TodaySelectionItem's deserialize builds this
 * type from the entity of a feature whose typeName is "LiveVideoInfo".
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CMS_TodaySelectionItem_LiveVideoInfo implements JsonSerializable {
    public String roomNo;
    public String liveHostNickName;
    public String liveHostImage;
    public long startTime;
    public long endTime;
    public long countdown;
    public boolean subscribed;
    public String remindVid;
    public String xcxRoomNo;
    public String liveStatus;
    public long heat;

    /**
     * Null or zero-length text returns null; the parsed root must be a JSON object or
     * getAsJsonObject throws.
     */
    public static Api_CMS_TodaySelectionItem_LiveVideoInfo deserialize(String srcString) {
        if (srcString == null || srcString.length() == 0)
            return null;

        return Api_CMS_TodaySelectionItem_LiveVideoInfo.deserialize(new JsonParser().parse(srcString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject o = new JsonObject();
        if (roomNo != null)
            o.addProperty("roomNo", roomNo);

        if (liveHostNickName != null)
            o.addProperty("liveHostNickName", liveHostNickName);

        if (liveHostImage != null)
            o.addProperty("liveHostImage", liveHostImage);

        o.addProperty("startTime", startTime);

        o.addProperty("endTime", endTime);

        o.addProperty("countdown", countdown);

        o.addProperty("subscribed", subscribed);

        if (remindVid != null)
            o.addProperty("remindVid", remindVid);

        if (xcxRoomNo != null)
            o.addProperty("xcxRoomNo", xcxRoomNo);

        if (liveStatus != null)
            o.addProperty("liveStatus", liveStatus);

        o.addProperty("heat", heat);

        return o;
    }

    /**
     * An empty object {} returns null. A missing key or JSON null keeps the default, which is null
     * for strings, 0 for longs and false for subscribed, so after reading, an absent key cannot be
     * told apart from an explicit 0 or false.
     */
    public static Api_CMS_TodaySelectionItem_LiveVideoInfo deserialize(JsonObject o) {
        if (o == null || o.isJsonNull() || o.size() == 0)
            return null;

        Api_CMS_TodaySelectionItem_LiveVideoInfo r = new Api_CMS_TodaySelectionItem_LiveVideoInfo();
        JsonElement __json_roomNo = o.get("roomNo");
        if (__json_roomNo != null && !__json_roomNo.isJsonNull())
            r.roomNo = __json_roomNo.getAsString();

        JsonElement __json_liveHostNickName = o.get("liveHostNickName");
        if (__json_liveHostNickName != null && !__json_liveHostNickName.isJsonNull())
            r.liveHostNickName = __json_liveHostNickName.getAsString();

        JsonElement __json_liveHostImage = o.get("liveHostImage");
        if (__json_liveHostImage != null && !__json_liveHostImage.isJsonNull())
            r.liveHostImage = __json_liveHostImage.getAsString();

        // Read as long, so values beyond the int range are kept; a JSON string holding digits is
        // also parsed, while non-numeric text throws NumberFormatException.
        JsonElement __json_startTime = o.get("startTime");
        if (__json_startTime != null && !__json_startTime.isJsonNull())
            r.startTime = __json_startTime.getAsLong();

        JsonElement __json_endTime = o.get("endTime");
        if (__json_endTime != null && !__json_endTime.isJsonNull())
            r.endTime = __json_endTime.getAsLong();

        JsonElement __json_countdown = o.get("countdown");
        if (__json_countdown != null && !__json_countdown.isJsonNull())
            r.countdown = __json_countdown.getAsLong();

        // For a primitive that is not a JSON boolean, getAsBoolean parses its text, so "true"
        // gives true and any other text gives false rather than throwing.
        JsonElement __json_subscribed = o.get("subscribed");
        if (__json_subscribed != null && !__json_subscribed.isJsonNull())
            r.subscribed = __json_subscribed.getAsBoolean();

        JsonElement __json_remindVid = o.get("remindVid");
        if (__json_remindVid != null && !__json_remindVid.isJsonNull())
            r.remindVid = __json_remindVid.getAsString();

        JsonElement __json_xcxRoomNo = o.get("xcxRoomNo");
        if (__json_xcxRoomNo != null && !__json_xcxRoomNo.isJsonNull())
            r.xcxRoomNo = __json_xcxRoomNo.getAsString();

        JsonElement __json_liveStatus = o.get("liveStatus");
        if (__json_liveStatus != null && !__json_liveStatus.isJsonNull())
            r.liveStatus = __json_liveStatus.getAsString();

        JsonElement __json_heat = o.get("heat");
        if (__json_heat != null && !__json_heat.isJsonNull())
            r.heat = __json_heat.getAsLong();

        return r;
    }
}
