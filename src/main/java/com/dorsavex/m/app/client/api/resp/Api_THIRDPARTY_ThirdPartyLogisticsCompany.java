/*
 * Converts a logistics company's id and name between public fields and a JSON object. It is the
 * element type read and written by the company list response, and its text overload parses and
 * delegates to deserialize(JsonObject).
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 物流公司.
 */
public class Api_THIRDPARTY_ThirdPartyLogisticsCompany implements JsonSerializable {
    public static Api_THIRDPARTY_ThirdPartyLogisticsCompany deserialize(String a) {
        Api_THIRDPARTY_ThirdPartyLogisticsCompany b = null;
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
        // companyId is always written, so an unset company serializes as {"companyId":0}.
        a.addProperty("companyId", this.companyId);
        if (this.companyName != null) {
            a.addProperty("companyName", this.companyName);
        }
        return a;
    }

    public static Api_THIRDPARTY_ThirdPartyLogisticsCompany deserialize(JsonObject a) {
        Api_THIRDPARTY_ThirdPartyLogisticsCompany b = null;
        // {} yields an instance with companyId 0 and name null.
        if (a != null && !a.isJsonNull()) {
            b = new Api_THIRDPARTY_ThirdPartyLogisticsCompany();
            JsonElement c = a.get("companyId");
            // A missing or JSON null companyId leaves 0, the same value an explicit 0 gives.
            if (c != null && !c.isJsonNull()) {
                b.companyId = c.getAsInt();
            }
            c = a.get("companyName");
            if (c != null && !c.isJsonNull()) {
                b.companyName = c.getAsString();
            }
        }
        return b;
    }

    /**
     * 物流公司Id.
     */
    public int companyId;

    /**
     * 物流公司名称.
     */
    public String companyName;

}
