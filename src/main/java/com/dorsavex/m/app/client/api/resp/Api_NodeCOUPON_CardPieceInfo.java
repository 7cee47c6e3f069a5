/*
 * Carries three piece counts between JSON and int fields: deserialize(String) parses text and
 * defers to deserialize(JsonObject), and serialize writes the three keys back.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCOUPON_CardPieceInfo implements JsonSerializable {

    public int usedPiece;
    public int canUsePiece;
    public int overduePiece;

    public static Api_NodeCOUPON_CardPieceInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonParser jsonParser = new JsonParser();
        JsonElement element = jsonParser.parse(json);
        JsonObject jsonObj = element.getAsJsonObject();
        return deserialize(jsonObj);
    }

    /**
     * All three counts are always written, even when 0, so the output always has three keys and
     * never trips the empty-object null return when fed back in.
     */
    @Override
    public JsonObject serialize() {
        JsonObject jsonObj = new JsonObject();
        jsonObj.addProperty("usedPiece", usedPiece);
        jsonObj.addProperty("canUsePiece", canUsePiece);
        jsonObj.addProperty("overduePiece", overduePiece);
        return jsonObj;
    }

    /**
     * A null or key-less object gives null. A missing or JSON-null key leaves its count at 0,
     * which looks the same here as a sent 0: {"usedPiece":2} gives usedPiece 2, canUsePiece 0 and
     * overduePiece 0.
     */
    public static Api_NodeCOUPON_CardPieceInfo deserialize(JsonObject jsonObj) {
        if (jsonObj == null || jsonObj.isJsonNull() || jsonObj.size() == 0) {
            return null;
        }
        Api_NodeCOUPON_CardPieceInfo obj = new Api_NodeCOUPON_CardPieceInfo();
        JsonElement element = jsonObj.get("usedPiece");
        if (element != null && !element.isJsonNull()) {
            obj.usedPiece = element.getAsInt();
        }
        element = jsonObj.get("canUsePiece");
        if (element != null && !element.isJsonNull()) {
            obj.canUsePiece = element.getAsInt();
        }
        element = jsonObj.get("overduePiece");
        if (element != null && !element.isJsonNull()) {
            obj.overduePiece = element.getAsInt();
        }
        return obj;
    }
}
