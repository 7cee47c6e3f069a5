/*
 * Describes a popup: a flag saying whether to show it, its text, a page link and a nested card
 * image. The object maps to and from a Gson JsonObject. The String overload of deserialize parses
 * the text and delegates to the JsonObject overload. The image is handed to Api_SOCIAL_ImageInfo
 * for both directions.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ARTCARD_ArtCardPopupInfo implements JsonSerializable {
    public boolean isPopup;

    public String popupTxt;

    public String pageLink;

    public Api_SOCIAL_ImageInfo cardImageInfo;

    public static Api_ARTCARD_ArtCardPopupInfo deserialize(String jsonStr){
        if(jsonStr == null || jsonStr.length() == 0){
            return null;
        }
        JsonElement json = new JsonParser().parse(jsonStr);
        return deserialize(json.getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject _json = new JsonObject();
        // isPopup is a primitive, so it is always written, and a missing or null key reads back as
        // false.
        _json.addProperty("isPopup",this.isPopup);
        if(this.popupTxt != null) {
            _json.addProperty("popupTxt",this.popupTxt);
        }
        if(this.pageLink != null) {
            _json.addProperty("pageLink",this.pageLink);
        }
         // The nested image is serialized by its own class and added as a child object. A null
         // image omits the key entirely.
         if(this.cardImageInfo != null){
            _json.add("cardImageInfo",this.cardImageInfo.serialize());
         }
        return _json;
    }

    public static Api_ARTCARD_ArtCardPopupInfo deserialize(JsonObject __json) {
        if(__json == null || __json.isJsonNull() || __json.size() == 0) {
            return null;
        }
        Api_ARTCARD_ArtCardPopupInfo _inst = new Api_ARTCARD_ArtCardPopupInfo();
        JsonElement isPopup_json= __json.get("isPopup");
        if(isPopup_json != null && !isPopup_json.isJsonNull()) {
            // getAsBoolean also accepts a string value. "true" in any letter case gives true, and
            // any other string gives false.
            _inst.isPopup = isPopup_json.getAsBoolean();
        }
        JsonElement popupTxt_json= __json.get("popupTxt");
        if(popupTxt_json != null && !popupTxt_json.isJsonNull()) {
            _inst.popupTxt = popupTxt_json.getAsString();
        }
        JsonElement pageLink_json= __json.get("pageLink");
        if(pageLink_json != null && !pageLink_json.isJsonNull()) {
            _inst.pageLink = pageLink_json.getAsString();
        }
        JsonElement cardImageInfo_json= __json.get("cardImageInfo");
        if(cardImageInfo_json != null && !cardImageInfo_json.isJsonNull()) {
            // When present, the value must be a JSON object, because getAsJsonObject throws for a
            // string or an array.
            _inst.cardImageInfo = Api_SOCIAL_ImageInfo.deserialize(cardImageInfo_json.getAsJsonObject());
        }
        return _inst;
    }
}
