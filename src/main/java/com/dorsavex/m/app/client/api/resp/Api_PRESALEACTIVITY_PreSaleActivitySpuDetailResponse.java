/*
 * Pairs an Api_PRESALEACTIVITY_PreSaleActivitySpuInfo object with the isDepositPayTime flag and
 * converts the pair to and from JSON. The nested object is delegated to that type's own methods.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_PRESALEACTIVITY_PreSaleActivitySpuDetailResponse implements JsonSerializable {
    public Api_PRESALEACTIVITY_PreSaleActivitySpuInfo preSaleActivitySpuInfo;
    public boolean isDepositPayTime;

    public static Api_PRESALEACTIVITY_PreSaleActivitySpuDetailResponse deserialize(String content) {
        // Null or empty text returns null rather than an instance with default fields.
        if (content == null || content.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(content).getAsJsonObject());
    }


    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        // The flag is added first, so isDepositPayTime precedes preSaleActivitySpuInfo in the
        // output. The nested object is omitted when it is null.
        json.addProperty("isDepositPayTime", this.isDepositPayTime);
        if (this.preSaleActivitySpuInfo != null) {

            json.add("preSaleActivitySpuInfo", this.preSaleActivitySpuInfo.serialize());

        }
        return json;
    }

    public static Api_PRESALEACTIVITY_PreSaleActivitySpuDetailResponse deserialize(JsonObject json) {
        if (json == null || json.isJsonNull()) {
            return null;
        }


        Api_PRESALEACTIVITY_PreSaleActivitySpuDetailResponse data = new Api_PRESALEACTIVITY_PreSaleActivitySpuDetailResponse();
        JsonElement element = null;
        element = json.get("isDepositPayTime");
        if (element != null && !element.isJsonNull()) {
            data.isDepositPayTime = element.getAsBoolean();
        }

        // An absent or null "preSaleActivitySpuInfo" leaves the field null, so callers need to
        // check it before use. A value that is not an object makes getAsJsonObject throw.
        element = json.get("preSaleActivitySpuInfo");
        if (element != null && !element.isJsonNull()) {

            data.preSaleActivitySpuInfo = Api_PRESALEACTIVITY_PreSaleActivitySpuInfo.deserialize(element.getAsJsonObject());


        }


        return data;
    }

}
