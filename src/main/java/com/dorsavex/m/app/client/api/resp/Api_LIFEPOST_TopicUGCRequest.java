/*
 * Maps a topic content request (topic id, content id, text and an image list) to and from a Gson
 * JsonObject. The String deserialize parses text and hands the object to the JsonObject overload,
 * which fills a fresh instance key by key. serialize goes the other way and passes each image
 * entry to Api_LIFEPOST_HeadImageInfo's own serialize, while reading passes each entry to that
 * class's deserialize. Missing or JSON-null keys leave the Java default (0 or null), and null
 * fields are left out of the output.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_LIFEPOST_TopicUGCRequest implements JsonSerializable
{

    /**
     * 话题id
     */
    public int topicId;

    /**
     * 内容id
     */
    public int postId;

    /**
     * 内容
     */
    public String content;

    /**
     * 图片信息列表
     */
    public List<Api_LIFEPOST_HeadImageInfo> imageInfoList;

    /**
     * Null or empty text returns null before any parsing; other text must parse to a JSON object,
     * because getAsJsonObject throws on any other top-level value.
     */
    public static Api_LIFEPOST_TopicUGCRequest deserialize(String json)
    {
        if (json == null || json.length() == 0)
        {
            return null;
        }
        JsonElement element = new JsonParser().parse(json);
        return deserialize(element.getAsJsonObject());
    }

    @Override
    public JsonObject serialize()
    {
        JsonObject json = new JsonObject();
        // Both ids are primitive ints and are always written, so an id that was never set goes out
        // as 0.
        json.addProperty("topicId", topicId);
        json.addProperty("postId", postId);
        if (content != null)
        {
            json.addProperty("content", content);
        }
        // A null list drops the key, but an empty list still writes "imageInfoList": []. Null
        // elements are skipped, so the array can be shorter than the list.
        if (imageInfoList != null)
        {
            JsonArray jsonArray = new JsonArray();
            for (Api_LIFEPOST_HeadImageInfo item : imageInfoList)
            {
                if (item != null)
                {
                    jsonArray.add(item.serialize());
                }
            }
            json.add("imageInfoList", jsonArray);
        }
        return json;
    }

    /**
     * This overload has no size check, so {} yields an instance with ids 0 and null fields rather
     * than null.
     */
    public static Api_LIFEPOST_TopicUGCRequest deserialize(JsonObject json)
    {
        if (json == null || json.isJsonNull())
        {
            return null;
        }
        Api_LIFEPOST_TopicUGCRequest result = new Api_LIFEPOST_TopicUGCRequest();
        JsonElement element;
        element = json.get("topicId");
        if (element != null && !element.isJsonNull())
        {
            result.topicId = element.getAsInt();
        }
        element = json.get("postId");
        if (element != null && !element.isJsonNull())
        {
            result.postId = element.getAsInt();
        }
        element = json.get("content");
        if (element != null && !element.isJsonNull())
        {
            result.content = element.getAsString();
        }
        element = json.get("imageInfoList");
        if (element != null && !element.isJsonNull())
        {
            JsonArray jsonArray = element.getAsJsonArray();

            int size = jsonArray.size();
            // The list is sized to the JSON array, and each element is read as an object and
            // converted by Api_LIFEPOST_HeadImageInfo.deserialize, keeping array order.
            result.imageInfoList = new ArrayList<>(size);
            for (int i = 0; i < size; ++i)
            {
                JsonObject jsonItem = jsonArray.get(i).getAsJsonObject();
                if (jsonItem != null && !jsonItem.isJsonNull())
                {
                    result.imageInfoList.add(Api_LIFEPOST_HeadImageInfo.deserialize(jsonItem));
                }
            }
        }
        return result;
    }

}
