/*
 * Maps a post summary between Java fields and a Gson JsonObject in both directions. The string
 * deserialize parses text into a JsonObject and hands it to the object overload, which copies each
 * key into a new instance. serialize writes the same fields back out under the same key names.
 * Nested image, video and payment values go through their own classes' serialize and deserialize,
 * and the banner list is converted item by item. Null reference fields are left out of the output
 * but primitive fields are always written, so after a round trip a missing number and a zero look
 * the same.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Api_NodeSOCIALPOST_SimplePost implements JsonSerializable {

    public int id;

    public int userId;

    public String userName;

    public String title;

    /**
     * Holds only whole-second precision on the wire, because serialize formats with the pattern
     * below and drops milliseconds; deserialize leaves this null when the key is absent, is JSON
     * null, or fails to parse.
     */
    public Date postTime;

    public Api_NodeSOCIALPOST_ImageInfo coverImage;

    public Api_NodeSOCIALPOST_VideoInfo coverVideo;

    public boolean hasVideo;

    public String linkUrl;

    public long readCount;

    public long likeCount;

    /**
     * Stays null when the key is absent or JSON null, but becomes an empty list for an empty
     * array, so callers can tell the two cases apart.
     */
    public List<Api_NodeSOCIALPOST_ImageInfo> bannerCoverImage;

    public String purchaseStatus;

    public Api_NodeSOCIALPOST_PostDetail_PaymentInfo paymentInfo;

    public boolean isInterview;

    public String _vid;

    /**
     * Returns null for a null or zero-length string; otherwise the text must parse to a JSON
     * object, since getAsJsonObject throws for arrays or primitives.
     */
    public static Api_NodeSOCIALPOST_SimplePost deserialize(String json) {
        if(json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        obj.addProperty("id", id);
        obj.addProperty("userId", userId);
        if (userName != null)
            obj.addProperty("userName", userName);
        if (title != null)
            obj.addProperty("title", title);
        if (postTime != null)
            obj.addProperty("postTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(postTime));
        if (coverImage != null) {
            obj.add("coverImage", coverImage.serialize());
        }
        if (coverVideo != null) {
            obj.add("coverVideo", coverVideo.serialize());
        }
        obj.addProperty("hasVideo", hasVideo);
        if (linkUrl != null)
            obj.addProperty("linkUrl", linkUrl);
        obj.addProperty("readCount", readCount);
        obj.addProperty("likeCount", likeCount);
        if(bannerCoverImage != null) {
            JsonArray jsonArr = new JsonArray();
            // Null entries are skipped rather than written as JSON null, so a list of three items
            // with one null serializes to a two-element array.
            for (Api_NodeSOCIALPOST_ImageInfo item : bannerCoverImage) {
                if (item != null) {
                    jsonArr.add(item.serialize());
                }
            }
            obj.add("bannerCoverImage", jsonArr);
        }
        if (purchaseStatus != null)
            obj.addProperty("purchaseStatus", purchaseStatus);
        if (paymentInfo != null) {
            obj.add("paymentInfo", paymentInfo.serialize());
        }
        obj.addProperty("isInterview", isInterview);
        if (_vid != null)
            obj.addProperty("_vid", _vid);
        return obj;
    }

    public static Api_NodeSOCIALPOST_SimplePost deserialize(JsonObject source) {
        // An empty object yields null rather than an instance with default values, so callers must
        // null-check the result even for well-formed input.
        if(source == null || source.isJsonNull() || source.size() == 0) {
            return null;
        }
        Api_NodeSOCIALPOST_SimplePost instance = new Api_NodeSOCIALPOST_SimplePost();
        // Every key follows the same rule: if it is absent or JSON null, the field keeps its Java
        // default (0, false or null); if it is present, the matching Gson getter converts it and
        // throws when the JSON value cannot be converted to that type.
        JsonElement idJson = source.get("id");
        if(idJson != null && !idJson.isJsonNull()) {
            instance.id = idJson.getAsInt();
        }
        JsonElement userIdJson = source.get("userId");
        if(userIdJson != null && !userIdJson.isJsonNull()) {
            instance.userId = userIdJson.getAsInt();
        }
        JsonElement userNameJson = source.get("userName");
        if(userNameJson != null && !userNameJson.isJsonNull()) {
            instance.userName = userNameJson.getAsString();
        }
        JsonElement titleJson = source.get("title");
        if(titleJson != null && !titleJson.isJsonNull()) {
            instance.title = titleJson.getAsString();
        }
        JsonElement postTimeJson = source.get("postTime");
        if(postTimeJson != null && !postTimeJson.isJsonNull()) {
            // A parse failure is printed and swallowed, which leaves postTime null while the
            // remaining keys are still read.
            try {
                instance.postTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(postTimeJson.getAsString());
            } catch(ParseException e) {
                e.printStackTrace();
            }
        }
        JsonElement coverImageJson = source.get("coverImage");
        if(coverImageJson != null && !coverImageJson.isJsonNull()) {
            // getAsJsonObject throws if coverImage holds a non-object value; the same holds for
            // coverVideo and paymentInfo below.
            instance.coverImage = Api_NodeSOCIALPOST_ImageInfo.deserialize(coverImageJson.getAsJsonObject());
        }
        JsonElement coverVideoJson = source.get("coverVideo");
        if(coverVideoJson != null && !coverVideoJson.isJsonNull()) {
            instance.coverVideo = Api_NodeSOCIALPOST_VideoInfo.deserialize(coverVideoJson.getAsJsonObject());
        }
        JsonElement hasVideoJson = source.get("hasVideo");
        if(hasVideoJson != null && !hasVideoJson.isJsonNull()) {
            instance.hasVideo = hasVideoJson.getAsBoolean();
        }
        JsonElement linkUrlJson = source.get("linkUrl");
        if(linkUrlJson != null && !linkUrlJson.isJsonNull()) {
            instance.linkUrl = linkUrlJson.getAsString();
        }
        JsonElement readCountJson = source.get("readCount");
        if(readCountJson != null && !readCountJson.isJsonNull()) {
            // Read as a long, so counts beyond the int range are kept intact; likeCount is handled
            // the same way.
            instance.readCount = readCountJson.getAsLong();
        }
        JsonElement likeCountJson = source.get("likeCount");
        if(likeCountJson != null && !likeCountJson.isJsonNull()) {
            instance.likeCount = likeCountJson.getAsLong();
        }
        JsonElement bannerCoverImageJson = source.get("bannerCoverImage");
        if(bannerCoverImageJson != null && !bannerCoverImageJson.isJsonNull()) {
            // getAsJsonArray throws if the key holds a value that is not an array.
            JsonArray bannerCoverImageJsonArr = bannerCoverImageJson.getAsJsonArray();
            int arrLen = bannerCoverImageJsonArr.size();
            // Capacity is set to the array length, which is an upper bound because JSON null
            // entries are dropped.
            instance.bannerCoverImage = new ArrayList<Api_NodeSOCIALPOST_ImageInfo>(arrLen);
            for(int i = 0; i < arrLen; i++) {
                // JSON null entries are skipped, so the list can be shorter than the array: three
                // entries with one null give a list of two. An entry that is neither null nor an
                // object throws from getAsJsonObject.
                JsonObject bannerCoverImageJsonArrItem = bannerCoverImageJsonArr.get(i).isJsonNull() ? null : bannerCoverImageJsonArr.get(i).getAsJsonObject();
                if(bannerCoverImageJsonArrItem != null && !bannerCoverImageJsonArrItem.isJsonNull()) {
                    instance.bannerCoverImage.add(Api_NodeSOCIALPOST_ImageInfo.deserialize(bannerCoverImageJsonArrItem));
                }
            }
        }
        JsonElement purchaseStatusJson = source.get("purchaseStatus");
        if(purchaseStatusJson != null && !purchaseStatusJson.isJsonNull()) {
            instance.purchaseStatus = purchaseStatusJson.getAsString();
        }
        JsonElement paymentInfoJson = source.get("paymentInfo");
        if(paymentInfoJson != null && !paymentInfoJson.isJsonNull()) {
            instance.paymentInfo = Api_NodeSOCIALPOST_PostDetail_PaymentInfo.deserialize(paymentInfoJson.getAsJsonObject());
        }
        JsonElement isInterviewJson = source.get("isInterview");
        if(isInterviewJson != null && !isInterviewJson.isJsonNull()) {
            instance.isInterview = isInterviewJson.getAsBoolean();
        }
        JsonElement _vidJson = source.get("_vid");
        if(_vidJson != null && !_vidJson.isJsonNull()) {
            instance._vid = _vidJson.getAsString();
        }
        return instance;
    }
}
