/*
 * Converts a topic detail record between Java fields and a Gson JsonObject. serialize writes every
 * primitive field each time and writes reference fields only when non-null. It formats postTime as
 * text and nests the cover image, activity detail, tag config and the three lists through their
 * own serialize methods. deserialize(String) parses the text and delegates to
 * deserialize(JsonObject), which reads each key into a fresh instance; missing or JSON-null keys
 * leave 0, false or null. A postTime that fails to parse is logged and left null while the other
 * keys still load.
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
 * 话题详情
 */
public class Api_SOCIALTOPIC_TopicDetail implements JsonSerializable {
    public int id;
    public String name;
    public String description;
    public Api_SOCIAL_ImageInfo coverImage;
    /**
     * postTime travels as text in the pattern yyyy-MM-dd HH:mm:ss in the JVM default time zone, so
     * only whole seconds survive a round trip: a Date carrying 500 ms comes back without them.
     */
    public Date postTime;
    public List<Api_SOCIAL_DomainInfo> domainInfoList;
    public String hotStatus;
    public boolean newStatus;
    public boolean awardStatus;
    public int hotWeight;
    public int postCount;
    public int readCount;
    public long participateCount;
    public long followerCount;
    public boolean isDeleted;
    public String linkUrl;
    public String createEndPoint;
    public Api_SOCIALTOPIC_SocialActivityDetail socialActivityDetail;
    public String topImage;
    /**
     * exhibitionSpace and tabTypeConfigList serialize as arrays of their element types' objects,
     * kept in list order.
     */
    public List<Api_SOCIALTOPIC_ImageWithLinkInfo> exhibitionSpace;
    public List<Api_SOCIALTOPIC_TabTypeConfig> tabTypeConfigList;
    public boolean isRanking;
    public Api_SOCIALTOPIC_DomainConfigurationResp_TagConfig tagConfig;

