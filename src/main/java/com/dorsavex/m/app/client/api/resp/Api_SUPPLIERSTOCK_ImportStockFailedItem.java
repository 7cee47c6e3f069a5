/*
 * Holds one failed row of a stock import, a row number and an error text, and converts it to and
 * from a Gson JsonObject. The String overload parses text and delegates; the JsonObject overload
 * starts from defaults and overwrites only keys that are present and non-null, and serialize
 * writes rowNumber every time but errorMsg only when set.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SUPPLIERSTOCK_ImportStockFailedItem implements JsonSerializable {
    
    //	行号
    public int rowNumber;
    
    //	错误信息
    public String errorMsg;
    
        
            public static Api_SUPPLIERSTOCK_ImportStockFailedItem deserialize(String s) {
                if (s == null || s.length() == 0) return null;
                JsonObject jObject = new JsonParser().parse(s).getAsJsonObject();
                return deserialize(jObject);
            }
        @Override
            public JsonObject serialize() {
                JsonObject jObject = new JsonObject();
                // Because rowNumber is a primitive, a record that was never given a row is written
                // as 0, which cannot be told apart from a real row 0.
                jObject.addProperty("rowNumber", rowNumber);
                        if(errorMsg != null) {
                            jObject.addProperty("errorMsg", errorMsg);
                        }
                        
                return jObject;
            }
            public static   Api_SUPPLIERSTOCK_ImportStockFailedItem deserialize(JsonObject jObject) {
                if (jObject == null || jObject.isJsonNull()) return null;
                Api_SUPPLIERSTOCK_ImportStockFailedItem msg = new  Api_SUPPLIERSTOCK_ImportStockFailedItem();
                JsonElement jt;
                jt = jObject.get("rowNumber");
                if (jt != null && !jt.isJsonNull()) {
                    msg.rowNumber = jt.getAsInt();
                }
                jt = jObject.get("errorMsg");
                if (jt != null && !jt.isJsonNull()) {
                    msg.errorMsg = jt.getAsString();
                }
                return msg;
            }
        }
