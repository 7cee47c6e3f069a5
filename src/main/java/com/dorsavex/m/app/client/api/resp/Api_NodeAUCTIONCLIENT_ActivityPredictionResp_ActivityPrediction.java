/*
 * Represents one activity prediction entry and converts it to and from Gson JSON. It holds ids, a
 * reminder flag, a start time as a Date, two start-time strings kept as sent, links, title text, a
 * thumbnail image and a list of tag briefs. The image and tags are delegated to their own types'
 * serialize and deserialize. startTime is the only field transformed in transit: both directions
 * use the pattern yyyy-MM-dd HH:mm:ss in the JVM default time zone.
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

/**
 * int and boolean fields default to 0 and false, and serialize writes them as real values, so
 * after a read a missing id cannot be told apart from an id of 0.
 */
public class Api_NodeAUCTIONCLIENT_ActivityPredictionResp_ActivityPrediction implements JsonSerializable {
    /**
     * AM活动Id
     */
    public int amActivityId;

    /**
     * AM活动名称
     */
    public String amActivityName;

    /**
     * 活动开始时间
     */
    public Date startTime;

    /**
     * 是否设置了活动提醒
     */
    public boolean setActivityRemind;

    /**
     * 开始时间
     */
    public String startMD;

    /**
     * 开始时间
     */
    public String startHM;

    /**
     * 文章id
     */
    public int articleId;

    /**
     * 活动链接地址
     */
    public String linkUrl;

    /**
     * 小程序链接地址
     */
    public String xcxLinkUrl;

    /**
     * Api_NodeCOMMUNITYPOST_ImageInfo对象
     */
    public Api_NodeCOMMUNITYPOST_ImageInfo thumb;

    /**
     * 标题
     */
    public String title;

    /**
     * 子标题
     */
    public String subTitle;

    /**
     * Api_NodeCOMMUNITYPOST_TagCommunityBrief对象列表
     */
    public List<Api_NodeCOMMUNITYPOST_TagCommunityBrief> tagCommunityBriefList;


    /**
     * @param json the json
     * @return the api_node auction_ activity prediction resp_ activity prediction
     * @description 反序列化方法
     */
    public static Api_NodeAUCTIONCLIENT_ActivityPredictionResp_ActivityPrediction deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();

        // Always written, so a missing amActivityId goes out as 0.
        object.addProperty("amActivityId", amActivityId);

        if (amActivityName != null) {
            object.addProperty("amActivityName", amActivityName);
        }

        if (startTime != null) {
            // The pattern has no milliseconds, so a Date 500 ms past a second is written as that
            // second and reads back 500 ms earlier. A new SimpleDateFormat per call means no
            // formatter instance is shared between threads, since that class is not thread-safe.
            object.addProperty("startTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(startTime));
        }

        // Always emitted, so false may only mean the input lacked the key.
        object.addProperty("setActivityRemind", setActivityRemind);

        if (startMD != null) {
            object.addProperty("startMD", startMD);
        }

        if (startHM != null) {
            object.addProperty("startHM", startHM);
        }

        object.addProperty("articleId", articleId);

        if (linkUrl != null) {
            object.addProperty("linkUrl", linkUrl);
        }

        if (xcxLinkUrl != null) {
            object.addProperty("xcxLinkUrl", xcxLinkUrl);
        }

        if (thumb != null) {
            object.add("thumb", thumb.serialize());
        }

        if (title != null) {
            object.addProperty("title", title);
        }

        if (subTitle != null) {
            object.addProperty("subTitle", subTitle);
        }

        // A null list omits the key, an empty list writes [], and null tags are dropped.
        if (tagCommunityBriefList != null) {
            JsonArray array = new JsonArray();
            for (Api_NodeCOMMUNITYPOST_TagCommunityBrief item : tagCommunityBriefList) {
                if (item != null) {
                    array.add(item.serialize());
                }
            }
            object.add("tagCommunityBriefList", array);
        }

        return object;
    }

