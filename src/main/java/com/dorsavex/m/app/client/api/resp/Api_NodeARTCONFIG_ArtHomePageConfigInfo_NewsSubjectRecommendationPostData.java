/*
 * Holds a subject post block with its title image, more-link and hot-topic posts, and converts it
 * to and from a Gson JSON tree. Its layout matches the standalone exhibition block but uses
 * subject-prefixed keys for the two strings. Each post is converted by the post type's own
 * serialize and deserialize. The combination type calls the JsonObject overload to fill its
 * subjectData part.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeARTCONFIG_ArtHomePageConfigInfo_NewsSubjectRecommendationPostData
        implements JsonSerializable {
    //论坛热点话题列表
    public List<Api_NodeSOCIAL_ArtPostDetail> posts;

    //帖模块标题
    public String subjectPostTitleImage;
    //帖模块更多链接
    public String subjectPostPageLink;

    /**
     * Null or empty text returns null. Blank text parses to JsonNull, and getAsJsonObject then
     * throws IllegalStateException.
     */
    public static Api_NodeARTCONFIG_ArtHomePageConfigInfo_NewsSubjectRecommendationPostData deserialize(String json) {

        if (json == null || json.length() == 0) {
            return null;
        }

        JsonParser parser = new JsonParser();
        JsonObject object = parser.parse(json).getAsJsonObject();
        return deserialize(object);
    }

    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        // A null list omits the posts key, while an empty list writes []. Null posts are skipped,
        // so [p1, null] writes one element.
        if (posts != null) {
            JsonArray array = new JsonArray();
            for (Api_NodeSOCIAL_ArtPostDetail item : posts) {
                if (item != null) {
                    array.add(item.serialize());
                }
            }
            object.add("posts", array);
        }

        // Written only when non-null. With every field null the output is {}, which deserialize
        // turns back into null.
        if (subjectPostTitleImage != null) {
            object.addProperty("subjectPostTitleImage", subjectPostTitleImage);
        }

        if (subjectPostPageLink != null) {
            object.addProperty("subjectPostPageLink", subjectPostPageLink);
        }

        return object;
    }

    public static Api_NodeARTCONFIG_ArtHomePageConfigInfo_NewsSubjectRecommendationPostData deserialize(JsonObject object) {

        // Both {} and a null object give null, so a block with nothing set does not survive a
        // round trip.
        if (object == null || object.isJsonNull() || object.size() == 0) {
            return null;
        }

        Api_NodeARTCONFIG_ArtHomePageConfigInfo_NewsSubjectRecommendationPostData item = new Api_NodeARTCONFIG_ArtHomePageConfigInfo_NewsSubjectRecommendationPostData();

        JsonElement jsonElementposts = object.get("posts");
        if (jsonElementposts != null && !jsonElementposts.isJsonNull()) {
            JsonArray jsonArray = jsonElementposts.getAsJsonArray();
            int count = jsonArray.size();
            if (null == item.posts) {
                item.posts = new ArrayList<Api_NodeSOCIAL_ArtPostDetail>(count);
            }
            for (int i = 0; i < count; ++i) {
                // JSON null entries are skipped, so the list may be shorter than the array. A
                // non-object entry makes getAsJsonObject throw.
                JsonObject jsonObject = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
                if (jsonObject != null && !jsonObject.isJsonNull()) {
                    item.posts.add(Api_NodeSOCIAL_ArtPostDetail.deserialize(jsonObject));
                }
            }
        }

        JsonElement jsonElementsubjectPostTitleImage = object.get("subjectPostTitleImage");
        if (jsonElementsubjectPostTitleImage != null && !jsonElementsubjectPostTitleImage.isJsonNull()) {
            // getAsString returns the text of a number or boolean as well, and it throws if the
            // value is an object.
            item.subjectPostTitleImage = jsonElementsubjectPostTitleImage.getAsString();
        }

        JsonElement jsonElementsubjectPostPageLink = object.get("subjectPostPageLink");
        if (jsonElementsubjectPostPageLink != null && !jsonElementsubjectPostPageLink.isJsonNull()) {
            // Absent or JSON-null keys leave the link null, and the same null is then omitted
            // again on serialize.
            item.subjectPostPageLink = jsonElementsubjectPostPageLink.getAsString();
        }

        return item;
    }
}
