/*
 * Wraps a single pair of strings, k and v, and converts it to and from a Gson JsonObject, writing
 * each only when it is non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

@SuppressWarnings("NullableProblems")
public class Api_SOCIALTOPIC_Pair implements JsonSerializable {
    /**
     * 索引
     */
    public String k;
    /**
     * 内容
     */
    public String v;

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (null != this.k) {
            jsonObject.addProperty("k", this.k);
        }
        if (null != this.v) {
            jsonObject.addProperty("v", this.v);
        }
        // With both fields null this returns {}, and deserialize treats an empty object as null,
        // so such a pair does not come back as an object after a round trip.
        return jsonObject;
    }

    public static Api_SOCIALTOPIC_Pair deserialize(String jsonStr) {
        if (null == jsonStr || jsonStr.length() == 0)
            return null;

        return Api_SOCIALTOPIC_Pair.deserialize(new JsonParser().parse(jsonStr).getAsJsonObject());
    }

    @SuppressWarnings("PointlessBooleanExpression")
    public static Api_SOCIALTOPIC_Pair deserialize(JsonObject jsonObject) {
        if (null == jsonObject || jsonObject.isJsonNull() || jsonObject.size() == 0)
            return null;

        Api_SOCIALTOPIC_Pair ret = new Api_SOCIALTOPIC_Pair();
        JsonElement e;

        e = jsonObject.get("k");
        if (null != e && !e.isJsonNull()) {
            // getAsString also accepts a JSON number or boolean and returns its text, so {"k":1}
            // gives k the string "1".
            ret.k = e.getAsString();
        }
        e = jsonObject.get("v");
        if (null != e && !e.isJsonNull()) {
            ret.v = e.getAsString();
        }
        return ret;
    }
}
