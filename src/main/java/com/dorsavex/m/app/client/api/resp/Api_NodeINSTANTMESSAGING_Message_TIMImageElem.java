/*
 * Wraps a list of image variants and converts it to and from a JSON object with a single
 * imageInfoArray key. Each item is handed to ImageInfoArray's serialize or deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeINSTANTMESSAGING_Message_TIMImageElem
        implements JsonSerializable
{
    /**
     * null here means the key was absent or JSON null, and an empty list means an empty array was
     * received. serialize keeps this difference by writing [] for an empty list and no key at all
     * for null.
     */
    public List<Api_NodeINSTANTMESSAGING_Message_ImageInfoArray> imageInfoArray;

    public static Api_NodeINSTANTMESSAGING_Message_TIMImageElem deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        if(this.imageInfoArray != null) {
            JsonArray imageInfoArray = new JsonArray();
            // Null entries are dropped, so a list [a, null] is written as a one-element array.
            for(Api_NodeINSTANTMESSAGING_Message_ImageInfoArray item : this.imageInfoArray){
                if(item != null) {
                    imageInfoArray.add(item.serialize());
                }
            }
            obj.add("imageInfoArray", imageInfoArray);
        }


        return obj;
    }

    public static Api_NodeINSTANTMESSAGING_Message_TIMImageElem deserialize(JsonObject obj) {
        if(obj == null || obj.isJsonNull() || obj.size() == 0) {
            return null;
        }

        Api_NodeINSTANTMESSAGING_Message_TIMImageElem u = new Api_NodeINSTANTMESSAGING_Message_TIMImageElem();

        JsonElement imageInfoArray = obj.get("imageInfoArray");
        if(imageInfoArray != null && !imageInfoArray.isJsonNull()){
            JsonArray arr = imageInfoArray.getAsJsonArray();
            int length = arr.size();
            u.imageInfoArray = new ArrayList<>(length);
            for (int i = 0; i < length; i++) {
                // JSON null items are skipped, but an empty object {} is still passed on, and
                // ImageInfoArray.deserialize returns null for it. So [{...}, null, {}] becomes a
                // two-entry list whose second entry is null. An item that is a number or a string
                // makes getAsJsonObject throw IllegalStateException.
                JsonObject obj2 = arr.get(i).isJsonNull()?null:arr.get(i).getAsJsonObject();

                if(obj2 != null && !obj2.isJsonNull())
                    u.imageInfoArray.add(Api_NodeINSTANTMESSAGING_Message_ImageInfoArray.deserialize(obj2));
            }

        }

        return u;
    }
}
