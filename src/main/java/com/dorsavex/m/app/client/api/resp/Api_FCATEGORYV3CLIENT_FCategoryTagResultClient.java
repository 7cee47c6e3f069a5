/*
 * Maps a category id and its list of
 * Api_FCATEGORYV3CLIENT_FCategoryTagResultClient_FCategoryTagClient tags between fields and a Gson
 * object. deserialize(String) parses the text and hands off to deserialize(JsonObject), which
 * reads fcategoryId and builds tagList by deserializing each array element through the tag type.
 * serialize writes fcategoryId always and tagList only when it is non-null, calling each tag's
 * serialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_FCATEGORYV3CLIENT_FCategoryTagResultClient implements JsonSerializable {
    public int fcategoryId;
    public List<Api_FCATEGORYV3CLIENT_FCategoryTagResultClient_FCategoryTagClient> tagList;

    /**
     * Null or empty text returns null; a non-object root throws IllegalStateException.
     */
    public static Api_FCATEGORYV3CLIENT_FCategoryTagResultClient deserialize(String json) {
        if ((null == json) || (json.isEmpty())) return null;

        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // fcategoryId is an int, so it is always written, as 0 when never set.
        jsonObject.addProperty("fcategoryId", fcategoryId);
        if (tagList != null) {
            JsonArray jsonArractagList = new JsonArray();
            // The loop variable reuses the name tagList, so inside the loop it refers to the
            // current element. The null test skips null entries, not the list itself.
            for (Api_FCATEGORYV3CLIENT_FCategoryTagResultClient_FCategoryTagClient tagList : tagList) {
                if (tagList != null) jsonArractagList.add(tagList.serialize());
            }
            jsonObject.add("tagList", jsonArractagList);
        }
        return jsonObject;
    }

    public static Api_FCATEGORYV3CLIENT_FCategoryTagResultClient deserialize(
        JsonObject jsonObject
    ) {
        if ((jsonObject == null) || (jsonObject.isJsonNull())) return null;

        Api_FCATEGORYV3CLIENT_FCategoryTagResultClient obj = new Api_FCATEGORYV3CLIENT_FCategoryTagResultClient();
        JsonElement jsonfcategoryId = jsonObject.get("fcategoryId");
        if ((jsonfcategoryId != null) && (!jsonfcategoryId.isJsonNull())) obj.fcategoryId = jsonfcategoryId.getAsInt();
        JsonElement jsontagList = jsonObject.get("tagList");
        // A missing or null tagList leaves the field null, while an empty array gives an empty
        // list.
        if ((jsontagList != null) && (!jsontagList.isJsonNull())) {
            JsonArray tagListJsonArray = jsontagList.getAsJsonArray();
            int tagListJsonArraytagListLength = tagListJsonArray.size();
            obj.tagList = new ArrayList<>(tagListJsonArraytagListLength);

            for (int i = 0; i < tagListJsonArraytagListLength; i++) {
                JsonElement e = tagListJsonArray.get(i);
                // Every element must be a JSON object; a number or string element makes
                // getAsJsonObject throw IllegalStateException.
                JsonObject tagListJsonObj = e.getAsJsonObject();
                if((null == tagListJsonObj) || (tagListJsonObj.isJsonNull())) continue;

                obj.tagList.add(
                    Api_FCATEGORYV3CLIENT_FCategoryTagResultClient_FCategoryTagClient.deserialize(tagListJsonObj)
                );
            }
        }

        return obj;
    }

}
