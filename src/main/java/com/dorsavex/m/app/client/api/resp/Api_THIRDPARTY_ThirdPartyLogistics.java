/*
 * Converts shipment data for an order, made up of an order number, a vendor SKU and a list of
 * tracking entries, between public fields and nested JSON. serialize writes the two strings when
 * non-null and turns each non-null entry of logisticsInfoList into an object through that entry's
 * serialize. deserialize(JsonObject) reverses this by calling the entry type's deserialize for
 * each array element, and the String overload parses text and delegates to it.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流信息.
 */
public class Api_THIRDPARTY_ThirdPartyLogistics implements JsonSerializable {
    public static Api_THIRDPARTY_ThirdPartyLogistics deserialize(String a) {
        Api_THIRDPARTY_ThirdPartyLogistics b = null;
        if (a != null && a.length() != 0) {
            JsonElement c = new JsonParser().parse(a);
            b = deserialize(c.getAsJsonObject());
        }
        return b;
    }

    @Override
    public JsonObject serialize() {
        JsonObject a = new JsonObject();
        if (this.orderNumber != null) {
            a.addProperty("orderNumber", this.orderNumber);
        }
        if (this.vendorSku != null) {
            a.addProperty("vendorSku", this.vendorSku);
        }
        // A null list leaves out the key entirely, while an empty list writes
        // "logisticsInfoList":[]. Null entries are dropped, so a list of [x, null] writes one
        // object.
        if (this.logisticsInfoList != null) {
            JsonArray d = new JsonArray();
            for (int i = 0; i < this.logisticsInfoList.size(); i++) {
                if (this.logisticsInfoList.get(i) != null) {
                    d.add(this.logisticsInfoList.get(i).serialize());
                }
            }
            a.add("logisticsInfoList", d);
        }
        return a;
    }

    public static Api_THIRDPARTY_ThirdPartyLogistics deserialize(JsonObject a) {
        Api_THIRDPARTY_ThirdPartyLogistics b = null;
        // There is no size check here, so {} gives an instance with every field null.
        if (a != null && !a.isJsonNull()) {
            b = new Api_THIRDPARTY_ThirdPartyLogistics();
            JsonElement c = a.get("orderNumber");
            if (c != null && !c.isJsonNull()) {
                b.orderNumber = c.getAsString();
            }
            c = a.get("vendorSku");
            if (c != null && !c.isJsonNull()) {
                b.vendorSku = c.getAsString();
            }
            c = a.get("logisticsInfoList");
            if (c != null && !c.isJsonNull()) {
                // The value must be a JSON array and each element an object, or the getAs calls
                // throw; entries keep their array order.
                JsonArray d = c.getAsJsonArray();
                int e = d.size();
                b.logisticsInfoList = new ArrayList<Api_THIRDPARTY_ThirdPartyLogisticsInfo>(e);
                for (int i = 0; i < e; i++) {
                    JsonElement f = d.get(i);
                    JsonObject g = f.getAsJsonObject();
                    if (g != null && !g.isJsonNull()) {
                        b.logisticsInfoList.add(Api_THIRDPARTY_ThirdPartyLogisticsInfo.deserialize(g));
                    }
                }
            }
        }
        return b;
    }

    /**
     * 订单号.
     */
    public String orderNumber;

    /**
     * vendorSku.
     */
    public String vendorSku;

    /**
     * 物流信息列表.
     */
    public List<Api_THIRDPARTY_ThirdPartyLogisticsInfo> logisticsInfoList;

}
