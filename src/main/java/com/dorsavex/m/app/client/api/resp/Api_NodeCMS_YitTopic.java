/*
 * Maps a JSON object with a name, a link, a list of detail entries and a _vid string onto an
 * object and back. Each element of the detail array is read and written through
 * Api_NodeCMS_YitTopic_YitTopicDetail, so that type's rules decide how every entry is handled.
 * Text input reaches the JsonObject overload through the string overload, which only parses.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeCMS_YitTopic implements JsonSerializable {

    public String name;
    public String h5link;
    public List<Api_NodeCMS_YitTopic_YitTopicDetail> details;
    public String _vid;
    
    public static Api_NodeCMS_YitTopic deserialize(String json) {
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

        if(this.name != null) {
            $obj.addProperty("name", this.name);
        }
        if(this.h5link != null) {
            $obj.addProperty("h5link", this.h5link);
        }
        // details is written before _vid, and Gson's JsonObject keeps insertion order, so the
        // output keys follow this sequence. Null entries are left out, and an empty list still
        // writes [].
        if(this.details != null) {
            JsonArray $details = new JsonArray();
            for(Api_NodeCMS_YitTopic_YitTopicDetail $item : this.details) {
                if($item != null) {
                    $details.add($item.serialize());
                }
            }
            $obj.add("details", $details);
        }
        if(this._vid != null) {
            $obj.addProperty("_vid", this._vid);
        }
        return $obj;
    }

    public static Api_NodeCMS_YitTopic deserialize(JsonObject $obj) {
        // {} and JSON null both give null instead of an empty topic.
        if($obj == null || $obj.isJsonNull() || $obj.size() == 0) {
            return null;
        }
        Api_NodeCMS_YitTopic $instance = new Api_NodeCMS_YitTopic();
        JsonElement $$name = $obj.get("name");
        if($$name != null && !$$name.isJsonNull()) {
            $instance.name = $$name.getAsString();
        }
        JsonElement $$h5link = $obj.get("h5link");
        if($$h5link != null && !$$h5link.isJsonNull()) {
            $instance.h5link = $$h5link.getAsString();
        }
        JsonElement $$details = $obj.get("details");
        if($$details != null && !$$details.isJsonNull()) {
            JsonArray $$detailsArray = $$details.getAsJsonArray();
            int $$detailsCount = $$detailsArray.size();
            $instance.details = new ArrayList<Api_NodeCMS_YitTopic_YitTopicDetail>($$detailsCount);
            for(int $i = 0 ; $i < $$detailsCount ; ++$i) {
                // JSON null details are dropped and any element that is not an object throws. A
                // detail written as {} deserializes to null and is still added, so the list then
                // holds a null entry.
                JsonObject $j = $$detailsArray.get($i).isJsonNull()? null : $$detailsArray.get($i).getAsJsonObject();
                if($j == null ||  $j.isJsonNull()) {
                    continue;
                }
                $instance.details.add(Api_NodeCMS_YitTopic_YitTopicDetail.deserialize($j));
            }
        }
        JsonElement $$_vid = $obj.get("_vid");
        // A missing or JSON null _vid leaves the field null, so serialize then omits the key.
        if($$_vid != null && !$$_vid.isJsonNull()) {
            $instance._vid = $$_vid.getAsString();
        }
        return $instance;
    }
}
