/*
 * Maps one logistics record between Gson's JSON tree and four public fields. The String entry
 * point parses text and hands the resulting object to the JsonObject overload, which copies each
 * present, non-null key into a fresh instance; serialize goes the other way. companyId is always
 * written, while the three strings are written only when set, so a null string leaves its key out
 * and reading it back gives null again.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SUPPLIERRMA_SupplierRmaLogisticsEntity implements JsonSerializable{
    //物流公司id
    public int companyId;
    //物流公司名称
    public String companyName;
    //物流单号
    public String logicticsCode;
    //退货物流状态
    public String currentStatus;

    public static Api_SUPPLIERRMA_SupplierRmaLogisticsEntity deserialize(String s) {
        // Null or empty text gives null rather than an empty object; text that is not a JSON
        // object makes Gson throw.
        if (s == null || s.length() == 0) return null;
        JsonObject jObject = new JsonParser().parse(s).getAsJsonObject();
        return deserialize(jObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jObject = new JsonObject();
        // A primitive int has no unset state, so an id that was never set goes out as 0.
        jObject.addProperty("companyId", companyId);
        if (companyName != null) {
            jObject.addProperty("companyName", companyName);
        }
        if (logicticsCode != null) {
            jObject.addProperty("logicticsCode", logicticsCode);
        }
        if (currentStatus != null) {
            jObject.addProperty("currentStatus", currentStatus);
        }
        return jObject;
    }

    public static   Api_SUPPLIERRMA_SupplierRmaLogisticsEntity deserialize(JsonObject jObject) {
        if (jObject == null || jObject.isJsonNull()) return null;
            Api_SUPPLIERRMA_SupplierRmaLogisticsEntity msg = new  Api_SUPPLIERRMA_SupplierRmaLogisticsEntity();
        JsonElement jt;
        jt = jObject.get("companyId");
        if (jt != null && !jt.isJsonNull()) {
            msg.companyId = jt.getAsInt();
        }
        jt = jObject.get("companyName");
        if (jt != null && !jt.isJsonNull()) {
            msg.companyName = jt.getAsString();
        }
        jt = jObject.get("logicticsCode");
        if (jt != null && !jt.isJsonNull()) {
            msg.logicticsCode = jt.getAsString();
        }
        jt = jObject.get("currentStatus");
        if (jt != null && !jt.isJsonNull()) {
            msg.currentStatus = jt.getAsString();
        }
        return msg;
    }
}
