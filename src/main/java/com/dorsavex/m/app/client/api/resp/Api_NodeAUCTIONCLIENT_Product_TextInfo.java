/*
 * Converts a product description, a list of product attributes and a boolean flag to and from Gson
 * JSON. The description and each attribute are passed to Api_NodePRODUCT_Media and
 * Api_NodePRODUCT_Product_ProductAttribute, so those classes' own serialize and deserialize decide
 * the nested shape. The flag is read and written directly under its key.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeAUCTIONCLIENT_Product_TextInfo implements JsonSerializable {
    //上去一个返回的字段 Api_NodePRODUCT_Media productDescription
    public Api_NodePRODUCT_Media productDescription;

    //上去一个返回的字段 Api_NodePRODUCT_Product_ProductAttribute productAttributes
    public List<Api_NodePRODUCT_Product_ProductAttribute> productAttributes;

    //上去一个返回的字段 直接返回  boolean isSevenDaysNoReason
    public boolean isSevenDaysNoReason;


    public static Api_NodeAUCTIONCLIENT_Product_TextInfo deserialize(String jsonStr) {
        if (jsonStr == null || jsonStr.length() == 0) {
            return null;
        }
        return deserialize((new JsonParser()).parse(jsonStr).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject o = new JsonObject();
        // A null description leaves its key out rather than writing JSON null.
        if (productDescription == null) {
        } else {
            o.add("productDescription", productDescription.serialize());
        }
        if (productAttributes == null) {
        } else {
            JsonArray arr = new JsonArray();
            for (Api_NodePRODUCT_Product_ProductAttribute item : productAttributes) {
                // Null attributes are dropped from the written array.
                if (item == null) {
                } else {
                    arr.add(item.serialize());
                }
            }

            o.add("productAttributes", arr);
        }
        // The flag is a primitive, so it is always written, and an instance read from JSON without
        // the key writes false.
        o.addProperty("isSevenDaysNoReason", isSevenDaysNoReason);
        return o;
    }

    public static Api_NodeAUCTIONCLIENT_Product_TextInfo deserialize(JsonObject o) {
        // An empty object {} gives null, so the caller cannot tell it apart from null input.
        if (o == null || o.isJsonNull() || o.size() == 0) {
            return null;
        }
        Api_NodeAUCTIONCLIENT_Product_TextInfo v = new Api_NodeAUCTIONCLIENT_Product_TextInfo();
        JsonElement e;
        e = o.get("productDescription");
        if (e == null || e.isJsonNull()) {
        } else {
            v.productDescription = Api_NodePRODUCT_Media.deserialize(e.getAsJsonObject());
        }
        e = o.get("productAttributes");
        if (e == null || e.isJsonNull()) {
        } else {
            JsonArray arr = e.getAsJsonArray();
            v.productAttributes = new ArrayList<Api_NodePRODUCT_Product_ProductAttribute>(arr.size());
            for (int i = 0; i < arr.size(); i++) {
                // Null array elements are skipped, so the list can hold fewer entries than the
                // JSON array.
                JsonObject obj = arr.get(i).isJsonNull() ? null : arr.get(i).getAsJsonObject();
                if (obj == null || obj.isJsonNull()) {
                } else {
                    v.productAttributes.add(Api_NodePRODUCT_Product_ProductAttribute.deserialize(obj));
                }
            }
        }
        e = o.get("isSevenDaysNoReason");
        // A missing or null flag leaves the field false.
        if (e == null || e.isJsonNull()) {
        } else {
            v.isSevenDaysNoReason = e.getAsBoolean();
        }
        return v;
    }
}
