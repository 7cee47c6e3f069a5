/*
 * Carries the post-detail reply and converts it to and from Gson JSON trees. Raw text goes to
 * deserialize(String), which parses it and hands the object to deserialize(JsonObject). That
 * method fills a new instance key by key and delegates nested objects and list items to their own
 * types' static deserialize methods. serialize() walks the same fields in the same order, uses the
 * same key names and the same postTime pattern, and builds a fresh JsonObject by calling each
 * nested value's serialize(). No state is kept between calls, and every call builds its own
 * objects.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 微社区帖子详情返回
 */
public class Api_NodeSOCIALPOST_GetPostDetailResponse implements JsonSerializable {

    /**
     * 帖子ID
     */
    public int id;
    /**
     * 帖子类型
     */
    public String type;
    /**
     * 发帖的子系统
     */
    public String subSystem;
    /**
     * 贴子标题
     */
    public String title;
    /**
     * 子标题
     */
    public String subTitle;
    /**
     * 正文
     */
    public String mainBody;
    /**
     * 用户详情
     */
    public Api_NodeSOCIALPOST_UserInfo userInfo;
    /**
     * 发贴时间，格式为：yyyy-MM-dd HH:mm:ss
     */
    public Date postTime;
    /**
     * 帖子特色图
     */
    public Api_NodeSOCIALPOST_ImageInfo coverImage;
    /**
     * 列表缩略图
     */
    public Api_NodeSOCIALPOST_ImageInfo listThumb;
    /**
     * 视频简介
     */
    public Api_NodeSOCIALPOST_VideoInfo coverVideo;
    /**
     * 贴子内容，动态数组，按typeName区分实体类型
     */
    public List<Api_DynamicEntity> dynamicEntityList;
    /**
     * 贴子状态
     */
    public String postState;
    /**
     * 贴子可见性
     */
    public int visitable;
    /**
     * 标签集合
     */
    public List<Api_NodeSOCIALPOST_TagInfo> tagInfoList;
    /**
     * 域标签集合
     */
    public List<Api_NodeSOCIALPOST_TagInfo> domainTagInfoList;
    /**
     * 话题信息
     */
    public Api_NodeSOCIALPOST_TagInfo topicInfo;
    /**
     * 商品ID列表
     */
    public int[] productIds;
    /**
     * 是否包含视频
     */
    public boolean hasVideo;
    /**
     * 图片后缀
     */
    public String imageSuffix;
    /**
     * 跳转链接
     */
    public String linkUrl;
    /**
     * 阅读数
     */
    public long readCount;
    /**
     * 分享数量
     */
    public long shareCount;
    /**
     * 评论数量
     */
    public long commentCount;
    /**
     * 点赞数量
     */
    public long likeCount;
    /**
     * 收藏数量
     */
    public long collectCount;
    /**
     * 子系统扩展信息
     */
    public Api_NodeSOCIALPOST_PostSubSystemExtensionInfo subSystemExtensionInfo;
    /**
     * 当前用户对贴子的点赞状态
     */
    public boolean isUserLike;
    /**
     * 关注状态
     */
    public String followState;
    /**
     * 是否已收藏
     */
    public boolean isCollect;
    /**
     * 商品集合
     */
    public List<Api_NodePRODUCT_SpuSimpleInfo> productList;
    /**
     * 评论信息
     */
    public Api_NodeSOCIALCOMMENT_CommentEntity commentList;
    /**
     * 下一个帖子ID
     */
    public int nextPostId;
    /**
     * 下一个帖子跳转链接
     */
    public String nextPostLink;
    /**
     * 根贴用户信息
     */
    public Api_NodeSOCIALPOST_GetPostDetailRootUserInfo rootUserInfo;
    /**
     * 可能感兴趣的用户列表
     */
    public Api_NodeSOCIALREC_RecommendAccountResult possibleInterestUserList;
    /**
     * 摘要
     */
    public String summary;
    /**
     * 帖子质量等级
     */
    public String qualityGrade;
    /**
     * 允许被推荐
     */
    public boolean recommendable;

