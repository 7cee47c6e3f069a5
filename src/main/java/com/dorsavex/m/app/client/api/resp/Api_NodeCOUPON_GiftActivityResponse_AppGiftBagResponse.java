/*
 * Maps one gift-bag entry between a Gson JsonObject and public fields, in both directions.
 * deserialize(String) parses the text and hands the object to deserialize(JsonObject), which
 * copies each key that is present and not JSON null into a new instance. serialize writes the same
 * keys back out. The four booleans and activityId are always written, while the strings and the
 * list are written only when non-null. An absent key and a null field therefore turn into each
 * other on a round trip.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeCOUPON_GiftActivityResponse_AppGiftBagResponse implements JsonSerializable {

    public boolean effective;

    public boolean qualify;

    public boolean received;

    public boolean showBig;

    public String pic;

    public String smallPic;

    public String url;

    public int activityId;

    public String disableReason;

    /**
     * Element order is kept in both directions, and null elements survive as JSON null rather than
     * being dropped.
     */
    public List<String> bagCodeList;


    public static Api_NodeCOUPON_GiftActivityResponse_AppGiftBagResponse deserialize(String json) {
    	// Null or zero-length text returns null without parsing. Text that parses to something
    	// other than an object, such as "null" or "[]", makes getAsJsonObject throw
    	// IllegalStateException, and malformed text makes parse throw.
    	if(json == null || json.length() == 0) { return null; }
    	JsonParser parser = new JsonParser();
    	JsonObject obj = parser.parse(json).getAsJsonObject();
    	return Api_NodeCOUPON_GiftActivityResponse_AppGiftBagResponse.deserialize(obj);
	}

    @Override
    public JsonObject serialize() {
        JsonObject data = new JsonObject();

        // These primitives are added even when false or 0, so the output is never an empty object
        // and deserializing it never takes the size() == 0 null return.
        data.addProperty("effective", this.effective);

        data.addProperty("qualify", this.qualify);

        data.addProperty("received", this.received);

        data.addProperty("showBig", this.showBig);

        if(this.pic != null) {
            data.addProperty("pic", this.pic);
        }

        if(this.smallPic != null) {
            data.addProperty("smallPic", this.smallPic);
        }

        if(this.url != null) {
            data.addProperty("url", this.url);
        }

        data.addProperty("activityId", this.activityId);

        if(this.disableReason != null) {
            data.addProperty("disableReason", this.disableReason);
        }

        if(this.bagCodeList != null) {
            JsonArray jsonArray = new JsonArray();
            for(String value : this.bagCodeList) {
                // JsonPrimitive cannot wrap null, so null entries become JsonNull.INSTANCE, which
                // keeps the array the same length as the list.
                JsonElement primitiveValue = value == null ? JsonNull.INSTANCE : new JsonPrimitive(value);
                jsonArray.add(primitiveValue);
            }
            data.add("bagCodeList", jsonArray);
        }

        return data;
    }

    public static Api_NodeCOUPON_GiftActivityResponse_AppGiftBagResponse deserialize(JsonObject data) {
    	// An empty object such as {} yields null, not an instance with default fields, so callers
    	// must null-check the result.
    	if (data == null || data.isJsonNull() || data.size() == 0) { return null; }
    	Api_NodeCOUPON_GiftActivityResponse_AppGiftBagResponse value = new Api_NodeCOUPON_GiftActivityResponse_AppGiftBagResponse();

        // A missing key or explicit JSON null leaves the field at its Java default, so false here
        // cannot be told apart from a value that was never sent.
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

        JsonElement showBigJson = data.get("showBig");
        if (showBigJson != null && !showBigJson.isJsonNull()) {
        	value.showBig = showBigJson.getAsBoolean();
        }

        JsonElement picJson = data.get("pic");
        if (picJson != null && !picJson.isJsonNull()) {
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

        JsonElement activityIdJson = data.get("activityId");
        if (activityIdJson != null && !activityIdJson.isJsonNull()) {
        	// A non-numeric string value makes getAsInt throw NumberFormatException, which aborts
        	// the whole deserialize.
        	value.activityId = activityIdJson.getAsInt();
        }

        JsonElement disableReasonJson = data.get("disableReason");
        if (disableReasonJson != null && !disableReasonJson.isJsonNull()) {
        	value.disableReason = disableReasonJson.getAsString();
        }

        JsonElement bagCodeListJson = data.get("bagCodeList");
        if (bagCodeListJson != null && !bagCodeListJson.isJsonNull()) {
            // getAsJsonArray throws IllegalStateException if the key holds a non-array value. An
            // empty array gives an empty list, not null.
            JsonArray jsonArray = bagCodeListJson.getAsJsonArray();
            int size = jsonArray.size();
            value.bagCodeList = new ArrayList<String>(size);
            for(int i = 0; i < size; i++) {
                JsonElement subElement = jsonArray.get(i);
                if(!subElement.isJsonNull()) {
                    String subValue = subElement.getAsString();
                    value.bagCodeList.add(subValue);
                }else {
                    // The list holds exactly i elements at this point, because each pass adds one,
                    // so inserting at index i appends. For example, ["a", null, "b"] becomes [a,
                    // null, b].
                    value.bagCodeList.add(i, null);
                }
            }
        }

        return value;
    }

}
