/*
 * Holds a topic detail response and converts it between Gson JSON trees and Java fields.
 * deserialize(String) parses text and passes the resulting object to deserialize(JsonObject). That
 * method copies each present, non-null key into a new instance and hands nested objects and list
 * items to their own types' deserialize methods. serialize walks the same fields back out under
 * the same key names, calling serialize on each nested value. Dates use the same pattern both
 * ways, so serialize output reads back through deserialize, except that postTime loses its
 * sub-second part.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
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
 *
 */
public class Api_NodeSOCIALTOPIC_GetTopicDetailV2Resp implements JsonSerializable
{
    /**
     * Left at 0 when the key is absent, and serialize always writes it, so a missing id comes back
     * out as 0.
     */
    public int id; //Id
    public String name; //名称
    public String description; //描述信息
    public String coverImage; //封面图片url
    /**
     * Exchanged as text in the pattern yyyy-MM-dd HH:mm:ss, read and written in the JVM's default
     * time zone.
     */
    public Date postTime; //时间
    /**
     * Like id, the three counts default to 0 when absent and are always written by serialize.
     */
    public int postCount; //帖子数量
    public int readCount; //阅读数量
    public long followerCount; //追踪者数量
    public String linkUrl; //H5 url
    public String followState; //追踪状态
    public String activityType; //H5活动类型
    /**
     * Defaults to false when the key is absent or JSON null.
     */
    public boolean isRanking; //是否为排行榜
    public Api_NodeSOCIALTOPIC_SocialActivityDetail activityInfo; //活动信息
    /**
     * Null when the key was absent or JSON null, but an empty list for an empty array; serialize
     * keeps this difference by writing [] only for a non-null list.
     */
    public List<Api_NodeSOCIALRECOMMEND_Post> topicArticleList; //活动文章列表
    public long participateCount;//参与人数
    public String hotStatus;

    public boolean newStatus; //是否显示new
    public String topImage; //封面图
    /**
     * Same null-versus-empty handling as topicArticleList.
     */
    public List<Api_NodeSOCIALTOPIC_ImageWithLinkInfo> exhibitionSpace; //品牌展场

    public List<Api_NodeSOCIALTOPIC_TabTypeConfig> tabTypeConfigList;

    /**
     * Deserialize from string.
     * \param value string value.
     * \return new object.
     */
    public static Api_NodeSOCIALTOPIC_GetTopicDetailV2Resp deserialize( String value)
    {
        // Null or empty text returns null without parsing; any other text goes to the parser, and
        // anything that is not a JSON object makes getAsJsonObject throw.
        if (value == null || value.length() == 0) {
            return null;
        }
        // Text such as {} parses to an empty object, which the JsonObject overload also turns into
        // null.
        return Api_NodeSOCIALTOPIC_GetTopicDetailV2Resp.deserialize(new JsonParser().parse(value).getAsJsonObject());
    }

