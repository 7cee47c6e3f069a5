/*
 * Converts between a JSON object holding an imageInfoArray array and a Java List of element
 * objects. Each element is handed to Api_INSTANTMESSAGING_Message_ImageInfoArray's own serialize
 * or deserialize. The string overload parses the text and forwards it to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_INSTANTMESSAGING_Message_TIMImageElem implements JsonSerializable {
    public static Api_INSTANTMESSAGING_Message_TIMImageElem deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }
        JsonElement jsonElement = new JsonParser().parse(jsonString);
        return deserialize(jsonElement.getAsJsonObject());
    }

    public List<Api_INSTANTMESSAGING_Message_ImageInfoArray> imageInfoArray;

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // A null list leaves out the key, an empty list writes [], and null entries are dropped,
        // so a three-entry list with one null serializes to a two-element array.
        if (imageInfoArray != null) {
            JsonArray jsonArray983 = new JsonArray();
            for (Api_INSTANTMESSAGING_Message_ImageInfoArray item983 : imageInfoArray) {
                if (item983 != null) {
                    jsonArray983.add(item983.serialize());
                }
            }
            jsonObject.add("imageInfoArray", jsonArray983);
        }
        return jsonObject;
    }

    public static Api_INSTANTMESSAGING_Message_TIMImageElem deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_INSTANTMESSAGING_Message_TIMImageElem object = new Api_INSTANTMESSAGING_Message_TIMImageElem();
        JsonElement jsonElement980 = jsonObject.get("imageInfoArray");
        if (jsonElement980 != null && !jsonElement980.isJsonNull()) {
            // A value that is not an array, such as a single object, makes getAsJsonArray throw.
            JsonArray jsonArray981 = jsonElement980.getAsJsonArray();
            // Capacity is preset to the JSON size, but the final list can be shorter because JSON
            // null entries are skipped. A non-object entry such as a number makes getAsJsonObject
            // throw.
            object.imageInfoArray = new ArrayList<>(jsonArray981.size());
            for (int i = 0; i < jsonArray981.size(); i++) {
                com.google.gson.JsonObject item983 = jsonArray981.get(i).isJsonNull() ? null : jsonArray981.get(i).getAsJsonObject();
                if (item983 != null && !item983.isJsonNull()) {
                    object.imageInfoArray.add(Api_INSTANTMESSAGING_Message_ImageInfoArray.deserialize(item983));
                }
            }
        }
        return object;
    }
}
