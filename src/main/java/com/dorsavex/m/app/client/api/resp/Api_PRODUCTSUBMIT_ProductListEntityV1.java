/*
 * Carries a summary record for a product list, with prices held as text and a list of thumbnails,
 * and converts it to and from Gson JSON trees. deserialize(String) parses the text and passes the
 * JsonObject to deserialize(JsonObject), which copies each present key into a new instance.
 * serialize() writes the same keys back in the same order. The only array is thumbnailList, a list
 * of strings.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 商品信息
 */
public class Api_PRODUCTSUBMIT_ProductListEntityV1 implements JsonSerializable {
    /**
     * 商品信息表id
     */
    public long id;

    /**
     * BD名称
     */
    public String bdName;

    /**
     * BD编码
     */
    public String bdId;

    /**
     * 市场价
     */
    public String marketPrice;

    /**
     * 通常销售价格
     */
    public String regularSalesPrice;

    /**
     * 商品品类
     */
    public String categoryName;

    /**
     * 商品类型
     */
    public int productType;

    /**
     * 商品类型名称
     */
    public String productTypeName;

    /**
     * 品牌
     */
    public String productBrand;

    /**
     * 供应商编码
     */
    public String supplierCode;

    /**
     * 供应商名称
     */
    public String supplierName;

    /**
     * 商品编码
     */
    public String productCode;

    /**
     * 商品名称
     */
    public String productName;

    /**
     * 商品图片
     */
    public List<String> thumbnailList;

    /**
     * Null or empty text returns null without parsing. Any other text must parse to a JSON object,
     * or the parser or getAsJsonObject throws.
     */
    public static Api_PRODUCTSUBMIT_ProductListEntityV1 deserialize(String json) {
        if(json != null && !(json.length() == 0)) {
            JsonObject o = (new JsonParser()).parse(json).getAsJsonObject();
            return deserialize(o);
        }
        else {
            return null;
        }
    }

    /**
     * id and productType are always written, as 0 when unset; the String fields and thumbnailList
     * appear only when non-null. Prices stay strings, so "12.50" is sent exactly as given.
     */
    @Override
    public JsonObject serialize() {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        if(this.bdName != null) {
            o.addProperty("bdName", bdName);
        }

        if(this.bdId != null) {
            o.addProperty("bdId", bdId);
        }

        if(this.marketPrice != null) {
            o.addProperty("marketPrice", marketPrice);
        }

        if(this.regularSalesPrice != null) {
            o.addProperty("regularSalesPrice", regularSalesPrice);
        }

        if(this.categoryName != null) {
            o.addProperty("categoryName", categoryName);
        }

        o.addProperty("productType", productType);
        if(this.productTypeName != null) {
            o.addProperty("productTypeName", productTypeName);
        }

        if(this.productBrand != null) {
            o.addProperty("productBrand", productBrand);
        }

        if(this.supplierCode != null) {
            o.addProperty("supplierCode", supplierCode);
        }

        if(this.supplierName != null) {
            o.addProperty("supplierName", supplierName);
        }

        if(this.productCode != null) {
            o.addProperty("productCode", productCode);
        }

        if(this.productName != null) {
            o.addProperty("productName", productName);
        }

        // Each entry becomes a JSON string in list order, so the array has the same length and
        // order as the list.
        if(this.thumbnailList != null) {
            JsonArray arr0 = new JsonArray();
            Iterator iterator = this.thumbnailList.iterator();

            while(iterator.hasNext()) {
                String tmpitem0 = (String)iterator.next();
                arr0.add(new JsonPrimitive(tmpitem0));
            }

            o.add("thumbnailList", arr0);
        }

        return o;
    }

    /**
     * A missing or JSON-null key leaves the default value: 0 for id and productType, and null for
     * every other field. A null argument returns null.
     */
    public static Api_PRODUCTSUBMIT_ProductListEntityV1 deserialize(JsonObject o) {
        if(o != null && !o.isJsonNull()) {
            Api_PRODUCTSUBMIT_ProductListEntityV1 res = new Api_PRODUCTSUBMIT_ProductListEntityV1();
            JsonElement je0 = o.get("id");
            if(je0 != null && !je0.isJsonNull()) {
                res.id = je0.getAsLong();
            }

            je0 = o.get("bdName");
            if(je0 != null && !je0.isJsonNull()) {
                res.bdName = je0.getAsString();
            }

            je0 = o.get("bdId");
            if(je0 != null && !je0.isJsonNull()) {
                res.bdId = je0.getAsString();
            }

            je0 = o.get("marketPrice");
            if(je0 != null && !je0.isJsonNull()) {
                // getAsString returns a numeric JSON price as its text, so a price of 12.5 sent as
                // a number becomes "12.5".
                res.marketPrice = je0.getAsString();
            }

            je0 = o.get("regularSalesPrice");
            if(je0 != null && !je0.isJsonNull()) {
                res.regularSalesPrice = je0.getAsString();
            }

            je0 = o.get("categoryName");
            if(je0 != null && !je0.isJsonNull()) {
                res.categoryName = je0.getAsString();
            }

            je0 = o.get("productType");
            if(je0 != null && !je0.isJsonNull()) {
                // productType uses getAsInt, so a numeric string is parsed and non-numeric text
                // throws NumberFormatException.
                res.productType = je0.getAsInt();
            }

            je0 = o.get("productTypeName");
            if(je0 != null && !je0.isJsonNull()) {
                res.productTypeName = je0.getAsString();
            }

            je0 = o.get("productBrand");
            if(je0 != null && !je0.isJsonNull()) {
                res.productBrand = je0.getAsString();
            }

            je0 = o.get("supplierCode");
            if(je0 != null && !je0.isJsonNull()) {
                res.supplierCode = je0.getAsString();
            }

            je0 = o.get("supplierName");
            if(je0 != null && !je0.isJsonNull()) {
                res.supplierName = je0.getAsString();
            }

            je0 = o.get("productCode");
            if(je0 != null && !je0.isJsonNull()) {
                res.productCode = je0.getAsString();
            }

            je0 = o.get("productName");
            if(je0 != null && !je0.isJsonNull()) {
                res.productName = je0.getAsString();
            }

            je0 = o.get("thumbnailList");
            if(je0 != null && !je0.isJsonNull()) {
                JsonArray arr0 = je0.getAsJsonArray();
                int n0 = arr0.size();
                // The list is presized to the array length, so an empty array yields an empty list
                // rather than null.
                res.thumbnailList = new ArrayList(n0);

                for(int i0 = 0; i0 < n0; ++i0) {
                    // Entries are read in array order and converted with getAsString, so numeric
                    // entries become their text.
                    if(arr0.get(i0) != null) {
                        res.thumbnailList.add(arr0.get(i0).getAsString());
                    }
                    else {
                        res.thumbnailList.add(i0, null);
                    }
                }
            }

            // The instance is returned even when no known key matched, with every field at its
            // default.
            return res;
        }
        else {
            return null;
        }
    }
}
