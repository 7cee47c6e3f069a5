/*
 * Holds one topic post and converts it to and from Gson trees: an integer id, a title, a link, a
 * list of Api_NodeCMS_BaseImageInfo images, an _vid string and a list of plain string tags. Image
 * elements go through Api_NodeCMS_BaseImageInfo's serialize and deserialize, while tags are
 * handled inline as primitives. The two list kinds treat nulls differently. Null images are
 * dropped in both directions, while null tags are kept in place in both directions.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeCMS_YitTopic_YitTopicDetail implements JsonSerializable {

    public int postId;
    public String postTitle;
    public String linkUrl;
    public List<Api_NodeCMS_BaseImageInfo> thumb;
    public String _vid;
    public List<String> tags;
    
    public static Api_NodeCMS_YitTopic_YitTopicDetail deserialize(String json) {
        if(json == null || json.length() == 0) {
            return null;
        }
        JsonParser parser = new JsonParser();
        JsonObject jsonObject = parser.parse(json).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject $obj = new JsonObject();

        // postId is always written, so an unset id appears as 0.
        $obj.addProperty("postId", this.postId);
        if(this.postTitle != null) {
            $obj.addProperty("postTitle", this.postTitle);
        }
        if(this.linkUrl != null) {
            $obj.addProperty("linkUrl", this.linkUrl);
        }
        // Null image entries are skipped. A null thumb list omits the key, while an empty one
        // writes [].
        if(this.thumb != null) {
            JsonArray $thumb = new JsonArray();
            for(Api_NodeCMS_BaseImageInfo $item : this.thumb) {
                if($item != null) {
                    $thumb.add($item.serialize());
                }
            }
            $obj.add("thumb", $thumb);
        }
        // Tags are written as string primitives in list order, null entries as JSON null.
        if(this.tags != null) {
            JsonArray $tags = new JsonArray();
            for(String $item : this.tags) {
                $tags.add($item == null ? JsonNull.INSTANCE : new JsonPrimitive($item));
            }
            $obj.add("tags", $tags);
        }
        if(this._vid != null) {
            $obj.addProperty("_vid", this._vid);
        }
        return $obj;
    }

    public static Api_NodeCMS_YitTopic_YitTopicDetail deserialize(JsonObject $obj) {
        // An object without keys gives null, and Api_NodeCMS_YitTopic still stores that null as an
        // entry in its details list.
        if($obj == null || $obj.isJsonNull() || $obj.size() == 0) {
            return null;
        }
        Api_NodeCMS_YitTopic_YitTopicDetail $instance = new Api_NodeCMS_YitTopic_YitTopicDetail();
        JsonElement $$postId = $obj.get("postId");
        if($$postId != null && !$$postId.isJsonNull()) {
            $instance.postId = $$postId.getAsInt();
        }
        JsonElement $$postTitle = $obj.get("postTitle");
        if($$postTitle != null && !$$postTitle.isJsonNull()) {
            $instance.postTitle = $$postTitle.getAsString();
        }
        JsonElement $$linkUrl = $obj.get("linkUrl");
        if($$linkUrl != null && !$$linkUrl.isJsonNull()) {
            $instance.linkUrl = $$linkUrl.getAsString();
        }
        JsonElement $$thumb = $obj.get("thumb");
        if($$thumb != null && !$$thumb.isJsonNull()) {
            JsonArray $$thumbArray = $$thumb.getAsJsonArray();
            int $$thumbCount = $$thumbArray.size();
            $instance.thumb = new ArrayList<Api_NodeCMS_BaseImageInfo>($$thumbCount);
            for(int $i = 0 ; $i < $$thumbCount ; ++$i) {
                // JSON null images are skipped, so [img, null, img] yields two entries, and a
                // non-object element throws.
                JsonObject $j = $$thumbArray.get($i).isJsonNull()? null : $$thumbArray.get($i).getAsJsonObject();
                if($j == null ||  $j.isJsonNull()) {
                    continue;
                }
                $instance.thumb.add(Api_NodeCMS_BaseImageInfo.deserialize($j));
            }
        }
        JsonElement $$tags = $obj.get("tags");
        // Unlike thumb, tags keep JSON nulls as null entries, so ["a", null, "b"] reads back as a
        // list of three with null in the middle.
        if($$tags != null && !$$tags.isJsonNull()) {
            JsonArray $$tagsArray = $$tags.getAsJsonArray();
            int $$tagsCount = $$tagsArray.size();
            $instance.tags = new ArrayList<String>($$tagsCount);
            for(int $i = 0 ; $i < $$tagsCount ; ++$i) {
                if(!$$tagsArray.get($i).isJsonNull()) {
                    // A numeric tag is read as its string form, so 7 becomes "7".
                    $instance.tags.add($$tagsArray.get($i).getAsString());
                } else {
                    // Each pass adds exactly one element, so $i always equals the current size and
                    // this insert is an append at the end.
                    $instance.tags.add($i, null);
                }
            }
        }
        JsonElement $$_vid = $obj.get("_vid");
        if($$_vid != null && !$$_vid.isJsonNull()) {
            $instance._vid = $$_vid.getAsString();
        }
        return $instance;
    }
}
