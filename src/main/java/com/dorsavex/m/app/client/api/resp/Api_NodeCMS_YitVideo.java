/*
 * Carries one video entry and converts it to and from Gson JsonObject trees: text fields, an
 * integer id, a list of Api_NodeCMS_YitVideo_BaseVideoData items and a single
 * Api_NodeCMS_YitVideo_BaseImageInfo thumbnail. The JsonObject overload of deserialize reads each
 * key independently and passes nested values to the nested types' own deserialize methods.
 * serialize mirrors this with their serialize methods. Keys that are missing or JSON null leave
 * null or 0, and serialize omits null strings and null nested values.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeCMS_YitVideo implements JsonSerializable {

    public String name;
    public String h5link;
    /**
     * playCount is held as text, and a numeric JSON value is read as its string form, so 1200
     * becomes "1200".
     */
    public String playCount;
    public int id;
    public List<Api_NodeCMS_YitVideo_BaseVideoData> videoDataList;
    public String title;
    public Api_NodeCMS_YitVideo_BaseImageInfo thumb;
    public String _vid;
    public String type;
    
    public static Api_NodeCMS_YitVideo deserialize(String json) {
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
        if(this.playCount != null) {
            $obj.addProperty("playCount", this.playCount);
        }
        // id is written even when unset, so the output always has at least one key and is never
        // turned back into null for being empty.
        $obj.addProperty("id", this.id);
        // Null videoDataList entries are dropped on output. A null list omits the key, while an
        // empty list writes [].
        if(this.videoDataList != null) {
            JsonArray $videoDataList = new JsonArray();
            for(Api_NodeCMS_YitVideo_BaseVideoData $item : this.videoDataList) {
                if($item != null) {
                    $videoDataList.add($item.serialize());
                }
            }
            $obj.add("videoDataList", $videoDataList);
        }
        if(this.title != null) {
            $obj.addProperty("title", this.title);
        }
        // A thumbnail with a null url still writes width and height, so it is never serialized as
        // {}.
        if(this.thumb != null) {
            $obj.add("thumb", this.thumb.serialize());
        }
        if(this._vid != null) {
            $obj.addProperty("_vid", this._vid);
        }
        if(this.type != null) {
            $obj.addProperty("type", this.type);
        }
        return $obj;
    }

    public static Api_NodeCMS_YitVideo deserialize(JsonObject $obj) {
        if($obj == null || $obj.isJsonNull() || $obj.size() == 0) {
            return null;
        }
        Api_NodeCMS_YitVideo $instance = new Api_NodeCMS_YitVideo();
        JsonElement $$name = $obj.get("name");
        if($$name != null && !$$name.isJsonNull()) {
            $instance.name = $$name.getAsString();
        }
        JsonElement $$h5link = $obj.get("h5link");
        if($$h5link != null && !$$h5link.isJsonNull()) {
            $instance.h5link = $$h5link.getAsString();
        }
        JsonElement $$playCount = $obj.get("playCount");
        if($$playCount != null && !$$playCount.isJsonNull()) {
            $instance.playCount = $$playCount.getAsString();
        }
        JsonElement $$id = $obj.get("id");
        if($$id != null && !$$id.isJsonNull()) {
            $instance.id = $$id.getAsInt();
        }
        JsonElement $$videoDataList = $obj.get("videoDataList");
        if($$videoDataList != null && !$$videoDataList.isJsonNull()) {
            JsonArray $$videoDataListArray = $$videoDataList.getAsJsonArray();
            int $$videoDataListCount = $$videoDataListArray.size();
            $instance.videoDataList = new ArrayList<Api_NodeCMS_YitVideo_BaseVideoData>($$videoDataListCount);
            for(int $i = 0 ; $i < $$videoDataListCount ; ++$i) {
                // JSON null video entries are skipped and a non-object entry throws. Capacity is
                // the array size, the largest the list can get.
                JsonObject $j = $$videoDataListArray.get($i).isJsonNull()? null : $$videoDataListArray.get($i).getAsJsonObject();
                if($j == null ||  $j.isJsonNull()) {
                    continue;
                }
                $instance.videoDataList.add(Api_NodeCMS_YitVideo_BaseVideoData.deserialize($j));
            }
        }
        JsonElement $$title = $obj.get("title");
        if($$title != null && !$$title.isJsonNull()) {
            $instance.title = $$title.getAsString();
        }
        JsonElement $$thumb = $obj.get("thumb");
        // thumb must be an object when present. A thumb of {} comes back as null from
        // Api_NodeCMS_YitVideo_BaseImageInfo.deserialize, so the field stays null just as when the
        // key is missing.
        if($$thumb != null && !$$thumb.isJsonNull()) {
            JsonObject $$thumb$o = $$thumb.getAsJsonObject();
            $instance.thumb = Api_NodeCMS_YitVideo_BaseImageInfo.deserialize($$thumb$o);
        }
        JsonElement $$_vid = $obj.get("_vid");
        if($$_vid != null && !$$_vid.isJsonNull()) {
            $instance._vid = $$_vid.getAsString();
        }
        JsonElement $$type = $obj.get("type");
        if($$type != null && !$$type.isJsonNull()) {
            $instance.type = $$type.getAsString();
        }
        return $instance;
    }
}
