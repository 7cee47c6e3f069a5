/*
 * Models a post-publishing payload and converts it to and from Gson trees: text fields, image and
 * video attachments, a topic, product ids, mentioned entities and business card ids. serialize
 * always writes postId and topicId, and every other field only when it is non-null. Nested objects
 * and object lists are handed to the serialize and deserialize of Api_SOCIALPOST_ImageInfo,
 * Api_SOCIALPOST_VideoPublishInfo and Api_SOCIALPOST_EntityInfo. The JsonObject deserialize reads
 * the keys in the same order and skips missing or null ones, so absent fields stay at their Java
 * defaults; the string overload only parses the text and delegates.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SOCIALPOST_PostPublishReq implements JsonSerializable{
    /**
     * postId and topicId are ints, so an absent key and 0 look the same. serialize always sends
     * both, so an unset topicId goes out as "topicId": 0.
     */
    public int postId;
    public String type;
    public String title;
    public String mainText;
    public List<Api_SOCIALPOST_ImageInfo> imageList;
    public Api_SOCIALPOST_VideoPublishInfo videoInfo;
    public int topicId;
    public String topicName;
    /**
     * These are primitive arrays rather than lists, so elements cannot be null and serialize
     * writes every element without a null check.
     */
    public int[] productIds;
    public List<Api_SOCIALPOST_EntityInfo> atList;
    /**
     * Stored as long, so an id above the int range, such as 3000000000, survives both directions
     * through getAsLong and JsonPrimitive(long).
     */
    public long[] businessCardIds;

    public static Api_SOCIALPOST_PostPublishReq deserialize(String json) {
        // Null or an empty string returns null; any other text is parsed and must have an object
        // root, or getAsJsonObject throws.
        if(json == null || json.length() == 0) return null;
        return Api_SOCIALPOST_PostPublishReq.deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();

        result.addProperty("postId", this.postId);

        if (this.type != null) {
            result.addProperty("type", this.type);
        }

        if (this.title != null) {
            result.addProperty("title", this.title);
        }

        if (this.mainText != null) {
            result.addProperty("mainText", this.mainText);
        }

        if (this.imageList != null) {
            JsonArray jsonimageListArray = new JsonArray();
            // Null images are skipped on output, so the JSON array can be shorter than
            // imageList.size().
            for (Api_SOCIALPOST_ImageInfo imageList : this.imageList) {
                if (imageList != null) {
                    JsonObject jsonimageListObject = imageList.serialize();
                    jsonimageListArray.add(jsonimageListObject);
                }
            }
            result.add("imageList", jsonimageListArray);
        }

        if (this.videoInfo != null) {
            // The nested video object is written whole from its own serialize. When videoInfo is
            // null the key is left out entirely rather than sent as JSON null.
            result.add("videoInfo", this.videoInfo.serialize());
        }

        result.addProperty("topicId", this.topicId);

        if (this.topicName != null) {
            result.addProperty("topicName", this.topicName);
        }

        if (this.productIds != null) {
            JsonArray jsonproductIdsArray = new JsonArray();
            // Each int is boxed into a JsonPrimitive; an empty array still writes "productIds":
            // [].
            for (int productIds : this.productIds) {
                    JsonPrimitive jsonproductIdsObject = new JsonPrimitive(productIds);
                    jsonproductIdsArray.add(jsonproductIdsObject);
            }
            result.add("productIds", jsonproductIdsArray);
        }

        if (this.atList != null) {
            JsonArray jsonAtListArray = new JsonArray();
            for (Api_SOCIALPOST_EntityInfo atList : this.atList) {
                if (atList != null) {
                    JsonObject jsonAtListObject = atList.serialize();
                    jsonAtListArray.add(jsonAtListObject);
                }
            }
            result.add("atList", jsonAtListArray);
        }

        if (this.businessCardIds != null) {
            JsonArray jsonBusinessCardIdsArray = new JsonArray();
            for (long businessCardIds : this.businessCardIds) {
                    JsonPrimitive jsonBusinessCardIdsObject = new JsonPrimitive(businessCardIds);
                    jsonBusinessCardIdsArray.add(jsonBusinessCardIdsObject);
            }
            result.add("businessCardIds", jsonBusinessCardIdsArray);
        }

        return result;
    }

    public static Api_SOCIALPOST_PostPublishReq deserialize(JsonObject jsonObject) {

        // "{}" returns null, so even a well-formed but empty request gives no object.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;

        Api_SOCIALPOST_PostPublishReq result = new Api_SOCIALPOST_PostPublishReq();
        JsonElement jsonPostId = jsonObject.get("postId");
        if (jsonPostId != null && !jsonPostId.isJsonNull()) {
            result.postId = jsonPostId.getAsInt();
        }

        JsonElement jsonType = jsonObject.get("type");
        if (jsonType != null && !jsonType.isJsonNull()) {
            result.type = jsonType.getAsString();
        }

        JsonElement jsonTitle = jsonObject.get("title");
        if (jsonTitle != null && !jsonTitle.isJsonNull()) {
            result.title = jsonTitle.getAsString();
        }

        JsonElement jsonMainText = jsonObject.get("mainText");
        if (jsonMainText != null && !jsonMainText.isJsonNull()) {
            result.mainText = jsonMainText.getAsString();
        }

        JsonElement jsonimageList = jsonObject.get("imageList");
        if (jsonimageList != null && !jsonimageList.isJsonNull()) {
            JsonArray jsonimageListArray = jsonimageList.getAsJsonArray();
            int imageListListSize = jsonimageListArray.size();
            result.imageList = new ArrayList<Api_SOCIALPOST_ImageInfo>(imageListListSize);
            for (int i = 0; i < imageListListSize; i++) {
                // A null element becomes null and is skipped, while any element that is not an
                // object makes getAsJsonObject throw.
                JsonObject jsonimageListObject = jsonimageListArray.get(i).isJsonNull() ? null : jsonimageListArray.get(i).getAsJsonObject();
                if (jsonimageListObject != null && !jsonimageListObject.isJsonNull()) {
                    Api_SOCIALPOST_ImageInfo imageList = Api_SOCIALPOST_ImageInfo.deserialize(jsonimageListObject);
                    result.imageList.add(imageList);
                }
            }
        }

        JsonElement jsonVideoInfo = jsonObject.get("videoInfo");
        if (jsonVideoInfo != null && !jsonVideoInfo.isJsonNull()) {
            // A value under "videoInfo" that is not an object makes getAsJsonObject throw. An
            // empty object is passed on, and Api_SOCIALPOST_VideoPublishInfo.deserialize returns
            // null for it, leaving videoInfo null.
            result.videoInfo = Api_SOCIALPOST_VideoPublishInfo.deserialize(jsonVideoInfo.getAsJsonObject());
        }

        JsonElement jsonTopicId = jsonObject.get("topicId");
        if (jsonTopicId != null && !jsonTopicId.isJsonNull()) {
            result.topicId = jsonTopicId.getAsInt();
        }

        JsonElement jsonTopicName = jsonObject.get("topicName");
        if (jsonTopicName != null && !jsonTopicName.isJsonNull()) {
            result.topicName = jsonTopicName.getAsString();
        }

        JsonElement jsonproductIds = jsonObject.get("productIds");
        if (jsonproductIds != null && !jsonproductIds.isJsonNull()) {
            JsonArray jsonproductIdsArray = jsonproductIds.getAsJsonArray();
            int productIdsArraySize = jsonproductIdsArray.size();
            // The array is sized to exactly match the JSON array. Unlike the object lists, nulls
            // are not skipped here, so every element must be a number or getAsInt throws.
            result.productIds = new int[productIdsArraySize];
            for (int i = 0; i < productIdsArraySize; i++) {
                result.productIds[i] = jsonproductIdsArray.get(i).getAsInt();
            }
        }

        JsonElement jsonAtList = jsonObject.get("atList");
        if (jsonAtList != null && !jsonAtList.isJsonNull()) {
            JsonArray jsonAtListArray = jsonAtList.getAsJsonArray();
            int atListListSize = jsonAtListArray.size();
            result.atList = new ArrayList<Api_SOCIALPOST_EntityInfo>(atListListSize);
            for (int i = 0; i < atListListSize; i++) {
                // Filtering works as for imageList: nulls are dropped and non-objects throw, so
                // atList can be shorter than the source array.
                JsonObject jsonAtListObject = jsonAtListArray.get(i).isJsonNull() ? null : jsonAtListArray.get(i).getAsJsonObject();
                if (jsonAtListObject != null && !jsonAtListObject.isJsonNull()) {
                    Api_SOCIALPOST_EntityInfo atList = Api_SOCIALPOST_EntityInfo.deserialize(jsonAtListObject);
                    result.atList.add(atList);
                }
            }
        }

        JsonElement jsonBusinessCardIds = jsonObject.get("businessCardIds");
        if (jsonBusinessCardIds != null && !jsonBusinessCardIds.isJsonNull()) {
            JsonArray jsonBusinessCardIdsArray = jsonBusinessCardIds.getAsJsonArray();
            int businessCardIdsArraySize = jsonBusinessCardIdsArray.size();
            result.businessCardIds = new long[businessCardIdsArraySize];
            for (int i = 0; i < businessCardIdsArraySize; i++) {
                // Each element is read with getAsLong, and as with productIds there is no null
                // skipping, so a JSON null element makes the read throw.
                result.businessCardIds[i] = jsonBusinessCardIdsArray.get(i).getAsLong();
            }
        }

        return result;
    }
}
