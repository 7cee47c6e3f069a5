/*
 * Converts a live-room record between a Gson JSON object and a plain object whose thirteen public
 * fields are all strings: two room numbers, two cover image addresses, status, play mode, six
 * stream fields pairing HLS and FLV with three quality levels, and sharpness. The string
 * deserialize parses the text and passes the root object to the JsonObject deserialize, which
 * copies each key it finds into a new instance. serialize goes the other way and writes one
 * property per non-null field. The public fields carry no validation, so callers may set any text.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 返回数据：直播间信息
 * <p>
 * Node对应
 */
public class Api_NodeAUCTIONCLIENTLIVEVIDEO_LiveRoomInfo implements JsonSerializable {
    /**
     * 直播间号
     */
    public String roomNo;

    /**
     * 小程序直播间号
     */
    public String xcxRoomNo;

    /**
     * 水平直播封面图
     */
    public String horizontalCoverImgUrl;

    /**
     * 垂直直播封面图
     */
    public String verticalCoverImgUrl;

    /**
     * 直播间状态
     */
    public String status;

    /**
     * 播放方式
     */
    public String playWay;

    /**
     * 流畅hlsUrl
     */
    public String liveStreamUrlFlueHLS;

    /**
     * 标准hlsUrl
     */
    public String liveStreamUrlStandHLS;

    /**
     * 高清hlsUrl
     */
    public String liveStreamUrlHighHLS;

    /**
     * 流畅flvUrl
     */
    public String liveStreamUrlFlueFLV;

    /**
     * 标准flvUrl
     */
    public String liveStreamUrlStandFLV;

    /**
     * 高清flvUrl
     */
    public String liveStreamUrlHighFLV;

    /**
     * 清晰度
     */
    public String sharpness;


    /**
     * @param json the json
     * @return the api_node auctionclientlivevideo_ live room info
     * @description 反序列化方法
     */
    public static Api_NodeAUCTIONCLIENTLIVEVIDEO_LiveRoomInfo deserialize(String json) {
        // Null or zero-length text returns null without parsing; whitespace-only text is not
        // caught here and goes on to the parser.
        if (json == null || json.length() == 0) {
            return null;
        }

        // The parsed root must be a JSON object. Malformed text makes Gson throw
        // JsonSyntaxException, and a top-level array or primitive makes getAsJsonObject throw
        // IllegalStateException, so neither case returns null. An empty object {} does return
        // null, through the size check in the other overload.
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        // A new tree is built on every call, so later edits to the returned object do not touch
        // this instance.
        JsonObject object = new JsonObject();

        // Null fields are left out rather than written as JSON null. The deserializer treats an
        // absent key and an explicit null the same way, so an unset field round-trips back to null
        // either way.
        if (roomNo != null) {
            object.addProperty("roomNo", roomNo);
        }

        if (xcxRoomNo != null) {
            object.addProperty("xcxRoomNo", xcxRoomNo);
        }

        if (horizontalCoverImgUrl != null) {
            object.addProperty("horizontalCoverImgUrl", horizontalCoverImgUrl);
        }

        if (verticalCoverImgUrl != null) {
            object.addProperty("verticalCoverImgUrl", verticalCoverImgUrl);
        }

        if (status != null) {
            object.addProperty("status", status);
        }

        if (playWay != null) {
            object.addProperty("playWay", playWay);
        }

        if (liveStreamUrlFlueHLS != null) {
            object.addProperty("liveStreamUrlFlueHLS", liveStreamUrlFlueHLS);
        }

        if (liveStreamUrlStandHLS != null) {
            object.addProperty("liveStreamUrlStandHLS", liveStreamUrlStandHLS);
        }

        if (liveStreamUrlHighHLS != null) {
            object.addProperty("liveStreamUrlHighHLS", liveStreamUrlHighHLS);
        }

        if (liveStreamUrlFlueFLV != null) {
            object.addProperty("liveStreamUrlFlueFLV", liveStreamUrlFlueFLV);
        }

        if (liveStreamUrlStandFLV != null) {
            object.addProperty("liveStreamUrlStandFLV", liveStreamUrlStandFLV);
        }

        if (liveStreamUrlHighFLV != null) {
            object.addProperty("liveStreamUrlHighFLV", liveStreamUrlHighFLV);
        }

        if (sharpness != null) {
            object.addProperty("sharpness", sharpness);
        }

        return object;
    }

