/*
 * Wraps one optional popup image in a Gson JsonObject. Both serialize and the JsonObject overload
 * of deserialize hand the image to Api_ARTFAIR_ImageInfo. The String overload of deserialize
 * parses the text first.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ARTFAIR_GiftVipPopupInfo implements JsonSerializable {
    public Api_ARTFAIR_ImageInfo popupImage;

    public static Api_ARTFAIR_GiftVipPopupInfo deserialize(String jsonStr){
        if(jsonStr == null || jsonStr.length() == 0){
            return null;
        }
        JsonElement json = new JsonParser().parse(jsonStr);
        return deserialize(json.getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject _json = new JsonObject();
         // A null image is omitted, which leaves an empty object that deserializes back to null.
         if(this.popupImage != null){
            _json.add("popupImage",this.popupImage.serialize());
         }
        return _json;
    }

    public static Api_ARTFAIR_GiftVipPopupInfo deserialize(JsonObject __json) {
        if(__json == null || __json.isJsonNull() || __json.size() == 0) {
            return null;
        }
        Api_ARTFAIR_GiftVipPopupInfo _inst = new Api_ARTFAIR_GiftVipPopupInfo();
        JsonElement popupImage_json= __json.get("popupImage");
        if(popupImage_json != null && !popupImage_json.isJsonNull()) {
            // An empty popupImage object becomes a null image, because
            // Api_ARTFAIR_ImageInfo.deserialize returns null for an empty object.
            _inst.popupImage = Api_ARTFAIR_ImageInfo.deserialize(popupImage_json.getAsJsonObject());
        }
        return _inst;
    }
}
