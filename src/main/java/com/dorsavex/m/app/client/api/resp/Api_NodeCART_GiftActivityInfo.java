/*
 * Describes a gift activity with its id, name, buy-more info, a spm string and advice text, and
 * converts it to and from Gson JSON objects. The text entry point parses to a JsonObject and
 * delegates to the object deserializer; buyMoreInfo is built and written through the nested type's
 * own deserialize and serialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCART_GiftActivityInfo implements JsonSerializable {
    public int giftActivityId;
    public String giftActivityName;
    public Api_NodeSHOPPINGCART_BuyMoreInfo buyMoreInfo;
    public String spm;
    public String adviseBuyText;

    /**
     * Null or empty text gives null; any other text must parse to a JSON object.
     */
    public static Api_NodeCART_GiftActivityInfo deserialize(String pJsonString) {
        if (pJsonString == null || pJsonString.length() == 0) return null;
        return deserialize(new JsonParser().parse(pJsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject _json = new JsonObject();
        // The id is written unconditionally, so serialize output is never empty and never reads
        // back as null.
        _json.addProperty("giftActivityId", giftActivityId);
        if(giftActivityName != null) {
            _json.addProperty("giftActivityName", giftActivityName);
        }
        if(buyMoreInfo != null) {
            _json.add("buyMoreInfo", buyMoreInfo.serialize());
        }
        if(spm != null) {
            _json.addProperty("spm", spm);
        }
        if(adviseBuyText != null) {
            _json.addProperty("adviseBuyText", adviseBuyText);
        }
        return _json;
    }
    public static Api_NodeCART_GiftActivityInfo deserialize(JsonObject pJson) {
        // An empty object returns null, not a model with id 0.
        if (pJson == null || pJson.isJsonNull() || pJson.size() == 0) return null;
        Api_NodeCART_GiftActivityInfo _model = new Api_NodeCART_GiftActivityInfo();
        JsonElement _jsonFields_giftActivityId = pJson.get("giftActivityId");
        if(_jsonFields_giftActivityId != null && !_jsonFields_giftActivityId.isJsonNull()) {
            // An absent or null id leaves 0, which cannot be told apart from a real id of 0 after
            // reading.
            _model.giftActivityId = _jsonFields_giftActivityId.getAsInt();
        }

        JsonElement _jsonFields_giftActivityName = pJson.get("giftActivityName");
        if(_jsonFields_giftActivityName != null && !_jsonFields_giftActivityName.isJsonNull()) {
            _model.giftActivityName = _jsonFields_giftActivityName.getAsString();
        }

        JsonElement _jsonFields_buyMoreInfo = pJson.get("buyMoreInfo");
        if(_jsonFields_buyMoreInfo != null && !_jsonFields_buyMoreInfo.isJsonNull()) {
            // A buyMoreInfo value that is not a JSON object makes getAsJsonObject throw, failing
            // the whole deserialize.
            _model.buyMoreInfo = Api_NodeSHOPPINGCART_BuyMoreInfo.deserialize(_jsonFields_buyMoreInfo.getAsJsonObject());
        }

        JsonElement _jsonFields_spm = pJson.get("spm");
        if(_jsonFields_spm != null && !_jsonFields_spm.isJsonNull()) {
            _model.spm = _jsonFields_spm.getAsString();
        }

        JsonElement _jsonFields_adviseBuyText = pJson.get("adviseBuyText");
        if(_jsonFields_adviseBuyText != null && !_jsonFields_adviseBuyText.isJsonNull()) {
            _model.adviseBuyText = _jsonFields_adviseBuyText.getAsString();
        }

        return _model;
    }
}
