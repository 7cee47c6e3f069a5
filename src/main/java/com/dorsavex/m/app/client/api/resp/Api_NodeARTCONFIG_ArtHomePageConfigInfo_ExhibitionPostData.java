/*
 * Wraps a list of forum post details and converts it to and from a Gson JSON tree under the key
 * posts. Converting each post is delegated to the post type. This class only walks the array and
 * handles null and missing values.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeARTCONFIG_ArtHomePageConfigInfo_ExhibitionPostData
        implements JsonSerializable {
    //论坛帖子列表
    public List<Api_NodeSOCIAL_ArtPostDetail> posts;

    /**
     * Null or empty text returns null. Blank text, the literal null or a top-level array make
     * getAsJsonObject throw.
     */
    public static Api_NodeARTCONFIG_ArtHomePageConfigInfo_ExhibitionPostData deserialize(String json) {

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
        // A null list leaves out the posts key. Null posts inside a non-null list are skipped, so
        // [p1, null, p2] serializes as two elements.
        if (posts != null) {
            JsonArray array = new JsonArray();
            for (Api_NodeSOCIAL_ArtPostDetail item : posts) {
                if (item != null) {
                    array.add(item.serialize());
                }
            }
            object.add("posts", array);
        }

        return object;
    }

    public static Api_NodeARTCONFIG_ArtHomePageConfigInfo_ExhibitionPostData deserialize(JsonObject object) {

        // Both {} and a null object give null, so the result needs a null check even for valid
        // JSON.
        if (object == null || object.isJsonNull() || object.size() == 0) {
            return null;
        }

        Api_NodeARTCONFIG_ArtHomePageConfigInfo_ExhibitionPostData item = new Api_NodeARTCONFIG_ArtHomePageConfigInfo_ExhibitionPostData();

        JsonElement jsonElementposts = object.get("posts");
        if (jsonElementposts != null && !jsonElementposts.isJsonNull()) {
            JsonArray jsonArray = jsonElementposts.getAsJsonArray();
            int count = jsonArray.size();
            if (null == item.posts) {
                item.posts = new ArrayList<Api_NodeSOCIAL_ArtPostDetail>(count);
            }
            for (int i = 0; i < count; ++i) {
                // A JSON null entry is skipped rather than stored as null. A non-object entry
                // makes getAsJsonObject throw.
                JsonObject jsonObject = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
                if (jsonObject != null && !jsonObject.isJsonNull()) {
                    item.posts.add(Api_NodeSOCIAL_ArtPostDetail.deserialize(jsonObject));
                }
            }
        }

        return item;
    }
}
