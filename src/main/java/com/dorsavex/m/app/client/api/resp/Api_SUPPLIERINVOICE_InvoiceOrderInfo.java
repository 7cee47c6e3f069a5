/*
 * Maps one order line of a supplier invoice, made of supplier, order number, line id, product,
 * option and stock names, to and from a Gson JsonObject. The string deserialize parses the text
 * and delegates to the JsonObject overload, which fills a new instance key by key, and serialize
 * writes the same keys back. orderItemId is the only primitive, so it is always emitted and reads
 * as 0 when absent. The five strings are omitted when null and stay null when missing.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SUPPLIERINVOICE_InvoiceOrderInfo implements JsonSerializable {
    public String supplierName; //供应商名称
    public String orderNumber; //订单编号
    public int orderItemId; //子单Id
    public String productName; //商品名称
    public String option; //商品规格
    public String stockName;

    /**
     * Returns null for null or empty text instead of calling the parser; Gson throws for malformed
     * JSON or for a top-level value that is not an object.
     */
    public static Api_SUPPLIERINVOICE_InvoiceOrderInfo deserialize(String s) {
        if (s == null || s.length() == 0)
            return null;
        return Api_SUPPLIERINVOICE_InvoiceOrderInfo.deserialize(new JsonParser().parse(s).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (this.supplierName != null)
            jsonObject.addProperty("supplierName", this.supplierName);
        if (this.orderNumber != null)
            jsonObject.addProperty("orderNumber", this.orderNumber);
        // Written unconditionally, so an instance whose orderItemId was never set still sends 0,
        // and the reader cannot tell it from a real 0.
        jsonObject.addProperty("orderItemId", this.orderItemId);
        if (this.productName != null)
            jsonObject.addProperty("productName", this.productName);
        if (this.option != null)
            jsonObject.addProperty("option", this.option);
        if (this.stockName != null)
            jsonObject.addProperty("stockName", this.stockName);
        return jsonObject;
    }

    public static Api_SUPPLIERINVOICE_InvoiceOrderInfo deserialize(JsonObject jsonObject) {
        // A key that is absent or JSON null leaves its field at the default instead of failing the
        // read.
        if (jsonObject == null || jsonObject.isJsonNull())
            return null;
        Api_SUPPLIERINVOICE_InvoiceOrderInfo v = new Api_SUPPLIERINVOICE_InvoiceOrderInfo();
        JsonElement jsonSupplierNameElement_supplierName = jsonObject.get("supplierName");
        if (jsonSupplierNameElement_supplierName != null && !jsonSupplierNameElement_supplierName.isJsonNull())
            v.supplierName = jsonSupplierNameElement_supplierName.getAsString();
        JsonElement jsonOrderNumberElement_orderNumber = jsonObject.get("orderNumber");
        if (jsonOrderNumberElement_orderNumber != null && !jsonOrderNumberElement_orderNumber.isJsonNull())
            v.orderNumber = jsonOrderNumberElement_orderNumber.getAsString();
        JsonElement jsonOrderItemIdElement_orderItemId = jsonObject.get("orderItemId");
        if (jsonOrderItemIdElement_orderItemId != null && !jsonOrderItemIdElement_orderItemId.isJsonNull())
            v.orderItemId = jsonOrderItemIdElement_orderItemId.getAsInt();
        JsonElement jsonProductNameElement_productName = jsonObject.get("productName");
        if (jsonProductNameElement_productName != null && !jsonProductNameElement_productName.isJsonNull())
            v.productName = jsonProductNameElement_productName.getAsString();
        JsonElement jsonOptionElement_option = jsonObject.get("option");
        // getAsString also accepts a JSON number or boolean and returns its text, so an option of
        // 5 arrives as "5"; an object value throws.
        if (jsonOptionElement_option != null && !jsonOptionElement_option.isJsonNull())
            v.option = jsonOptionElement_option.getAsString();
        JsonElement jsonStockNameElement_stockName = jsonObject.get("stockName");
        if (jsonStockNameElement_stockName != null && !jsonStockNameElement_stockName.isJsonNull())
            v.stockName = jsonStockNameElement_stockName.getAsString();
        return v;
    }
}
