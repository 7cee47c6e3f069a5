/*
 * Holds the fixed-deposit part of the newer deposit record: two integers and a paying state,
 * converted to and from a JSON object whose keys match the field names. The enclosing record's
 * serialize and deserialize call these methods for its fixDepositPayingInfo key.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeAUCTIONCLIENT_DepositPayingInfoV2_FixDepositPayingInfo implements JsonSerializable{
    /**
     * 用户保证金
     */
    public int userDeposit;
    /**
     * 保证金系数
     */
    public int depositMultiple;
    /**
     * 保证金支付状态
     */
    public String payingState;

    public static Api_NodeAUCTIONCLIENT_DepositPayingInfoV2_FixDepositPayingInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        // Non-object JSON text throws here rather than returning null.
        JsonObject jobj = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(jobj);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jobj = new JsonObject();
        // Both integers are always written, so the output is never empty and deserialize of it
        // returns a non-null instance; payingState is omitted when null.
        jobj.addProperty("userDeposit", userDeposit);
        jobj.addProperty("depositMultiple", depositMultiple);
        if (payingState != null)
            jobj.addProperty("payingState", payingState);
        return jobj;
    }

    public static Api_NodeAUCTIONCLIENT_DepositPayingInfoV2_FixDepositPayingInfo deserialize(JsonObject jobj) {
        // An empty object gives null; missing or null keys leave 0 or null in place.
        if (jobj == null || jobj.isJsonNull() || jobj.size() == 0) {
            return null;
        }
        Api_NodeAUCTIONCLIENT_DepositPayingInfoV2_FixDepositPayingInfo dobj = new Api_NodeAUCTIONCLIENT_DepositPayingInfoV2_FixDepositPayingInfo();
        JsonElement je = null;
        je = jobj.get("userDeposit");
        if (je != null && !je.isJsonNull()) {
            dobj.userDeposit = je.getAsInt();
        }
        je = jobj.get("depositMultiple");
        if (je != null && !je.isJsonNull()) {
            dobj.depositMultiple = je.getAsInt();
        }
        je = jobj.get("payingState");
        if (je != null && !je.isJsonNull()) {
            dobj.payingState = je.getAsString();
        }
        return dobj;
    }
}
