/*
 * Holds one post record, with its author, images, exhibition and a list of products, as public
 * fields and converts it to and from a Gson JsonObject. Text goes through deserialize(String) into
 * deserialize(JsonObject), which builds a new instance and sets each field only when its key is
 * present and non-null. serialize writes the same keys back in the same order. Numeric counts and
 * the video flag are always emitted, while strings and nested objects appear only when non-null.
 * Each nested type converts through its own serialize and deserialize, and null entries in spuList
 * are dropped in both directions.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
* 帖子详情数据
*/
@SuppressWarnings("all")
public class Api_NodeSOCIAL_ArtPostDetail implements JsonSerializable {

    /**
    * 帖子id
    */
    public int id;

    /**
    * 类型
    */
    public String type;

    /**
    * 标题
    */
    public String title;

    /**
    * 副标题
    */
    public String subTitle;

    /**
    * 主体文字
    */
    public String mainBody;

    /**
     * Nested author object. It is embedded through its own serialize and read back only from a
     * JSON object value; a non-object value makes getAsJsonObject throw.
     */
    public Api_NodeSOCIAL_UserInfo userInfo;

    /**
    * 跳转链接
    */
    public String linkUrl;

    /**
    * 首页banner
    */
    public Api_NodeSOCIAL_ImageInfo homePageBanner;

    /**
    * 横版缩略图
    */
    public Api_NodeSOCIAL_ImageInfo horizontalThumb;

    /**
    * 阅读数
    */
    public long readCount;

    /**
    * 点赞数
    */
    public long likeCount;

    /**
    * 是否有视频
    */
    public boolean hasVideo;

    /**
    * 封面图
    */
    public Api_NodeSOCIALPOST_ImageInfo coverImage;

    /**
    * 视频总时长
    */
    public int duration;

    /**
     * expId, traceId, recallId and _vid are plain strings. Absent or null in JSON leaves them
     * null, and null values are then left out of the output.
     */
    public String expId;

    public String traceId;

    public String recallId;

    /**
    * 展览信息
    */
    public Api_NodeSOCIALPOST_ExhibitionInfo exhibitionInfo;

    /**
    * spu集合
    */
    public List<Api_NodeSOCIAL_ArtProductInfo> spuList;

    /**
    * spu总数
    */
    public int allProductNum;

    public String _vid;

    /**
     * Null or empty text returns null. Malformed JSON, or JSON that is not an object, throws from
     * the parser or from getAsJsonObject before any field is read.
     */
    public static Api_NodeSOCIAL_ArtPostDetail deserialize(String text) {
        if (text == null || text.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(text).getAsJsonObject());
    }
    @Override
    public JsonObject serialize() {
        JsonObject __node_json_obj = new JsonObject();
        // id is always written, as are readCount, likeCount, hasVideo, duration and allProductNum
        // below. An unset post therefore serializes with zeros and false rather than leaving those
        // keys out.
        __node_json_obj.addProperty("id", id);
        if (type != null) {
            __node_json_obj.addProperty("type", type);
        }
        if (title != null) {
            __node_json_obj.addProperty("title", title);
        }
        if (subTitle != null) {
            __node_json_obj.addProperty("subTitle", subTitle);
        }
        if (mainBody != null) {
            __node_json_obj.addProperty("mainBody", mainBody);
        }
        if (userInfo != null) {
            __node_json_obj.add("userInfo", userInfo.serialize());
        }
        if (linkUrl != null) {
            __node_json_obj.addProperty("linkUrl", linkUrl);
        }
        if (homePageBanner != null) {
            __node_json_obj.add("homePageBanner", homePageBanner.serialize());
        }
        if (horizontalThumb != null) {
            __node_json_obj.add("horizontalThumb", horizontalThumb.serialize());
        }
        __node_json_obj.addProperty("readCount", readCount);
        __node_json_obj.addProperty("likeCount", likeCount);
        __node_json_obj.addProperty("hasVideo", hasVideo);
        if (coverImage != null) {
            __node_json_obj.add("coverImage", coverImage.serialize());
        }
        __node_json_obj.addProperty("duration", duration);
        if (expId != null) {
            __node_json_obj.addProperty("expId", expId);
        }
        if (traceId != null) {
            __node_json_obj.addProperty("traceId", traceId);
        }
        if (recallId != null) {
            __node_json_obj.addProperty("recallId", recallId);
        }
        if (exhibitionInfo != null) {
            __node_json_obj.add("exhibitionInfo", exhibitionInfo.serialize());
        }
        if (spuList != null) {
            JsonArray __node_items = new JsonArray();
            for (Api_NodeSOCIAL_ArtProductInfo it : spuList) {
                // Null products are skipped, so the array written can be shorter than spuList.
                if (it == null) {
                    continue;
                }
                __node_items.add(it.serialize());
            }
            __node_json_obj.add("spuList", __node_items);
        }
        // Written from its own field, not computed from spuList. A post with three products in
        // spuList and allProductNum 10 writes both values unchanged.
        __node_json_obj.addProperty("allProductNum", allProductNum);
        if (_vid != null) {
            __node_json_obj.addProperty("_vid", _vid);
        }
        return __node_json_obj;
    }

