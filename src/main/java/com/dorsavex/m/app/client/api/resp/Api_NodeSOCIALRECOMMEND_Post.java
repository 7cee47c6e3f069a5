/*
 * Converts one feed entry between Java fields and JSON: text fields, a timestamp, counters, flags,
 * a user, cover media, a badge, payment details and three lists of nested objects.
 * deserialize(String) only guards empty input and parses, then deserialize(JsonObject) reads every
 * key on its own, so a missing or null key leaves that field at its default without stopping the
 * rest. Nested values and list elements are built by their own classes' deserialize methods, and
 * serialize uses the same key names. postTime is the one field converted through text, using a
 * fixed date-time pattern in both directions.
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
 * Every field is public and mutable; the primitives (id, hasVideo, isLike, the three counts,
 * isInterview) start at 0 or false and keep those values whenever their keys are absent.
 */
public class Api_NodeSOCIALRECOMMEND_Post implements JsonSerializable {

    /**
     * 贴子ID
     */
    public int id;

    /**
     * 贴子类型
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
     * 正文
     */
    public String mainBody;

    /**
     * 发贴时间
     */
    public Date postTime;

    /**
     * 用户信息
     */
    public Api_NodeSOCIAL_UserInfo userInfo;

    /**
     * 封面图信息
     */
    public Api_NodeSOCIALPOST_ImageInfo coverImage;

    /**
     * 封面视频信息
     */
    public Api_NodeSOCIALPOST_VideoInfo coverVideo;

    /**
     * 是否含有视频
     */
    public boolean hasVideo;

    /**
     * 下一跳转的链接
     */
    public String linkUrl;

    /**
     * 关联商品
     */
    public List<Api_NodeProduct_SpuInfoBaseC> relatedProducts;

    /**
     * 点赞状态
     */
    public boolean isLike;

    /**
     * 评论数
     */
    public long commentCount;

    /**
     * 阅读数
     */
    public long readCount;

    /**
     * 点赞数
     */
    public long likeCount;

    /**
     * exp
     */
    public String expId;

    /**
     * traceId
     */
    public String traceId;

    /**
     * 图片列表
     */
    public List<Api_NodeSOCIALPOST_ImageInfo> bannerCoverImage;

    /**
     * 关注标签
     */
    public String followState;

    /**
     * 贴的标签
     */
    public Api_NodeSOCIALPOST_PostDetail_Badge badge;

    /**
     * 导言语
     */
    public String guideWords;

    /**
     * 富文本
     */
    public List<Api_NodeSOCIALPOST_TextInfo> richText;

    /**
     * 记录id
     */
    public String recallId;

    /**
     * 付费描述
     */
    public Api_NodeSOCIALPOST_PostDetail_PaymentInfo paymentInfo;

    /**
     * 付费状态
     */
    public String purchaseStatus;

    /**
     * 是否为访谈
     */
    public boolean isInterview;

    /**
     * The constructor leaves every reference null; deserialize fills fields afterwards by direct
     * assignment.
     */
    public Api_NodeSOCIALRECOMMEND_Post() {
    }

