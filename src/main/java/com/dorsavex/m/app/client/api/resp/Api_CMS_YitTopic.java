/*
 * Holds a topic with a name, a link, a _vid string and a list of Api_CMS_YitTopic_YitTopicDetail
 * entries, and converts it to and from a Gson JsonObject. Reading goes from text to
 * deserialize(JsonObject), which fills fields key by key and builds each detail through that
 * class's own deserialize. Writing reverses this with each detail's serialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_CMS_YitTopic implements JsonSerializable {
    public String name;
    public List<Api_CMS_YitTopic_YitTopicDetail> details;
    public String h5link;
    public String _vid;

    public static Api_CMS_YitTopic deserialize(String _json) {
        if (_json == null || _json.length() == 0) { return null; }
        return deserialize(new JsonParser().parse(_json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject o = new JsonObject();
        if (name != null) {
            o.addProperty("name", name);
        }
        {
            if (details != null) {
                JsonArray array = new JsonArray();
                // Null details are skipped rather than written as JSON null.
                for (Api_CMS_YitTopic_YitTopicDetail item : details) {
                    if (item != null) {
                        array.add(item.serialize());
                    }
                }
                o.add("details", array);
            }
        }
        if (h5link != null) {
            o.addProperty("h5link", h5link);
        }
        if (_vid != null) {
            o.addProperty("_vid", _vid);
        }
        return o;
    }

    public static Api_CMS_YitTopic deserialize(JsonObject o) {
        // An empty object returns null; with every field null, serialize produces {}, so a round
        // trip of such an instance yields null.
        if (o == null || o.isJsonNull() || o.size() == 0) { return null; }
        Api_CMS_YitTopic r = new Api_CMS_YitTopic();
        JsonElement e;
        e = o.get("name");
        if (e != null && !e.isJsonNull()) { r.name = e.getAsString(); }
        {
            e = o.get("details");
            if (e != null && !e.isJsonNull()) {
                JsonArray array = e.getAsJsonArray();
                int size = array.size();
                r.details = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    // A detail written as {} comes back as null from
                    // Api_CMS_YitTopic_YitTopicDetail.deserialize and is still added, so the list
                    // can hold nulls even though JSON null entries are skipped here; a non-object
                    // entry throws.
                    JsonObject item = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                    if (item != null && !item.isJsonNull()) {
                        r.details.add(Api_CMS_YitTopic_YitTopicDetail.deserialize(item));
                    }
                }
            }
        }
        e = o.get("h5link");
        if (e != null && !e.isJsonNull()) { r.h5link = e.getAsString(); }
        e = o.get("_vid");
        if (e != null && !e.isJsonNull()) { r._vid = e.getAsString(); }
        return r;
    }
}
