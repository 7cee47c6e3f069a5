/*
 * Holds the data for an article detail view and converts it to and from Gson JSON trees. The
 * string form is parsed and passed to the object form. Each nested value is built by its own
 * type's deserialize and written back by its own serialize, so this class only walks keys and
 * lists. Four fields are lists rebuilt element by element, and likeListTotal is a count kept apart
 * from whatever likeList holds.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_ARTICLE_ArticleDetails_Node implements JsonSerializable {

    public Api_YITSHOPCONTENTSERVICE_ShopContentDetail_Node postDetail;
    public Api_LIFEPOST_RecommendedDealsV2_Node spuList;
    public List<Api_LIFEPOST_PostLikeInfo_Node> likeList;
    /**
     * Read from its own key and never derived from likeList, so nothing keeps the two in step:
     * {"likeList":[a,b,c],"likeListTotal":40} yields three list entries and a total of 40.
     */
    public int likeListTotal;
    public List<Api_LIFEPOST_RecommendPost_Node> recommendPostList;
    public List<Api_YITSHOPCOMMENTSERVICE_NodeCommentCursor> commentCursorList;
    public List<Api_TOPICSEARCH_TopicEntity_Node> relatedTopicList;
    public Api_SECONDFLOOR_VideoListV2_Node outherVideoList;


    public static Api_ARTICLE_ArticleDetails_Node deserialize(String s) {
        // Null or empty text returns null before any parsing. Text that parses to a non-object
        // makes getAsJsonObject throw.
        if (s == null || s.length() == 0) return null;
        JsonParser parser = new JsonParser();
        JsonObject jsonObject = parser.parse(s).getAsJsonObject();
        return Api_ARTICLE_ArticleDetails_Node.deserialize(jsonObject);
    }


    @Override
    public JsonObject serialize() {
        JsonObject res = new JsonObject();


        if (postDetail != null) {
            res.add("postDetail", postDetail.serialize());
        }


        if (spuList != null) {
            res.add("spuList", spuList.serialize());
        }


        // Null entries inside the list are dropped on output, so a list of [a, null, b] serializes
        // to a two-element array, and reading it back gives a list of size 2.
        if (likeList != null) {
            JsonArray array = new JsonArray();
            for (Api_LIFEPOST_PostLikeInfo_Node serializableObject : likeList ) {
                if (serializableObject != null) {
                    array.add(serializableObject.serialize());
                }
            }
            // A null list omits the key, but an empty list writes an empty array, which
            // deserialize turns back into an empty list rather than null.
            res.add("likeList", array);
        }


        // Always written, even when zero, unlike the optional object and list fields around it.
        res.addProperty("likeListTotal", likeListTotal);


        if (recommendPostList != null) {
            JsonArray array = new JsonArray();
            for (Api_LIFEPOST_RecommendPost_Node serializableObject : recommendPostList ) {
                if (serializableObject != null) {
                    array.add(serializableObject.serialize());
                }
            }
            res.add("recommendPostList", array);
        }


        if (commentCursorList != null) {
            JsonArray array = new JsonArray();
            for (Api_YITSHOPCOMMENTSERVICE_NodeCommentCursor serializableObject : commentCursorList ) {
                if (serializableObject != null) {
                    array.add(serializableObject.serialize());
                }
            }
            res.add("commentCursorList", array);
        }


        if (relatedTopicList != null) {
            JsonArray array = new JsonArray();
            for (Api_TOPICSEARCH_TopicEntity_Node serializableObject : relatedTopicList ) {
                if (serializableObject != null) {
                    array.add(serializableObject.serialize());
                }
            }
            res.add("relatedTopicList", array);
        }


        if (outherVideoList != null) {
            res.add("outherVideoList", outherVideoList.serialize());
        }


        return res;
    }


    public static Api_ARTICLE_ArticleDetails_Node deserialize(JsonObject jsonObject) {
        // Unlike the other response types here, an empty object is not rejected: {} yields an
        // instance whose references are all null and whose likeListTotal is 0.
        if (jsonObject == null || jsonObject.isJsonNull() ) return null;
        Api_ARTICLE_ArticleDetails_Node res = new Api_ARTICLE_ArticleDetails_Node();
        JsonElement element;

        element = jsonObject.get("postDetail");
        if (element != null && !element.isJsonNull()) {
            res.postDetail = Api_YITSHOPCONTENTSERVICE_ShopContentDetail_Node.deserialize(element.getAsJsonObject());
        }


        element = jsonObject.get("spuList");
        if (element != null && !element.isJsonNull()) {
            res.spuList = Api_LIFEPOST_RecommendedDealsV2_Node.deserialize(element.getAsJsonObject());
        }


        element = jsonObject.get("likeList");
        if (element != null && !element.isJsonNull()) {
            JsonArray array =  element.getAsJsonArray();
            int arraySize = array.size();
            JsonObject jsonObject2;
            // The list is sized to the JSON array and created whenever the key holds a non-null
            // value, so an empty array produces an empty list, not null.
            res.likeList = new ArrayList<>(arraySize);
            for (int index = 0; index < arraySize; index++) {
                // Each array element is read with getAsJsonObject, so the array is expected to
                // hold objects only. The element type's deserialize result is added without a
                // further check.
                jsonObject2 = array.get(index).getAsJsonObject();
                if (jsonObject2 != null && !jsonObject2.isJsonNull()) {
                    res.likeList.add(Api_LIFEPOST_PostLikeInfo_Node.deserialize(jsonObject2));
                }
            }
        }


        element = jsonObject.get("likeListTotal");
        if (element != null && !element.isJsonNull()) {
            // A missing or JSON null count keeps the default 0.
            res.likeListTotal = element.getAsInt();
        }


        element = jsonObject.get("recommendPostList");
        if (element != null && !element.isJsonNull()) {
            JsonArray array =  element.getAsJsonArray();
            int arraySize = array.size();
            JsonObject jsonObject2;
            res.recommendPostList = new ArrayList<>(arraySize);
            for (int index = 0; index < arraySize; index++) {
                jsonObject2 = array.get(index).getAsJsonObject();
                if (jsonObject2 != null && !jsonObject2.isJsonNull()) {
                    res.recommendPostList.add(Api_LIFEPOST_RecommendPost_Node.deserialize(jsonObject2));
                }
            }
        }


        element = jsonObject.get("commentCursorList");
        if (element != null && !element.isJsonNull()) {
            JsonArray array =  element.getAsJsonArray();
            int arraySize = array.size();
            JsonObject jsonObject2;
            res.commentCursorList = new ArrayList<>(arraySize);
            for (int index = 0; index < arraySize; index++) {
                jsonObject2 = array.get(index).getAsJsonObject();
                if (jsonObject2 != null && !jsonObject2.isJsonNull()) {
                    res.commentCursorList.add(Api_YITSHOPCOMMENTSERVICE_NodeCommentCursor.deserialize(jsonObject2));
                }
            }
        }


        element = jsonObject.get("relatedTopicList");
        if (element != null && !element.isJsonNull()) {
            JsonArray array =  element.getAsJsonArray();
            int arraySize = array.size();
            JsonObject jsonObject2;
            res.relatedTopicList = new ArrayList<>(arraySize);
            for (int index = 0; index < arraySize; index++) {
                jsonObject2 = array.get(index).getAsJsonObject();
                if (jsonObject2 != null && !jsonObject2.isJsonNull()) {
                    res.relatedTopicList.add(Api_TOPICSEARCH_TopicEntity_Node.deserialize(jsonObject2));
                }
            }
        }


        // Key strings are matched exactly, so changing the outherVideoList string here without the
        // matching one in serialize would break round trips.
        element = jsonObject.get("outherVideoList");
        if (element != null && !element.isJsonNull()) {
            res.outherVideoList = Api_SECONDFLOOR_VideoListV2_Node.deserialize(element.getAsJsonObject());
        }


        return res;
    }
}