    public static Api_NodeSOCIALRECOMMEND_Post deserialize(String jsonString) {
        // Null or empty text returns null; text that is valid JSON but not an object makes
        // getAsJsonObject throw.
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }
        return deserialize((new JsonParser()).parse(jsonString).getAsJsonObject());
    }

    /**
     * 将对象写成json对象
     *
     * @return json对象
     */
    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        // id is written unconditionally, so an instance never given an id serializes as 0.
        result.addProperty("id", id);
        if (type != null)
            result.addProperty("type", type);
        if (title != null)
            result.addProperty("title", title);
        if (subTitle != null)
            result.addProperty("subTitle", subTitle);
        if (mainBody != null)
            result.addProperty("mainBody", mainBody);
        // A new formatter is built on each call, so no formatter state is shared between threads.
        // The pattern keeps whole seconds only and uses the JVM default time zone: a Date 500 ms
        // past a second is written without those 500 ms, and reading it back yields a Date 500 ms
        // earlier.
        if (postTime != null)
            result.addProperty("postTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(postTime));
        if (userInfo != null)
            result.add("userInfo", userInfo.serialize());
        if (coverImage != null)
            result.add("coverImage", coverImage.serialize());
        if (coverVideo != null)
            result.add("coverVideo", coverVideo.serialize());
        // hasVideo, isLike, the three counts and isInterview have no null state and are always
        // emitted, false and 0 included.
        result.addProperty("hasVideo", hasVideo);
        if (linkUrl != null)
            result.addProperty("linkUrl", linkUrl);
        // All three lists follow one rule: null is omitted, empty becomes [], and null elements
        // inside are dropped.
        if (relatedProducts != null) {
            JsonArray relatedProducts_JsonArray = new JsonArray();
            for (Api_NodeProduct_SpuInfoBaseC relatedProducts_Local : relatedProducts) {
                if (relatedProducts_Local != null)
                    relatedProducts_JsonArray.add(relatedProducts_Local.serialize());
            }
            result.add("relatedProducts", relatedProducts_JsonArray);
        }
        result.addProperty("isLike", isLike);
        // The counts are longs, so values beyond the int range survive the round trip.
        result.addProperty("commentCount", commentCount);
        result.addProperty("readCount", readCount);
        result.addProperty("likeCount", likeCount);
        if (expId != null)
            result.addProperty("expId", expId);
        if (traceId != null)
            result.addProperty("traceId", traceId);
        // bannerCoverImage is written independently of coverImage; both appear when both are set.
        if (bannerCoverImage != null) {
            JsonArray bannerCoverImage_JsonArray = new JsonArray();
            for (Api_NodeSOCIALPOST_ImageInfo bannerCoverImage_Local : bannerCoverImage) {
                if (bannerCoverImage_Local != null)
                    bannerCoverImage_JsonArray.add(bannerCoverImage_Local.serialize());
            }
            result.add("bannerCoverImage", bannerCoverImage_JsonArray);
        }
        if (followState != null)
            result.addProperty("followState", followState);
        if (badge != null)
            result.add("badge", badge.serialize());
        if (guideWords != null)
            result.addProperty("guideWords", guideWords);
        // richText elements are written in list order, skipping nulls.
        if (richText != null) {
            JsonArray richText_JsonArray = new JsonArray();
            for (Api_NodeSOCIALPOST_TextInfo richText_Local : richText) {
                if (richText_Local != null)
                    richText_JsonArray.add(richText_Local.serialize());
            }
            result.add("richText", richText_JsonArray);
        }
        if (recallId != null)
            result.addProperty("recallId", recallId);
        if (paymentInfo != null)
            result.add("paymentInfo", paymentInfo.serialize());
        if (purchaseStatus != null)
            result.addProperty("purchaseStatus", purchaseStatus);
        // isInterview closes the object; key order in the output follows the order of these add
        // calls.
        result.addProperty("isInterview", isInterview);
        return result;
    }

    /**
     * 从json对象中解析
     *
     * @param json json对象
     * @return 对象实例
     */
    public static Api_NodeSOCIALRECOMMEND_Post deserialize(JsonObject json) {
        // {} returns null. A type mismatch on any key, such as an object where a string is
        // expected, throws out of this method and discards every field read so far.
        if (json == null || json.isJsonNull() || json.size() == 0) return null;
        Api_NodeSOCIALRECOMMEND_Post obj = new Api_NodeSOCIALRECOMMEND_Post();

        JsonElement id_JsonElement = json.get("id");
        // getAsInt accepts a number or a numeric string, so "42" gives 42.
        if (id_JsonElement != null && !id_JsonElement.isJsonNull())
            obj.id = id_JsonElement.getAsInt();
        JsonElement type_JsonElement = json.get("type");
        if (type_JsonElement != null && !type_JsonElement.isJsonNull())
            obj.type = type_JsonElement.getAsString();
        JsonElement title_JsonElement = json.get("title");
        if (title_JsonElement != null && !title_JsonElement.isJsonNull())
            obj.title = title_JsonElement.getAsString();
        JsonElement subTitle_JsonElement = json.get("subTitle");
        if (subTitle_JsonElement != null && !subTitle_JsonElement.isJsonNull())
            obj.subTitle = subTitle_JsonElement.getAsString();
        JsonElement mainBody_JsonElement = json.get("mainBody");
        if (mainBody_JsonElement != null && !mainBody_JsonElement.isJsonNull())
            obj.mainBody = mainBody_JsonElement.getAsString();
        JsonElement postTime_JsonElement = json.get("postTime");
        // The if has no braces, so its body is the whole try statement, and parsing is only
        // attempted when postTime is present and not JSON null.
        if (postTime_JsonElement != null && !postTime_JsonElement.isJsonNull())
            try {
                // The text must match the pattern serialize writes and is read in the JVM default
                // time zone, so the resulting instant matches the sender's only when both sides
                // use the same zone.
                obj.postTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(postTime_JsonElement.getAsString());
            } catch (ParseException e) {
                // A ParseException is only printed: postTime stays null and the remaining keys are
                // still read. A postTime that is an object throws from getAsString with an
                // exception this catch does not handle.
                e.printStackTrace();
            }
        JsonElement userInfo_JsonElement = json.get("userInfo");
        if (userInfo_JsonElement != null && !userInfo_JsonElement.isJsonNull())
            obj.userInfo = Api_NodeSOCIAL_UserInfo.deserialize(userInfo_JsonElement.getAsJsonObject());
        JsonElement coverImage_JsonElement = json.get("coverImage");
        if (coverImage_JsonElement != null && !coverImage_JsonElement.isJsonNull())
            obj.coverImage = Api_NodeSOCIALPOST_ImageInfo.deserialize(coverImage_JsonElement.getAsJsonObject());
        JsonElement coverVideo_JsonElement = json.get("coverVideo");
        if (coverVideo_JsonElement != null && !coverVideo_JsonElement.isJsonNull())
            obj.coverVideo = Api_NodeSOCIALPOST_VideoInfo.deserialize(coverVideo_JsonElement.getAsJsonObject());
        JsonElement hasVideo_JsonElement = json.get("hasVideo");
        if (hasVideo_JsonElement != null && !hasVideo_JsonElement.isJsonNull())
            obj.hasVideo = hasVideo_JsonElement.getAsBoolean();
        JsonElement linkUrl_JsonElement = json.get("linkUrl");
        if (linkUrl_JsonElement != null && !linkUrl_JsonElement.isJsonNull())
            obj.linkUrl = linkUrl_JsonElement.getAsString();
        JsonElement relatedProducts_JsonElement = json.get("relatedProducts");
        if (relatedProducts_JsonElement != null && !relatedProducts_JsonElement.isJsonNull()) {
            JsonArray relatedProducts_JsonArray = relatedProducts_JsonElement.getAsJsonArray();
            int relatedProducts_size = relatedProducts_JsonArray.size();
            // Capacity equals the array length; JSON null entries are skipped, so [p1, null, p2]
            // yields two products in order.
            obj.relatedProducts = new ArrayList<Api_NodeProduct_SpuInfoBaseC>(relatedProducts_size);
            for (int i = 0; i < relatedProducts_size; i++) {
                // An entry that is a number or string rather than an object throws from
                // getAsJsonObject.
                JsonObject relatedProducts_JsonObject = relatedProducts_JsonArray.get(i).isJsonNull() ? null : relatedProducts_JsonArray.get(i).getAsJsonObject();
                if (relatedProducts_JsonObject == null || relatedProducts_JsonObject.isJsonNull()) continue;
                obj.relatedProducts.add(Api_NodeProduct_SpuInfoBaseC.deserialize(relatedProducts_JsonObject));
            }
        }
        JsonElement isLike_JsonElement = json.get("isLike");
        if (isLike_JsonElement != null && !isLike_JsonElement.isJsonNull())
            obj.isLike = isLike_JsonElement.getAsBoolean();
        JsonElement commentCount_JsonElement = json.get("commentCount");
        // getAsLong reads a number or a numeric string, so "12" sets 12; a missing key leaves 0,
        // the same as a real zero.
        if (commentCount_JsonElement != null && !commentCount_JsonElement.isJsonNull())
            obj.commentCount = commentCount_JsonElement.getAsLong();
        JsonElement readCount_JsonElement = json.get("readCount");
        if (readCount_JsonElement != null && !readCount_JsonElement.isJsonNull())
            obj.readCount = readCount_JsonElement.getAsLong();
        JsonElement likeCount_JsonElement = json.get("likeCount");
        if (likeCount_JsonElement != null && !likeCount_JsonElement.isJsonNull())
            obj.likeCount = likeCount_JsonElement.getAsLong();
        JsonElement expId_JsonElement = json.get("expId");
        if (expId_JsonElement != null && !expId_JsonElement.isJsonNull())
            obj.expId = expId_JsonElement.getAsString();
        JsonElement traceId_JsonElement = json.get("traceId");
        if (traceId_JsonElement != null && !traceId_JsonElement.isJsonNull())
            obj.traceId = traceId_JsonElement.getAsString();
        JsonElement bannerCoverImage_JsonElement = json.get("bannerCoverImage");
        if (bannerCoverImage_JsonElement != null && !bannerCoverImage_JsonElement.isJsonNull()) {
            JsonArray bannerCoverImage_JsonArray = bannerCoverImage_JsonElement.getAsJsonArray();
            int bannerCoverImage_size = bannerCoverImage_JsonArray.size();
            // Built the same way as relatedProducts: null entries are removed and the images keep
            // their JSON order.
            obj.bannerCoverImage = new ArrayList<Api_NodeSOCIALPOST_ImageInfo>(bannerCoverImage_size);
            for (int i = 0; i < bannerCoverImage_size; i++) {
                JsonObject bannerCoverImage_JsonObject = bannerCoverImage_JsonArray.get(i).isJsonNull() ? null : bannerCoverImage_JsonArray.get(i).getAsJsonObject();
                if (bannerCoverImage_JsonObject == null || bannerCoverImage_JsonObject.isJsonNull()) continue;
                obj.bannerCoverImage.add(Api_NodeSOCIALPOST_ImageInfo.deserialize(bannerCoverImage_JsonObject));
            }
        }
        JsonElement followState_JsonElement = json.get("followState");
        if (followState_JsonElement != null && !followState_JsonElement.isJsonNull())
            obj.followState = followState_JsonElement.getAsString();
        JsonElement badge_JsonElement = json.get("badge");
        if (badge_JsonElement != null && !badge_JsonElement.isJsonNull())
            obj.badge = Api_NodeSOCIALPOST_PostDetail_Badge.deserialize(badge_JsonElement.getAsJsonObject());
        JsonElement guideWords_JsonElement = json.get("guideWords");
        if (guideWords_JsonElement != null && !guideWords_JsonElement.isJsonNull())
            obj.guideWords = guideWords_JsonElement.getAsString();
        JsonElement richText_JsonElement = json.get("richText");
        if (richText_JsonElement != null && !richText_JsonElement.isJsonNull()) {
            JsonArray richText_JsonArray = richText_JsonElement.getAsJsonArray();
            int richText_size = richText_JsonArray.size();
            // Capacity may exceed the final size when nulls are skipped; the list never holds more
            // than the array did.
            obj.richText = new ArrayList<Api_NodeSOCIALPOST_TextInfo>(richText_size);
            for (int i = 0; i < richText_size; i++) {
                JsonObject richText_JsonObject = richText_JsonArray.get(i).isJsonNull() ? null : richText_JsonArray.get(i).getAsJsonObject();
                if (richText_JsonObject == null || richText_JsonObject.isJsonNull()) continue;
                // richText entries are added in array order, with JSON nulls removed.
                obj.richText.add(Api_NodeSOCIALPOST_TextInfo.deserialize(richText_JsonObject));
            }
        }
        JsonElement recallId_JsonElement = json.get("recallId");
        if (recallId_JsonElement != null && !recallId_JsonElement.isJsonNull())
            obj.recallId = recallId_JsonElement.getAsString();
        JsonElement paymentInfo_JsonElement = json.get("paymentInfo");
        if (paymentInfo_JsonElement != null && !paymentInfo_JsonElement.isJsonNull())
            obj.paymentInfo = Api_NodeSOCIALPOST_PostDetail_PaymentInfo.deserialize(paymentInfo_JsonElement.getAsJsonObject());
        JsonElement purchaseStatus_JsonElement = json.get("purchaseStatus");
        if (purchaseStatus_JsonElement != null && !purchaseStatus_JsonElement.isJsonNull())
            obj.purchaseStatus = purchaseStatus_JsonElement.getAsString();
        JsonElement isInterview_JsonElement = json.get("isInterview");
        if (isInterview_JsonElement != null && !isInterview_JsonElement.isJsonNull())
            obj.isInterview = isInterview_JsonElement.getAsBoolean();
        // Returns the populated instance; fields whose keys were absent remain null, false or 0.
        return obj;
    }
}
