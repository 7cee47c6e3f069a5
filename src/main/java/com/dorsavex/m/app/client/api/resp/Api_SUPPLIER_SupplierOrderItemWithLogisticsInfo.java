/*
 * Maps one order line, with buyer contact fields, a list of nested logistics records and a list of
 * note strings, to and from Gson JSON trees. The string overload of deserialize parses the text
 * and hands the root object to the JsonObject overload. That overload copies each key that is
 * present and non-null into a fresh instance, and serialize walks the same keys in the same order
 * to build an object back. Nested logistics entries go through
 * Api_SUPPLIER_SupplierLogisticsInfo's own deserialize and serialize, so the two types must agree
 * on key names.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SUPPLIER_SupplierOrderItemWithLogisticsInfo implements JsonSerializable {

    public int orderId;
    public String orderNum;
    public int itemId;
    public String vendorSku;
    public String imageUrl;
    public String productName;
    public String option;
    public int skuId;
    public String skuCode;
    public int qtyOrdered;
    public double price;
    public double rowTotal;
    public String promotionDescription;
    public String name;
    public String region;
    public String city;
    public String district;
    public String street;
    public String mobile;
    public String lastPayTime;
    public String invoiceContent;
    public String customerComments;
    public List<Api_SUPPLIER_SupplierLogisticsInfo> logisticsInfoList;
    public List<String> note;
    public String deliveryDate;
    public boolean isGift;
    public String customerNoteKey;
    public String customerNoteValue;

    /**
     * Returns null for a null or zero-length string without parsing. Otherwise the text must hold
     * a JSON object at its root: malformed text makes the parser throw, and getAsJsonObject throws
     * IllegalStateException for an array, a primitive or a JSON null.
     */
    public static Api_SUPPLIER_SupplierOrderItemWithLogisticsInfo deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    /**
     * Keys that are missing or set to JSON null leave the field at its Java default: null for
     * strings and lists, 0 for the ints, 0.0 for price and rowTotal, and false for isGift. So a
     * response without "qtyOrdered" reads the same as one with "qtyOrdered": 0. Unknown keys are
     * ignored.
     */
    public static Api_SUPPLIER_SupplierOrderItemWithLogisticsInfo deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) return null;
        Api_SUPPLIER_SupplierOrderItemWithLogisticsInfo result = new Api_SUPPLIER_SupplierOrderItemWithLogisticsInfo();
        // One element variable is reused for every key. Each read is checked for both null (key
        // absent) and JsonNull (key present with value null) before conversion.
        JsonElement element = null;
        element = jsonObject.get("orderId");
        // getAsInt throws if the value is an object or array, so one malformed field aborts the
        // whole deserialize rather than being skipped.
        if (element != null && !element.isJsonNull()) result.orderId = element.getAsInt();
        element = jsonObject.get("orderNum");
        if (element != null && !element.isJsonNull()) result.orderNum = element.getAsString();
        element = jsonObject.get("itemId");
        if (element != null && !element.isJsonNull()) result.itemId = element.getAsInt();
        element = jsonObject.get("vendorSku");
        if (element != null && !element.isJsonNull()) result.vendorSku = element.getAsString();
        element = jsonObject.get("imageUrl");
        if (element != null && !element.isJsonNull()) result.imageUrl = element.getAsString();
        element = jsonObject.get("productName");
        if (element != null && !element.isJsonNull()) result.productName = element.getAsString();
        element = jsonObject.get("option");
        if (element != null && !element.isJsonNull()) result.option = element.getAsString();
        element = jsonObject.get("skuId");
        if (element != null && !element.isJsonNull()) result.skuId = element.getAsInt();
        element = jsonObject.get("skuCode");
        if (element != null && !element.isJsonNull()) result.skuCode = element.getAsString();
        element = jsonObject.get("qtyOrdered");
        if (element != null && !element.isJsonNull()) result.qtyOrdered = element.getAsInt();
        element = jsonObject.get("price");
        if (element != null && !element.isJsonNull()) result.price = element.getAsDouble();
        element = jsonObject.get("rowTotal");
        if (element != null && !element.isJsonNull()) result.rowTotal = element.getAsDouble();
        element = jsonObject.get("promotionDescription");
        if (element != null && !element.isJsonNull()) result.promotionDescription = element.getAsString();
        element = jsonObject.get("name");
        if (element != null && !element.isJsonNull()) result.name = element.getAsString();
        element = jsonObject.get("region");
        if (element != null && !element.isJsonNull()) result.region = element.getAsString();
        element = jsonObject.get("city");
        if (element != null && !element.isJsonNull()) result.city = element.getAsString();
        element = jsonObject.get("district");
        if (element != null && !element.isJsonNull()) result.district = element.getAsString();
        element = jsonObject.get("street");
        if (element != null && !element.isJsonNull()) result.street = element.getAsString();
        element = jsonObject.get("mobile");
        if (element != null && !element.isJsonNull()) result.mobile = element.getAsString();
        element = jsonObject.get("lastPayTime");
        if (element != null && !element.isJsonNull()) result.lastPayTime = element.getAsString();
        element = jsonObject.get("invoiceContent");
        if (element != null && !element.isJsonNull()) result.invoiceContent = element.getAsString();
        element = jsonObject.get("customerComments");
        if (element != null && !element.isJsonNull()) result.customerComments = element.getAsString();
        // When "logisticsInfoList" holds an array, the list is presized to the array length and
        // filled in order. An absent key leaves the field null rather than an empty list, so
        // callers must null-check it.
        element = jsonObject.get("logisticsInfoList");
        if (element != null && !element.isJsonNull()) {
            JsonArray jsonArray = element.getAsJsonArray();
            int size = jsonArray.size();
            result.logisticsInfoList = new ArrayList<Api_SUPPLIER_SupplierLogisticsInfo>(size);
            for (int i = 0; i < size; i++) {
                // Each array element has to be a JSON object, because getAsJsonObject runs before
                // the null check below.
                JsonObject obj = jsonArray.get(i).getAsJsonObject();
                if (obj != null && !obj.isJsonNull()) result.logisticsInfoList.add(Api_SUPPLIER_SupplierLogisticsInfo.deserialize(obj));
            }
        }
        // JSON null entries are kept as Java null so list positions match the source array.
        element = jsonObject.get("note");
        if (element != null && !element.isJsonNull()) {
            JsonArray jsonArray = element.getAsJsonArray();
            int size = jsonArray.size();
            result.note = new ArrayList<String>(size);
            for (int i = 0; i < size; i++) {
                if (jsonArray.get(i) != null && !jsonArray.get(i).isJsonNull()) result.note.add(jsonArray.get(i).getAsString());
                else result.note.add(i, null);
            }
        }
        element = jsonObject.get("deliveryDate");
        if (element != null && !element.isJsonNull()) result.deliveryDate = element.getAsString();
        element = jsonObject.get("isGift");
        if (element != null && !element.isJsonNull()) result.isGift = element.getAsBoolean();
        element = jsonObject.get("customerNoteKey");
        if (element != null && !element.isJsonNull()) result.customerNoteKey = element.getAsString();
        element = jsonObject.get("customerNoteValue");
        if (element != null && !element.isJsonNull()) result.customerNoteValue = element.getAsString();
        return result;
    }

    /**
     * Builds a new JsonObject on each call. The int, double and boolean fields are always written,
     * so an instance read from {} serializes with "orderId": 0, "price": 0.0, "isGift": false and
     * so on. Strings and both lists are written only when non-null, so a null string vanishes from
     * the output instead of becoming JSON null.
     */
    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderId", orderId);
        if (orderNum != null) jsonObject.addProperty("orderNum", orderNum);
        jsonObject.addProperty("itemId", itemId);
        if (vendorSku != null) jsonObject.addProperty("vendorSku", vendorSku);
        if (imageUrl != null) jsonObject.addProperty("imageUrl", imageUrl);
        if (productName != null) jsonObject.addProperty("productName", productName);
        if (option != null) jsonObject.addProperty("option", option);
        jsonObject.addProperty("skuId", skuId);
        if (skuCode != null) jsonObject.addProperty("skuCode", skuCode);
        jsonObject.addProperty("qtyOrdered", qtyOrdered);
        jsonObject.addProperty("price", price);
        jsonObject.addProperty("rowTotal", rowTotal);
        if (promotionDescription != null) jsonObject.addProperty("promotionDescription", promotionDescription);
        if (name != null) jsonObject.addProperty("name", name);
        if (region != null) jsonObject.addProperty("region", region);
        if (city != null) jsonObject.addProperty("city", city);
        if (district != null) jsonObject.addProperty("district", district);
        if (street != null) jsonObject.addProperty("street", street);
        if (mobile != null) jsonObject.addProperty("mobile", mobile);
        if (lastPayTime != null) jsonObject.addProperty("lastPayTime", lastPayTime);
        if (invoiceContent != null) jsonObject.addProperty("invoiceContent", invoiceContent);
        if (customerComments != null) jsonObject.addProperty("customerComments", customerComments);
        // Null logistics entries are dropped, so a list of three with one null serializes to an
        // array of two and later positions shift. An empty list still produces
        // "logisticsInfoList": [].
        if (logisticsInfoList != null) {
            JsonArray logisticsInfoListArray = new JsonArray();
            for (Api_SUPPLIER_SupplierLogisticsInfo logisticsInfoListTmp : logisticsInfoList) {
                if (logisticsInfoListTmp != null) logisticsInfoListArray.add(logisticsInfoListTmp.serialize());
            }
            jsonObject.add("logisticsInfoList", logisticsInfoListArray);
        }
        // Null notes are kept as JsonNull, so the note array round-trips through deserialize with
        // its length and positions intact.
        if (note != null) {
            JsonArray noteArray = new JsonArray();
            for (String noteTmp : note) {
                noteArray.add(noteTmp == null ? JsonNull.INSTANCE : new JsonPrimitive(noteTmp));
            }
            jsonObject.add("note", noteArray);
        }
        if (deliveryDate != null) jsonObject.addProperty("deliveryDate", deliveryDate);
        // isGift has no null state, so it is written even when false.
        jsonObject.addProperty("isGift", isGift);
        if (customerNoteKey != null) jsonObject.addProperty("customerNoteKey", customerNoteKey);
        if (customerNoteValue != null) jsonObject.addProperty("customerNoteValue", customerNoteValue);
        return jsonObject;
    }
}
