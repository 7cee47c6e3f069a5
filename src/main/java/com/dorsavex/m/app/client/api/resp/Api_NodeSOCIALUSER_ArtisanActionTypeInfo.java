/*
 * Holds the string attributes of an action button and converts them to and from a Gson JsonObject.
 * The string overload parses text and hands the object to the JsonObject overload, which copies
 * each present, non-null key into a new instance. serialize writes each field back only when it is
 * non-null. Every member is a String, so an unset field is always null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSOCIALUSER_ArtisanActionTypeInfo implements JsonSerializable {
    // 动作类型
    public String artisanActionStr;
    /**
     * Both the field and its JSON key keep the lower-case t in artisanActiontype. They must change
     * together or the value stops round-tripping.
     */
    public String artisanActiontype;
    // H5路由地址
    public String pageLink;
    // xcx路由地址
    public String xcxLiveUrl;
    // 房间号
    public String roomNo;
    // 标题
    public String title;
    // 跟踪埋点，订制埋点参数
    public String trackingEventMore;
    // 直播分享封面图片地址
    public String shareCoverImgUrl;

    /**
     * Null or empty text returns null. Text that parses to something other than a JSON object
     * throws.
     */
    public static Api_NodeSOCIALUSER_ArtisanActionTypeInfo deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        JsonParser jsonParser = new JsonParser();
        JsonObject jsonObject = jsonParser.parse(json).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        // With every field null this returns {}. The JsonObject overload turns {} back into null,
        // not an empty instance, so an all-null instance does not survive a round trip.
        JsonObject jsonObject = new JsonObject();

        if (this.artisanActionStr != null) {
            jsonObject.addProperty("artisanActionStr", this.artisanActionStr);
        }

        if (this.artisanActiontype != null) {
            jsonObject.addProperty("artisanActiontype", this.artisanActiontype);
        }

        if (this.pageLink != null) {
            jsonObject.addProperty("pageLink", this.pageLink);
        }

        if (this.xcxLiveUrl != null) {
            jsonObject.addProperty("xcxLiveUrl", this.xcxLiveUrl);
        }

        if (this.roomNo != null) {
            jsonObject.addProperty("roomNo", this.roomNo);
        }

        if (this.title != null) {
            jsonObject.addProperty("title", this.title);
        }

        if (this.trackingEventMore != null) {
            jsonObject.addProperty("trackingEventMore", this.trackingEventMore);
        }

        if (this.shareCoverImgUrl != null) {
            jsonObject.addProperty("shareCoverImgUrl", this.shareCoverImgUrl);
        }

        return jsonObject;
    }

    public static Api_NodeSOCIALUSER_ArtisanActionTypeInfo deserialize(JsonObject jsonObject) {
        // An empty object is treated like a missing one and yields null.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;

        Api_NodeSOCIALUSER_ArtisanActionTypeInfo ret = new Api_NodeSOCIALUSER_ArtisanActionTypeInfo();

        JsonElement jsonElementArtisanActionStr = jsonObject.get("artisanActionStr");
        if (jsonElementArtisanActionStr != null && !jsonElementArtisanActionStr.isJsonNull()) {
            // getAsString also accepts a number or boolean primitive and returns its text, so a
            // value sent as 1 becomes "1". An object value throws.
            ret.artisanActionStr = jsonElementArtisanActionStr.getAsString();
        }

        JsonElement jsonElementArtisanActiontype = jsonObject.get("artisanActiontype");
        if (jsonElementArtisanActiontype != null && !jsonElementArtisanActiontype.isJsonNull()) {
            ret.artisanActiontype = jsonElementArtisanActiontype.getAsString();
        }

        JsonElement jsonElementPageLink = jsonObject.get("pageLink");
        if (jsonElementPageLink != null && !jsonElementPageLink.isJsonNull()) {
            ret.pageLink = jsonElementPageLink.getAsString();
        }

        JsonElement jsonElementXcxLiveUrl = jsonObject.get("xcxLiveUrl");
        if (jsonElementXcxLiveUrl != null && !jsonElementXcxLiveUrl.isJsonNull()) {
            ret.xcxLiveUrl = jsonElementXcxLiveUrl.getAsString();
        }

        JsonElement jsonElementRoomNo = jsonObject.get("roomNo");
        if (jsonElementRoomNo != null && !jsonElementRoomNo.isJsonNull()) {
            ret.roomNo = jsonElementRoomNo.getAsString();
        }

        JsonElement jsonElementTitle = jsonObject.get("title");
        if (jsonElementTitle != null && !jsonElementTitle.isJsonNull()) {
            ret.title = jsonElementTitle.getAsString();
        }

        JsonElement jsonElementTrackingEventMore = jsonObject.get("trackingEventMore");
        if (jsonElementTrackingEventMore != null && !jsonElementTrackingEventMore.isJsonNull()) {
            ret.trackingEventMore = jsonElementTrackingEventMore.getAsString();
        }

        JsonElement jsonElementShareCoverImgUrl = jsonObject.get("shareCoverImgUrl");
        if (jsonElementShareCoverImgUrl != null && !jsonElementShareCoverImgUrl.isJsonNull()) {
            ret.shareCoverImgUrl = jsonElementShareCoverImgUrl.getAsString();
        }

        return ret;
    }

}