    public static Api_NodeSOCIAL_ArtPostDetail deserialize(JsonObject node_json) {
        // An empty object returns null instead of a default instance.
        if (node_json == null || node_json.isJsonNull() || node_json.size() == 0) {
            return null;
        }
        Api_NodeSOCIAL_ArtPostDetail node = new Api_NodeSOCIAL_ArtPostDetail();
        com.google.gson.JsonElement id_je = node_json.get("id");
        if (id_je != null && !id_je.isJsonNull()) {
            node.id = id_je.getAsInt();
        }
        com.google.gson.JsonElement type_je = node_json.get("type");
        if (type_je != null && !type_je.isJsonNull()) {
            node.type = type_je.getAsString();
        }
        com.google.gson.JsonElement title_je = node_json.get("title");
        if (title_je != null && !title_je.isJsonNull()) {
            node.title = title_je.getAsString();
        }
        com.google.gson.JsonElement subTitle_je = node_json.get("subTitle");
        if (subTitle_je != null && !subTitle_je.isJsonNull()) {
            node.subTitle = subTitle_je.getAsString();
        }
        com.google.gson.JsonElement mainBody_je = node_json.get("mainBody");
        if (mainBody_je != null && !mainBody_je.isJsonNull()) {
            node.mainBody = mainBody_je.getAsString();
        }
        com.google.gson.JsonElement userInfo_je = node_json.get("userInfo");
        if (userInfo_je != null && !userInfo_je.isJsonNull()) {
            node.userInfo = Api_NodeSOCIAL_UserInfo.deserialize(userInfo_je.getAsJsonObject());
        }
        com.google.gson.JsonElement linkUrl_je = node_json.get("linkUrl");
        if (linkUrl_je != null && !linkUrl_je.isJsonNull()) {
            node.linkUrl = linkUrl_je.getAsString();
        }
        com.google.gson.JsonElement homePageBanner_je = node_json.get("homePageBanner");
        if (homePageBanner_je != null && !homePageBanner_je.isJsonNull()) {
            // The two image fields share Api_NodeSOCIAL_ImageInfo, while coverImage uses
            // Api_NodeSOCIALPOST_ImageInfo. Each key must be read through the deserialize of the
            // type its field declares.
            node.homePageBanner = Api_NodeSOCIAL_ImageInfo.deserialize(homePageBanner_je.getAsJsonObject());
        }
        com.google.gson.JsonElement horizontalThumb_je = node_json.get("horizontalThumb");
        if (horizontalThumb_je != null && !horizontalThumb_je.isJsonNull()) {
            node.horizontalThumb = Api_NodeSOCIAL_ImageInfo.deserialize(horizontalThumb_je.getAsJsonObject());
        }
        com.google.gson.JsonElement readCount_je = node_json.get("readCount");
        if (readCount_je != null && !readCount_je.isJsonNull()) {
            node.readCount = readCount_je.getAsLong();
        }
        com.google.gson.JsonElement likeCount_je = node_json.get("likeCount");
        if (likeCount_je != null && !likeCount_je.isJsonNull()) {
            node.likeCount = likeCount_je.getAsLong();
        }
        com.google.gson.JsonElement hasVideo_je = node_json.get("hasVideo");
        if (hasVideo_je != null && !hasVideo_je.isJsonNull()) {
            // For a non-boolean value, Gson parses its string form, so only text equal to "true"
            // in any case gives true. {"hasVideo":1} yields false.
            node.hasVideo = hasVideo_je.getAsBoolean();
        }
        com.google.gson.JsonElement coverImage_je = node_json.get("coverImage");
        if (coverImage_je != null && !coverImage_je.isJsonNull()) {
            node.coverImage = Api_NodeSOCIALPOST_ImageInfo.deserialize(coverImage_je.getAsJsonObject());
        }
        com.google.gson.JsonElement duration_je = node_json.get("duration");
        if (duration_je != null && !duration_je.isJsonNull()) {
            // A missing key leaves 0, which cannot be told apart from an explicit 0.
            node.duration = duration_je.getAsInt();
        }
        com.google.gson.JsonElement expId_je = node_json.get("expId");
        if (expId_je != null && !expId_je.isJsonNull()) {
            node.expId = expId_je.getAsString();
        }
        com.google.gson.JsonElement traceId_je = node_json.get("traceId");
        if (traceId_je != null && !traceId_je.isJsonNull()) {
            node.traceId = traceId_je.getAsString();
        }
        com.google.gson.JsonElement recallId_je = node_json.get("recallId");
        if (recallId_je != null && !recallId_je.isJsonNull()) {
            node.recallId = recallId_je.getAsString();
        }
        com.google.gson.JsonElement exhibitionInfo_je = node_json.get("exhibitionInfo");
        if (exhibitionInfo_je != null && !exhibitionInfo_je.isJsonNull()) {
            node.exhibitionInfo = Api_NodeSOCIALPOST_ExhibitionInfo.deserialize(exhibitionInfo_je.getAsJsonObject());
        }
        com.google.gson.JsonElement spuList_je = node_json.get("spuList");
        if (spuList_je != null && !spuList_je.isJsonNull()) {
            JsonArray spuList_node_arr = spuList_je.getAsJsonArray();
            int __len0 = spuList_node_arr.size();
            // The array length is only the starting capacity. Null entries are skipped below, so
            // [{…}, null] yields a one-element list.
            node.spuList = new ArrayList<>(__len0);
            for (int i0 = 0; i0 < __len0; i0++) {
                // A non-object entry, such as a number, makes getAsJsonObject throw.
                JsonObject spuList_node_json = spuList_node_arr.get(i0).isJsonNull() ? null : spuList_node_arr.get(i0).getAsJsonObject();
                if (spuList_node_json != null && !spuList_node_json.isJsonNull()) {
                    node.spuList.add(Api_NodeSOCIAL_ArtProductInfo.deserialize(spuList_node_json));
                }
            }
        }
        com.google.gson.JsonElement allProductNum_je = node_json.get("allProductNum");
        if (allProductNum_je != null && !allProductNum_je.isJsonNull()) {
            // Read independently of spuList; nothing ties it to the list size.
            node.allProductNum = allProductNum_je.getAsInt();
        }
        com.google.gson.JsonElement _vid_je = node_json.get("_vid");
        if (_vid_je != null && !_vid_je.isJsonNull()) {
            node._vid = _vid_je.getAsString();
        }
        return node;
    }
}
