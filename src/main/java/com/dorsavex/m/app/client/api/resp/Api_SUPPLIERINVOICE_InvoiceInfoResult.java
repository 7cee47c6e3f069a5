/*
 * Bundles one invoice's details with its list of related orders and converts the bundle to and
 * from a Gson JsonObject. Both directions delegate each part to its own class:
 * Api_SUPPLIERINVOICE_InvoiceDetail for the detail object and Api_SUPPLIERINVOICE_InvoiceOrderInfo
 * for each list element. A null part is left out on output and left null on input.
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
 * 查询发票的返回结果信息
 */
public class Api_SUPPLIERINVOICE_InvoiceInfoResult implements JsonSerializable {

    /** 主体信息 */
    public Api_SUPPLIERINVOICE_InvoiceDetail invoiceDetail;
    /** 该发票对应的订单集合信息 */
    public List<Api_SUPPLIERINVOICE_InvoiceOrderInfo> orderInfoList;

    /**
     * A null detail or null list leaves its key out. An empty list still writes [], and null list
     * entries are dropped.
     */
    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        if (this.invoiceDetail != null) {
            jsonObject.add("invoiceDetail", this.invoiceDetail.serialize());
        }
        if (this.orderInfoList != null) {
            JsonArray jsonArrayorderInfoList = new JsonArray();
            for (Api_SUPPLIERINVOICE_InvoiceOrderInfo item : this.orderInfoList) {
                if (item != null) {
                    jsonArrayorderInfoList.add(item.serialize());
                }
            }
            jsonObject.add("orderInfoList", jsonArrayorderInfoList);
        }

        return jsonObject;
    }

    public static Api_SUPPLIERINVOICE_InvoiceInfoResult deserialize(String jsonObjectText) {
        if (jsonObjectText == null || jsonObjectText.length() == 0)
            return null;

        JsonParser parser = new JsonParser();
        JsonObject jsonObject = parser.parse(jsonObjectText).getAsJsonObject();
        return deserialize(jsonObject);
    }

    public static Api_SUPPLIERINVOICE_InvoiceInfoResult deserialize(JsonObject jsonObject) {
        // Like the invoice detail, {} produces an instance with both parts null rather than
        // returning null.
        if (jsonObject == null || jsonObject.isJsonNull())
            return null;

        Api_SUPPLIERINVOICE_InvoiceInfoResult p = new Api_SUPPLIERINVOICE_InvoiceInfoResult();
        JsonElement jsonElement;

        jsonElement = jsonObject.get("invoiceDetail");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            // The value must be a JSON object, or getAsJsonObject throws before the detail
            // deserialize runs.
            p.invoiceDetail = Api_SUPPLIERINVOICE_InvoiceDetail.deserialize(jsonElement.getAsJsonObject());
        }
        jsonElement = jsonObject.get("orderInfoList");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            JsonArray jsonArray = jsonElement.getAsJsonArray();
            int length = jsonArray.size();
            // The list is pre-sized to the array length. Each element must be a JSON object, and
            // whatever the order-info deserialize returns for it is added in array order.
            p.orderInfoList = new ArrayList< Api_SUPPLIERINVOICE_InvoiceOrderInfo>(length);
            for (int i = 0; i < length; i++){
                JsonObject jsonObjectValue = jsonArray.get(i).getAsJsonObject();
                if (jsonObjectValue != null && !jsonObjectValue.isJsonNull()) {
                    p.orderInfoList.add(Api_SUPPLIERINVOICE_InvoiceOrderInfo.deserialize(jsonObjectValue));
                }
            }
        }

        return p;
    }

}
