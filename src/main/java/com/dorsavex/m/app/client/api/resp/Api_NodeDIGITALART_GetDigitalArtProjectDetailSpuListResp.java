/*
 * Holds one page of art product entries plus a hasMore flag, and converts it to and from a Gson
 * JsonObject. serialize writes the list only when it is non-null and always writes the flag.
 * deserialize(String) parses text and passes the object to deserialize(JsonObject), which reads
 * each key independently and leaves absent or null keys at their defaults.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeDIGITALART_GetDigitalArtProjectDetailSpuListResp implements JsonSerializable {
    public List<Api_NodeSOCIAL_ArtProductInfo> spuList;

    public boolean hasMore;

    /**
     * A null or empty string returns null. Text that is not a JSON object makes Gson throw.
     */
    public static Api_NodeDIGITALART_GetDigitalArtProjectDetailSpuListResp deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonElement jsonElement = new JsonParser().parse(json);
        return deserialize(jsonElement.getAsJsonObject());
    }
    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (spuList != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_NodeSOCIAL_ArtProductInfo item : spuList) {
                // Null entries are dropped, so the written array may be shorter than spuList.
                if (item != null) {
                    jsonArray.add(item.serialize());
                }
            }
            jsonObject.add("spuList", jsonArray);
        }

        // Always written. A reader that finds it missing gets false, so a page without the key
        // counts as the last one.
        jsonObject.addProperty("hasMore", hasMore);

        return jsonObject;
    }

    public static Api_NodeDIGITALART_GetDigitalArtProjectDetailSpuListResp deserialize(JsonObject jsonObject) {

        // An empty object {} gives null, not an instance with an empty list and hasMore false.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_NodeDIGITALART_GetDigitalArtProjectDetailSpuListResp object = new Api_NodeDIGITALART_GetDigitalArtProjectDetailSpuListResp();

        {
            JsonElement item = jsonObject.get("spuList");
            if(item != null && !item.isJsonNull()) {
                JsonArray jsonArr = item.getAsJsonArray();
                int listLen = jsonArr.size();
                object.spuList = new ArrayList<Api_NodeSOCIAL_ArtProductInfo>(listLen);
                Api_NodeSOCIAL_ArtProductInfo t = null;
                for (int i = 0; i < listLen; i++) {
                    JsonObject jo = null;
                    // A JSON null element is skipped, so the list can hold fewer entries than the
                    // array. A non-object element throws in getAsJsonObject.
                    if(jsonArr.get(i).isJsonNull()) {
                        jo = null;
                    } else {
                        jo = jsonArr.get(i).getAsJsonObject();
                    }
                    if(jo != null && !jo.isJsonNull()) {
                        t = Api_NodeSOCIAL_ArtProductInfo.deserialize(jo);
                        object.spuList.add(t);
                    }
                }
            }
        }
        {
            JsonElement item = jsonObject.get("hasMore");
            if(item != null && !item.isJsonNull()) {
                object.hasMore = item.getAsBoolean();
            }
        }
        return object;
    }
}