    /**
     * Serialize to json.
     * \return new object.
     */
    @Override
    public JsonObject serialize()
    {
        JsonObject json = new JsonObject();
        // Primitive fields are written unconditionally, while string and object fields are written
        // only when non-null, so a null field produces no key rather than a JSON null.
        json.addProperty("id", this.id);
        if(this.name != null)
        {
            json.addProperty("name", this.name);
        }
        if(this.description != null)
        {
            json.addProperty("description", this.description);
        }
        if(this.coverImage != null)
        {
            json.addProperty("coverImage", this.coverImage);
        }
        if(this.postTime != null)
        {
            // A new formatter is built on each call; the pattern has no milliseconds, so a time
            // 500 ms past a second is written as that whole second.
            json.addProperty("postTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.postTime));
        }
        json.addProperty("postCount", this.postCount);
        json.addProperty("readCount", this.readCount);
        json.addProperty("followerCount", this.followerCount);
        if(this.linkUrl != null)
        {
            json.addProperty("linkUrl", this.linkUrl);
        }
        if(this.followState != null)
        {
            json.addProperty("followState", this.followState);
        }
        if(this.activityType != null)
        {
            json.addProperty("activityType", this.activityType);
        }
        json.addProperty("isRanking",this.isRanking);
        if (this.activityInfo != null) {
            json.add("activityInfo", this.activityInfo.serialize());
        }
        // Null items are skipped, so a list of [a, null, b] is written as a two-element array and
        // positions after the null shift down by one.
        if (this.topicArticleList != null) {
            final JsonArray topicArticleListArray = new JsonArray();
            for (final Api_NodeSOCIALRECOMMEND_Post item : this.topicArticleList) {
                if (item != null) {
                    topicArticleListArray.add(item.serialize());
                }
            }
            json.add("topicArticleList", topicArticleListArray);
        }
        json.addProperty("participateCount",this.participateCount);
        if (this.hotStatus != null) {
            json.addProperty("hotStatus",this.hotStatus);
        }
        json.addProperty("newStatus",this.newStatus);
        if (this.topImage != null) {
            json.addProperty("topImage",this.topImage);
        }
        if (this.exhibitionSpace != null) {
            final JsonArray exhibitionSpaceArray = new JsonArray();
            for (final Api_NodeSOCIALTOPIC_ImageWithLinkInfo item : this.exhibitionSpace) {
                if (item != null) {
                    exhibitionSpaceArray.add(item.serialize());
                }
            }
            json.add("exhibitionSpace", exhibitionSpaceArray);
        }
        if (this.tabTypeConfigList != null) {
            final JsonArray tabTypeConfigListArray = new JsonArray();
            for (final Api_NodeSOCIALTOPIC_TabTypeConfig item : this.tabTypeConfigList) {
                if (item != null) {
                    tabTypeConfigListArray.add(item.serialize());
                }
            }
            json.add("tabTypeConfigList", tabTypeConfigListArray);
        }
        return json;
    }

    /**
     * Deserialize from json value.
     * \param json json value.
     * \return new object.
     */
    public static Api_NodeSOCIALTOPIC_GetTopicDetailV2Resp deserialize(JsonObject json)
    {
        // Null input or an object with no keys yields null instead of an instance with defaults,
        // so callers must check the result for null.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        final Api_NodeSOCIALTOPIC_GetTopicDetailV2Resp obj = new Api_NodeSOCIALTOPIC_GetTopicDetailV2Resp();
        // Each block below leaves its field at the Java default (0, false or null) when the key is
        // absent or JSON null; a value that cannot be read as the requested type throws from the
        // Gson getter and aborts the whole call.
        if((json.get("id") != null) && !json.get("id").isJsonNull())
        {
            obj.id = json.get("id").getAsInt();
        }
        if((json.get("name") != null) && !json.get("name").isJsonNull())
        {
            obj.name = json.get("name").getAsString();
        }
        if((json.get("description") != null) && !json.get("description").isJsonNull())
        {
            obj.description = json.get("description").getAsString();
        }
        if((json.get("coverImage") != null) && !json.get("coverImage").isJsonNull())
        {
            obj.coverImage = json.get("coverImage").getAsString();
        }
        if((json.get("postTime") != null) && !json.get("postTime").isJsonNull())
        {
            try
            {
                // parse reads from the start of the text and ignores anything after a match, and
                // the formatter is lenient by default, so an out-of-range field such as month 13
                // rolls over instead of failing.
                obj.postTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(json.get("postTime").getAsString());
            }
            catch (ParseException e)
            {
                // On unparseable text the stack trace is printed, postTime stays null and the
                // remaining keys are still read.
                e.printStackTrace();
            }
        }
        if((json.get("postCount") != null) && !json.get("postCount").isJsonNull())
        {
            obj.postCount = json.get("postCount").getAsInt();
        }
        if((json.get("readCount") != null) && !json.get("readCount").isJsonNull())
        {
            obj.readCount = json.get("readCount").getAsInt();
        }
        if((json.get("followerCount") != null) && !json.get("followerCount").isJsonNull())
        {
            obj.followerCount = json.get("followerCount").getAsLong();
        }
        if((json.get("linkUrl") != null) && !json.get("linkUrl").isJsonNull())
        {
            obj.linkUrl = json.get("linkUrl").getAsString();
        }
        if((json.get("followState") != null) && !json.get("followState").isJsonNull())
        {
            obj.followState = json.get("followState").getAsString();
        }
        if((json.get("activityType") != null) && !json.get("activityType").isJsonNull())
        {
            obj.activityType = json.get("activityType").getAsString();
        }
        if((json.get("isRanking") != null) && !json.get("isRanking").isJsonNull())
        {
            obj.isRanking = json.get("isRanking").getAsBoolean();
        }

        // The value must be a JSON object or getAsJsonObject throws; an empty {} comes back as
        // null from the nested deserialize.
        if ((json.get("activityInfo") != null) && !json.get("activityInfo").isJsonNull()) {
            obj.activityInfo = Api_NodeSOCIALTOPIC_SocialActivityDetail
                    .deserialize(json.get("activityInfo").getAsJsonObject());
        }
        if ((json.get("topicArticleList") != null) && !json.get("topicArticleList").isJsonNull()) {
            final JsonArray topicArticleListArray = json.get("topicArticleList").getAsJsonArray();
            final int topicArticleListCount = topicArticleListArray.size();
            // Capacity is reserved for every element, nulls included.
            obj.topicArticleList = new ArrayList<>(topicArticleListCount);
            for (int topicArticleListIndex = 0; topicArticleListIndex < topicArticleListCount; topicArticleListIndex++) {
                // JSON null elements are dropped rather than added as null; for [ {..}, null, {..}
                // ] the capacity is 3 but the list ends with 2 items. A non-object element such as
                // a number makes getAsJsonObject throw.
                final JsonObject topicArticleListItem = topicArticleListArray.get(topicArticleListIndex).isJsonNull()
                        ? null
                        : topicArticleListArray.get(topicArticleListIndex).getAsJsonObject();
                if (topicArticleListItem != null && !topicArticleListItem.isJsonNull()) {
                    obj.topicArticleList.add(Api_NodeSOCIALRECOMMEND_Post.deserialize(topicArticleListItem));
                }
            }
        }
        if((json.get("participateCount") != null) && !json.get("participateCount").isJsonNull())
        {
            obj.participateCount = json.get("participateCount").getAsLong();
        }
        if((json.get("hotStatus") != null) && !json.get("hotStatus").isJsonNull())
        {
            obj.hotStatus = json.get("hotStatus").getAsString();
        }
        if((json.get("newStatus") != null) && !json.get("newStatus").isJsonNull())
        {
            obj.newStatus = json.get("newStatus").getAsBoolean();
        }
        if((json.get("topImage") != null) && !json.get("topImage").isJsonNull())
        {
            obj.topImage = json.get("topImage").getAsString();
        }
        // Same element handling as topicArticleList: null entries dropped and non-object entries
        // throw.
        if ((json.get("exhibitionSpace") != null) && !json.get("exhibitionSpace").isJsonNull()) {
            final JsonArray exhibitionSpaceArray = json.get("exhibitionSpace").getAsJsonArray();
            final int exhibitionSpaceCount = exhibitionSpaceArray.size();
            obj.exhibitionSpace = new ArrayList<>(exhibitionSpaceCount);
            for (int exhibitionSpaceIndex = 0; exhibitionSpaceIndex < exhibitionSpaceCount; exhibitionSpaceIndex++) {
                final JsonObject exhibitionSpaceItem = exhibitionSpaceArray.get(exhibitionSpaceIndex).isJsonNull()
                        ? null
                        : exhibitionSpaceArray.get(exhibitionSpaceIndex).getAsJsonObject();
                if (exhibitionSpaceItem != null && !exhibitionSpaceItem.isJsonNull()) {
                    obj.exhibitionSpace.add(Api_NodeSOCIALTOPIC_ImageWithLinkInfo.deserialize(exhibitionSpaceItem));
                }
            }
        }
        // The JSON key is tabTypeConfigList, the same name serialize writes; elements are handled
        // as in the lists above.
        if ((json.get("tabTypeConfigList") != null) && !json.get("tabTypeConfigList").isJsonNull()) {
            final JsonArray tabTypeConfigArray = json.get("tabTypeConfigList").getAsJsonArray();
            final int tabTypeConfigCount = tabTypeConfigArray.size();
            obj.tabTypeConfigList = new ArrayList<>(tabTypeConfigCount);
            for (int tabTypeConfigIndex = 0; tabTypeConfigIndex < tabTypeConfigCount; tabTypeConfigIndex++) {
                final JsonObject tabTypeConfigItem = tabTypeConfigArray.get(tabTypeConfigIndex).isJsonNull()
                        ? null
                        : tabTypeConfigArray.get(tabTypeConfigIndex).getAsJsonObject();
                if (tabTypeConfigItem != null && !tabTypeConfigItem.isJsonNull()) {
                    obj.tabTypeConfigList.add(Api_NodeSOCIALTOPIC_TabTypeConfig.deserialize(tabTypeConfigItem));
                }
            }
        }
        return obj;
    }
}
