/*
 * Wraps a list of text entries and converts it to and from a Gson JsonObject holding a single
 * textInfoList array. Each entry goes through the text info class's serialize and deserialize.
 * With a null list, serialize returns {}, and deserialize turns that into null rather than an
 * instance, so a block with no list does not survive a round trip.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeSOCIALPOST_TextBlockInfo implements JsonSerializable {

    public List<Api_NodeSOCIALPOST_TextInfo> textInfoList;

    /**
     * Null or zero-length text returns null; the text must parse to a JSON object, or
     * getAsJsonObject throws.
     */
    public static Api_NodeSOCIALPOST_TextBlockInfo deserialize(String json) {
        if(json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        // Null entries are skipped, so the written array can be shorter than the list.
        if(textInfoList != null) {
            JsonArray jsonArr = new JsonArray();
            for (Api_NodeSOCIALPOST_TextInfo item : textInfoList) {
                if (item != null) {
                    jsonArr.add(item.serialize());
                }
            }
            obj.add("textInfoList", jsonArr);
        }
        return obj;
    }

    public static Api_NodeSOCIALPOST_TextBlockInfo deserialize(JsonObject source) {
        // An empty object, including the {} that serialize produces for a null list, returns null.
        if(source == null || source.isJsonNull() || source.size() == 0) {
            return null;
        }
    	Api_NodeSOCIALPOST_TextBlockInfo instance = new Api_NodeSOCIALPOST_TextBlockInfo();
        JsonElement textInfoListJson = source.get("textInfoList");
        if(textInfoListJson != null && !textInfoListJson.isJsonNull()) {
            JsonArray textInfoListJsonArr = textInfoListJson.getAsJsonArray();
            int arrLen  = textInfoListJsonArr.size();
            instance.textInfoList = new ArrayList<Api_NodeSOCIALPOST_TextInfo>(arrLen);
            for(int i = 0; i < arrLen; i++) {
                // JSON null entries are skipped, but an empty object still reaches the text info
                // deserialize, which returns null for it. So [{"text":"a"}, null, {}] becomes a
                // list of two whose second element is null.
                JsonObject textInfoListJsonArrItem = textInfoListJsonArr.get(i).isJsonNull() ? null : textInfoListJsonArr.get(i).getAsJsonObject();
                if(textInfoListJsonArrItem != null && !textInfoListJsonArrItem.isJsonNull()) {
                    instance.textInfoList.add(Api_NodeSOCIALPOST_TextInfo.deserialize(textInfoListJsonArrItem));
                }
            }
        }
        return instance;
    }
}
