/*
 * Maps the payload for a post being edited between Gson JSON trees and a plain object with public
 * fields. The string entry point parses text and delegates to the tree-based deserialize, which
 * copies each known key into a new instance and leaves missing or JSON-null keys at their
 * defaults. Images, video, products, mentions and business cards are handled by their own types'
 * deserialize and serialize methods. serialize writes the same key names back, always including
 * the two int fields and omitting null references.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * A mutable holder whose public fields are filled only by deserialize or the caller; any reference
 * field may be null when its key was missing.
 */
public class Api_NodeSOCIAL_GetEditPostResp implements JsonSerializable {
    /**
     * 需要编辑的帖子的entityId
     */
    public int entityId;

    /**
     * Stored as the raw string from the server; nothing here checks it against the presence of
     * imageList or videoInfo.
     */
    public String type;

    /**
     * 标题
     */
    public String title;

    /**
     * 正文
     */
    public String mainText;

    /**
     * 图片列表
     */
    public List<Api_NodeSOCIALPOST_ImageInfo> imageList;

    /**
     * 视频信息
     */
    public Api_NodeSOCIALPOST_VideoPublishInfo videoInfo;

    /**
     * 话题id
     */
    public int topicId;

    /**
     * 话题名称
     */
    public String topicName;

    /**
     * Filled from the "productInfos" array; JSON null elements are skipped, so the list holds only
     * deserialized product objects.
     */
    public List<Api_NodeProduct_SpuInfoBaseC> productInfos;

    /**
     * Filled from the "atList" array in JSON order, skipping null elements.
     */
    public List<Api_NodeSOCIALPOST_EntityInfo> atList;

    /**
     * 名片信息
     */
    public List<Api_NodeSOCIALUSER_BusinessCardDetail> businessCardInfos;

    /**
     * Leaves ints at 0 and references null; deserialize starts from this state.
     */
    public Api_NodeSOCIAL_GetEditPostResp() {
    }

    /**
     * A null or zero-length string returns null before any parsing.
     */
    public static Api_NodeSOCIAL_GetEditPostResp deserialize(String json) {
        if (json == null || json.length() == 0)return null;
        // Parsing throws on malformed text, and getAsJsonObject throws when the top-level value is
        // not an object.
        return deserialize((new JsonParser()).parse(json).getAsJsonObject());
    }

