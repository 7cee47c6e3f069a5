/*
 * Holds a post block with its own title image and more-link, together with its forum posts, and
 * converts it to and from a Gson JSON tree. serialize writes only the non-null strings and a
 * non-null list. deserialize reads the same three keys and leaves any absent or JSON-null key as a
 * null field. The combination type calls this class's JsonObject overload to fill its
 * exhibitionData part.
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
 * 帖子独立数据
 */
public class Api_NodeARTCONFIG_ArtHomePageConfigInfo_ExhibitionPostStandaloneData
        implements JsonSerializable {

    //帖模块标题
    public String exhibitionPostTitleImage;
    //帖模块更多链接
    public String exhibitionPostPageLink;

    //论坛帖子列表
    public List<Api_NodeSOCIAL_ArtPostDetail> posts;

    /**
     * Null or empty text returns null. Blank text parses to JsonNull, and getAsJsonObject then
     * throws IllegalStateException.
     */
    public static Api_NodeARTCONFIG_ArtHomePageConfigInfo_ExhibitionPostStandaloneData deserialize(String json) {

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
        // Strings are written only when non-null. With all three fields null the result is {},
        // which deserialize turns back into null.
        if (exhibitionPostTitleImage != null) {
            object.addProperty("exhibitionPostTitleImage", exhibitionPostTitleImage);
        }

        if (exhibitionPostPageLink != null) {
            object.addProperty("exhibitionPostPageLink", exhibitionPostPageLink);
        }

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

    public static Api_NodeARTCONFIG_ArtHomePageConfigInfo_ExhibitionPostStandaloneData deserialize(JsonObject object) {

        // Returns null for {}, so an instance with nothing set does not survive a round trip.
        if (object == null || object.isJsonNull() || object.size() == 0) {
            return null;
        }

        Api_NodeARTCONFIG_ArtHomePageConfigInfo_ExhibitionPostStandaloneData item = new Api_NodeARTCONFIG_ArtHomePageConfigInfo_ExhibitionPostStandaloneData();

        JsonElement jsonElementexhibitionPostTitleImage = object.get("exhibitionPostTitleImage");
        if (jsonElementexhibitionPostTitleImage != null && !jsonElementexhibitionPostTitleImage.isJsonNull()) {
            // getAsString also accepts a number or boolean and returns its text, but it throws if
            // the value is an object.
            item.exhibitionPostTitleImage = jsonElementexhibitionPostTitleImage.getAsString();
        }

        JsonElement jsonElementexhibitionPostPageLink = object.get("exhibitionPostPageLink");
        if (jsonElementexhibitionPostPageLink != null && !jsonElementexhibitionPostPageLink.isJsonNull()) {
            item.exhibitionPostPageLink = jsonElementexhibitionPostPageLink.getAsString();
        }

        JsonElement jsonElementposts = object.get("posts");
        if (jsonElementposts != null && !jsonElementposts.isJsonNull()) {
            JsonArray jsonArray = jsonElementposts.getAsJsonArray();
            int count = jsonArray.size();
            if (null == item.posts) {
                item.posts = new ArrayList<Api_NodeSOCIAL_ArtPostDetail>(count);
            }
            for (int i = 0; i < count; ++i) {
                // Null entries are skipped, so [null, {...}] gives one post. An entry that is not
                // an object makes getAsJsonObject throw.
                JsonObject jsonObject = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
                if (jsonObject != null && !jsonObject.isJsonNull()) {
                    item.posts.add(Api_NodeSOCIAL_ArtPostDetail.deserialize(jsonObject));
                }
            }
        }

        return item;
    }
}
