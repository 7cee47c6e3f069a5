/*
 * Describes a live room and converts it to and from a Gson JsonObject; the string deserialize
 * parses text and delegates to the JsonObject deserialize. Unlike the other fields, startTime is a
 * Date, which serialize formats and deserialize parses with the same yyyy-MM-dd HH:mm:ss pattern.
 * The two therefore round-trip within one default time zone. sWarmedStartTime stays a raw string
 * and is never parsed. Null strings and a null startTime are omitted on write, while viewerNums
 * and isSetRemind are always written.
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

public class Api_NodeAUCTIONCLIENT_LiveRoomInfo implements JsonSerializable {

    /**
     * 直播房间号
     */
    public String liveRoomNo;
    /**
     * 房间标题
     */
    public String title;
    /**
     * 房间状态
     */
    public String liveRoomStatus;
    /**
     * 浏览人数
     */
    public int viewerNums;
    /**
     * 直播开始时间
     */
    public Date startTime;
    /**
     * 预热开始时间
     */
    public String sWarmedStartTime;
    /**
     * 分享图片封面
     */
    public String shareCoverImgUrl;
    /**
     * 直播间跳转链接
     */
    public String pageLink;
    /**
     * 是否设置提醒
     */
    public boolean isSetRemind;

    public static Api_NodeAUCTIONCLIENT_LiveRoomInfo deserialize(final String string) {
        if(string == null || string.length() == 0) return null;
        return deserialize(new JsonParser().parse(string).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject data = new JsonObject();
        if (this.liveRoomNo != null) data.addProperty("liveRoomNo",this.liveRoomNo);
        if (this.title != null) data.addProperty("title",this.title);
        if (this.liveRoomStatus != null) data.addProperty("liveRoomStatus",this.liveRoomStatus);
        data.addProperty("viewerNums", this.viewerNums);
        // A new SimpleDateFormat per call means no formatter instance is shared between calls. It
        // uses the JVM's default time zone, so the written text shifts if that zone differs from
        // the reader's.
        if (this.startTime != null) data.addProperty("startTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.startTime));
        if (this.sWarmedStartTime != null) data.addProperty("sWarmedStartTime", this.sWarmedStartTime);
        if (this.shareCoverImgUrl != null) data.addProperty("shareCoverImgUrl", this.shareCoverImgUrl);
        if (this.pageLink != null) data.addProperty("pageLink", this.pageLink);
        // Written under the key isSetRemind and read back from the same key, even when false.
        data.addProperty("isSetRemind", this.isSetRemind);
        return data;
    }

    public static Api_NodeAUCTIONCLIENT_LiveRoomInfo deserialize(final JsonObject json) {
        // An empty object yields null rather than an empty room.
        if (json == null || json.isJsonNull() || json.size() == 0) return null;
        final Api_NodeAUCTIONCLIENT_LiveRoomInfo self = new Api_NodeAUCTIONCLIENT_LiveRoomInfo();

        JsonElement jsonElem;
        if ((jsonElem = json.get("liveRoomNo")) != null && !jsonElem.isJsonNull()) {
            self.liveRoomNo = jsonElem.getAsString();
        }
        if ((jsonElem = json.get("title")) != null && !jsonElem.isJsonNull()) {
            self.title = jsonElem.getAsString();
        }
        if ((jsonElem = json.get("liveRoomStatus")) != null && !jsonElem.isJsonNull()) {
            self.liveRoomStatus = jsonElem.getAsString();
        }
        if ((jsonElem = json.get("viewerNums")) != null && !jsonElem.isJsonNull()) {
            self.viewerNums = jsonElem.getAsInt();
        }
        if ((jsonElem = json.get("startTime")) != null && !jsonElem.isJsonNull()) {
            try {
                // Default SimpleDateFormat parsing is lenient, so out-of-range fields roll over
                // instead of failing, and text after the seconds is ignored.
                self.startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(jsonElem.getAsString());
            } catch (ParseException e) {
                // On text that does not match the pattern, the stack trace is printed and
                // startTime stays null while the remaining fields are still read.
                e.printStackTrace();
            }
        }
        if ((jsonElem = json.get("sWarmedStartTime")) != null && !jsonElem.isJsonNull()) {
            self.sWarmedStartTime = jsonElem.getAsString();
        }
        if ((jsonElem = json.get("shareCoverImgUrl")) != null && !jsonElem.isJsonNull()) {
            self.shareCoverImgUrl = jsonElem.getAsString();
        }
        if ((jsonElem = json.get("pageLink")) != null && !jsonElem.isJsonNull()) {
            self.pageLink = jsonElem.getAsString();
        }
        if ((jsonElem = json.get("isSetRemind")) != null && !jsonElem.isJsonNull()) {
            self.isSetRemind = jsonElem.getAsBoolean();
        }

        return self;
    }
}
