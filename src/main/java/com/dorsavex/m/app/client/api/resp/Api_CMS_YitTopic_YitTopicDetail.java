/*
 * Converts one topic entry between public fields and a Gson JsonObject: an int postId, two
 * strings, a list of image objects, a list of tag strings and a _vid string. deserialize(String)
 * parses and delegates to deserialize(JsonObject), and serialize writes the same keys back. The
 * two lists are handled differently: null image entries are dropped in both directions, while null
 * tags are kept as JSON null so their positions survive a round trip.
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

public class Api_CMS_YitTopic_YitTopicDetail implements JsonSerializable {
    public int postId;
    public String postTitle;
    public String linkUrl;
    public List<Api_CMS_BaseImageInfo> thumb;
    public List<String> tags;
    public String _vid;

    public static Api_CMS_YitTopic_YitTopicDetail deserialize(String _json) {
        if (_json == null || _json.length() == 0) { return null; }
        return deserialize(new JsonParser().parse(_json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject o = new JsonObject();
        // postId is always written, even when 0, so the output object is never empty.
        o.addProperty("postId", postId);
        if (postTitle != null) {
            o.addProperty("postTitle", postTitle);
        }
        if (linkUrl != null) {
            o.addProperty("linkUrl", linkUrl);
        }
        {
            if (thumb != null) {
                JsonArray array = new JsonArray();
                for (Api_CMS_BaseImageInfo item : thumb) {
                    if (item != null) {
                        array.add(item.serialize());
                    }
                }
                o.add("thumb", array);
            }
        }
        {
            if (tags != null) {
                JsonArray array = new JsonArray();
                for (String item : tags) {
                    // Each null tag becomes JsonNull, so ["a", null] stays a two-element array.
                    array.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
                }
                o.add("tags", array);
            }
        }
        if (_vid != null) {
            o.addProperty("_vid", _vid);
        }
        return o;
    }

    public static Api_CMS_YitTopic_YitTopicDetail deserialize(JsonObject o) {
        if (o == null || o.isJsonNull() || o.size() == 0) { return null; }
        Api_CMS_YitTopic_YitTopicDetail r = new Api_CMS_YitTopic_YitTopicDetail();
        JsonElement e;
        e = o.get("postId");
        if (e != null && !e.isJsonNull()) { r.postId = e.getAsInt(); }
        e = o.get("postTitle");
        if (e != null && !e.isJsonNull()) { r.postTitle = e.getAsString(); }
        e = o.get("linkUrl");
        if (e != null && !e.isJsonNull()) { r.linkUrl = e.getAsString(); }
        {
            e = o.get("thumb");
            if (e != null && !e.isJsonNull()) {
                JsonArray array = e.getAsJsonArray();
                int size = array.size();
                r.thumb = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    // JSON null image entries are skipped, and a non-object entry makes
                    // getAsJsonObject throw.
                    JsonObject item = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                    if (item != null && !item.isJsonNull()) {
                        r.thumb.add(Api_CMS_BaseImageInfo.deserialize(item));
                    }
                }
            }
        }
        {
            e = o.get("tags");
            if (e != null && !e.isJsonNull()) {
                JsonArray array = e.getAsJsonArray();
                int size = array.size();
                r.tags = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    // A primitive entry is read as text, so a numeric tag such as 7 becomes "7".
                    if (!array.get(i).isJsonNull()) {
                        r.tags.add(array.get(i).getAsString());
                    } else {
                        // Each earlier pass adds exactly one element, so the list size equals i
                        // here and add(i, null) appends; for ["a", null, "b"] the null goes in at
                        // index 1 and the result is [a, null, b].
                        r.tags.add(i, null);
                    }
                }
            }
        }
        e = o.get("_vid");
        if (e != null && !e.isJsonNull()) { r._vid = e.getAsString(); }
        return r;
    }
}
