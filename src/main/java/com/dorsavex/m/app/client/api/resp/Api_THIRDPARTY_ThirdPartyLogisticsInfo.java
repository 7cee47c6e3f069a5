/*
 * Converts one tracking entry, a tracking code and a company id, between public fields and a JSON
 * object. It is the element type of the logistics info list, and the String overload parses text
 * and delegates to deserialize(JsonObject).
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 物流信息.
 */
public class Api_THIRDPARTY_ThirdPartyLogisticsInfo implements JsonSerializable {
    public static Api_THIRDPARTY_ThirdPartyLogisticsInfo deserialize(String a) {
        Api_THIRDPARTY_ThirdPartyLogisticsInfo b = null;
        // Null or empty text returns null.
        if (a != null && a.length() != 0) {
            JsonElement c = new JsonParser().parse(a);
            b = deserialize(c.getAsJsonObject());
        }
        return b;
    }

    @Override
    public JsonObject serialize() {
        JsonObject a = new JsonObject();
        // logisticsCode is omitted when null, while companyId is always written, even when 0.
        if (this.logisticsCode != null) {
            a.addProperty("logisticsCode", this.logisticsCode);
        }
        a.addProperty("companyId", this.companyId);
        return a;
    }

    public static Api_THIRDPARTY_ThirdPartyLogisticsInfo deserialize(JsonObject a) {
        Api_THIRDPARTY_ThirdPartyLogisticsInfo b = null;
        if (a != null && !a.isJsonNull()) {
            b = new Api_THIRDPARTY_ThirdPartyLogisticsInfo();
            JsonElement c = a.get("logisticsCode");
            if (c != null && !c.isJsonNull()) {
                b.logisticsCode = c.getAsString();
            }
            c = a.get("companyId");
            // A missing or JSON null companyId stays 0, so {"logisticsCode":"X1"} reads back with
            // companyId 0 and the same code.
            if (c != null && !c.isJsonNull()) {
                b.companyId = c.getAsInt();
            }
        }
        return b;
    }

    /**
     * 物流公司运单号.
     */
    public String logisticsCode;

    /**
     * 物流公司Id.
     */
    public int companyId;

}