    /**
     * @param object the object
     * @return the api_node auctionclientlivevideo_ live room info
     * @description 反序列化方法
     */
    public static Api_NodeAUCTIONCLIENTLIVEVIDEO_LiveRoomInfo deserialize(JsonObject object) {
        // An empty object {} counts as no data and returns null, so callers must null-check even
        // when the JSON was present and well formed.
        if (object == null || object.isJsonNull() || object.size() == 0) {
            return null;
        }

        // Fields whose keys are missing or null keep their Java default of null, so a partial
        // object still produces an instance.
        final Api_NodeAUCTIONCLIENTLIVEVIDEO_LiveRoomInfo creator = new Api_NodeAUCTIONCLIENTLIVEVIDEO_LiveRoomInfo();

        JsonElement elementRoomNo = object.get("roomNo");
        if (elementRoomNo != null && !elementRoomNo.isJsonNull()) {
            // getAsString also accepts JSON numbers and booleans and returns their text. For
            // example, a roomNo sent as 1024 is stored as "1024", and serialize then writes it
            // back as the string "1024".
            creator.roomNo = elementRoomNo.getAsString();
        }

        JsonElement elementXcxRoomNo = object.get("xcxRoomNo");
        if (elementXcxRoomNo != null && !elementXcxRoomNo.isJsonNull()) {
            creator.xcxRoomNo = elementXcxRoomNo.getAsString();
        }

        JsonElement elementHorizontalCoverImgUrl = object.get("horizontalCoverImgUrl");
        if (elementHorizontalCoverImgUrl != null && !elementHorizontalCoverImgUrl.isJsonNull()) {
            creator.horizontalCoverImgUrl = elementHorizontalCoverImgUrl.getAsString();
        }

        JsonElement elementVerticalCoverImgUrl = object.get("verticalCoverImgUrl");
        if (elementVerticalCoverImgUrl != null && !elementVerticalCoverImgUrl.isJsonNull()) {
            creator.verticalCoverImgUrl = elementVerticalCoverImgUrl.getAsString();
        }

        // status is kept as the raw text received; no set of allowed values is checked here.
        JsonElement elementStatus = object.get("status");
        if (elementStatus != null && !elementStatus.isJsonNull()) {
            creator.status = elementStatus.getAsString();
        }


        JsonElement elementPlayWay = object.get("playWay");
        if (elementPlayWay != null && !elementPlayWay.isJsonNull()) {
            creator.playWay = elementPlayWay.getAsString();
        }

        JsonElement elementLiveStreamUrlFlueHLS = object.get("liveStreamUrlFlueHLS");
        if (elementLiveStreamUrlFlueHLS != null && !elementLiveStreamUrlFlueHLS.isJsonNull()) {
            creator.liveStreamUrlFlueHLS = elementLiveStreamUrlFlueHLS.getAsString();
        }

        JsonElement elementLiveStreamUrlStandHLS = object.get("liveStreamUrlStandHLS");
        if (elementLiveStreamUrlStandHLS != null && !elementLiveStreamUrlStandHLS.isJsonNull()) {
            creator.liveStreamUrlStandHLS = elementLiveStreamUrlStandHLS.getAsString();
        }

        JsonElement elementLiveStreamUrlHighHLS = object.get("liveStreamUrlHighHLS");
        if (elementLiveStreamUrlHighHLS != null && !elementLiveStreamUrlHighHLS.isJsonNull()) {
            creator.liveStreamUrlHighHLS = elementLiveStreamUrlHighHLS.getAsString();
        }

        JsonElement elementLiveStreamUrlFlueFLV = object.get("liveStreamUrlFlueFLV");
        if (elementLiveStreamUrlFlueFLV != null && !elementLiveStreamUrlFlueFLV.isJsonNull()) {
            creator.liveStreamUrlFlueFLV = elementLiveStreamUrlFlueFLV.getAsString();
        }

        JsonElement elementLiveStreamUrlStandFLV = object.get("liveStreamUrlStandFLV");
        if (elementLiveStreamUrlStandFLV != null && !elementLiveStreamUrlStandFLV.isJsonNull()) {
            creator.liveStreamUrlStandFLV = elementLiveStreamUrlStandFLV.getAsString();
        }

        JsonElement elementLiveStreamUrlHighFLV = object.get("liveStreamUrlHighFLV");
        if (elementLiveStreamUrlHighFLV != null && !elementLiveStreamUrlHighFLV.isJsonNull()) {
            creator.liveStreamUrlHighFLV = elementLiveStreamUrlHighFLV.getAsString();
        }

        // Keys not read by this method are ignored, so extra input properties are dropped and do
        // not reappear in a later serialize.
        JsonElement elementSharpness = object.get("sharpness");
        if (elementSharpness != null && !elementSharpness.isJsonNull()) {
            creator.sharpness = elementSharpness.getAsString();
        }

        return creator;
    }
}
