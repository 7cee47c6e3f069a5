/*
 * Holds an ordered list of text segments and converts it to and from JSON under the key
 * textInfoList. Serialization hands each element to the segment type's serialize, and
 * deserialization walks the array and passes each object element to that type's JsonObject
 * deserializer, so the two classes must agree on the segment's keys.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeSOCIALCOMMENT_TextBlockInfo implements JsonSerializable {
    public List<Api_NodeSOCIALCOMMENT_TextInfo> textInfoList;

    public static Api_NodeSOCIALCOMMENT_TextBlockInfo deserialize(String value) {
        if (value == null || value.length() == 0) return null;
        return deserialize(new JsonParser().parse(value).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();

        // A null list leaves the key out and yields {}, which deserialize turns into null rather
        // than an instance, while an empty list writes an empty array and comes back as an
        // instance with an empty list.
        if (textInfoList != null) {
            JsonArray array = new JsonArray();

            for (Api_NodeSOCIALCOMMENT_TextInfo item : textInfoList) {
                if (item != null) array.add(item.serialize());
            }

            object.add("textInfoList", array);
        }

        return object;
    }

    public static Api_NodeSOCIALCOMMENT_TextBlockInfo deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;

        Api_NodeSOCIALCOMMENT_TextBlockInfo object = new Api_NodeSOCIALCOMMENT_TextBlockInfo();
        JsonElement element;
        JsonObject jb;
        JsonArray ja;


        element = jsonObject.get("textInfoList");
        if (element != null && !element.isJsonNull()) {
            // getAsJsonArray throws IllegalStateException when the value is not an array, and
            // getAsJsonObject does the same for an element that is not an object.
            int n = (ja = element.getAsJsonArray()).size();
            object.textInfoList = new ArrayList<Api_NodeSOCIALCOMMENT_TextInfo>(n);
            for (int i = 0; i < n; i++) {
                // An element that is an empty object {} still passes the check below, and the
                // segment deserializer returns null for it, so a null is then added to the list.
                jb = ja.get(i).isJsonNull() ? null : ja.get(i).getAsJsonObject();
                // null entries are skipped rather than added
                if (jb != null && !jb.isJsonNull())
                    object.textInfoList.add(Api_NodeSOCIALCOMMENT_TextInfo.deserialize(jb));
            }
        }

        return object;
    }
}
