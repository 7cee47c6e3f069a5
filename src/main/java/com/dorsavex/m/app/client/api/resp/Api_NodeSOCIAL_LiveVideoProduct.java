/*
 * Holds two lists read from and written to a Gson JsonObject: product entries under "list" and
 * activity entries under "activeInfoList". Each element is converted by its own class's serialize
 * or deserialize. Null lists are omitted on write and left null on read. Null elements are skipped
 * in both directions.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeSOCIAL_LiveVideoProduct implements JsonSerializable {
    /**
     * Null when "list" was absent or JSON null. An empty array gives an empty list.
     */
    public List<Api_NodeSOCIAL_LiveVideoProductInfo> list;

    /**
     * Elements come from the activity class's deserialize, which returns null for {}, so this list
     * can hold null entries.
     */
    public List<Api_NodeSOCIAL_LiveVideoActiveInfo> activeInfoList;

    public static Api_NodeSOCIAL_LiveVideoProduct deserialize(String jsonObject) {
        if (jsonObject == null || jsonObject.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonObject).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (this.list != null) {
            JsonArray listArray = new JsonArray();
            for (Api_NodeSOCIAL_LiveVideoProductInfo list_item : list) {
                // Null products are skipped, so the written array can be shorter than the list.
                if (list_item == null) continue;
                listArray.add(list_item.serialize());
            }
            jsonObject.add("list", listArray);
        }
        if (this.activeInfoList != null) {
            JsonArray activeInfoListArray = new JsonArray();
            for (Api_NodeSOCIAL_LiveVideoActiveInfo activeInfoList_item : activeInfoList) {
                // This skip also drops the null entries that came from {} elements on read.
                if (activeInfoList_item == null) continue;
                activeInfoListArray.add(activeInfoList_item.serialize());
            }
            jsonObject.add("activeInfoList", activeInfoListArray);
        }
        return jsonObject;
    }

    public static Api_NodeSOCIAL_LiveVideoProduct deserialize(JsonObject jsonObject) {
        // {} gives null, so a response with neither list becomes null rather than an empty model.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)
            return null;
        Api_NodeSOCIAL_LiveVideoProduct model = new Api_NodeSOCIAL_LiveVideoProduct();
        JsonElement listElement = jsonObject.get("list");
        if (listElement != null && !listElement.isJsonNull()) {
            JsonArray listArray = listElement.getAsJsonArray();
            // A "list" value that is not an array makes getAsJsonArray throw. The capacity is only
            // a size hint.
            model.list = new ArrayList<>(listArray.size());
            for (int i = 0; i < listArray.size(); i++) {
                JsonObject list_Item = listArray.get(i).isJsonNull() ? null : listArray.get(i).getAsJsonObject();
                // JSON-null slots are skipped. A non-object element makes getAsJsonObject throw.
                if (list_Item == null || list_Item.isJsonNull()) continue;
                model.list.add(Api_NodeSOCIAL_LiveVideoProductInfo.deserialize(list_Item));
            }
        }
        JsonElement activeInfoListElement = jsonObject.get("activeInfoList");
        if (activeInfoListElement != null && !activeInfoListElement.isJsonNull()) {
            JsonArray activeInfoListArray = activeInfoListElement.getAsJsonArray();
            model.activeInfoList = new ArrayList<>(activeInfoListArray.size());
            for (int i = 0; i < activeInfoListArray.size(); i++) {
                // Same slot handling as for "list" above.
                JsonObject activeInfoList_Item = activeInfoListArray.get(i).isJsonNull() ? null : activeInfoListArray.get(i).getAsJsonObject();
                if (activeInfoList_Item == null || activeInfoList_Item.isJsonNull())
                    continue;
                // For example, [{}, {"type":"x"}] gives [null, model], because {} deserializes to
                // null. Serializing again writes only [{"type":"x","amActivityId":0}].
                model.activeInfoList.add(Api_NodeSOCIAL_LiveVideoActiveInfo.deserialize(activeInfoList_Item));
            }
        }
        return model;
    }
}