    public static Api_SOCIALTOPIC_TopicDetail deserialize(String json) {
        // Null or empty text returns null; otherwise the text must parse to a JSON object at the
        // top level, or getAsJsonObject throws.
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObj = new JsonObject();
        // Primitives cannot be null, so id and the boolean and count fields below are always
        // emitted, even as 0 or false; a reader cannot tell an unset value from a real zero.
        jsonObj.addProperty("id", Integer.valueOf(this.id));
        if (this.name != null) {
            jsonObj.addProperty("name", this.name);
        }
        if (this.description != null) {
            jsonObj.addProperty("description", this.description);
        }
        if (this.coverImage != null) {
            jsonObj.add("coverImage", this.coverImage.serialize());
        }
        if (this.postTime != null) {
            // A new SimpleDateFormat is built on each call, so no formatter instance is shared
            // between threads; the fixed locale keeps the output from varying with the device's
            // default locale.
            jsonObj.addProperty("postTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.postTime));
        }
        if (this.domainInfoList != null) {
            JsonArray jsonList = new JsonArray();
            for (Api_SOCIAL_DomainInfo tmp : this.domainInfoList) {
                // Null entries are skipped, so the written array can be shorter than the list.
                if (tmp != null) jsonList.add(tmp.serialize());
            }
            jsonObj.add("domainInfoList", jsonList);
        }
        if (this.hotStatus != null) {
            jsonObj.addProperty("hotStatus", this.hotStatus);
        }
        jsonObj.addProperty("newStatus", Boolean.valueOf(this.newStatus));
        jsonObj.addProperty("awardStatus", Boolean.valueOf(this.awardStatus));
        jsonObj.addProperty("hotWeight", Integer.valueOf(this.hotWeight));
        jsonObj.addProperty("postCount", Integer.valueOf(this.postCount));
        jsonObj.addProperty("readCount", Integer.valueOf(this.readCount));
        jsonObj.addProperty("participateCount", Long.valueOf(this.participateCount));
        jsonObj.addProperty("followerCount", Long.valueOf(this.followerCount));
        jsonObj.addProperty("isDeleted", Boolean.valueOf(this.isDeleted));
        if (this.linkUrl != null) {
            jsonObj.addProperty("linkUrl", this.linkUrl);
        }
        if (this.createEndPoint != null) {
            jsonObj.addProperty("createEndPoint", this.createEndPoint);
        }
        if (this.socialActivityDetail != null) {
            jsonObj.add("socialActivityDetail", this.socialActivityDetail.serialize());
        }
        if (this.topImage != null) {
            jsonObj.addProperty("topImage", this.topImage);
        }
        if (this.exhibitionSpace != null) {
            JsonArray jsonList2 = new JsonArray();
            for (Api_SOCIALTOPIC_ImageWithLinkInfo tmp2 : this.exhibitionSpace) {
                if (tmp2 != null) jsonList2.add(tmp2.serialize());
            }
            jsonObj.add("exhibitionSpace", jsonList2);
        }
        if (this.tabTypeConfigList != null) {
            JsonArray jsonList3 = new JsonArray();
            for (Api_SOCIALTOPIC_TabTypeConfig tmp3 : this.tabTypeConfigList) {
                if (tmp3 != null) jsonList3.add(tmp3.serialize());
            }
            jsonObj.add("tabTypeConfigList", jsonList3);
        }
        jsonObj.addProperty("isRanking", Boolean.valueOf(this.isRanking));
        if (this.tagConfig != null) {
            jsonObj.add("tagConfig", this.tagConfig.serialize());
        }
        return jsonObj;
    }

    public static Api_SOCIALTOPIC_TopicDetail deserialize(JsonObject jsonObj) {
        // An empty object {} returns null instead of an instance with defaults, so callers must
        // handle null for both missing input and an empty body.
        if (jsonObj == null || jsonObj.isJsonNull() || jsonObj.size() == 0) return null;
        Api_SOCIALTOPIC_TopicDetail obj = new Api_SOCIALTOPIC_TopicDetail();
        JsonElement innerObj = jsonObj.get("id");
        if (innerObj != null && !innerObj.isJsonNull()) {
            obj.id = innerObj.getAsInt();
        }
        JsonElement innerObj2 = jsonObj.get("name");
        if (innerObj2 != null && !innerObj2.isJsonNull()) {
            obj.name = innerObj2.getAsString();
        }
        JsonElement innerObj3 = jsonObj.get("description");
        if (innerObj3 != null && !innerObj3.isJsonNull()) {
            obj.description = innerObj3.getAsString();
        }
        JsonElement innerObj4 = jsonObj.get("coverImage");
        if (innerObj4 != null && !innerObj4.isJsonNull()) {
            // When present, coverImage must be a JSON object; any other non-null value makes
            // getAsJsonObject throw.
            obj.coverImage = Api_SOCIAL_ImageInfo.deserialize(innerObj4.getAsJsonObject());
        }
        JsonElement innerObj5 = jsonObj.get("postTime");
        if (innerObj5 != null && !innerObj5.isJsonNull()) {
            try {
                // The pattern is matched from the start of the text, and SimpleDateFormat is
                // lenient by default, so out-of-range parts roll over, for example month 13
                // becoming January of the following year.
                obj.postTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(innerObj5.getAsString());
            } catch (ParseException e) {
                // On ParseException the stack trace is printed and postTime stays null;
                // deserialization carries on with the remaining keys instead of failing.
                e.printStackTrace();
            }
        }
        JsonElement innerObj6 = jsonObj.get("domainInfoList");
        if (innerObj6 != null && !innerObj6.isJsonNull()) {
            JsonArray jsonList = innerObj6.getAsJsonArray();
            int listSize = jsonList.size();
            obj.domainInfoList = new ArrayList<>(listSize);
            for (int i = 0; i < listSize; i++) {
                // JSON null entries are skipped and non-object entries throw, so the list holds
                // one item per object entry, e.g. [a, null, b] gives two.
                JsonObject v = jsonList.get(i).isJsonNull() ? null : jsonList.get(i).getAsJsonObject();
                if (v != null && !v.isJsonNull()) {
                    obj.domainInfoList.add(Api_SOCIAL_DomainInfo.deserialize(v));
                }
            }
        }
        JsonElement innerObj7 = jsonObj.get("hotStatus");
        if (innerObj7 != null && !innerObj7.isJsonNull()) {
            obj.hotStatus = innerObj7.getAsString();
        }
        JsonElement innerObj8 = jsonObj.get("newStatus");
        if (innerObj8 != null && !innerObj8.isJsonNull()) {
            // A missing boolean key leaves false, the same value serialize writes for an unset
            // flag, so absent and false look the same after a round trip.
            obj.newStatus = innerObj8.getAsBoolean();
        }
        JsonElement innerObj9 = jsonObj.get("awardStatus");
        if (innerObj9 != null && !innerObj9.isJsonNull()) {
            obj.awardStatus = innerObj9.getAsBoolean();
        }
        JsonElement innerObj10 = jsonObj.get("hotWeight");
        if (innerObj10 != null && !innerObj10.isJsonNull()) {
            obj.hotWeight = innerObj10.getAsInt();
        }
        JsonElement innerObj11 = jsonObj.get("postCount");
        if (innerObj11 != null && !innerObj11.isJsonNull()) {
            obj.postCount = innerObj11.getAsInt();
        }
        JsonElement innerObj12 = jsonObj.get("readCount");
        if (innerObj12 != null && !innerObj12.isJsonNull()) {
            obj.readCount = innerObj12.getAsInt();
        }
        JsonElement innerObj13 = jsonObj.get("participateCount");
        if (innerObj13 != null && !innerObj13.isJsonNull()) {
            // participateCount and followerCount are read with getAsLong, so counts beyond the int
            // range survive, unlike the int counters read above.
            obj.participateCount = innerObj13.getAsLong();
        }
        JsonElement innerObj14 = jsonObj.get("followerCount");
        if (innerObj14 != null && !innerObj14.isJsonNull()) {
            obj.followerCount = innerObj14.getAsLong();
        }
        JsonElement innerObj15 = jsonObj.get("isDeleted");
        if (innerObj15 != null && !innerObj15.isJsonNull()) {
            obj.isDeleted = innerObj15.getAsBoolean();
        }
        JsonElement innerObj16 = jsonObj.get("linkUrl");
        if (innerObj16 != null && !innerObj16.isJsonNull()) {
            obj.linkUrl = innerObj16.getAsString();
        }
        JsonElement innerObj17 = jsonObj.get("createEndPoint");
        if (innerObj17 != null && !innerObj17.isJsonNull()) {
            obj.createEndPoint = innerObj17.getAsString();
        }
        JsonElement innerObj18 = jsonObj.get("socialActivityDetail");
        if (innerObj18 != null && !innerObj18.isJsonNull()) {
            // socialActivityDetail here and tagConfig below follow the coverImage rule: the value
            // must be an object and its own deserialize builds the result.
            obj.socialActivityDetail = Api_SOCIALTOPIC_SocialActivityDetail.deserialize(innerObj18.getAsJsonObject());
        }
        JsonElement innerObj19 = jsonObj.get("topImage");
        if (innerObj19 != null && !innerObj19.isJsonNull()) {
            obj.topImage = innerObj19.getAsString();
        }
        JsonElement innerObj20 = jsonObj.get("exhibitionSpace");
        if (innerObj20 != null && !innerObj20.isJsonNull()) {
            JsonArray jsonList2 = innerObj20.getAsJsonArray();
            int listSize2 = jsonList2.size();
            // The list is pre-sized to the JSON array length, which is only an upper bound because
            // null entries are not added.
            obj.exhibitionSpace = new ArrayList<>(listSize2);
            for (int i2 = 0; i2 < listSize2; i2++) {
                JsonObject v2 = jsonList2.get(i2).isJsonNull() ? null : jsonList2.get(i2).getAsJsonObject();
                if (v2 != null && !v2.isJsonNull()) {
                    obj.exhibitionSpace.add(Api_SOCIALTOPIC_ImageWithLinkInfo.deserialize(v2));
                }
            }
        }
        JsonElement innerObj21 = jsonObj.get("tabTypeConfigList");
        if (innerObj21 != null && !innerObj21.isJsonNull()) {
            JsonArray jsonList3 = innerObj21.getAsJsonArray();
            int listSize3 = jsonList3.size();
            // tabTypeConfigList uses the same skip-null rule; an empty JSON array gives an empty,
            // non-null list, while a missing key leaves the field null.
            obj.tabTypeConfigList = new ArrayList<>(listSize3);
            for (int i3 = 0; i3 < listSize3; i3++) {
                JsonObject v3 = jsonList3.get(i3).isJsonNull() ? null : jsonList3.get(i3).getAsJsonObject();
                if (v3 != null && !v3.isJsonNull()) {
                    obj.tabTypeConfigList.add(Api_SOCIALTOPIC_TabTypeConfig.deserialize(v3));
                }
            }
        }
        JsonElement innerObj22 = jsonObj.get("isRanking");
        if (innerObj22 != null && !innerObj22.isJsonNull()) {
            obj.isRanking = innerObj22.getAsBoolean();
        }
        JsonElement innerObj23 = jsonObj.get("tagConfig");
        if (innerObj23 != null && !innerObj23.isJsonNull()) {
            obj.tagConfig = Api_SOCIALTOPIC_DomainConfigurationResp_TagConfig.deserialize(innerObj23.getAsJsonObject());
        }
        return obj;
    }
}
