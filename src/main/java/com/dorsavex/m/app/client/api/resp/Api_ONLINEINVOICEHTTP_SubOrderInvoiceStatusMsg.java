/*
 * Maps an invoice status message made of three optional strings to and from a JSON object.
 * serialize writes only the non-null fields. The String deserialize parses text and delegates to
 * the JsonObject overload, which copies each key that is present and non-null. An object with no
 * keys yields null rather than an empty instance.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ONLINEINVOICEHTTP_SubOrderInvoiceStatusMsg implements JsonSerializable {

    public String subOrderInvoiceStatus;
    public String pageLink;
    public String msg;

    public Api_ONLINEINVOICEHTTP_SubOrderInvoiceStatusMsg() {
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

        if (subOrderInvoiceStatus != null) {
            json.addProperty("subOrderInvoiceStatus", subOrderInvoiceStatus);
        }

        if (pageLink != null) {
            json.addProperty("pageLink", pageLink);
        }

        if (msg != null) {
            json.addProperty("msg", msg);
        }

        return json;
    }

    public static Api_ONLINEINVOICEHTTP_SubOrderInvoiceStatusMsg deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(jsonObject);
    }

    public static Api_ONLINEINVOICEHTTP_SubOrderInvoiceStatusMsg deserialize(JsonObject json) {
        // Because serialize omits null fields, a fresh instance serializes to {} and reading that
        // back returns null rather than an empty object, so callers must handle null even for
        // well-formed input.
        if (json == null || json.isJsonNull() || json.size() == 0) return null;

        Api_ONLINEINVOICEHTTP_SubOrderInvoiceStatusMsg result = new Api_ONLINEINVOICEHTTP_SubOrderInvoiceStatusMsg();

        JsonElement jsonSubOrderInvoiceStatus = json.get("subOrderInvoiceStatus");
        if (jsonSubOrderInvoiceStatus != null && !jsonSubOrderInvoiceStatus.isJsonNull()) {
            // getAsString returns the text of any JSON primitive, so a numeric status such as 2
            // arrives as "2"; a nested object or array here throws.
            result.subOrderInvoiceStatus = jsonSubOrderInvoiceStatus.getAsString();
        }

        JsonElement jsonPageLink = json.get("pageLink");
        if (jsonPageLink != null && !jsonPageLink.isJsonNull()) {
            result.pageLink = jsonPageLink.getAsString();
        }

        JsonElement jsonMsg = json.get("msg");
        if (jsonMsg != null && !jsonMsg.isJsonNull()) {
            result.msg = jsonMsg.getAsString();
        }

        return result;
    }

}
