/*
 * Holds a page of art product entries split into two lists, inSaleSpuList and saleOutSpuList, with
 * one shared hasMore flag. It converts to and from a Gson JsonObject. serialize writes each list
 * only when it is non-null and always writes hasMore. deserialize(String) parses text and
 * delegates to deserialize(JsonObject), which reads the three keys independently. Either list can
 * therefore come back null while the other is filled.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeDIGITALART_GetDigitalArtProjectDetailSpuListRespV2 implements JsonSerializable {
    public List<Api_NodeSOCIAL_ArtProductInfo> inSaleSpuList;

    public List<Api_NodeSOCIAL_ArtProductInfo> saleOutSpuList;

    public boolean hasMore;

    /**
     * A null or empty string returns null without parsing. Text that is not a JSON object makes
     * Gson throw.
     */
    public static Api_NodeDIGITALART_GetDigitalArtProjectDetailSpuListRespV2 deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonElement jsonElement = new JsonParser().parse(json);
        return deserialize(jsonElement.getAsJsonObject());
    }
    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // A null list omits the key, while an empty list writes []. Reading back keeps the
        // difference: null stays null and [] becomes an empty ArrayList.
        if (inSaleSpuList != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_NodeSOCIAL_ArtProductInfo item : inSaleSpuList) {
                // Null entries are dropped, so positions after a null shift down by one in the
                // output.
                if (item != null) {
                    jsonArray.add(item.serialize());
                }
            }
            jsonObject.add("inSaleSpuList", jsonArray);
        }

        if (saleOutSpuList != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_NodeSOCIAL_ArtProductInfo item : saleOutSpuList) {
                // Applies the same null-dropping rule as the first list, so the two outputs are
                // filtered alike.
                if (item != null) {
                    jsonArray.add(item.serialize());
                }
            }
            jsonObject.add("saleOutSpuList", jsonArray);
        }

        // One flag covers both lists; nothing here records which list has more entries.
        jsonObject.addProperty("hasMore", hasMore);

        return jsonObject;
    }

    public static Api_NodeDIGITALART_GetDigitalArtProjectDetailSpuListRespV2 deserialize(JsonObject jsonObject) {

        // An empty object {} returns null rather than an instance with both lists null.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_NodeDIGITALART_GetDigitalArtProjectDetailSpuListRespV2 object = new Api_NodeDIGITALART_GetDigitalArtProjectDetailSpuListRespV2();

        {
            JsonElement item = jsonObject.get("inSaleSpuList");
            if(item != null && !item.isJsonNull()) {
                JsonArray jsonArr = item.getAsJsonArray();
                int listLen = jsonArr.size();
                object.inSaleSpuList = new ArrayList<Api_NodeSOCIAL_ArtProductInfo>(listLen);
                Api_NodeSOCIAL_ArtProductInfo t = null;
                for (int i = 0; i < listLen; i++) {
                    JsonObject jo = null;
                    // A JSON null element is skipped. For example [{...}, null] yields a one-entry
                    // list, and a non-object element throws in getAsJsonObject.
                    if(jsonArr.get(i).isJsonNull()) {
                        jo = null;
                    } else {
                        jo = jsonArr.get(i).getAsJsonObject();
                    }
                    if(jo != null && !jo.isJsonNull()) {
                        t = Api_NodeSOCIAL_ArtProductInfo.deserialize(jo);
                        object.inSaleSpuList.add(t);
                    }
                }
            }
        }
        {
            JsonElement item = jsonObject.get("saleOutSpuList");
            if(item != null && !item.isJsonNull()) {
                JsonArray jsonArr = item.getAsJsonArray();
                int listLen = jsonArr.size();
                object.saleOutSpuList = new ArrayList<Api_NodeSOCIAL_ArtProductInfo>(listLen);
                Api_NodeSOCIAL_ArtProductInfo t = null;
                for (int i = 0; i < listLen; i++) {
                    JsonObject jo = null;
                    // Applies the same skipping as the first list, so both lists can end up
                    // shorter than their JSON arrays.
                    if(jsonArr.get(i).isJsonNull()) {
                        jo = null;
                    } else {
                        jo = jsonArr.get(i).getAsJsonObject();
                    }
                    if(jo != null && !jo.isJsonNull()) {
                        t = Api_NodeSOCIAL_ArtProductInfo.deserialize(jo);
                        object.saleOutSpuList.add(t);
                    }
                }
            }
        }
        {
            // When the key is missing, hasMore stays false.
            JsonElement item = jsonObject.get("hasMore");
            if(item != null && !item.isJsonNull()) {
                object.hasMore = item.getAsBoolean();
            }
        }
        return object;
    }
}
