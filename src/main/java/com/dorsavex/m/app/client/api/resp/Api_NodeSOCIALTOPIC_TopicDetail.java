/*
 * Holds a topic's detail record and converts it to and from a Gson JsonObject. The string overload
 * parses and delegates to the JsonObject overload, which fills a new instance key by key, and
 * serialize writes the members back. Counters and flags are always written; strings, the cover
 * image, the date and the list are written only when non-null. The cover image and the list
 * elements are converted by their own types. postTime is the one member that changes form: it
 * travels as text in a fixed date-time pattern.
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

public class Api_NodeSOCIALTOPIC_TopicDetail implements JsonSerializable {
    public int id;
    // 名称
    public String name;
    // 封面
    public Api_NodeAESTHETICSLAB_MaterialImageInfo coverImage;
    // 描述
    public String description;
    // 发布时间
    public Date postTime;
    /**
     * Null when the key was absent or JSON null. JSON-null elements are skipped on reading and
     * null elements are dropped on writing, so neither direction ever stores a null entry.
     */
    public List<Api_NodeSOCIALUSER_DomainInfo> domainInfoList;
    // 发布帖子数
    public int postCount;
    // 阅读数
    public int readCount;
    // 关注转换数
    public long followerCount;
    // 当前用户是否已关注
    public boolean followed;
    // 是否已删除
    public boolean isDeleted;
    // 网页链接Url
    public String linkUrl;
    // 热度标签
    public String hotStatus;
    // New
    public boolean newStatus;
    // 颁奖
    public boolean awardStatus;
    // 参与人数
    public int participateCount;

    /**
     * Same contract as the JsonObject overload, plus two cases: null or empty text returns null,
     * and JSON that is not an object throws.
     */
    public static Api_NodeSOCIALTOPIC_TopicDetail deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        JsonParser jsonParser = new JsonParser();
        JsonObject jsonObject = jsonParser.parse(json).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("id", this.id);

        if (this.name != null) {
            jsonObject.addProperty("name", this.name);
        }

        if (this.coverImage != null) {
            jsonObject.add("coverImage", this.coverImage.serialize());
        }

        if (this.description != null) {
            jsonObject.addProperty("description", this.description);
        }

        if (this.postTime != null) {
            // A new SimpleDateFormat is built on each call. It formats in the JVM's default time
            // zone and keeps only whole seconds, so a Date with a sub-second part reads back up to
            // 999 ms earlier.
            jsonObject.addProperty("postTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.postTime));
        }

        if (this.domainInfoList != null) {
            JsonArray domainInfoList = new JsonArray();
            for (Api_NodeSOCIALUSER_DomainInfo item : this.domainInfoList) {
                if (item != null) {
                    domainInfoList.add(item.serialize());
                }
            }
            jsonObject.add("domainInfoList", domainInfoList);
        }

        // Counters and flags are written even when 0 or false. So an instance never serializes to
        // {}, and deserializing its output never returns null.
        jsonObject.addProperty("postCount", this.postCount);

        jsonObject.addProperty("readCount", this.readCount);

        // followerCount is a long and is read back with getAsLong, so values above 2147483647
        // survive a round trip. The other counters are ints read with getAsInt.
        jsonObject.addProperty("followerCount", this.followerCount);

        jsonObject.addProperty("followed", this.followed);

        jsonObject.addProperty("isDeleted", this.isDeleted);

        if (this.linkUrl != null) {
            jsonObject.addProperty("linkUrl", this.linkUrl);
        }

        if (this.hotStatus != null) {
            jsonObject.addProperty("hotStatus", this.hotStatus);
        }

        jsonObject.addProperty("newStatus", this.newStatus);

        jsonObject.addProperty("awardStatus", this.awardStatus);

        jsonObject.addProperty("participateCount", this.participateCount);

        return jsonObject;
    }

    public static Api_NodeSOCIALTOPIC_TopicDetail deserialize(JsonObject jsonObject) {
        // {} yields null rather than an instance whose counters are all 0.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;

        Api_NodeSOCIALTOPIC_TopicDetail ret = new Api_NodeSOCIALTOPIC_TopicDetail();

        JsonElement jsonElementId = jsonObject.get("id");
        if (jsonElementId != null && !jsonElementId.isJsonNull()) {
            ret.id = jsonElementId.getAsInt();
        }

        JsonElement jsonElementName = jsonObject.get("name");
        if (jsonElementName != null && !jsonElementName.isJsonNull()) {
            ret.name = jsonElementName.getAsString();
        }

        JsonElement jsonElementCoverImage = jsonObject.get("coverImage");
        if (jsonElementCoverImage != null && !jsonElementCoverImage.isJsonNull()) {
            // The nested object is passed whole to the cover image type. A value that is not an
            // object makes getAsJsonObject throw.
            ret.coverImage = Api_NodeAESTHETICSLAB_MaterialImageInfo.deserialize(jsonElementCoverImage.getAsJsonObject());
        }

        JsonElement jsonElementDescription = jsonObject.get("description");
        if (jsonElementDescription != null && !jsonElementDescription.isJsonNull()) {
            ret.description = jsonElementDescription.getAsString();
        }

        JsonElement jsonElementPostTime = jsonObject.get("postTime");
        if (jsonElementPostTime != null && !jsonElementPostTime.isJsonNull()) {
            try {
                // Text that does not match the pattern throws ParseException, which is printed and
                // swallowed; postTime stays null and the remaining keys are still read.
                // SimpleDateFormat is lenient by default, so an out-of-range part such as month 13
                // rolls over instead of failing.
                ret.postTime = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(jsonElementPostTime.getAsString()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        JsonElement jsonElementDomainInfoList = jsonObject.get("domainInfoList");
        if (jsonElementDomainInfoList != null && !jsonElementDomainInfoList.isJsonNull()) {
            JsonArray domainInfoList = jsonElementDomainInfoList.getAsJsonArray();
            int size = domainInfoList.size();
            ret.domainInfoList = new ArrayList<Api_NodeSOCIALUSER_DomainInfo>(size);
            for (int i = 0; i < size; i++) {
                // A JSON-null element is skipped; any other non-object element throws.
                JsonObject item = domainInfoList.get(i).isJsonNull() ? null : domainInfoList.get(i).getAsJsonObject();
                if (item != null && !item.isJsonNull()) {
                    ret.domainInfoList.add(Api_NodeSOCIALUSER_DomainInfo.deserialize(item));
                }
            }
        }

        JsonElement jsonElementPostCount = jsonObject.get("postCount");
        if (jsonElementPostCount != null && !jsonElementPostCount.isJsonNull()) {
            ret.postCount = jsonElementPostCount.getAsInt();
        }

        JsonElement jsonElementReadCount = jsonObject.get("readCount");
        if (jsonElementReadCount != null && !jsonElementReadCount.isJsonNull()) {
            ret.readCount = jsonElementReadCount.getAsInt();
        }

        JsonElement jsonElementFollowerCount = jsonObject.get("followerCount");
        if (jsonElementFollowerCount != null && !jsonElementFollowerCount.isJsonNull()) {
            ret.followerCount = jsonElementFollowerCount.getAsLong();
        }

        JsonElement jsonElementFollowed = jsonObject.get("followed");
        if (jsonElementFollowed != null && !jsonElementFollowed.isJsonNull()) {
            // For a string primitive, Gson's getAsBoolean uses Boolean.parseBoolean. Any text
            // other than true, in any case, yields false, and so does a number such as 1.
            ret.followed = jsonElementFollowed.getAsBoolean();
        }

        JsonElement jsonElementIsDeleted = jsonObject.get("isDeleted");
        if (jsonElementIsDeleted != null && !jsonElementIsDeleted.isJsonNull()) {
            ret.isDeleted = jsonElementIsDeleted.getAsBoolean();
        }

        JsonElement jsonElementLinkUrl = jsonObject.get("linkUrl");
        if (jsonElementLinkUrl != null && !jsonElementLinkUrl.isJsonNull()) {
            ret.linkUrl = jsonElementLinkUrl.getAsString();
        }

        JsonElement jsonElementHotStatus = jsonObject.get("hotStatus");
        if (jsonElementHotStatus != null && !jsonElementHotStatus.isJsonNull()) {
            ret.hotStatus = jsonElementHotStatus.getAsString();
        }

        JsonElement jsonElementNewStatus = jsonObject.get("newStatus");
        if (jsonElementNewStatus != null && !jsonElementNewStatus.isJsonNull()) {
            ret.newStatus = jsonElementNewStatus.getAsBoolean();
        }

        JsonElement jsonElementAwardStatus = jsonObject.get("awardStatus");
        if (jsonElementAwardStatus != null && !jsonElementAwardStatus.isJsonNull()) {
            ret.awardStatus = jsonElementAwardStatus.getAsBoolean();
        }

        JsonElement jsonElementParticipateCount = jsonObject.get("participateCount");
        if (jsonElementParticipateCount != null && !jsonElementParticipateCount.isJsonNull()) {
            ret.participateCount = jsonElementParticipateCount.getAsInt();
        }

        return ret;
    }

}
