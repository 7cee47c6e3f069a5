/*
 * Converts live room info to and from Gson JSON trees, turning startTime into text of the form
 * yyyy-MM-dd HH:mm:ss and back. The string deserialize parses text and delegates to the JsonObject
 * overload, which copies each present, non-null key; serialize writes viewerNums on every call and
 * every other field only when non-null. Both directions build a new SimpleDateFormat with an
 * English locale and the JVM's default time zone, so text written in one zone and read in another
 * yields a different instant.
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

public class Api_AUCTIONCLIENT_LiveRoomInfo implements JsonSerializable{
    /**
     * 直播房间号
     */
    public String liveRoomNo;

    /**
     * 标题
     */
    public String title;

    /**
     * 直播房间状态
     */
    public String liveRoomStatus;

    /**
     * 观看人数
     */
    public int viewerNums;

    /**
     * 开播时间
     */
    public Date startTime;

    /**
     * 分享封面图片
     */
    public String shareCoverImgUrl;

    /**
     * 直播页面链接
     */
    public String pageLink;


    public static Api_AUCTIONCLIENT_LiveRoomInfo deserialize(String json){
        if(json == null || json.length() == 0){
            return null;
        }
        JsonObject object = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(object);
    }

    @Override
    public JsonObject serialize(){
        JsonObject json = new JsonObject();

        if(liveRoomNo != null){
            json.addProperty("liveRoomNo",liveRoomNo);
        }

        if(title != null){
            json.addProperty("title",title);
        }

        if(liveRoomStatus != null){
            json.addProperty("liveRoomStatus",liveRoomStatus);
        }

        // viewerNums is written even at 0, so an absent count becomes an explicit 0 after a round
        // trip.
        json.addProperty("viewerNums",viewerNums);

        if(startTime != null){
            // The pattern has no milliseconds, so a startTime with 250 ms is written as whole
            // seconds and reads back with 0 ms.
            json.addProperty("startTime",new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(startTime));
        }

        if(shareCoverImgUrl != null){
            json.addProperty("shareCoverImgUrl",shareCoverImgUrl);
        }

        if(pageLink != null){
            json.addProperty("pageLink",pageLink);
        }

        return json;
    }

    public static Api_AUCTIONCLIENT_LiveRoomInfo deserialize(JsonObject json){
        if(json == null || json.isJsonNull() || json.size() == 0){
            // Returns null for a null or empty object; missing keys leave the strings and
            // startTime null and viewerNums 0.
            return null;
        }
        Api_AUCTIONCLIENT_LiveRoomInfo object = new Api_AUCTIONCLIENT_LiveRoomInfo();
        JsonElement jsonLiveRoomNo = json.get("liveRoomNo");
        if(jsonLiveRoomNo != null && !jsonLiveRoomNo.isJsonNull()){
            object.liveRoomNo = jsonLiveRoomNo.getAsString();
        }
        JsonElement jsonTitle = json.get("title");
        if(jsonTitle != null && !jsonTitle.isJsonNull()){
            object.title = jsonTitle.getAsString();
        }
        JsonElement jsonLiveRoomStatus = json.get("liveRoomStatus");
        if(jsonLiveRoomStatus != null && !jsonLiveRoomStatus.isJsonNull()){
            object.liveRoomStatus = jsonLiveRoomStatus.getAsString();
        }
        JsonElement jsonViewerNums = json.get("viewerNums");
        if(jsonViewerNums != null && !jsonViewerNums.isJsonNull()){
            object.viewerNums = jsonViewerNums.getAsInt();
        }
        JsonElement jsonStartTime = json.get("startTime");
        if(jsonStartTime != null && !jsonStartTime.isJsonNull()){
            try{
                // A fresh formatter per call means no SimpleDateFormat instance, which is not
                // thread-safe, is shared between calls.
                SimpleDateFormat startTimeSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                object.startTime = startTimeSdf.parse(jsonStartTime.getAsString());
            }catch(ParseException e){
                // A startTime that fails to parse is printed and left null, and the remaining keys
                // are still read instead of the whole call failing.
                e.printStackTrace();
            }
        }
        JsonElement jsonShareCoverImgUrl = json.get("shareCoverImgUrl");
        if(jsonShareCoverImgUrl != null && !jsonShareCoverImgUrl.isJsonNull()){
            object.shareCoverImgUrl = jsonShareCoverImgUrl.getAsString();
        }
        JsonElement jsonPageLink = json.get("pageLink");
        if(jsonPageLink != null && !jsonPageLink.isJsonNull()){
            object.pageLink = jsonPageLink.getAsString();
        }

        return object;
    }
}
