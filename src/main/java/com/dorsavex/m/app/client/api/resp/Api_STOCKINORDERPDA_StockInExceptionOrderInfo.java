/*
 * Converts a record made of an integer id, string fields, two timestamps and a list of
 * Api_STOCKINORDERPDA_ExceptionStockInOrderItemInfo lines to and from Gson trees. Timestamps cross
 * the JSON boundary as text in the pattern yyyy-MM-dd HH:mm:ss. Each item is handled by the item
 * class's own serialize and deserialize, so that class's null and empty-object rules carry over
 * into this list.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Api_STOCKINORDERPDA_StockInExceptionOrderInfo implements JsonSerializable {
    //ID
    public int id;

    //异常单号
    public String stockInExceptionOrderNo;

    //异常单状态
    public String status;

    //异常SKU数量
    public int exceptionSkuNum;

    //异常件数
    public int exceptionUnitsNum;

    //创建时间
    public Date createTime;

    //结果
    public String result;

    //操作人
    public String operator;

    //更新时间
    public Date updateTime;

    //明细
    public List<Api_STOCKINORDERPDA_ExceptionStockInOrderItemInfo> itemList;

    public Api_STOCKINORDERPDA_StockInExceptionOrderInfo() {
    }

    /**
     * Null or empty text returns null, and a top level that is not a JSON object makes
     * getAsJsonObject throw.
     */
    public static Api_STOCKINORDERPDA_StockInExceptionOrderInfo deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }

        JsonElement element = new JsonParser().parse(jsonString);
        JsonObject jsonObject = element.getAsJsonObject();

        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        // The int fields are always written, even as 0, because primitives have no unset state.
        jsonObject.addProperty("id", this.id);

        if (stockInExceptionOrderNo != null) {
            jsonObject.addProperty("stockInExceptionOrderNo", stockInExceptionOrderNo);
        }

        if (status != null) {
            jsonObject.addProperty("status", status);
        }

        jsonObject.addProperty("exceptionSkuNum", this.exceptionSkuNum);

        jsonObject.addProperty("exceptionUnitsNum", this.exceptionUnitsNum);

        if (createTime != null) {
            // Formatting uses the JVM default time zone and drops milliseconds, so 12:30:45.678 is
            // written as 12:30:45 and reads back as 12:30:45.000. Locale.ENGLISH keeps the digits
            // ASCII whatever the device locale, and a fresh formatter per call means no
            // SimpleDateFormat, which is not thread-safe, is shared.
            jsonObject.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(createTime));
        }

        if (result != null) {
            jsonObject.addProperty("result", result);
        }

        if (operator != null) {
            jsonObject.addProperty("operator", operator);
        }

        if (updateTime != null) {
            // updateTime uses the same pattern, time zone and loss of milliseconds as createTime.
            jsonObject.addProperty("updateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(updateTime));
        }

        if (itemList != null) {
            JsonArray json = new JsonArray();
            for (Api_STOCKINORDERPDA_ExceptionStockInOrderItemInfo item : itemList) {
                // Null items are skipped, so a list of three with one null serializes as a
                // two-element array.
                if (item != null) {
                    json.add(item.serialize());
                }
            }
            jsonObject.add("itemList", json);
        }

        return jsonObject;
    }

    public static Api_STOCKINORDERPDA_StockInExceptionOrderInfo deserialize(JsonObject jsonObject) {
        // An empty object {} returns null rather than an instance with default values.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_STOCKINORDERPDA_StockInExceptionOrderInfo result = new Api_STOCKINORDERPDA_StockInExceptionOrderInfo();

        JsonElement idValue = jsonObject.get("id");
        if (idValue != null && !idValue.isJsonNull()) {
            result.id = idValue.getAsInt();
        }

        JsonElement stockInExceptionOrderNoValue = jsonObject.get("stockInExceptionOrderNo");
        if (stockInExceptionOrderNoValue != null && !stockInExceptionOrderNoValue.isJsonNull()) {
            result.stockInExceptionOrderNo = stockInExceptionOrderNoValue.getAsString();
        }

        JsonElement statusValue = jsonObject.get("status");
        if (statusValue != null && !statusValue.isJsonNull()) {
            result.status = statusValue.getAsString();
        }

        JsonElement exceptionSkuNumValue = jsonObject.get("exceptionSkuNum");
        if (exceptionSkuNumValue != null && !exceptionSkuNumValue.isJsonNull()) {
            result.exceptionSkuNum = exceptionSkuNumValue.getAsInt();
        }

        JsonElement exceptionUnitsNumValue = jsonObject.get("exceptionUnitsNum");
        if (exceptionUnitsNumValue != null && !exceptionUnitsNumValue.isJsonNull()) {
            result.exceptionUnitsNum = exceptionUnitsNumValue.getAsInt();
        }

        JsonElement createTimeValue = jsonObject.get("createTime");
        if (createTimeValue != null && !createTimeValue.isJsonNull()) {
            // Text that does not match the pattern raises ParseException, which is caught and
            // printed, so createTime stays null and the remaining keys are still read; a JSON
            // object value makes getAsString throw an exception this catch does not cover.
            try {
                result.createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(createTimeValue.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        JsonElement resultValue = jsonObject.get("result");
        if (resultValue != null && !resultValue.isJsonNull()) {
            result.result = resultValue.getAsString();
        }

        JsonElement operatorValue = jsonObject.get("operator");
        if (operatorValue != null && !operatorValue.isJsonNull()) {
            result.operator = operatorValue.getAsString();
        }

        JsonElement updateTimeValue = jsonObject.get("updateTime");
        if (updateTimeValue != null && !updateTimeValue.isJsonNull()) {
            // Same handling as createTime: a parse failure leaves updateTime null and reading
            // continues with itemList.
            try {
                result.updateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(updateTimeValue.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        JsonElement itemListValue = jsonObject.get("itemList");
        if (itemListValue != null && !itemListValue.isJsonNull()) {
            JsonArray jsonArray = itemListValue.getAsJsonArray();
            // Presizing reserves capacity only; the final size can be smaller than the array when
            // elements are skipped.
            result.itemList = new ArrayList<Api_STOCKINORDERPDA_ExceptionStockInOrderItemInfo>(jsonArray.size());
            for (int i = 0; i < jsonArray.size(); i++) {
                JsonObject jsonArrayValue = null;
                // JSON null elements are skipped before getAsJsonObject, so [null, {"skuId":1}]
                // gives a one-entry list; an {} element passes this check, but the item
                // deserialize returns null for it, so the list gets a null entry that serialize
                // later drops.
                if (!jsonArray.get(i).isJsonNull()) {
                    jsonArrayValue = jsonArray.get(i).getAsJsonObject();
                }
                if (jsonArrayValue != null && !jsonArrayValue.isJsonNull()) {
                    result.itemList.add(Api_STOCKINORDERPDA_ExceptionStockInOrderItemInfo.deserialize(jsonArrayValue));
                }
            }
        }

        return result;
    }
}
