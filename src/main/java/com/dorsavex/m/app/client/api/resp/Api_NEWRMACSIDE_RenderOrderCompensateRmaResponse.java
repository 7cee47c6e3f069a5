/*
 * Converts a record of a sub-order number, its item ids, a list of product entries, a rule text
 * and an idempotent id to and from Gson JSON. serialize omits null fields, writes orderItemIds as
 * a number array and writes each product through Api_NEWRMACSIDE_RmaProductInfo.serialize.
 * deserialize(JsonObject) reads the same keys back and hands each product entry to that class's
 * deserialize. Keys are written in insertion order, with idempotentId ahead of productInfoList and
 * ruleDesc last; JSON readers ignore that order.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NEWRMACSIDE_RenderOrderCompensateRmaResponse implements JsonSerializable {
    /**
     * 子订单编号
     */
    public String subOrderNo;
    /**
     * 订单项ID列表
     */
    public int[] orderItemIds;
    /**
     * 产品信息
     */
    public List<Api_NEWRMACSIDE_RmaProductInfo> productInfoList;
    /**
     * 规则描述
     */
    public String ruleDesc;
    /**
     * 幂等id
     */
    public String idempotentId;

    /**
     * Null or zero-length text returns null. Any other text must parse to a JSON object, or Gson
     * throws.
     */
    public static Api_NEWRMACSIDE_RenderOrderCompensateRmaResponse deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject __json = new JsonObject();

        if (subOrderNo != null) {
            __json.addProperty("subOrderNo", subOrderNo);
        }
        if (orderItemIds != null) {
            JsonArray __array = new JsonArray();
            for (int element : orderItemIds) {
                __array.add(new JsonPrimitive(element));
            }
            __json.add("orderItemIds", __array);
        }
        if (idempotentId != null) {
            __json.addProperty("idempotentId", idempotentId);
        }
        // Null products are skipped rather than written as JSON null, so a three-entry list with
        // one null serializes to a two-element array, and later entries shift down one index.
        if (productInfoList != null) {
            JsonArray __array = new JsonArray();
            for (Api_NEWRMACSIDE_RmaProductInfo element : productInfoList) {
                if (element != null) {
                    __array.add(element.serialize());
                }
            }
            __json.add("productInfoList", __array);
        }
        if (ruleDesc != null) {
            __json.addProperty("ruleDesc", ruleDesc);
        }
        return __json;
    }

    public static Api_NEWRMACSIDE_RenderOrderCompensateRmaResponse deserialize(JsonObject json) {
        // An object with no members returns null, so {} is not read as an empty response.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }

        Api_NEWRMACSIDE_RenderOrderCompensateRmaResponse __object = new Api_NEWRMACSIDE_RenderOrderCompensateRmaResponse();
        JsonElement __element = null;
        __element = json.get("subOrderNo");
        if (__element != null && !__element.isJsonNull()) {
            __object.subOrderNo = __element.getAsString();
        }
        __element = json.get("orderItemIds");
        if (__element != null && !__element.isJsonNull()) {
            JsonArray __array = __element.getAsJsonArray();
            // A JSON null inside this array makes getAsInt throw and aborts the whole read.
            __object.orderItemIds = new int[__array.size()];
            for (int __index = 0; __index < __object.orderItemIds.length; __index++) {
                __object.orderItemIds[__index] = __array.get(__index).getAsInt();
            }
        }
        __element = json.get("idempotentId");
        if (__element != null && !__element.isJsonNull()) {
            __object.idempotentId = __element.getAsString();
        }
        __element = json.get("productInfoList");
        if (__element != null && !__element.isJsonNull()) {
            JsonArray __array = __element.getAsJsonArray();
            __object.productInfoList = new ArrayList<Api_NEWRMACSIDE_RmaProductInfo>(__array.size());
            for (int __index = 0; __index < __array.size(); __index++) {
                // JSON null entries are dropped, but an empty object {} still adds an entry:
                // RmaProductInfo.deserialize returns null for it, and that null is appended. So
                // [{}, null] yields a one-element list holding null.
                JsonObject __object2 = null;
                if (__array.get(__index).isJsonNull()) {
                    __object2 = null;
                } else {
                    __object2 = __array.get(__index).getAsJsonObject();
                }
                if (__object2 != null && !__object2.isJsonNull()) {
                    __object.productInfoList.add(Api_NEWRMACSIDE_RmaProductInfo.deserialize(__object2));
                }
            }
        }
        __element = json.get("ruleDesc");
        if (__element != null && !__element.isJsonNull()) {
            __object.ruleDesc = __element.getAsString();
        }
        return __object;
    }

}
