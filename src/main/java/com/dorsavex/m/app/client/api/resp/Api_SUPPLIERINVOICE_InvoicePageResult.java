/*
 * Holds one page of invoice results: a list of invoice items plus a total, converted to and from
 * Gson. serialize hands each non-null list entry to the item's own serialize and always writes
 * total. deserialize rebuilds the list by passing each array element to the item's JsonObject
 * deserialize, so the item class defines the per-entry format. The list stays null when its key is
 * missing and becomes an empty list for an empty array.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SUPPLIERINVOICE_InvoicePageResult implements JsonSerializable {
    public List<Api_SUPPLIERINVOICE_InvoiceItem> invoiceItemList; //发票列表
    /**
     * Not derived from invoiceItemList; it is copied as given in both directions and reads as 0
     * when absent.
     */
    public int total; //总数

    public static Api_SUPPLIERINVOICE_InvoicePageResult deserialize(String s) {
        if (s == null || s.length() == 0)
            return null;
        return Api_SUPPLIERINVOICE_InvoicePageResult.deserialize(new JsonParser().parse(s).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (this.invoiceItemList != null) {
            JsonArray jsonInvoiceItemListArray_invoiceItemList = new JsonArray();
            for (Api_SUPPLIERINVOICE_InvoiceItem arrayValue_invoiceItemList : this.invoiceItemList) {
                // Null entries are skipped, so a list of three items with one null serializes to a
                // two-element array and later positions shift down.
                if (arrayValue_invoiceItemList == null) continue;
                jsonInvoiceItemListArray_invoiceItemList.add(arrayValue_invoiceItemList.serialize());
            }
            jsonObject.add("invoiceItemList", jsonInvoiceItemListArray_invoiceItemList);
        }
        jsonObject.addProperty("total", this.total);
        return jsonObject;
    }

    public static Api_SUPPLIERINVOICE_InvoicePageResult deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull())
            return null;
        Api_SUPPLIERINVOICE_InvoicePageResult v = new Api_SUPPLIERINVOICE_InvoicePageResult();
        JsonElement jsonInvoiceItemListElement_invoiceItemList = jsonObject.get("invoiceItemList");
        if (jsonInvoiceItemListElement_invoiceItemList != null && !jsonInvoiceItemListElement_invoiceItemList.isJsonNull()) {
            JsonArray jsonInvoiceItemListArray_invoiceItemList = jsonInvoiceItemListElement_invoiceItemList.getAsJsonArray();
            // Capacity is preset to the array length, and entries are appended in array order.
            v.invoiceItemList = new ArrayList<>(jsonInvoiceItemListArray_invoiceItemList.size());
            for (int i_invoiceItemList = 0; i_invoiceItemList < jsonInvoiceItemListArray_invoiceItemList.size(); ++i_invoiceItemList) {
                // Each element must be a JSON object: getAsJsonObject throws for a primitive or
                // array element, which aborts the read of the whole page.
                JsonObject jsonInvoiceItemListArrayElement_invoiceItemList = jsonInvoiceItemListArray_invoiceItemList.get(i_invoiceItemList).getAsJsonObject();
                if (jsonInvoiceItemListArrayElement_invoiceItemList == null || jsonInvoiceItemListArrayElement_invoiceItemList.isJsonNull())
                    continue;
                v.invoiceItemList.add(Api_SUPPLIERINVOICE_InvoiceItem.deserialize(jsonInvoiceItemListArrayElement_invoiceItemList));
            }
        }
        JsonElement jsonTotalElement_total = jsonObject.get("total");
        if (jsonTotalElement_total != null && !jsonTotalElement_total.isJsonNull())
            v.total = jsonTotalElement_total.getAsInt();
        return v;
    }
}
