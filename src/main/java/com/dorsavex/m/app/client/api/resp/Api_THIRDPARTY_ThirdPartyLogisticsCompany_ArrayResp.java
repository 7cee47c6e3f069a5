/*
 * Wraps a list of logistics companies as a JSON object whose "value" key holds an array. serialize
 * turns each non-null company into an object through the company's own serialize.
 * deserialize(JsonObject) rebuilds the list by passing each array element to the company type's
 * deserialize; the String overload parses text and delegates to it.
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
 * 物流公司列表.
 */
public class Api_THIRDPARTY_ThirdPartyLogisticsCompany_ArrayResp implements JsonSerializable {
    public static Api_THIRDPARTY_ThirdPartyLogisticsCompany_ArrayResp deserialize(String a) {
        Api_THIRDPARTY_ThirdPartyLogisticsCompany_ArrayResp b = null;
        if (a != null && a.length() != 0) {
            JsonElement c = new JsonParser().parse(a);
            b = deserialize(c.getAsJsonObject());
        }
        return b;
    }

    @Override
    public JsonObject serialize() {
        JsonObject a = new JsonObject();
        // A null list omits "value" and gives {}, while an empty list gives {"value":[]}. Null
        // companies are skipped.
        if (this.value != null) {
            JsonArray d = new JsonArray();
            for (int i = 0; i < this.value.size(); i++) {
                if (this.value.get(i) != null) {
                    d.add(this.value.get(i).serialize());
                }
            }
            a.add("value", d);
        }
        return a;
    }

    public static Api_THIRDPARTY_ThirdPartyLogisticsCompany_ArrayResp deserialize(JsonObject a) {
        Api_THIRDPARTY_ThirdPartyLogisticsCompany_ArrayResp b = null;
        // {} yields an instance whose value is null rather than an empty list, so a null list and
        // an empty list stay distinct across a round trip.
        if (a != null && !a.isJsonNull()) {
            b = new Api_THIRDPARTY_ThirdPartyLogisticsCompany_ArrayResp();
            JsonElement c = a.get("value");
            if (c != null && !c.isJsonNull()) {
                // value must be an array and each element an object, or the getAs calls throw; the
                // list keeps the array's order.
                JsonArray d = c.getAsJsonArray();
                int e = d.size();
                b.value = new ArrayList<Api_THIRDPARTY_ThirdPartyLogisticsCompany>(e);
                for (int i = 0; i < e; i++) {
                    JsonElement f = d.get(i);
                    JsonObject g = f.getAsJsonObject();
                    if (g != null && !g.isJsonNull()) {
                        b.value.add(Api_THIRDPARTY_ThirdPartyLogisticsCompany.deserialize(g));
                    }
                }
            }
        }
        return b;
    }

    public List<Api_THIRDPARTY_ThirdPartyLogisticsCompany> value;

}