    /**
     * Returns null for a null or zero-length string instead of throwing. Any other text must be
     * valid JSON with an object at its top level, because getAsJsonObject throws for an array or
     * primitive and the parser throws on malformed text.
     */
    public static Api_NodeSOCIALPOST_GetPostDetailResponse deserialize(String json)
    {
        if (json == null || json.length() == 0) {
            return null;
        }

        JsonParser parser = new JsonParser();
        // Delegating here means string and tree input share one field-mapping path, so the text
        // "{}" also comes back as null.
        return deserialize(parser.parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize()
    {
        // Reference fields that are null are left out of the object entirely. The int, long and
        // boolean fields are always written, so an unset count appears as 0 and an unset flag as
        // false rather than being absent.
        JsonObject object = new JsonObject();

        object.addProperty("id", id);
        if (type != null) {
            object.addProperty("type", type);
        }
        if (subSystem != null) {
            object.addProperty("subSystem", subSystem);
        }
        if (title != null) {
            object.addProperty("title", title);
        }
        if (subTitle != null) {
            object.addProperty("subTitle", subTitle);
        }
        if (mainBody != null) {
            object.addProperty("mainBody", mainBody);
        }
        if (userInfo != null) {
            object.add("userInfo", userInfo.serialize());
        }
        // A new formatter is built on each call, so concurrent serialize calls share no
        // SimpleDateFormat state. It uses the JVM default time zone and whole seconds, so a time
        // of 10:15:05.500 is written as ending in "10:15:05" and the half second is lost on a
        // round trip.
        if (postTime != null) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            object.addProperty("postTime", format.format(postTime));
        }
        if (coverImage != null) {
            object.add("coverImage", coverImage.serialize());
        }
        if (listThumb != null) {
            object.add("listThumb", listThumb.serialize());
        }
        if (coverVideo != null) {
            object.add("coverVideo", coverVideo.serialize());
        }
        // Null elements inside the list are skipped, so a list [a, null, b] is written as a
        // two-element array. An empty list is still written as [] rather than being omitted. The
        // tag, domain tag and product lists below follow the same rule.
        if (dynamicEntityList != null) {
            JsonArray array = new JsonArray();
            for (Api_DynamicEntity item : dynamicEntityList) {
                if (item == null) continue;
                array.add(item.serialize());
            }
            object.add("dynamicEntityList", array);
        }
        if (postState != null) {
            object.addProperty("postState", postState);
        }
        object.addProperty("visitable", visitable);
        if (tagInfoList != null) {
            JsonArray array = new JsonArray();
            for (Api_NodeSOCIALPOST_TagInfo item : tagInfoList) {
                if (item == null) continue;
                array.add(item.serialize());
            }
            object.add("tagInfoList", array);
        }
        if (domainTagInfoList != null) {
            JsonArray array = new JsonArray();
            for (Api_NodeSOCIALPOST_TagInfo item : domainTagInfoList) {
                if (item == null) continue;
                array.add(item.serialize());
            }
            object.add("domainTagInfoList", array);
        }
        if (topicInfo != null) {
            object.add("topicInfo", topicInfo.serialize());
        }
        // Each int is wrapped in a JsonPrimitive in its original order, and an empty array
        // produces [] rather than dropping the key.
        if (productIds != null) {
            JsonArray array = new JsonArray();
            for (int item : productIds) {
                array.add(new JsonPrimitive(item));
            }
            object.add("productIds", array);
        }
        object.addProperty("hasVideo", hasVideo);
        if (imageSuffix != null) {
            object.addProperty("imageSuffix", imageSuffix);
        }
        if (linkUrl != null) {
            object.addProperty("linkUrl", linkUrl);
        }
        // Counts are written as long values, matching the long fields, so totals beyond the int
        // range are kept as they are.
        object.addProperty("readCount", readCount);
        object.addProperty("shareCount", shareCount);
        object.addProperty("commentCount", commentCount);
        object.addProperty("likeCount", likeCount);
        object.addProperty("collectCount", collectCount);
        if (subSystemExtensionInfo != null) {
            object.add("subSystemExtensionInfo", subSystemExtensionInfo.serialize());
        }
        object.addProperty("isUserLike", isUserLike);
        if (followState != null) {
            object.addProperty("followState", followState);
        }
        object.addProperty("isCollect", isCollect);
        if (productList != null) {
            JsonArray array = new JsonArray();
            for (Api_NodePRODUCT_SpuSimpleInfo item : productList) {
                if (item == null) continue;
                array.add(item.serialize());
            }
            object.add("productList", array);
        }
        if (commentList != null) {
            object.add("commentList", commentList.serialize());
        }
        object.addProperty("nextPostId", nextPostId);
        if (nextPostLink != null) {
            object.addProperty("nextPostLink", nextPostLink);
        }
        if (rootUserInfo != null) {
            object.add("rootUserInfo", rootUserInfo.serialize());
        }
        if (possibleInterestUserList != null) {
            object.add("possibleInterestUserList", possibleInterestUserList.serialize());
        }
        if (summary != null) {
            object.addProperty("summary", summary);
        }
        if (qualityGrade != null) {
            object.addProperty("qualityGrade", qualityGrade);
        }
        object.addProperty("recommendable", recommendable);
        return object;
    }

    /**
     * Returns null not only for a null or JsonNull argument but also for an object with no
     * members, so {} gives null rather than an instance full of defaults. Every key is otherwise
     * optional: a missing key or a JSON null leaves the field at its Java default of 0, false or
     * null. A value of the wrong shape, such as a string where an object is expected, is not
     * caught, and the Gson accessor throws.
     */
    public static Api_NodeSOCIALPOST_GetPostDetailResponse deserialize(JsonObject object)
    {
        if (object == null || object.isJsonNull() || object.size() == 0) {
            return null;
        }

        Api_NodeSOCIALPOST_GetPostDetailResponse instance = new Api_NodeSOCIALPOST_GetPostDetailResponse();
        // Reassigned for each key in turn, and inside the dynamic entity loop as well. Every block
        // assigns it before reading it, so nothing carries over from one key to the next.
        JsonElement element;

        element = object.get("id");
        if (element != null && !element.isJsonNull()) {
            instance.id  = element.getAsInt();
        }
        element = object.get("type");
        if (element != null && !element.isJsonNull()) {
            instance.type  = element.getAsString();
        }
        element = object.get("subSystem");
        if (element != null && !element.isJsonNull()) {
            instance.subSystem  = element.getAsString();
        }
        element = object.get("title");
        if (element != null && !element.isJsonNull()) {
            instance.title  = element.getAsString();
        }
        element = object.get("subTitle");
        if (element != null && !element.isJsonNull()) {
            instance.subTitle  = element.getAsString();
        }
        element = object.get("mainBody");
        if (element != null && !element.isJsonNull()) {
            instance.mainBody  = element.getAsString();
        }
        // Nested objects are decoded by the nested type's own static deserialize(JsonObject). A
        // value here that is not a JSON object makes getAsJsonObject throw before that call is
        // reached.
        element = object.get("userInfo");
        if (element != null && !element.isJsonNull()) {
            instance.userInfo = Api_NodeSOCIALPOST_UserInfo.deserialize(element.getAsJsonObject());
        }
        // If the formatter cannot parse the string, the error is only printed to standard error.
        // postTime then stays null and the remaining keys are still read. Parsing uses the JVM
        // default time zone, the same as serialize().
        element = object.get("postTime");
        if (element != null && !element.isJsonNull()) {
            try {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                instance.postTime = format.parse(element.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        element = object.get("coverImage");
        if (element != null && !element.isJsonNull()) {
            instance.coverImage = Api_NodeSOCIALPOST_ImageInfo.deserialize(element.getAsJsonObject());
        }
        element = object.get("listThumb");
        if (element != null && !element.isJsonNull()) {
            instance.listThumb = Api_NodeSOCIALPOST_ImageInfo.deserialize(element.getAsJsonObject());
        }
        element = object.get("coverVideo");
        if (element != null && !element.isJsonNull()) {
            instance.coverVideo = Api_NodeSOCIALPOST_VideoInfo.deserialize(element.getAsJsonObject());
        }
        // Each entry is first read as a generic Api_DynamicEntity, and its typeName then picks the
        // concrete class used to decode the nested "entity" object. JSON null entries are skipped.
        // For example, [null, {typeName:"TextInfo", entity:{…}}, {typeName:"ImageInfo"}] yields a
        // one-element list holding a decoded TextInfo.
        element = object.get("dynamicEntityList");
        if (element != null && !element.isJsonNull()) {
            JsonArray array = element.getAsJsonArray();
            int len = array.size();
            instance.dynamicEntityList = new ArrayList<>(len);
            for (int i=0; i<len; i++) {
                // A non-null element that is not an object makes getAsJsonObject throw, which
                // aborts the whole deserialize call.
                JsonObject item = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                if (item != null && !item.isJsonNull()) {
                    Api_DynamicEntity temp = Api_DynamicEntity.deserialize(item);
                    element = item.getAsJsonObject().get("entity");
                    if (element != null && !element.isJsonNull()) {
                        // The string literal sits on the left of equals, so a null typeName falls
                        // through every branch without throwing. A typeName outside these six
                        // keeps whatever entity Api_DynamicEntity.deserialize set, and the entry
                        // is still added. Supporting another entity type means adding a branch
                        // here.
                        if ("TextBlockInfo".equals(temp.typeName)) {
                            temp.entity = Api_NodeSOCIALPOST_TextBlockInfo.deserialize(element.getAsJsonObject());
                        }
                        else if ("SegmentInfo".equals(temp.typeName)) {
                            temp.entity = Api_NodeSOCIALPOST_SegmentInfo.deserialize(element.getAsJsonObject());
                        }
                        else if ("TextInfo".equals(temp.typeName)) {
                            temp.entity = Api_NodeSOCIALPOST_TextInfo.deserialize(element.getAsJsonObject());
                        }
                        else if ("VideoInfo".equals(temp.typeName)) {
                            temp.entity = Api_NodeSOCIALPOST_VideoInfo.deserialize(element.getAsJsonObject());
                        }
                        else if ("ImageInfo".equals(temp.typeName)) {
                            temp.entity = Api_NodeSOCIALPOST_ImageInfo.deserialize(element.getAsJsonObject());
                        }
                        else if ("SpuInfo".equals(temp.typeName)) {
                            temp.entity = Api_NodeSOCIALPOST_SpuInfo.deserialize(element.getAsJsonObject());
                        }
                        // The add sits inside the entity check, which is why an entry whose
                        // "entity" key is missing or null is dropped from the list instead of
                        // being kept with no entity.
                        instance.dynamicEntityList.add(temp);
                    }
                }
            }
        }
        element = object.get("postState");
        if (element != null && !element.isJsonNull()) {
            instance.postState  = element.getAsString();
        }
        element = object.get("visitable");
        if (element != null && !element.isJsonNull()) {
            instance.visitable  = element.getAsInt();
        }
        // The list is created with capacity equal to the JSON array length. JSON null elements are
        // skipped, so the result can be shorter than the array. An empty array yields an empty
        // list, not null. domainTagInfoList and productList follow this same pattern.
        element = object.get("tagInfoList");
        if (element != null && !element.isJsonNull()) {
            JsonArray array = element.getAsJsonArray();
            int len = array.size();
            instance.tagInfoList = new ArrayList<>(len);
            for (int i=0; i<len; i++) {
                JsonObject item = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                if (item != null && !item.isJsonNull()) {
                    instance.tagInfoList.add(Api_NodeSOCIALPOST_TagInfo.deserialize(item));
                }
            }
        }
        element = object.get("domainTagInfoList");
        if (element != null && !element.isJsonNull()) {
            JsonArray array = element.getAsJsonArray();
            int len = array.size();
            instance.domainTagInfoList = new ArrayList<>(len);
            for (int i=0; i<len; i++) {
                JsonObject item = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                if (item != null && !item.isJsonNull()) {
                    instance.domainTagInfoList.add(Api_NodeSOCIALPOST_TagInfo.deserialize(item));
                }
            }
        }
        element = object.get("topicInfo");
        if (element != null && !element.isJsonNull()) {
            instance.topicInfo = Api_NodeSOCIALPOST_TagInfo.deserialize(element.getAsJsonObject());
        }
        // Unlike the list fields, elements here are not filtered. The int array has exactly the
        // JSON array length and every element goes through getAsInt, so each one must be a number
        // or numeric string; for example, [12, "30"] gives {12, 30}.
        element = object.get("productIds");
        if (element != null && !element.isJsonNull()) {
            JsonArray array = element.getAsJsonArray();
            int len = array.size();
            instance.productIds = new int[len];
            for (int i=0; i<len; i++) {
                instance.productIds[i] = array.get(i).getAsInt();

            }
        }
        // getAsBoolean returns a JSON boolean as is and otherwise parses the text with
        // Boolean.parseBoolean. So the string "true" gives true, but the number 1 gives false.
        // isUserLike, isCollect and recommendable are read the same way.
        element = object.get("hasVideo");
        if (element != null && !element.isJsonNull()) {
            instance.hasVideo  = element.getAsBoolean();
        }
        element = object.get("imageSuffix");
        if (element != null && !element.isJsonNull()) {
            instance.imageSuffix  = element.getAsString();
        }
        element = object.get("linkUrl");
        if (element != null && !element.isJsonNull()) {
            instance.linkUrl  = element.getAsString();
        }
        // Counts are read with getAsLong into long fields, so a value above Integer.MAX_VALUE
        // survives intact.
        element = object.get("readCount");
        if (element != null && !element.isJsonNull()) {
            instance.readCount  = element.getAsLong();
        }
        element = object.get("shareCount");
        if (element != null && !element.isJsonNull()) {
            instance.shareCount  = element.getAsLong();
        }
        element = object.get("commentCount");
        if (element != null && !element.isJsonNull()) {
            instance.commentCount  = element.getAsLong();
        }
        element = object.get("likeCount");
        if (element != null && !element.isJsonNull()) {
            instance.likeCount  = element.getAsLong();
        }
        element = object.get("collectCount");
        if (element != null && !element.isJsonNull()) {
            instance.collectCount  = element.getAsLong();
        }
        element = object.get("subSystemExtensionInfo");
        if (element != null && !element.isJsonNull()) {
            instance.subSystemExtensionInfo = Api_NodeSOCIALPOST_PostSubSystemExtensionInfo.deserialize(element.getAsJsonObject());
        }
        element = object.get("isUserLike");
        if (element != null && !element.isJsonNull()) {
            instance.isUserLike  = element.getAsBoolean();
        }
        element = object.get("followState");
        if (element != null && !element.isJsonNull()) {
            instance.followState  = element.getAsString();
        }
        element = object.get("isCollect");
        if (element != null && !element.isJsonNull()) {
            instance.isCollect  = element.getAsBoolean();
        }
        element = object.get("productList");
        if (element != null && !element.isJsonNull()) {
            JsonArray array = element.getAsJsonArray();
            int len = array.size();
            instance.productList = new ArrayList<>(len);
            for (int i=0; i<len; i++) {
                JsonObject item = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                if (item != null && !item.isJsonNull()) {
                    instance.productList.add(Api_NodePRODUCT_SpuSimpleInfo.deserialize(item));
                }
            }
        }
        element = object.get("commentList");
        if (element != null && !element.isJsonNull()) {
            instance.commentList = Api_NodeSOCIALCOMMENT_CommentEntity.deserialize(element.getAsJsonObject());
        }
        element = object.get("nextPostId");
        if (element != null && !element.isJsonNull()) {
            instance.nextPostId  = element.getAsInt();
        }
        element = object.get("nextPostLink");
        if (element != null && !element.isJsonNull()) {
            instance.nextPostLink  = element.getAsString();
        }
        element = object.get("rootUserInfo");
        if (element != null && !element.isJsonNull()) {
            instance.rootUserInfo = Api_NodeSOCIALPOST_GetPostDetailRootUserInfo.deserialize(element.getAsJsonObject());
        }
        element = object.get("possibleInterestUserList");
        if (element != null && !element.isJsonNull()) {
            instance.possibleInterestUserList = Api_NodeSOCIALREC_RecommendAccountResult.deserialize(element.getAsJsonObject());
        }
        element = object.get("summary");
        if (element != null && !element.isJsonNull()) {
            instance.summary  = element.getAsString();
        }
        element = object.get("qualityGrade");
        if (element != null && !element.isJsonNull()) {
            instance.qualityGrade  = element.getAsString();
        }
        element = object.get("recommendable");
        if (element != null && !element.isJsonNull()) {
            instance.recommendable  = element.getAsBoolean();
        }

        // Keys in the JSON object that are not listed above are ignored rather than rejected.
        return instance;
    }

}
