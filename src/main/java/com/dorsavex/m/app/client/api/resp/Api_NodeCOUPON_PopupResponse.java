/*
 * Converts one popup-state record of an int, six booleans and four strings between Gson JsonObject
 * form and public fields. deserialize(String) parses the text and delegates to
 * deserialize(JsonObject), which fills a new instance one key at a time. serialize writes the same
 * keys back. The seven primitives are always written and the strings only when non-null, so
 * missing primitives read back as false or 0.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCOUPON_PopupResponse implements JsonSerializable {

    /**
     * Stays 0 when the key is absent or JSON null, so a real 0 is indistinguishable from a missing
     * id.
     */
    public int customerId;

    public boolean popup;

    public boolean effective;

    public boolean qualify;

    public boolean received;

    public boolean realReceived;

    public boolean isNewUser;

    public String pic;

    public String smallPic;

    public String url;

    /**
     * Read and written under the literal key "pic_v13", exactly as spelled.
     */
    public String pic_v13;


    public static Api_NodeCOUPON_PopupResponse deserialize(String json) {
    	// Null or empty text returns null. Non-object JSON makes getAsJsonObject throw.
    	if(json == null || json.length() == 0) { return null; }
    	JsonParser parser = new JsonParser();
    	JsonObject obj = parser.parse(json).getAsJsonObject();
    	return Api_NodeCOUPON_PopupResponse.deserialize(obj);
	}

    @Override
    public JsonObject serialize() {
        JsonObject data = new JsonObject();

        // All seven primitives are written unconditionally, so the output always has those keys
        // and deserializing it never returns null.
        data.addProperty("customerId", this.customerId);

        data.addProperty("popup", this.popup);

        data.addProperty("effective", this.effective);

        data.addProperty("qualify", this.qualify);

        data.addProperty("received", this.received);

        data.addProperty("realReceived", this.realReceived);

        data.addProperty("isNewUser", this.isNewUser);

        if(this.pic != null) {
            data.addProperty("pic", this.pic);
        }

        if(this.smallPic != null) {
            data.addProperty("smallPic", this.smallPic);
        }

        if(this.url != null) {
            data.addProperty("url", this.url);
        }

        if(this.pic_v13 != null) {
            data.addProperty("pic_v13", this.pic_v13);
        }

        return data;
    }

    public static Api_NodeCOUPON_PopupResponse deserialize(JsonObject data) {
    	// An empty object returns null rather than an instance with default fields.
    	if (data == null || data.isJsonNull() || data.size() == 0) { return null; }
    	Api_NodeCOUPON_PopupResponse value = new Api_NodeCOUPON_PopupResponse();

        JsonElement customerIdJson = data.get("customerId");
        if (customerIdJson != null && !customerIdJson.isJsonNull()) {
        	// A non-numeric string value makes getAsInt throw NumberFormatException, which aborts
        	// the whole deserialize.
        	value.customerId = customerIdJson.getAsInt();
        }

        JsonElement popupJson = data.get("popup");
        if (popupJson != null && !popupJson.isJsonNull()) {
        	// Gson's getAsBoolean reads a string primitive through Boolean.parseBoolean, so "true"
        	// gives true while "1" or the number 1 give false.
        	value.popup = popupJson.getAsBoolean();
        }

        JsonElement effectiveJson = data.get("effective");
        if (effectiveJson != null && !effectiveJson.isJsonNull()) {
        	value.effective = effectiveJson.getAsBoolean();
        }

        JsonElement qualifyJson = data.get("qualify");
        if (qualifyJson != null && !qualifyJson.isJsonNull()) {
        	value.qualify = qualifyJson.getAsBoolean();
        }

        JsonElement receivedJson = data.get("received");
        if (receivedJson != null && !receivedJson.isJsonNull()) {
        	value.received = receivedJson.getAsBoolean();
        }

        JsonElement realReceivedJson = data.get("realReceived");
        if (realReceivedJson != null && !realReceivedJson.isJsonNull()) {
        	value.realReceived = realReceivedJson.getAsBoolean();
        }

        JsonElement isNewUserJson = data.get("isNewUser");
        if (isNewUserJson != null && !isNewUserJson.isJsonNull()) {
        	value.isNewUser = isNewUserJson.getAsBoolean();
        }

        JsonElement picJson = data.get("pic");
        if (picJson != null && !picJson.isJsonNull()) {
        	// An absent or JSON-null key leaves the string null. Number and boolean primitives are
        	// stored as text.
        	value.pic = picJson.getAsString();
        }

        JsonElement smallPicJson = data.get("smallPic");
        if (smallPicJson != null && !smallPicJson.isJsonNull()) {
        	value.smallPic = smallPicJson.getAsString();
        }

        JsonElement urlJson = data.get("url");
        if (urlJson != null && !urlJson.isJsonNull()) {
        	value.url = urlJson.getAsString();
        }

        JsonElement pic_v13Json = data.get("pic_v13");
        if (pic_v13Json != null && !pic_v13Json.isJsonNull()) {
        	value.pic_v13 = pic_v13Json.getAsString();
        }

        return value;
    }

}
