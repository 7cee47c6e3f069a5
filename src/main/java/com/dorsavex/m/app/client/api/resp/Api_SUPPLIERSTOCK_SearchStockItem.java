/*
 * Carries one row of a stock search, twelve fields of ids, product text, status strings and
 * counts, between Gson's JSON tree and public fields. The String overload parses text and passes
 * the object to the JsonObject overload, which reads each key in turn and sets a field only when
 * the key exists and is not JSON null. serialize writes the same keys back in the same order under
 * one rule: the int fields stockId, skuId, stockCount and priority always, the String fields only
 * when non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SUPPLIERSTOCK_SearchStockItem implements JsonSerializable {
    
    //	档期id
    public int stockId;
    
    //	商品skuId
    public int skuId;
    
    //	商品货号
    public String vendorSku;
    
    //	商品名称
    public String productName;
    
    //	品牌名称
    public String brandName;
    
    //	商品规格
    public String option;
    
    //	供应商仓库名称
    public String vendorName;
    
    //	档期状态
    public String status;
    
    //	档期销售状态
    public String stockSaleStatus;
    
    //	残次品数量
    public int stockCount;
    
    //	档期别名
    public String stockName;
    
    //	商品优先级
    public int priority;
    
            public static Api_SUPPLIERSTOCK_SearchStockItem deserialize(String s) {
                // Null or empty text yields null; malformed JSON or a top-level array makes Gson
                // throw.
                if (s == null || s.length() == 0) return null;
                JsonObject jObject = new JsonParser().parse(s).getAsJsonObject();
                return deserialize(jObject);
            }
        @Override
            public JsonObject serialize() {
                JsonObject jObject = new JsonObject();
                // An int carries no unset marker, so a missing id and a real id of 0 both
                // serialize as 0.
                jObject.addProperty("stockId", stockId);
                        jObject.addProperty("skuId", skuId);
                        // Leaving a null string out keeps its key absent, and deserialize then
                        // leaves the field null, so a null survives a round trip; an empty string
                        // is written as "" and reads back as "".
                        if(vendorSku != null) {
                            jObject.addProperty("vendorSku", vendorSku);
                        }
                        if(productName != null) {
                            jObject.addProperty("productName", productName);
                        }
                        if(brandName != null) {
                            jObject.addProperty("brandName", brandName);
                        }
                        if(option != null) {
                            jObject.addProperty("option", option);
                        }
                        if(vendorName != null) {
                            jObject.addProperty("vendorName", vendorName);
                        }
                        if(status != null) {
                            jObject.addProperty("status", status);
                        }
                        if(stockSaleStatus != null) {
                            jObject.addProperty("stockSaleStatus", stockSaleStatus);
                        }
                        jObject.addProperty("stockCount", stockCount);
                        if(stockName != null) {
                            jObject.addProperty("stockName", stockName);
                        }
                        jObject.addProperty("priority", priority);
                        
                return jObject;
            }
            public static   Api_SUPPLIERSTOCK_SearchStockItem deserialize(JsonObject jObject) {
                // Unknown keys in the object are ignored, since only the twelve named keys are
                // looked up.
                if (jObject == null || jObject.isJsonNull()) return null;
                Api_SUPPLIERSTOCK_SearchStockItem msg = new  Api_SUPPLIERSTOCK_SearchStockItem();
                JsonElement jt;
                jt = jObject.get("stockId");
                if (jt != null && !jt.isJsonNull()) {
                    // getAsInt accepts numbers and numeric strings, so "42" and 42 both give 42; a
                    // non-numeric string throws NumberFormatException.
                    msg.stockId = jt.getAsInt();
                }
                jt = jObject.get("skuId");
                if (jt != null && !jt.isJsonNull()) {
                    msg.skuId = jt.getAsInt();
                }
                jt = jObject.get("vendorSku");
                if (jt != null && !jt.isJsonNull()) {
                    // getAsString on a JSON number returns its text, so a vendorSku sent as 12345
                    // becomes "12345"; a JSON object value throws.
                    msg.vendorSku = jt.getAsString();
                }
                jt = jObject.get("productName");
                if (jt != null && !jt.isJsonNull()) {
                    msg.productName = jt.getAsString();
                }
                jt = jObject.get("brandName");
                if (jt != null && !jt.isJsonNull()) {
                    msg.brandName = jt.getAsString();
                }
                jt = jObject.get("option");
                if (jt != null && !jt.isJsonNull()) {
                    msg.option = jt.getAsString();
                }
                jt = jObject.get("vendorName");
                if (jt != null && !jt.isJsonNull()) {
                    msg.vendorName = jt.getAsString();
                }
                jt = jObject.get("status");
                if (jt != null && !jt.isJsonNull()) {
                    msg.status = jt.getAsString();
                }
                jt = jObject.get("stockSaleStatus");
                if (jt != null && !jt.isJsonNull()) {
                    msg.stockSaleStatus = jt.getAsString();
                }
                jt = jObject.get("stockCount");
                if (jt != null && !jt.isJsonNull()) {
                    // stockCount is read under the same int rules; when the key is absent the
                    // field stays 0, as it does for priority below.
                    msg.stockCount = jt.getAsInt();
                }
                jt = jObject.get("stockName");
                if (jt != null && !jt.isJsonNull()) {
                    msg.stockName = jt.getAsString();
                }
                jt = jObject.get("priority");
                if (jt != null && !jt.isJsonNull()) {
                    msg.priority = jt.getAsInt();
                }
                return msg;
            }
        }