    /**
     * Produces a new JsonObject per call; entityId and topicId are always written, so an unset
     * topicId goes out as 0 rather than being left out.
     */
    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        object.addProperty("entityId", entityId);
        if (type != null) object.addProperty("type", type);
        if (title != null) object.addProperty("title", title);
        if (mainText != null) object.addProperty("mainText", mainText);
        if (imageList != null) {
            // Null list entries are skipped, so the array can be shorter than the list; an empty
            // list still writes an empty array.
            JsonArray array4 = new JsonArray();
            for (Api_NodeSOCIALPOST_ImageInfo item : imageList) {
                if (item != null) {
                    array4.add(item.serialize());
                }
            }
            object.add("imageList", array4);
        }
        if (videoInfo != null) object.add("videoInfo", videoInfo.serialize());
        // Written unconditionally because it is a primitive, even when no topic was set.
        object.addProperty("topicId", topicId);
        if (topicName != null) object.addProperty("topicName", topicName);
        if (productInfos != null) {
            JsonArray array7 = new JsonArray();
            for (Api_NodeProduct_SpuInfoBaseC item : productInfos) {
                if (item != null) {
                    array7.add(item.serialize());
                }
            }
            object.add("productInfos", array7);
        }
        if (atList != null) {
            JsonArray array10 = new JsonArray();
            for (Api_NodeSOCIALPOST_EntityInfo item : atList) {
                if (item != null) {
                    array10.add(item.serialize());
                }
            }
            object.add("atList", array10);
        }
        if (businessCardInfos != null) {
            JsonArray array12 = new JsonArray();
            for (Api_NodeSOCIALUSER_BusinessCardDetail item : businessCardInfos) {
                if (item != null) {
                    array12.add(item.serialize());
                }
            }
            object.add("businessCardInfos", array12);
        }
        return object;
    }

    /**
     * Returns null for a null, JSON-null or empty object, so "{}" yields null rather than a
     * default instance.
     */
    public static Api_NodeSOCIAL_GetEditPostResp deserialize(JsonObject object) {
        if (object == null || object.isJsonNull() || object.size() == 0)return null;
        Api_NodeSOCIAL_GetEditPostResp instance = new Api_NodeSOCIAL_GetEditPostResp();
        {
            // A missing or null key leaves entityId at 0, which cannot be told apart from a real 0
            // sent by the server.
            JsonElement element = object.get("entityId");
            if (element != null && !element.isJsonNull()) {
                instance.entityId = element.getAsInt();
            }
        }
        {
            JsonElement element = object.get("type");
            if (element != null && !element.isJsonNull()) {
                instance.type = element.getAsString();
            }
        }
        {
            JsonElement element = object.get("title");
            if (element != null && !element.isJsonNull()) {
                instance.title = element.getAsString();
            }
        }
        {
            JsonElement element = object.get("mainText");
            if (element != null && !element.isJsonNull()) {
                instance.mainText = element.getAsString();
            }
        }
        {
            JsonElement element = object.get("imageList");
            if (element != null && !element.isJsonNull()) {
                // getAsJsonArray throws if "imageList" holds a non-array value, aborting the whole
                // call.
                JsonArray array = element.getAsJsonArray();
                int jSize = array.size();
                instance.imageList = new ArrayList<Api_NodeSOCIALPOST_ImageInfo>(jSize);
                for (int i = 0; i < jSize; i++) {
                    // A JSON null element becomes null here and is skipped, so the finished list
                    // can be shorter than the array's size.
                    JsonObject o = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                    if (o != null && !o.isJsonNull()) {
                        instance.imageList.add(Api_NodeSOCIALPOST_ImageInfo.deserialize(o));
                    }
                }
            }
        }
        {
            JsonElement element = object.get("videoInfo");
            if (element != null && !element.isJsonNull()) {
                // getAsJsonObject throws if "videoInfo" is not an object; a missing key simply
                // leaves videoInfo null.
                instance.videoInfo = Api_NodeSOCIALPOST_VideoPublishInfo.deserialize(element.getAsJsonObject());
            }
        }
        {
            JsonElement element = object.get("topicId");
            if (element != null && !element.isJsonNull()) {
                // Missing or null leaves topicId at 0.
                instance.topicId = element.getAsInt();
            }
        }
        {
            JsonElement element = object.get("topicName");
            if (element != null && !element.isJsonNull()) {
                instance.topicName = element.getAsString();
            }
        }
        {
            JsonElement element = object.get("productInfos");
            if (element != null && !element.isJsonNull()) {
                JsonArray array = element.getAsJsonArray();
                int jSize = array.size();
                instance.productInfos = new ArrayList<Api_NodeProduct_SpuInfoBaseC>(jSize);
                for (int i = 0; i < jSize; i++) {
                    JsonObject o = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                    if (o != null && !o.isJsonNull()) {
                        // Each non-null element goes through the product type's own deserialize,
                        // and whatever it returns is appended.
                        instance.productInfos.add(Api_NodeProduct_SpuInfoBaseC.deserialize(o));
                    }
                }
            }
        }
        {
            JsonElement element = object.get("atList");
            if (element != null && !element.isJsonNull()) {
                JsonArray array = element.getAsJsonArray();
                int jSize = array.size();
                instance.atList = new ArrayList<Api_NodeSOCIALPOST_EntityInfo>(jSize);
                for (int i = 0; i < jSize; i++) {
                    JsonObject o = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                    if (o != null && !o.isJsonNull()) {
                        // Mentions are appended in the order they appear in the JSON array.
                        instance.atList.add(Api_NodeSOCIALPOST_EntityInfo.deserialize(o));
                    }
                }
            }
        }
        {
            JsonElement element = object.get("businessCardInfos");
            if (element != null && !element.isJsonNull()) {
                JsonArray array = element.getAsJsonArray();
                int jSize = array.size();
                instance.businessCardInfos = new ArrayList<Api_NodeSOCIALUSER_BusinessCardDetail>(jSize);
                for (int i = 0; i < jSize; i++) {
                    JsonObject o = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                    if (o != null && !o.isJsonNull()) {
                        // Business cards are read the same way as the other lists: nulls skipped,
                        // order kept.
                        instance.businessCardInfos.add(Api_NodeSOCIALUSER_BusinessCardDetail.deserialize(o));
                    }
                }
            }
        }
        return instance;
    }
}
