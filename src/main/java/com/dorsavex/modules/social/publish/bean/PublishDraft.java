/*
 * Turns the draft into a JSON string with org.json and back again, using each nested object's own
 * toJson/fromJson pair. toJson writes all four lists even when they are empty, and writes
 * coverFile, selectedVideo and topic only when they are set. fromJson reads fields with defaults,
 * so a missing key gives 0, an empty string, or "IMAGE" for mediaType. Both methods swallow any
 * exception: toJson then returns an empty string and fromJson returns null. fromJson also returns
 * null for empty input.
 */
package com.dorsavex.modules.social.publish.bean;

import android.text.TextUtils;

import com.dorsavex.module.picker.bean.MediaFile;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The post being written: its pictures or video, title, text, topic, products and mentioned users.
 * The publish page saves it under the user (PublishDraftManager) and PublishService publishes the
 * saved one.
 */
public class PublishDraft {
    // 草稿格式版本
    public int version;
    // 用户id，草稿按用户保存
    public long userId;
    // 编辑已发布的内容时为其id
    public int postId;
    // IMAGE 或 VIDEO
    public String mediaType = "IMAGE";
    /**
     * Title and content start as empty strings rather than null.
     */
    public String title = "";
    public String content = "";
    public ArrayList<MediaFile> mediaFiles = new ArrayList<>();
    // 视频封面
    public MediaFile coverFile;
    public MediaFile selectedVideo;
    public PublishTopic topic;
    public List<PublishProduct> products = new ArrayList<>();
    public List<PublishUser> users = new ArrayList<>();
    public List<PublishBusiness> businessCards = new ArrayList<>();

    /**
     * Scans the products in order and skips null entries. It returns true at the first product
     * with a matching productId, and false when the list is empty.
     */
    public boolean containsProduct(int productId) {
        for (PublishProduct product : products) {
            if (product != null && product.productId == productId) {
                return true;
            }
        }
        return false;
    }

    /**
     * 转成JSON字符串
     *
     * @return JSON字符串
     */
    public String toJson() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("version", version);
            jsonObject.put("userId", userId);
            jsonObject.put("postId", postId);
            jsonObject.put("mediaType", mediaType);
            jsonObject.put("title", title);
            jsonObject.put("content", content);
            JSONArray files = new JSONArray();
            for (MediaFile file : mediaFiles) {
                // Each element's JSON string is parsed again into a JSONObject, so it nests as an
                // object rather than a quoted string. A null element or an unparsable string makes
                // the whole of toJson fail.
                files.put(new JSONObject(file.toJson()));
            }
            jsonObject.put("mediaFiles", files);
            if (coverFile != null) {
                jsonObject.put("coverFile", new JSONObject(coverFile.toJson()));
            }
            if (selectedVideo != null) {
                jsonObject.put("selectedVideo", new JSONObject(selectedVideo.toJson()));
            }
            if (topic != null) {
                jsonObject.put("topic", new JSONObject(topic.toJson()));
            }
            JSONArray productArray = new JSONArray();
            for (PublishProduct product : products) {
                productArray.put(new JSONObject(product.toJson()));
            }
            jsonObject.put("products", productArray);
            JSONArray userArray = new JSONArray();
            for (PublishUser user : users) {
                userArray.put(new JSONObject(user.toJson()));
            }
            jsonObject.put("users", userArray);
            JSONArray cardArray = new JSONArray();
            for (PublishBusiness card : businessCards) {
                cardArray.put(new JSONObject(card.toJson()));
            }
            jsonObject.put("businessCards", cardArray);
            return jsonObject.toString();
        } catch (Exception e) {
        }

        // Reached only when serialization threw. The empty string is the same value that fromJson
        // treats as no draft.
        return "";
    }

    /**
     * 由JSON串转换成对象
     *
     * @param source JSON串
     * @return 由JSON串转换成的对象，空串或格式错误时为null
     */
    public static PublishDraft fromJson(String source) {
        // Null or empty input returns null without any parsing; TextUtils.isEmpty accepts null.
        if (TextUtils.isEmpty(source)) {
            return null;
        }

        try {
            JSONObject jsonObject = new JSONObject(source);
            PublishDraft instance = new PublishDraft();
            instance.version = jsonObject.optInt("version");
            instance.userId = jsonObject.optLong("userId");
            instance.postId = jsonObject.optInt("postId");
            // A missing mediaType falls back to IMAGE, the field's own default. A missing title or
            // content becomes an empty string.
            instance.mediaType = jsonObject.optString("mediaType", "IMAGE");
            instance.title = jsonObject.optString("title");
            instance.content = jsonObject.optString("content");
            JSONArray files = jsonObject.optJSONArray("mediaFiles");
            // Because files != null is part of the loop condition, a missing mediaFiles array
            // leaves the list empty. Entries that MediaFile.fromJson returns null for are dropped,
            // so the list can come back shorter than it was saved.
            for (int i = 0; files != null && i < files.length(); i++) {
                MediaFile file = MediaFile.fromJson(files.getJSONObject(i).toString());
                if (file != null) instance.mediaFiles.add(file);
            }
            // has() guards getJSONObject, which throws when the key is missing. A key that is
            // present but holds something other than an object still throws, and the whole result
            // becomes null.
            if (jsonObject.has("coverFile")) {
                instance.coverFile = MediaFile.fromJson(jsonObject.getJSONObject("coverFile").toString());
            }
            if (jsonObject.has("selectedVideo")) {
                instance.selectedVideo = MediaFile.fromJson(jsonObject.getJSONObject("selectedVideo").toString());
            }
            if (jsonObject.has("topic")) {
                instance.topic = PublishTopic.fromJson(jsonObject.getJSONObject("topic").toString());
            }
            JSONArray productArray = jsonObject.optJSONArray("products");
            for (int i = 0; productArray != null && i < productArray.length(); i++) {
                PublishProduct product = PublishProduct.fromJson(productArray.getJSONObject(i).toString());
                if (product != null) instance.products.add(product);
            }
            JSONArray userArray = jsonObject.optJSONArray("users");
            for (int i = 0; userArray != null && i < userArray.length(); i++) {
                PublishUser user = PublishUser.fromJson(userArray.getJSONObject(i).toString());
                if (user != null) instance.users.add(user);
            }
            JSONArray cardArray = jsonObject.optJSONArray("businessCards");
            for (int i = 0; cardArray != null && i < cardArray.length(); i++) {
                PublishBusiness card = PublishBusiness.fromJson(cardArray.getJSONObject(i).toString());
                if (card != null) instance.businessCards.add(card);
            }
            // The instance is returned only after every field has been read. Any exception along
            // the way discards the partly filled instance.
            return instance;
        } catch (Exception e) {
        }

        return null;
    }
}
