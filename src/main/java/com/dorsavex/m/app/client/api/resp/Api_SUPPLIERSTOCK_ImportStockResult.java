/*
 * Summarises a stock import: an overall flag, per-row failures, three counters and a link string.
 * serialize and the JsonObject overload of deserialize mirror each other key for key, and the
 * failure list is handed element by element to the failed-item class in both directions. The
 * String overload is the text entry point: null or empty gives null, otherwise the text must parse
 * to a JSON object. Primitive fields are always written, and on the way in they stay false or 0
 * when their key is missing or JSON null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SUPPLIERSTOCK_ImportStockResult implements JsonSerializable {
    
    //	是否导入成功
    public boolean result;
    
    //	错误列表
    public List<Api_SUPPLIERSTOCK_ImportStockFailedItem> importStockFailedItems;
    
    //	总条目数
    public int totalNumber;
    
    //	成功条目数
    public int successNumber;
    
    //	失败条目数
    public int failNumber;
    
        //	提供批量上传失败条目的链接
    public String failRecordUrl;
    
            public static Api_SUPPLIERSTOCK_ImportStockResult deserialize(String s) {
                if (s == null || s.length() == 0) return null;
                JsonObject jObject = new JsonParser().parse(s).getAsJsonObject();
                return deserialize(jObject);
            }
        @Override
            public JsonObject serialize() {
                JsonObject jObject = new JsonObject();
                jObject.addProperty("result", result);
                        
                            // A null failure list omits the key; an empty one writes [], and null
                            // entries inside are skipped, so serializing a list of three with one
                            // null gives an array of two.
                            if(importStockFailedItems != null) {
                                JsonArray jArray = new JsonArray();
                                for (Api_SUPPLIERSTOCK_ImportStockFailedItem item : importStockFailedItems) {
                                    if(item != null) jArray.add(item.serialize());
                                }
                                jObject.add("importStockFailedItems", jArray);
                            }
                        
                        // The three counters are copied as given; nothing here checks that, say,
                        // totalNumber 10 equals successNumber 7 plus failNumber 3.
                        jObject.addProperty("totalNumber", totalNumber);
                        jObject.addProperty("successNumber", successNumber);
                        jObject.addProperty("failNumber", failNumber);
                        if(failRecordUrl != null) {
                            jObject.addProperty("failRecordUrl", failRecordUrl);
                        }
                        
                return jObject;
            }
            public static   Api_SUPPLIERSTOCK_ImportStockResult deserialize(JsonObject jObject) {
                if (jObject == null || jObject.isJsonNull()) return null;
                Api_SUPPLIERSTOCK_ImportStockResult msg = new  Api_SUPPLIERSTOCK_ImportStockResult();
                JsonElement jt;
                jt = jObject.get("result");
                if (jt != null && !jt.isJsonNull()) {
                    // getAsBoolean also reads the string "true" as true; any other string, such as
                    // "yes", gives false.
                    msg.result = jt.getAsBoolean();
                }
                jt = jObject.get("importStockFailedItems");
                if (jt != null && !jt.isJsonNull()) {
                    JsonArray jArray = jt.getAsJsonArray();
                    int idx = 0;
                    int l = jArray.size();
                    // The list is pre-sized to the array length; each element must be a JSON
                    // object, or getAsJsonObject throws and the whole result is lost.
                    msg.importStockFailedItems = new ArrayList<>( l );
                    for (; idx < l; ++idx) {
                        JsonObject ji = jArray.get( idx ).getAsJsonObject();
                        if (ji != null && !ji.isJsonNull()) {
                            msg.importStockFailedItems.add(Api_SUPPLIERSTOCK_ImportStockFailedItem.deserialize( ji ));
                        }
                    }
                }
                jt = jObject.get("totalNumber");
                if (jt != null && !jt.isJsonNull()) {
                    msg.totalNumber = jt.getAsInt();
                }
                jt = jObject.get("successNumber");
                if (jt != null && !jt.isJsonNull()) {
                    msg.successNumber = jt.getAsInt();
                }
                jt = jObject.get("failNumber");
                if (jt != null && !jt.isJsonNull()) {
                    msg.failNumber = jt.getAsInt();
                }
                jt = jObject.get("failRecordUrl");
                if (jt != null && !jt.isJsonNull()) {
                    msg.failRecordUrl = jt.getAsString();
                }
                return msg;
            }
        }