    /**
     * @param object the object
     * @return the api_node auction_ activity prediction resp_ activity prediction
     * @description 反序列化方法
     */
    public static Api_NodeAUCTIONCLIENT_ActivityPredictionResp_ActivityPrediction deserialize(JsonObject object) {
        // An empty object {} returns null, so a list entry of {} becomes a null element in the
        // caller's list.
        if (object == null || object.isJsonNull() || object.size() == 0) {
            return null;
        }

        final Api_NodeAUCTIONCLIENT_ActivityPredictionResp_ActivityPrediction creator = new Api_NodeAUCTIONCLIENT_ActivityPredictionResp_ActivityPrediction();

        JsonElement elementAmActivityId = object.get("amActivityId");
        if (elementAmActivityId != null && !elementAmActivityId.isJsonNull()) {
            // getAsInt also accepts numeric strings, so "42" gives 42. A string such as "abc"
            // throws NumberFormatException and stops the read.
            creator.amActivityId = elementAmActivityId.getAsInt();
        }

        JsonElement elementAmActivityName = object.get("amActivityName");
        if (elementAmActivityName != null && !elementAmActivityName.isJsonNull()) {
            creator.amActivityName = elementAmActivityName.getAsString();
        }

        JsonElement elementStartTime = object.get("startTime");
        if (elementStartTime != null && !elementStartTime.isJsonNull()) {
            try {
                // parse needs only the leading part of the text to match, and SimpleDateFormat is
                // lenient by default. Trailing characters are therefore ignored, and out-of-range
                // parts roll over; for example, month 13 lands in the next year.
                creator.startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(elementStartTime.getAsString());
            } catch (ParseException e) {
                // Text that fails to parse leaves startTime null while the remaining fields are
                // still read. The error goes only to standard error and is not reported to the
                // caller.
                e.printStackTrace();
            }
        }

        JsonElement elementSetActivityRemind = object.get("setActivityRemind");
        if (elementSetActivityRemind != null && !elementSetActivityRemind.isJsonNull()) {
            // Strings go through Boolean.parseBoolean, so "TRUE" gives true but "1" gives false.
            creator.setActivityRemind = elementSetActivityRemind.getAsBoolean();
        }

        JsonElement elementStartMD = object.get("startMD");
        if (elementStartMD != null && !elementStartMD.isJsonNull()) {
            creator.startMD = elementStartMD.getAsString();
        }

        JsonElement elementStartHM = object.get("startHM");
        if (elementStartHM != null && !elementStartHM.isJsonNull()) {
            creator.startHM = elementStartHM.getAsString();
        }

        JsonElement elementArticleId = object.get("articleId");
        if (elementArticleId != null && !elementArticleId.isJsonNull()) {
            creator.articleId = elementArticleId.getAsInt();
        }

        JsonElement elementLinkUrl = object.get("linkUrl");
        if (elementLinkUrl != null && !elementLinkUrl.isJsonNull()) {
            creator.linkUrl = elementLinkUrl.getAsString();
        }

        JsonElement elementXcxLinkUrl = object.get("xcxLinkUrl");
        if (elementXcxLinkUrl != null && !elementXcxLinkUrl.isJsonNull()) {
            creator.xcxLinkUrl = elementXcxLinkUrl.getAsString();
        }

        JsonElement elementThumb = object.get("thumb");
        if (elementThumb != null && !elementThumb.isJsonNull()) {
            // thumb must be a JSON object, or getAsJsonObject throws IllegalStateException.
            creator.thumb = Api_NodeCOMMUNITYPOST_ImageInfo.deserialize(elementThumb.getAsJsonObject());
        }

        JsonElement elementTitle = object.get("title");
        if (elementTitle != null && !elementTitle.isJsonNull()) {
            creator.title = elementTitle.getAsString();
        }

        JsonElement elementSubTitle = object.get("subTitle");
        if (elementSubTitle != null && !elementSubTitle.isJsonNull()) {
            creator.subTitle = elementSubTitle.getAsString();
        }

        JsonElement elementTagCommunityBriefList = object.get("tagCommunityBriefList");
        if (elementTagCommunityBriefList != null && !elementTagCommunityBriefList.isJsonNull()) {
            JsonArray array = elementTagCommunityBriefList.getAsJsonArray();
            creator.tagCommunityBriefList = new ArrayList<>(array.size());

            for (int i = 0, size = array.size(); i < size; i++) {
                // JSON null entries are skipped, so the tag list can be shorter than the array;
                // any non-object entry throws IllegalStateException.
                JsonObject itemObject = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                if (itemObject != null && !itemObject.isJsonNull()) {
                    creator.tagCommunityBriefList.add(Api_NodeCOMMUNITYPOST_TagCommunityBrief.deserialize(itemObject));
                }
            }
        }

        return creator;
    }
}
